/*
 * Records which add-photo source the user picks in the choice dialog and mirrors that choice in
 * the tick icons. Two listeners share one Ref.IntRef: action 0 writes 1 and ticks the photo row,
 * and any other action writes 2 and ticks the camera row. Whoever holds the ref sees the last
 * choice made.
 */
package app.ui.handlers

import android.view.View
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.LayoutDialogChooseAddPhotoBinding
import kotlin.jvm.internal.Ref

/**
 * Click listener for type choice in HideFileActivity
 */
class TypeChoiceClickListener(
    private val type: Ref.IntRef,
    private val bindingDialog: LayoutDialogChooseAddPhotoBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Each branch sets one tick and clears the other, so exactly one icon is ticked
                // and it matches the value in the ref.
                type.element = 1
                bindingDialog.icTickPhoto.setImageResource(R.drawable.ic_tick)
                bindingDialog.icTickCamera.setImageResource(R.drawable.ic_untick)
            }

            else -> {
                type.element = 2
                bindingDialog.icTickPhoto.setImageResource(R.drawable.ic_untick)
                bindingDialog.icTickCamera.setImageResource(R.drawable.ic_tick)
            }
        }
    }
}
