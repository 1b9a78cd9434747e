/*
 * Routes a click to one of three behaviours chosen by key, and source must match the key or the
 * casts throw. Key 0 commits a security-question choice from a SelectableListAdapter into its
 * target activity. Key 1 moves a DotsIndicator's pager to the clicked dot. Any other key hands the
 * click to n_2.a.
 */
package app.adapter

import android.view.View
import app.helper.ContentHelper
import app.ui.handlers.SecurityQuestionTarget
import app.extensions.hide
import app.extensions.show
import com.veldaren.vault.hide.photo.video.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import io.bidmachine.media3.ui.n_2

class DispatchClickListener(
    private val source: Any,
    private val position: Int,
    private val key : Int)
    : View.OnClickListener{

    override fun onClick(view: View?) {
        when(key){
            0 -> {
                val adapter = (source as SelectableListAdapter)
                val activity = (adapter.items as SecurityQuestionTarget).activity

                // Stores the picked row and redraws every row, so only the new choice shows as
                // highlighted.
                activity.adapter.selectedPosition = position
                activity.adapter.notifyDataSetChanged()

                activity.binding.textQuest.text = ContentHelper.getQuestions(activity)[position]
                activity.binding.ivArrow.setImageResource(R.drawable.ic_down)

                // Closes the picker, then swaps the question card for the answer field and finish
                // button.
                activity.isPickerOpen = false

                activity.selectedQuestion = position
                activity.binding.cardQuest.hide()
                activity.binding.llEditAnswer.show()
                activity.binding.btnFinish.show()
            }

            1 -> {
                val source = (source as DotsIndicator)
                if (source.dotsClickable) {
                    // A null pager counts as zero pages, so the check fails and nothing moves;
                    // this guard keeps the following !! from throwing.
                    if (position < (source.pager?.let { it.count } ?: 0)) {
                        val pager = source.pager!!
                        // The pager wraps a ViewPager2 or a ViewPager alike.
                        pager.setCurrentItem(position, true)

                    }
                }
            }
            else -> {
                n_2.a(source as n_2, position, view)
            }
        }
    }

}
