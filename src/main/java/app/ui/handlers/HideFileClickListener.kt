/*
 * Handles taps on the toolbar controls of HideFileActivity, and the action passed to the
 * constructor picks the behaviour: 0 for back, 1 for add, 2 for select-all, 3 for restore, and any
 * other value for delete. Each action first checks AdsHelper.adFlowDone and does nothing while it
 * is false. The listener keeps no state of its own; it reads and changes the activity's fileType,
 * adapters, selection flag, bindings and dialogs, and back navigation also advances the per-type
 * counters held in AdsHelper. Adding photos opens a choice dialog, and its row and Next taps go to
 * TypeChoiceClickListener and MultiActionClickListener, which share one IntRef.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import app.ads.AdsHelper
import app.ads.ApplovinAdsHelper
import com.veldaren.vault.hide.photo.video.databinding.LayoutDialogChooseAddPhotoBinding
import config.AdConfig
import app.extensions.hide
import app.extensions.showToast
import app.extensions.show
import com.bumptech.glide.ViewBindings
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.FolderActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import kotlin.jvm.internal.Ref

/**
 * Each instance is attached with one fixed action, but fileType and the adapters are read fresh on
 * every tap, so behaviour follows the activity's state at the moment of the click.
 */
class HideFileClickListener(private val activity: HideFileActivity, private val action: Int) :
    View.OnClickListener {
    /**
     * v is never read; the result depends only on action and the activity's current fields.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Back action: while llTool is visible the tap only ends selection mode and stays on
            // the screen; otherwise it leaves the screen, possibly after an interstitial.
            0 -> {
                // Until the ad flow has finished the tap is swallowed with no feedback; every
                // other action below uses the same gate.
                if (!AdsHelper.adFlowDone) return
                // llTool's visibility is the only test this branch uses to tell that selection
                // mode is on, so whatever shows llTool must also put an adapter into selection
                // mode.
                if (activity.binding.llTool.isVisible) {
                    // IMAGE and VIDEO share adapterImage; every other fileType, including an
                    // unrecognised one, uses adapterAudioAndDocument.
                    when (activity.fileType) {
                        "IMAGE", "VIDEO" -> {
                            // Turning selection mode off and clearing the selected set are both
                            // done on the same adapter, so no stale selection is carried into the
                            // next selection session.
                            activity.adapterImage.setSelectionMode(false)
                            activity.adapterImage.clearSelection()
                        }

                        else -> {
                            // Same pairing as above for the audio and document adapter.
                            activity.adapterAudioAndDocument.setSelectionMode(false)
                            activity.adapterAudioAndDocument.clearSelection()
                        }
                    }
                    activity.binding.llTool.hide()
                    // INVISIBLE rather than GONE keeps btnRight's space, so the header does not
                    // shift when selection ends.
                    activity.binding.btnRight.visibility = View.INVISIBLE
                    // The add button comes back only here, once selection mode has been left.
                    activity.binding.btnAddImage.show()
                    // The icon is reset for the normal screen; which branch the next tap takes
                    // still depends only on llTool.
                    activity.binding.btnBack.setImageResource(R.drawable.ic_back)
                    // The title returns to the type's name; an unrecognised fileType keeps
                    // whatever title was showing.
                    when (activity.fileType) {
                        "IMAGE" -> activity.binding.tvTitle.setText(R.string.photo)
                        "VIDEO" -> activity.binding.tvTitle.setText(R.string.video)
                        "AUDIO" -> activity.binding.tvTitle.setText(R.string.audio)
                        "DOCUMENT" -> activity.binding.tvTitle.setText(R.string.document)
                    }

                } else {
                    // Leaving the screen may first show an interstitial. The two AdConfig values
                    // of each file type decide this: photoBackAdType and photoBackAdFrequency
                    // for IMAGE, and the video, audio and document pairs for the others. If the
                    // ...BackAdType value is neither "0" nor "1", the tap does nothing.
                    when (activity.fileType) {
                        "IMAGE" -> {
                            // With photoBackAdType at "0" the AdsHelper interstitial is used,
                            // and at "1" the ApplovinAdsHelper one. In both, photoBackAdFrequency
                            // set to "0" skips the ad, and set to "1" shows it on every tap.
                            if (AdConfig.photoBackAdType == "0") {
                                // Frequency "0" leaves at once, with no ad and without touching
                                // photoBackCount.
                                if (AdConfig.photoBackAdFrequency == "0") {
                                    // The explicit return ends onClick here; nothing else in the
                                    // branch runs.
                                    activity.onBackPressedDispatcher.onBackPressed()
                                    return
                                } else if (AdConfig.photoBackAdFrequency == "1") {
                                    // Frequency "1" shows the holder Four interstitial on every
                                    // tap and never changes photoBackCount; back navigation is
                                    // passed in as the callback, so the screen is left from inside
                                    // that callback rather than here.
                                    AdsHelper.showInterstitial(activity, AdsHelper.interstitialHolderFour) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                } else {
                                    // Any other photoBackAdFrequency must parse as an integer
                                    // N, and the ad then shows only when the counter is a
                                    // multiple of N. For example, with "3" the ad shows at 0, 3
                                    // and 6 but not at 1, 2, 4 or 5.
                                    if (AdsHelper.photoBackCount % AdConfig.photoBackAdFrequency.toInt() == 0) {
                                        // The counter is raised before the ad call, so a quick
                                        // second tap already sees the new value even if the ad
                                        // callback has not run yet. With N = 3 and a count of 3,
                                        // this tap shows the ad and leaves the count at 4.
                                        AdsHelper.photoBackCount++
                                        AdsHelper.showInterstitial(
                                            activity,
                                            AdsHelper.interstitialHolderFour
                                        ) {
                                            activity.onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else {
                                        // Taps without an ad are counted too; otherwise the count
                                        // would stay on a non-multiple and no later tap would ever
                                        // show an ad.
                                        AdsHelper.photoBackCount++
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            } else if (AdConfig.photoBackAdType == "1") {
                                // This branch follows the same rules as above but uses the
                                // ApplovinAdsHelper holder. It also shares
                                // photoBackCount, so taps count toward one cycle
                                // whichever provider is active.
                                if (AdConfig.photoBackAdFrequency == "0") {
                                    activity.onBackPressedDispatcher.onBackPressed()
                                    return
                                } else if (AdConfig.photoBackAdFrequency == "1") {
                                    // Same as frequency "1" above, but through ApplovinAdsHelper's
                                    // holder Four.
                                    ApplovinAdsHelper.showApplovinInterstitial(activity, ApplovinAdsHelper.applovinInterstitialHolderFour) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                } else {
                                    if (AdsHelper.photoBackCount % AdConfig.photoBackAdFrequency.toInt() == 0) {
                                        AdsHelper.photoBackCount++
                                        ApplovinAdsHelper.showApplovinInterstitial(activity, ApplovinAdsHelper.applovinInterstitialHolderFour) {
                                            activity.onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else {
                                        // Counting here keeps the shared cycle moving on taps
                                        // without an ad, as in the first branch.
                                        AdsHelper.photoBackCount++
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            }
                        }

                        "VIDEO" -> {
                            // VIDEO follows the IMAGE rules with videoBackAdType and
                            // videoBackAdFrequency, the Five holders and
                            // videoBackCount.
                            if (AdConfig.videoBackAdType == "0") {
                                // Frequency "0" again returns without counting, leaving
                                // videoBackCount as it was.
                                if (AdConfig.videoBackAdFrequency == "0") {
                                    activity.onBackPressedDispatcher.onBackPressed()
                                    return
                                } else if (AdConfig.videoBackAdFrequency == "1") {
                                    // All AdsHelper video back ads in this branch come from holder
                                    // Five.
                                    AdsHelper.showInterstitial(activity, AdsHelper.interstitialHolderFive) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                } else {
                                    // This is the same every-Nth-tap rule, counted on
                                    // videoBackCount.
                                    if (AdsHelper.videoBackCount % AdConfig.videoBackAdFrequency.toInt() == 0) {
                                        // With videoBackAdFrequency "2", taps at counts 0, 2 and 4
                                        // show the ad and taps at 1 and 3 leave directly; the
                                        // count rises by one on each tap either way.
                                        AdsHelper.videoBackCount++
                                        AdsHelper.showInterstitial(
                                            activity,
                                            AdsHelper.interstitialHolderFive
                                        ) {
                                            activity.onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else {
                                        // Counted without an ad so the next multiple of N is
                                        // reached.
                                        AdsHelper.videoBackCount++
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            } else if (AdConfig.videoBackAdType == "1") {
                                if (AdConfig.videoBackAdFrequency == "0") {
                                    activity.onBackPressedDispatcher.onBackPressed()
                                    return
                                } else if (AdConfig.videoBackAdFrequency == "1") {
                                    // Every video back tap shows an ad here, using
                                    // ApplovinAdsHelper's holder Five.
                                    ApplovinAdsHelper.showApplovinInterstitial(activity, ApplovinAdsHelper.applovinInterstitialHolderFive) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                } else {
                                    if (AdsHelper.videoBackCount % AdConfig.videoBackAdFrequency.toInt() == 0) {
                                        AdsHelper.videoBackCount++
                                        ApplovinAdsHelper.showApplovinInterstitial(activity, ApplovinAdsHelper.applovinInterstitialHolderFive) {
                                            activity.onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else {
                                        AdsHelper.videoBackCount++
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            }
                        }

                        "AUDIO" -> {
                            // AUDIO follows the same rules with audioBackAdType and
                            // audioBackAdFrequency and the Six holders, counting
                            // on audioBackCount.
                            if (AdConfig.audioBackAdType == "0") {
                                // Frequency "0" returns at once without counting, as for the other
                                // types.
                                if (AdConfig.audioBackAdFrequency == "0") {
                                    activity.onBackPressedDispatcher.onBackPressed()
                                    return
                                } else if (AdConfig.audioBackAdFrequency == "1") {
                                    AdsHelper.showInterstitial(activity, AdsHelper.interstitialHolderSix) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                } else {
                                    // With audioBackAdFrequency "4", one back tap in four shows an
                                    // ad, whenever audioBackCount is a multiple of 4 before being
                                    // raised.
                                    if (AdsHelper.audioBackCount % AdConfig.audioBackAdFrequency.toInt() == 0) {
                                        AdsHelper.audioBackCount++
                                        AdsHelper.showInterstitial(
                                            activity,
                                            AdsHelper.interstitialHolderSix
                                        ) {
                                            activity.onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else {
                                        // Counted on taps without an ad so the cycle keeps moving.
                                        AdsHelper.audioBackCount++
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            } else if (AdConfig.audioBackAdType == "1") {
                                if (AdConfig.audioBackAdFrequency == "0") {
                                    activity.onBackPressedDispatcher.onBackPressed()
                                    return
                                } else if (AdConfig.audioBackAdFrequency == "1") {
                                    // Frequency "1" shows the holder Six ad on every tap with no
                                    // counting.
                                    ApplovinAdsHelper.showApplovinInterstitial(activity, ApplovinAdsHelper.applovinInterstitialHolderSix) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                } else {
                                    if (AdsHelper.audioBackCount % AdConfig.audioBackAdFrequency.toInt() == 0) {
                                        AdsHelper.audioBackCount++
                                        ApplovinAdsHelper.showApplovinInterstitial(activity, ApplovinAdsHelper.applovinInterstitialHolderSix) {
                                            activity.onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else {
                                        AdsHelper.audioBackCount++
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            }
                        }

                        "DOCUMENT" -> {
                            // DOCUMENT follows the same rules with documentBackAdType and
                            // documentBackAdFrequency and the Seven holders,
                            // counting on documentBackCount.
                            if (AdConfig.documentBackAdType == "0") {
                                // Frequency "0" leaves without an ad and keeps documentBackCount
                                // unchanged.
                                if (AdConfig.documentBackAdFrequency == "0") {
                                    activity.onBackPressedDispatcher.onBackPressed()
                                    return
                                } else if (AdConfig.documentBackAdFrequency == "1") {
                                    AdsHelper.showInterstitial(activity, AdsHelper.interstitialHolderSeven) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                } else {
                                    // With documentBackAdFrequency "5", the ad shows whenever
                                    // documentBackCount is a multiple of 5, such as 0, 5 or 10,
                                    // and the count then rises to the next value.
                                    if (AdsHelper.documentBackCount % AdConfig.documentBackAdFrequency.toInt() == 0) {
                                        AdsHelper.documentBackCount++
                                        AdsHelper.showInterstitial(
                                            activity,
                                            AdsHelper.interstitialHolderSeven
                                        ) {
                                            activity.onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else {
                                        // Counted on taps without an ad, same as the other types.
                                        AdsHelper.documentBackCount++
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            } else if (AdConfig.documentBackAdType == "1") {
                                if (AdConfig.documentBackAdFrequency == "0") {
                                    activity.onBackPressedDispatcher.onBackPressed()
                                    return
                                } else if (AdConfig.documentBackAdFrequency == "1") {
                                    ApplovinAdsHelper.showApplovinInterstitial(activity, ApplovinAdsHelper.applovinInterstitialHolderSeven) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                } else {
                                    // The ApplovinAdsHelper branch reads and raises the same
                                    // documentBackCount as the AdsHelper branch above.
                                    if (AdsHelper.documentBackCount % AdConfig.documentBackAdFrequency.toInt() == 0) {
                                        AdsHelper.documentBackCount++
                                        ApplovinAdsHelper.showApplovinInterstitial(activity, ApplovinAdsHelper.applovinInterstitialHolderSeven) {
                                            activity.onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else {
                                        AdsHelper.documentBackCount++
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            }
                        }

                        else -> activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

            // Add action: photos get an in-screen choice dialog, while every other fileType opens
            // FolderActivity.
            1 -> {
                if (!AdsHelper.adFlowDone) return
                if (activity.fileType == "IMAGE") {
                    // The dialog is built fresh on each tap; see showDialog.
                    showDialog()
                } else {
                    // fileType is passed on as a string extra under the TYPE_FILE key.
                    val intent = Intent(activity, FolderActivity::class.java)
                    intent.putExtra("TYPE_FILE", activity.fileType)
                    // Launching through resultLauncher returns FolderActivity's result to the
                    // activity's registered callback, not to this listener.
                    activity.resultLauncher.launch(intent)
                }
            }

            // Select-all action: the same button both selects everything and clears the selection.
            2 -> {
                if (!AdsHelper.adFlowDone) return
                // For every file type, isSelectAll holds the select-all toggle: true means
                // everything is selected, and the next tap clears the selection.
                if (activity.isSelectAll) {
                    // The flag is set to false together with the cleared selection and the untick
                    // icon, so all three agree.
                    activity.isSelectAll = false
                    when (activity.fileType) {
                        "IMAGE", "VIDEO" -> activity.adapterImage.clearSelection()
                        else -> activity.adapterAudioAndDocument.clearSelection()
                    }
                    // ic_untick shows that nothing is selected; ic_tick below shows that
                    // everything is.
                    activity.binding.btnRight.setImageResource(R.drawable.ic_untick)
                } else {
                    activity.isSelectAll = true
                    when (activity.fileType) {
                        "IMAGE", "VIDEO" -> {
                            // Clearing first means that after addAll the selection is exactly the
                            // adapter's items; with 12 items and 3 already selected, the result is
                            // those 12.
                            activity.adapterImage.selectedItems.clear()
                            activity.adapterImage.selectedItems.addAll(activity.adapterImage.items)
                            // The items go straight into selectedItems, so the count has to be set
                            // here for anything watching selectedCount; in the example above it
                            // becomes 12.
                            activity.adapterImage.selectedCount.value = activity.adapterImage.selectedItems.size
                            // A full refresh redraws every row so each one shows as selected.
                            activity.adapterImage.notifyDataSetChanged()
                        }

                        else -> {
                            // Same steps on the audio and document adapter.
                            activity.adapterAudioAndDocument.selectedItems.clear()
                            activity.adapterAudioAndDocument.selectedItems.addAll(activity.adapterAudioAndDocument.items)
                            activity.adapterAudioAndDocument.selectedCount.value = activity.adapterAudioAndDocument.selectedItems.size
                            activity.adapterAudioAndDocument.notifyDataSetChanged()
                        }
                    }
                    activity.binding.btnRight.setImageResource(R.drawable.ic_tick)
                }
            }

            // Restore action: it needs at least one selected item; IMAGE and VIDEO count
            // adapterImage's selection, AUDIO and DOCUMENT count adapterAudioAndDocument's, and an
            // unrecognised fileType does nothing.
            3 -> {
                if (!AdsHelper.adFlowDone) return
                when (activity.fileType) {
                    "IMAGE" -> {
                        if (activity.adapterImage.selectedItems.size != 0) {
                            // Only opens restoreDialog; nothing is restored in this listener.
                            activity.restoreDialog.show()
                        } else {
                            // An empty selection gets a type-specific toast instead of the dialog.
                            activity.showToast(activity.getString(R.string.please_select_a_photo))
                        }
                    }

                    "VIDEO" -> {
                        if (activity.adapterImage.selectedItems.size != 0) {
                            activity.restoreDialog.show()
                        } else {
                            activity.showToast(activity.getString(R.string.please_select_a_video))
                        }
                    }

                    "AUDIO" -> {
                        if (activity.adapterAudioAndDocument.selectedItems.size != 0) {
                            activity.restoreDialog.show()
                        } else {
                            activity.showToast(activity.getString(R.string.please_select_a_audio))
                        }
                    }

                    "DOCUMENT" -> {
                        if (activity.adapterAudioAndDocument.selectedItems.size != 0) {
                            activity.restoreDialog.show()
                        } else {
                            activity.showToast(activity.getString(R.string.please_select_a_document))
                        }
                    }
                }
            }

            else -> {
                // Any action other than 0 to 3 is delete, with the same selection checks and
                // toasts as restore but opening deleteDialog.
                if (!AdsHelper.adFlowDone) return
                when (activity.fileType) {
                    "IMAGE" -> {
                        if (activity.adapterImage.selectedItems.size != 0) {
                            // Only opens deleteDialog; nothing is deleted in this listener.
                            activity.deleteDialog.show()
                        } else {
                            activity.showToast(activity.getString(R.string.please_select_a_photo))
                        }
                    }

                    "VIDEO" -> {
                        if (activity.adapterImage.selectedItems.size != 0) {
                            activity.deleteDialog.show()
                        } else {
                            activity.showToast(activity.getString(R.string.please_select_a_video))
                        }
                    }

                    "AUDIO" -> {
                        if (activity.adapterAudioAndDocument.selectedItems.size != 0) {
                            activity.deleteDialog.show()
                        } else {
                            activity.showToast(activity.getString(R.string.please_select_a_audio))
                        }
                    }

                    "DOCUMENT" -> {
                        if (activity.adapterAudioAndDocument.selectedItems.size != 0) {
                            activity.deleteDialog.show()
                        } else {
                            activity.showToast(activity.getString(R.string.please_select_a_document))
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the add-photo choice content on the shared activity.dialog and shows it if possible.
     */
    private fun showDialog() {
        // Bind the dialog layout by hand, failing on the first missing child view
        val view = activity.layoutInflater.inflate(R.layout.layout_dialog_choose_add_photo, null, false)
        // findChildViewById looks below view by id and returns null when the id is absent, which
        // the elvis turns into missingView's NullPointerException before the dialog is touched.
        val btnButtonNext = ViewBindings.findChildViewById(R.id.btn_button_next, view) as AppCompatButton?
            ?: throw missingView(view, R.id.btn_button_next)
        val icTickCamera = ViewBindings.findChildViewById(R.id.ic_tick_camera, view) as ImageView?
            ?: throw missingView(view, R.id.ic_tick_camera)
        val icTickPhoto = ViewBindings.findChildViewById(R.id.ic_tick_photo, view) as ImageView?
            ?: throw missingView(view, R.id.ic_tick_photo)
        val llItemCamera = ViewBindings.findChildViewById(R.id.ll_item_camera, view) as LinearLayout?
            ?: throw missingView(view, R.id.ll_item_camera)
        val llItemPhoto = ViewBindings.findChildViewById(R.id.ll_item_photo, view) as LinearLayout?
            ?: throw missingView(view, R.id.ll_item_photo)
        // The layout's root must be a LinearLayout, because the binding takes it as its root type.
        val root = view as LinearLayout
        // The binding is built from the views already found, in the order root then the five
        // children.
        val dialogBinding = LayoutDialogChooseAddPhotoBinding(
            root,
            btnButtonNext,
            icTickCamera,
            icTickPhoto,
            llItemCamera,
            llItemPhoto
        )
        // Each call replaces the content of the shared activity.dialog, so a later call binds
        // fresh views and listeners rather than adding to the old ones.
        activity.dialog.setContentView(root)

        // A transparent window background leaves only the inflated layout visible.
        activity.dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // Inflating with a null parent drops the root's layout params, so the window size is set
        // here: full width, and height fitted to the content.
        activity.dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The two rows share the choice (1 gallery, 2 camera); Next acts on it and closes the dialog.
        val type = Ref.IntRef()
        // Both rows get the same IntRef, which starts at 0, plus the binding; their last argument
        // tells them apart, 0 for the photo row and 1 for the camera row.
        dialogBinding.llItemPhoto.setOnClickListener(TypeChoiceClickListener(type, dialogBinding, 0))
        dialogBinding.llItemCamera.setOnClickListener(TypeChoiceClickListener(type, dialogBinding, 1))
        // Next gets that same IntRef and the activity, with 3 as its action, so it can act on
        // whatever value the rows last stored there.
        dialogBinding.btnButtonNext.setOnClickListener(MultiActionClickListener(3, type, activity))

        // show is skipped when the dialog is already up or the activity is finishing, so no window
        // is opened for an activity that is going away.
        if (!activity.dialog.isShowing && !activity.isFinishing) {
            activity.dialog.show()
        }
    }

    /**
     * getResourceName gives the id's full name in package:type/entry form, so the message names
     * the missing view rather than a bare number.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
