/*
 * Builds an AlertDialog from an AppRater. The star bar is its whole content, and the three buttons
 * lead to rate(), REMIND and NEVER. rate reports the star count first, then opens the store page
 * or a mail draft, and then reports RATE.
 */
package rating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.veldaren.vault.hide.photo.video.R

/**
 * Asks for a rating with five stars. OK with four or five stars opens the app's store page, with
 * fewer a mail to the rater's address; the negative button means "remind me", the neutral one
 * "never". The rater's listeners hear the stars and the choice.
 */
class RatingDialog(private val activity: Activity, private val rater: AppRater) : AlertDialog(activity) {
    private val stars = RatingBar(activity).apply {
        numStars = 5
        // A step of 1 keeps ratings whole, so the >= 4 test in rate is exact.
        stepSize = 1f
    }

    init {
        setTitle(rater.titleText)
        if (rater.logoRes != 0) setIcon(rater.logoRes)
        setView(stars)
        setCancelable(rater.isCancelable)
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok)) { _, _ -> rate() }
        setButton(DialogInterface.BUTTON_NEGATIVE, rater.negativeText) { _, _ -> rater.choiceListener(RatingChoice.REMIND) }
        if (rater.neverButtonShown) {
            setButton(DialogInterface.BUTTON_NEUTRAL, activity.getString(R.string.never)) { _, _ ->
                rater.choiceListener(RatingChoice.NEVER)
            }
        }
        if (rater.negativeTextColor != 0) {
            // Button colours are set once the dialog is shown because AlertDialog creates its
            // buttons then; getButton gives null before that.
            setOnShowListener {
                getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(activity, rater.negativeTextColor))
            }
        }
    }

    private fun rate() {
        rater.ratingListener(stars.rating)
        val intent = if (stars.rating >= 4) {
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        } else {
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + rater.emailAddress))
                .putExtra(Intent.EXTRA_SUBJECT, rater.titleText)
        }
        // If no app handles the intent, nothing opens and RATE is still reported.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        rater.choiceListener(RatingChoice.RATE)
    }
}
