/*
 * Runs the security-question screen in one of two modes, chosen by the intent extras: setting a
 * question and its answer, or answering the saved question. The question list goes to a
 * SelectableListAdapter, whose SecurityQuestionTarget reports picks back to this activity. The
 * click, editor-action and text-watcher handlers all receive the activity itself. Its public
 * fields are therefore the state those handlers share.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.adapter.SelectableListAdapter
import app.extensions.hide
import app.helper.ContentHelper
import app.ui.handlers.SecurityQuestionClickListener
import app.ui.handlers.SecurityQuestionEditorListener
import app.ui.handlers.SecurityQuestionTarget
import app.ui.handlers.SecurityQuestionTextWatcher
import app.ui.handlers.PreferencesActivity
import com.veldaren.vault.hide.photo.video.databinding.ActivitySecurityQuestionBinding

/**
 * Pick one of the questions and answer it (first run, or Settings_extra from the home screen and
 * settings), or with KEY_ANSWER answer the saved one to reset the PIN.
 */
class SecurityQuestionActivity : PreferencesActivity() {
    val binding by lazy { ActivitySecurityQuestionBinding.inflate(layoutInflater) }
    var isAnswerMode = false
    var fromSettings = false
    var isPickerOpen = false
    /**
     * An index into ContentHelper.getQuestions, the same list the adapter shows, so any stored
     * position must stay within that list's range.
     */
    var selectedQuestion = 0
    lateinit var adapter: SelectableListAdapter
    /**
     * The callback does nothing; the launcher only lets the handlers start a screen for a result.
     * It is registered as a field initializer because registration is refused once the activity
     * has started.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        isAnswerMode = intent.getBooleanExtra("KEY_ANSWER", false)
        fromSettings = intent.getBooleanExtra("Settings_extra", false)

        adapter = SelectableListAdapter(ContentHelper.getQuestions(this), SecurityQuestionTarget(this))
        binding.rcvQuest.adapter = adapter
        if (isAnswerMode) {
            // The saved question is asked; here it can be neither changed nor skipped.
            selectedQuestion = preferences.getInt("position_question", 0)
            binding.textQuest.text = ContentHelper.getQuestions(this)[selectedQuestion]
            binding.ivArrow.hide()
            binding.btnSkip.hide()
        }

        binding.ivBack.setOnClickListener(SecurityQuestionClickListener(this, 0))
        binding.btnChooseQuest.setOnClickListener(SecurityQuestionClickListener(this, 1))
        binding.btnFinish.setOnClickListener(SecurityQuestionClickListener(this, 2))
        binding.btnSkip.setOnClickListener(SecurityQuestionClickListener(this, 3))
        binding.edtAnswer.setOnEditorActionListener(SecurityQuestionEditorListener(this))
        binding.edtAnswer.addTextChangedListener(SecurityQuestionTextWatcher(this))
    }
}
