package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity

/**
 * The security-question screen that the question list's rows act on.
 */
class SecurityQuestionTarget(val activity: SecurityQuestionActivity)
