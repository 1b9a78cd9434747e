/*
 * Collects the prompt's texts, logo, email, flags and two callbacks through setters. RatingDialog
 * reads the title, logo, cancelable flag and button setup once, when it is built. It looks up the
 * listeners and the negative text colour later, when a button is clicked or the dialog is shown.
 */
package rating

import android.app.Activity

/**
 * The settings of a rating prompt, shown by RatingDialog. When to ask is left to the caller (it
 * counts the visits itself and shows the dialog when due), so the day and launch limits and the
 * launch count are not applied.
 */
class AppRater(val activity: Activity) {
    var titleText = ""
        private set
    var logoRes = 0
        private set
    var emailAddress = ""
        private set
    var isCancelable = true
        private set
    var neverButtonShown = true
        private set
    var negativeText = ""
        private set
    var negativeTextColor = 0
        private set
    /**
     * Both listeners default to doing nothing, so the dialog can call them whether or not they
     * were set.
     */
    var ratingListener: (Float) -> Unit = {}
        private set
    var choiceListener: (RatingChoice) -> Unit = {}
        private set

    fun setTitle(title: String) { titleText = title }
    fun setMinimumDays(days: Int) {}
    fun setMinimumLaunchTimes(times: Int) {}
    fun setLogo(drawable: Int) { logoRes = drawable }
    fun setEmail(email: String) { emailAddress = email }
    fun setShowLaunchCount(show: Boolean) {}
    fun setCancelable(cancelable: Boolean) { isCancelable = cancelable }
    fun setShowNeverButton(show: Boolean) { neverButtonShown = show }
    fun setOnRatingListener(listener: (Float) -> Unit) { ratingListener = listener }
    fun setOnClickListener(listener: (RatingChoice) -> Unit) { choiceListener = listener }
    fun setNegativeButtonText(text: String) { negativeText = text }
    fun setNegativeButtonTextColor(color: Int) { negativeTextColor = color }
}
