/*
 * Runs a photo screen on CameraX. onCreate wires five buttons to CameraClickHandler positions and
 * binds the back lens. startCamera binds preview and capture again each time the lens changes.
 * setupPreviewUi puts the views back to live preview after a photo is kept or discarded.
 * imageCapture and currentPath are the state shared with the handler.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.extensions.hide
import app.extensions.show
import app.ui.handlers.BaseActivity
import app.ui.handlers.CameraBindingFactory
import app.ui.handlers.CameraClickHandler
import com.veldaren.vault.hide.photo.video.databinding.ActivityCameraBinding
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import dialog.LoadingDialog

/**
 * Takes a photo with the device's camera, shows it, and keeps it in the photo vault or discards it;
 * the lens can be switched between back and front.
 */
class CameraActivity : BaseActivity() {
    /**
     * The factory returns Any: position 0 gives the binding and position 1 the loading dialog, so
     * both casts depend on that pairing.
     */
    val binding by lazy { CameraBindingFactory(this, 0)() as ActivityCameraBinding }
    val loadingDialog by lazy { (CameraBindingFactory(this, 1)() as LoadingDialog).apply { createDialog() } }
    /**
     * Assigned with = rather than by, so this holds the Lazy itself and callers read
     * viewModel.value.
     */
    val viewModel = viewModels<MainViewModel>()
    /**
     * Null until the provider listener has run, and replaced on every rebind.
     */
    var imageCapture: ImageCapture? = null
    /**
     * The lens used at start. startCamera takes its lens as a parameter and does not store it
     * here.
     */
    var lensFacing = CameraSelector.LENS_FACING_BACK

    /** The file of the photo taken last, until it is kept or discarded. */
    var currentPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnLeft.setOnClickListener(CameraClickHandler(this, 0))
        binding.btnTakePhoto.setOnClickListener(CameraClickHandler(this, 1))
        binding.btnRolateCamera.setOnClickListener(CameraClickHandler(this, 2))
        binding.btnCancel.setOnClickListener(CameraClickHandler(this, 3))
        binding.btnDone.setOnClickListener(CameraClickHandler(this, 4))
        startCamera(lensFacing)
    }

    /** Binds the preview and the capture to the camera with the given lens. */
    fun startCamera(lensFacing: Int) {
        // The provider arrives asynchronously, so the binding happens in the listener, on the main
        // executor.
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.preview.surfaceProvider)
            imageCapture = ImageCapture.Builder().build()
            // Earlier use cases are unbound first, so a lens switch replaces the old camera
            // instead of adding to it.
            provider.unbindAll()
            // bindToLifecycle ties the camera to this activity's lifecycle, and it fails if the
            // device has no camera with the requested lens.
            provider.bindToLifecycle(this, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, imageCapture)
        }, ContextCompat.getMainExecutor(this))
    }

    /** Back to the live preview, ready for the next photo. */
    fun setupPreviewUi() {
        // The live preview comes back and the still image and tool row are hidden. The shutter and
        // lens-switch buttons return.
        binding.preview.visibility = View.VISIBLE
        binding.imgPreviewImage.hide()
        binding.llTool.hide()
        binding.btnTakePhoto.show()
        binding.btnRolateCamera.show()
    }
}
