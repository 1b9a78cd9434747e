/*
 * Asks for camera permission when the "CAMERA_PERMISSION" extra is true and for storage permission
 * otherwise. The same choice sets the text on the screen and on a non-cancelable "go to settings"
 * dialog. Screen and dialog buttons go to PermissionClickListener, and both launchers report to
 * PermissionResultCallback. While isWaitingResult is true, onRestart checks the permission again
 * when the user returns: if it is granted, navigateNext opens CameraActivity or HideFileActivity
 * with "TYPE_FILE" and finishes, and if not, showSettingDialog shows the dialog once.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import app.ads.AdsHelper
import app.ads.ApplovinAdsHelper
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.veldaren.vault.hide.photo.video.R
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import config.AdConfig
import com.veldaren.vault.hide.photo.video.databinding.ActivityPermissionBinding
import app.ui.handlers.BaseActivity
import app.ui.handlers.PermissionClickListener
import app.ui.handlers.PermissionResultCallback
import utils.ViewUtils

class PermissionActivity : BaseActivity(11) {
    private val binding by lazy { ActivityPermissionBinding.inflate(layoutInflater) }

    /**
     * Built in onCreate. Calling showSettingDialog before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    /**
     * Set to true the first time the dialog is shown, and nothing here resets it. From then on,
     * onRestart no longer refreshes the native ad.
     */
    var isDialogShown = false
    private var fileType = ""
    /**
     * When true, onRestart treats a return to this screen as the end of a permission attempt and
     * checks the permission again.
     */
    var isWaitingResult = false
    var isCameraPermission = false

    /**
     * Both launchers are registered as properties so they exist before the activity starts. The
     * first starts activities, and the second requests several runtime permissions at once.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultCallback(this, 0)
        )

    val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this, 1)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes the text "null", which navigateNext passes on unchanged.
        fileType = (intent.getStringExtra("TYPE_FILE") as String?).toString()
        isCameraPermission = intent.getBooleanExtra("CAMERA_PERMISSION", false)

        if (isCameraPermission) {
            binding.imgHeader.setImageResource(R.drawable.img_permission_camera)
            binding.tvContent.setText(R.string.this_app_requires_access_to_camera_permission_to_work_properly)
            binding.tvTitlePer.setText(R.string.camera_permission)
        } else {
            binding.imgHeader.setImageResource(R.drawable.img_permission)
            binding.tvContent.setText(R.string.this_app_requires_access_to_storage_permission_to_work_properly)
            binding.tvTitlePer.setText(R.string.storage_permission)
        }

        dialog = Dialog(this)
        // Inflating with a null root drops the layout params of the root view, so the window size
        // is set explicitly below.
        val view = layoutInflater.inflate(R.layout.layout_dialog_go_to_setting, null, false)

        // Every view of the dialog layout is required
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_cancel))
        val btnGoToSetting = view.findViewById<TextView>(R.id.btn_go_to_setting)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_go_to_setting))

        val tvContent = view.findViewById<TextView>(R.id.tv_content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_content))
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
        // Throws ClassCastException if the dialog layout's root is not a LinearLayout.
        dialog.setContentView(view as LinearLayout)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // The transparent window background lets the layout draw its own shape. Back presses and
        // outside taps do not dismiss the dialog, so it closes only through its buttons.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        if (isCameraPermission) {
            tvTitle.setText(R.string.camera_permission)
            tvContent.setText(R.string.this_app_requires_access_to_camera_permission_to_work_properly)
        } else {
            tvTitle.setText(R.string.storage_permission)
            tvContent.setText(R.string.this_app_requires_access_to_storage_permission_to_work_properly)
        }

        btnCancel.setOnClickListener(PermissionClickListener(this, 2))
        btnGoToSetting.setOnClickListener(PermissionClickListener(this, 3))
        binding.btnCancel.setOnClickListener(PermissionClickListener(this, 0))
        binding.btnAllow.setOnClickListener(PermissionClickListener(this, 1))


        // There is no else branch, so any value other than "0", "1" or "2" leaves flNative as it
        // is in the layout.
        when (AdConfig.permissionNativeAdType) {
            "0" -> ViewUtils.hide(binding.flNative)

            "1" -> AdsHelper.showNativeAd(
                this, AdsHelper.nativeHolderFive, binding.flNative
            )

            "2" -> ApplovinAdsHelper.loadApplovinNative(
                this, ApplovinAdsHelper.applovinNativeHolderFive, binding.flNative
            )
        }
    }

    override fun onRestart() {
        super.onRestart()

        if (isWaitingResult) {
            if (isCameraPermission) {
                // Camera permission is checked directly, while storage permission is checked
                // through ViewUtils.hasStoragePermission.
                if (ContextCompat.checkSelfPermission(
                        this, android.Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.e("AAA", "onRestart2: next activity ")
                    navigateNext()
                } else {
                    Log.e("AAA", "onRestart2: not allow ")
                    showSettingDialog()
                }
            } else {
                val hasStoragePermission = ViewUtils.hasStoragePermission(this)
                if (hasStoragePermission) {
                    Log.e("AAA", "onRestart: next activity ")
                    navigateNext()
                } else {
                    Log.e("AAA", "onRestart: not allow ")
                    showSettingDialog()
                }
            }
        }

        // The ad is refreshed only while the settings dialog has never been shown.
        if (!isDialogShown) {
            when (AdConfig.permissionNativeAdType) {
                "0" -> ViewUtils.hide(binding.flNative)

                "1" -> AdsHelper.showNativeAd(
                    this, AdsHelper.nativeHolderFive, binding.flNative
                )

                "2" -> ApplovinAdsHelper.loadApplovinNative(
                    this, ApplovinAdsHelper.applovinNativeHolderFive, binding.flNative
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.d().b(PermissionActivity::class.java)
    }

    fun navigateNext() {
        if (isCameraPermission) {
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra("TYPE_FILE", fileType)
            // Calling finish right after launching removes this screen from the back stack, so
            // pressing back on the next screen does not return here.
            permissionLauncher.launch(intent)
            finish()
        } else {
            val intent = Intent(this, HideFileActivity::class.java)
            intent.putExtra("TYPE_FILE", fileType)
            intent.putExtra("fromHome", false)
            permissionLauncher.launch(intent)
            finish()
        }
    }

    fun showSettingDialog() {
        // The isShowing check stops a second show call while the dialog is already on screen.
        if (!dialog.isShowing) {
            isDialogShown = true
            dialog.show()
        }
    }
}
