/*
 * Produces a value on demand from one stored target object, with an integer type code choosing
 * both how the target is cast and what is built from it. The zero-argument invoke is the single
 * entry point. Most codes inflate a screen layout, look up each required child view by ID and pack
 * the results into a generated binding. Other codes record a DataStore file path in a shared,
 * lock-guarded set, compile a SQL statement, configure a SQLite helper, hand back the target
 * unchanged or convert a certificate list. Codes 0 and 18 go through runAction. A target of the
 * wrong class for its code fails at the first cast with ClassCastException.
 */
package app.binding

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.view.menu.SharedSQLiteStatement
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.u0
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.ViewBindings
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.FolderActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.HowToUseActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.PermissionActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.RecoveryPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SecurityQuestionActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SettingActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.SuccessfullyActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.VideoDetailActivity
import com.veldaren.vault.hide.photo.video.utils.CeraProBoldTextView

import dd.HostView
import dd.ViewPostAction

import com.veldaren.vault.hide.photo.video.databinding.ActivityFolderBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivityMainBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivityPermissionBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivityCaculatorPasswordBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivityHowToUseBinding
import com.veldaren.vault.hide.photo.video.databinding.FragmentIntroBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivityRecoveryPasswordBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivitySecurityQuestionBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivitySettingBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivitySuccessfullyBinding
import com.veldaren.vault.hide.photo.video.databinding.ActivityVideoDetailBinding

import intro.IntroFragment

import kotlin.jvm.internal.Lambda

import n2.DataStoreFactory

import p3.DatabaseHelper
import p3.HelperConfig

import wf.TrustHolder

import x4.DatabaseHolder

import callbacks.AdCompletionCallback

import java.io.File
import java.security.cert.X509Certificate

/**
 * Shared lazy value provider: [type] selects what is produced from [target].
 */
class BindingFactory(@JvmField val target: Any?, @JvmField val type: Int) : Lambda<Any?>(0), AdCompletionCallback {

    /**
     * Runs the side-effect path for the codes that return Unit from invoke. It only tells code 0
     * apart from every other value, so code 18, the other caller, takes the second branch and
     * needs a HostView target.
     */
    fun runAction() {
        when (type) {
            0 -> {
                target as ActionHost
                throw NullPointerException()
            }
            else -> {
                // The cast throws ClassCastException when the target is not a HostView, before
                // anything is posted.
                val hostView = target as HostView
                // post adds the action to the view's message queue instead of running it here, so
                // it executes later on the UI thread. The action is built from the same host and
                // the value 3.
                hostView.post(ViewPostAction(hostView, 3))
            }
        }
    }

    /**
     * Function0 entry point, which Lambda with arity 0 provides. Code 19 hands back the target
     * itself. The building branches create a new object on every call, and code 3 throws on a
     * second call for the same file unless something has removed its path in between.
     */
    override fun invoke(): Any? {
        // Codes 0, 3 to 17, 18 and 19 are matched explicitly. Codes 1 and 2, 20 and above, and
        // negative values all fall through to the certificate branch at the end.
        when (type) {
            0 -> {
                runAction()
                return Unit
            }
            // Lets only one DataStore use a given file. The file is resolved, then its absolute
            // path is checked against a process-wide set and recorded there.
            3 -> {
                // produceFile runs each time this branch runs, and its result must be a File or
                // the cast throws ClassCastException.
                val file = (target as DataStoreFactory).produceFile.invoke() as File
                // The key is the absolute path string, not a canonical one. A relative path and
                // its absolute form collide, but "/data/x/../x/a" and "/data/x/a" count as
                // different entries.
                val absolutePath = file.absolutePath
                // The contains test and the add happen under one lock. Without it, two threads
                // resolving the same path could both pass the test, both register, and neither
                // would throw.
                synchronized(DataStoreFactory.activeFilesLock) {
                    val activeFiles = DataStoreFactory.activeFiles
                    // Example: the first call for /files/ds/prefs.preferences_pb finds no entry
                    // and records it. A second call for that path, with no removal in between,
                    // throws here and leaves the set unchanged.
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    // The path is recorded only after the duplicate test passes, so a call that
                    // throws adds nothing. No line in this branch removes an entry.
                    activeFiles.add(absolutePath)
                }
                // Returns the File object itself, not the path string, so the caller gets exactly
                // what produceFile supplied.
                return file
            }
            // The target must be a ViewModelStoreOwner, and the result of u0.e is returned with no
            // further handling here.
            4 -> return u0.e(target as ViewModelStoreOwner)
            // Compiles the statement's SQL against the writable database once the database's
            // thread checks have passed.
            5 -> {
                val statement = target as SharedSQLiteStatement
                val sql = statement.m()
                val database = statement.a
                // Both assertions run before writableDatabase is touched. A call on the main
                // thread, or inside a suspending transaction, fails by Room's rules before the
                // database is opened or any SQL is compiled.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                // writableDatabase may open or create the database on first use. compileStatement
                // yields a new compiled statement on every pass through this branch, so reusing it
                // is up to the caller.
                return database.openHelper.writableDatabase.compileStatement(sql)
            }
            // Builds the SQLite open helper that the config describes and puts the database file
            // in the no-backup directory when the config asks for it.
            6 -> {
                val config = target as HelperConfig
                val helper: SQLiteOpenHelper
                // Both conditions are needed because a null name cannot be joined to a directory.
                // A no-backup request with no name falls to the else branch, which passes null on
                // as it is.
                if (config.name != null && config.useNoBackupDirectory) {
                    // noBackupFilesDir is the app-private directory that Android leaves out of
                    // automatic backups.
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, config.name)
                    // Example: name "vault.db" with the flag set gives the helper
                    // "<noBackupFilesDir>/vault.db" as a full absolute path instead of a bare
                    // name.
                    helper = DatabaseHelper(config.context, file.absolutePath, DatabaseHolder(null, 14), config.callback)
                } else {
                    // The name goes to the helper exactly as given: a bare name, or null.
                    helper = DatabaseHelper(config.context, config.name, DatabaseHolder(null, 14), config.callback)
                }
                // Applied to the helper after it is constructed, so the config's write-ahead
                // logging choice holds on both paths above.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                // This branch asks for neither a readable nor a writable database; it only returns
                // the configured helper.
                return helper
            }
            // Calculator lock screen binding. The root must be a LinearLayout, and it is cast
            // partway through the lookups.
            7 -> {
                // A null parent with attachToRoot false means no parent layout params are applied
                // and the inflated tree is not attached to anything. The binding receives its root
                // detached.
                val view = (target as CalculatorPasswordActivity).layoutInflater.inflate(R.layout.activity_caculator_password, null, false)

                // Every lookup here must succeed, including the backspace, help, operator,
                // factorial, display and settings views.
                // Removing any of these IDs from the layout makes this branch throw. Lookups run
                // in this order, and the first missing ID is the one reported, by its full name
                // from getResourceName. Each "as X?" cast lets null through to the check on the
                // next line. A view that exists but has another type throws ClassCastException
                // instead.
                val btnBack = ViewBindings.findChildViewById(R.id.btn_back, view) as ImageView?
                btnBack ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_back)))

                // btnDeleteBack must be a LinearLayout, so the backspace control is a container
                // and not an image.
                val btnBackspace = ViewBindings.findChildViewById(R.id.btnDeleteBack, view) as LinearLayout?
                btnBackspace ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnDeleteBack)))

                // btn_htu is stored as btnHelp and takes the slot after the backspace container in
                // the constructor.
                val btnHelp = ViewBindings.findChildViewById(R.id.btn_htu, view) as ImageView?
                btnHelp ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_htu)))

                // All ten digit keys must be CeraProBoldTextView. A digit changed to a plain
                // TextView in the layout would throw ClassCastException here, not the missing-view
                // error.
                val button0 = ViewBindings.findChildViewById(R.id.button_0, view) as CeraProBoldTextView?
                button0 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_0)))

                val button1 = ViewBindings.findChildViewById(R.id.button_1, view) as CeraProBoldTextView?
                button1 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_1)))

                val button2 = ViewBindings.findChildViewById(R.id.button_2, view) as CeraProBoldTextView?
                button2 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_2)))

                val button3 = ViewBindings.findChildViewById(R.id.button_3, view) as CeraProBoldTextView?
                button3 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_3)))

                val button4 = ViewBindings.findChildViewById(R.id.button_4, view) as CeraProBoldTextView?
                button4 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_4)))

                val button5 = ViewBindings.findChildViewById(R.id.button_5, view) as CeraProBoldTextView?
                button5 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_5)))

                val button6 = ViewBindings.findChildViewById(R.id.button_6, view) as CeraProBoldTextView?
                button6 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_6)))

                val button7 = ViewBindings.findChildViewById(R.id.button_7, view) as CeraProBoldTextView?
                button7 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_7)))

                val button8 = ViewBindings.findChildViewById(R.id.button_8, view) as CeraProBoldTextView?
                button8 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_8)))

                val button9 = ViewBindings.findChildViewById(R.id.button_9, view) as CeraProBoldTextView?
                button9 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_9)))

                // The operator keys share the digit keys' type. Their lookup order is add,
                // decimal, divide, equals, exponent, then factorial, multiply, square root and
                // subtract, and the constructor slots follow the same order.
                val buttonAdd = ViewBindings.findChildViewById(R.id.button_add, view) as CeraProBoldTextView?
                buttonAdd ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_add)))

                val buttonDecimal = ViewBindings.findChildViewById(R.id.button_decimal, view) as CeraProBoldTextView?
                buttonDecimal ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_decimal)))

                val buttonDivide = ViewBindings.findChildViewById(R.id.button_divide, view) as CeraProBoldTextView?
                buttonDivide ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_divide)))

                // button_equals is stored under the name btnEqual.
                val btnEqual = ViewBindings.findChildViewById(R.id.button_equals, view) as CeraProBoldTextView?
                btnEqual ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_equals)))

                val buttonExponent = ViewBindings.findChildViewById(R.id.button_exponent, view) as CeraProBoldTextView?
                buttonExponent ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_exponent)))

                // button_factorial must be a RelativeLayout, unlike every other operator key, so
                // it cannot be swapped for a text view in the layout.
                val buttonFactorial = ViewBindings.findChildViewById(R.id.button_factorial, view) as RelativeLayout?
                buttonFactorial ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_factorial)))

                val buttonMultiply = ViewBindings.findChildViewById(R.id.button_multiply, view) as CeraProBoldTextView?
                buttonMultiply ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_multiply)))

                val buttonSquareRoot = ViewBindings.findChildViewById(R.id.button_square_root, view) as CeraProBoldTextView?
                buttonSquareRoot ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_square_root)))

                val buttonSubtract = ViewBindings.findChildViewById(R.id.button_subtract, view) as CeraProBoldTextView?
                buttonSubtract ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_subtract)))

                // display_overlay is a LinearLayout container, while display_secondary below it is
                // a text view of the key type.
                val displayOverlay = ViewBindings.findChildViewById(R.id.display_overlay, view) as LinearLayout?
                displayOverlay ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.display_overlay)))

                val displaySecondary = ViewBindings.findChildViewById(R.id.display_secondary, view) as CeraProBoldTextView?
                displaySecondary ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.display_secondary)))

                // fl_banner must be a FrameLayout.
                val flBanner = ViewBindings.findChildViewById(R.id.fl_banner, view) as FrameLayout?
                flBanner ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fl_banner)))

                // This cast sits between lookups. A root that is not a LinearLayout throws
                // ClassCastException only after every lookup above has succeeded, and the lookups
                // below it never run.
                val rootLayout = view as LinearLayout

                // No cast follows this lookup, so line may be any View type; the only thing
                // checked is that it exists.
                val line = ViewBindings.findChildViewById(R.id.line, view)
                line ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.line)))

                // lnPass is stored as lnPassword and must be a LinearLayout.
                val lnPassword = ViewBindings.findChildViewById(R.id.lnPass, view) as LinearLayout?
                lnPassword ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.lnPass)))

                // The four pin boxes are looked up one by one in index order and passed in that
                // order. The binding holds exactly four indicator slots, so a fifth box in the
                // layout would go unbound.
                val pinBox0 = ViewBindings.findChildViewById(R.id.pinBox0, view) as ImageView?
                pinBox0 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.pinBox0)))

                val pinBox1 = ViewBindings.findChildViewById(R.id.pinBox1, view) as ImageView?
                pinBox1 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.pinBox1)))

                val pinBox2 = ViewBindings.findChildViewById(R.id.pinBox2, view) as ImageView?
                pinBox2 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.pinBox2)))

                val pinBox3 = ViewBindings.findChildViewById(R.id.pinBox3, view) as ImageView?
                pinBox3 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.pinBox3)))

                // settings must be an ImageView.
                val settings = ViewBindings.findChildViewById(R.id.settings, view) as ImageView?
                settings ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.settings)))

                // statusMessage must be a LinearLayout, not a text view.
                val statusMessage = ViewBindings.findChildViewById(R.id.statusMessage, view) as LinearLayout?
                statusMessage ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.statusMessage)))

                val textTitle = ViewBindings.findChildViewById(R.id.titleText, view) as TextView?
                textTitle ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.titleText)))

                // tv_error must be an AppCompatTextView, a narrower type than the TextView
                // required for titleText.
                val textError = ViewBindings.findChildViewById(R.id.tv_error, view) as AppCompatTextView?
                textError ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_error)))

                // Arguments are positional. The root comes first and every other view follows
                // lookup order, so a new lookup needs its constructor argument inserted at the
                // matching position.
                return ActivityCaculatorPasswordBinding(
                    rootLayout,
                    btnBack,
                    btnBackspace,
                    btnHelp,
                    button0,
                    button1,
                    button2,
                    button3,
                    button4,
                    button5,
                    button6,
                    button7,
                    button8,
                    button9,
                    buttonAdd,
                    buttonDecimal,
                    buttonDivide,
                    btnEqual,
                    buttonExponent,
                    buttonFactorial,
                    buttonMultiply,
                    buttonSquareRoot,
                    buttonSubtract,
                    displayOverlay,
                    displaySecondary,
                    flBanner,
                    line,
                    lnPassword,
                    pinBox0,
                    pinBox1,
                    pinBox2,
                    pinBox3,
                    settings,
                    statusMessage,
                    textTitle,
                    textError
                )
            }
            // Folder screen binding. The root is cast to ConstraintLayout only inside the
            // constructor call, after all eight lookups have passed.
            8 -> {
                // btn_right, ll_tool_bar and tv_title are required by the lookups below.
                val view = (target as FolderActivity).layoutInflater.inflate(R.layout.activity_folder, null, false)

                // btn_left and btn_right must both be ImageView.
                val btnLeft = ViewBindings.findChildViewById(R.id.btn_left, view) as ImageView?
                btnLeft ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_left)))

                val btnRight = ViewBindings.findChildViewById(R.id.btn_right, view) as ImageView?
                btnRight ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_right)))

                // ll_empty is the empty-state container; the tv_empty text below belongs to it.
                val llEmpty = ViewBindings.findChildViewById(R.id.ll_empty, view) as LinearLayout?
                llEmpty ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_empty)))

                val llToolBar = ViewBindings.findChildViewById(R.id.ll_tool_bar, view) as LinearLayout?
                llToolBar ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_tool_bar)))

                val rcvFolder = ViewBindings.findChildViewById(R.id.rcv_folder, view) as RecyclerView?
                rcvFolder ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rcv_folder)))

                // refeshView must be a SwipeRefreshLayout, and its ID is spelled as it appears in
                // the layout.
                val refeshView = ViewBindings.findChildViewById(R.id.refeshView, view) as SwipeRefreshLayout?
                refeshView ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.refeshView)))

                val tvTitle = ViewBindings.findChildViewById(R.id.tv_title, view) as TextView?
                tvTitle ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_title)))

                // tv_empty is stored under the name tvTitleEmpty.
                val tvTitleEmpty = ViewBindings.findChildViewById(R.id.tv_empty, view) as TextView?
                tvTitleEmpty ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_empty)))

                // The constructor order differs from the lookup order: tvTitleEmpty is passed
                // before tvTitle. Both are TextView, so swapping them would still compile and
                // silently bind each field to the other view.
                return ActivityFolderBinding(
                    view as ConstraintLayout,
                    btnLeft,
                    btnRight,
                    llEmpty,
                    llToolBar,
                    rcvFolder,
                    refeshView,
                    tvTitleEmpty,
                    tvTitle,
                )
            }
            // How-to-use screen binding. The root is cast partway through, so a root that is not a
            // ConstraintLayout fails after btn_got_it, ivBack and layoutToolbar2 are found but
            // before the titles are looked up.
            9 -> {
                // All six views reach the binding; layoutToolbar2, title1, title2 and tvTitle too
                // are required and throw if absent.
                val view = (target as HowToUseActivity).layoutInflater.inflate(R.layout.activity_how_to_use, null, false)

                // btn_got_it must be a TextView; it is used as the button.
                val btnGotIt = ViewBindings.findChildViewById(R.id.btn_got_it, view) as TextView?
                btnGotIt ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_got_it)))

                val ivBack = ViewBindings.findChildViewById(R.id.ivBack, view) as ImageView?
                ivBack ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivBack)))

                // layoutToolbar2 must be a RelativeLayout.
                val layoutToolbar2 = ViewBindings.findChildViewById(R.id.layoutToolbar2, view) as RelativeLayout?
                layoutToolbar2 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layoutToolbar2)))

                val rootLayout = view as ConstraintLayout

                // title1 and title2 are looked up and passed in that order; both are TextView, so
                // their order is only enforced by position.
                val title1 = ViewBindings.findChildViewById(R.id.title1, view) as TextView?
                title1 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title1)))

                val title2 = ViewBindings.findChildViewById(R.id.title2, view) as TextView?
                title2 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title2)))

                val tvTitle = ViewBindings.findChildViewById(R.id.tvTitle, view) as TextView?
                tvTitle ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvTitle)))

                // Argument order matches lookup order, with the root first.
                return ActivityHowToUseBinding(
                    rootLayout,
                    btnGotIt,
                    ivBack,
                    layoutToolbar2,
                    title1,
                    title2,
                    tvTitle
                )
            }
            // Main screen binding. The root is cast to LinearLayout only at the constructor call.
            10 -> {
                // Uses the same detached inflation as the other screens.
                val view = (target as MainActivity).layoutInflater.inflate(R.layout.activity_main, null, false)

                // All fifteen children, ll_tool_bar and tv_title included, are passed on.
                val btnSetting = ViewBindings.findChildViewById(R.id.btn_setting, view) as ImageView?
                btnSetting ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_setting)))

                // fl_banner is the same ID the calculator screen uses. That works because each
                // lookup searches only this freshly inflated tree.
                val flBanner = ViewBindings.findChildViewById(R.id.fl_banner, view) as FrameLayout?
                flBanner ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fl_banner)))

                // The four category items, audio, document, photo and video, must all be
                // LinearLayout.
                val itemAudio = ViewBindings.findChildViewById(R.id.item_audio, view) as LinearLayout?
                itemAudio ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_audio)))

                val itemDocument = ViewBindings.findChildViewById(R.id.item_document, view) as LinearLayout?
                itemDocument ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_document)))

                val itemPhoto = ViewBindings.findChildViewById(R.id.item_photo, view) as LinearLayout?
                itemPhoto ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_photo)))

                val itemVideo = ViewBindings.findChildViewById(R.id.item_video, view) as LinearLayout?
                itemVideo ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_video)))

                // As on the calculator screen, line has no cast and may be any View.
                val line = ViewBindings.findChildViewById(R.id.line, view)
                line ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.line)))

                val llToolBar = ViewBindings.findChildViewById(R.id.ll_tool_bar, view) as LinearLayout?
                llToolBar ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_tool_bar)))

                val llWarningContainer = ViewBindings.findChildViewById(R.id.ll_warning_container, view) as LinearLayout?
                llWarningContainer ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_warning_container)))

                // Each count text pairs with one of the items above it. The four counts are passed
                // in the same audio, document, photo and video order as the items.
                val tvCountItemAudio = ViewBindings.findChildViewById(R.id.tv_count_item_audio, view) as TextView?
                tvCountItemAudio ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_count_item_audio)))

                val tvCountItemDocument = ViewBindings.findChildViewById(R.id.tv_count_item_document, view) as TextView?
                tvCountItemDocument ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_count_item_document)))

                val tvCountItemPhoto = ViewBindings.findChildViewById(R.id.tv_count_item_photo, view) as TextView?
                tvCountItemPhoto ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_count_item_photo)))

                val tvCountItemVideo = ViewBindings.findChildViewById(R.id.tv_count_item_video, view) as TextView?
                tvCountItemVideo ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_count_item_video)))

                val tvTitle = ViewBindings.findChildViewById(R.id.tv_title, view) as TextView?
                tvTitle ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_title)))

                // tv_warnming is spelled as in the layout and is passed last, after tv_title.
                // ll_warning_container above it is the container.
                val tvWarnming = ViewBindings.findChildViewById(R.id.tv_warnming, view) as TextView?
                tvWarnming ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_warnming)))

                // The root cast here fails with ClassCastException only after all fifteen lookups
                // have succeeded.
                return ActivityMainBinding(
                    view as LinearLayout,
                    btnSetting,
                    flBanner,
                    itemAudio,
                    itemDocument,
                    itemPhoto,
                    itemVideo,
                    line,
                    llToolBar,
                    llWarningContainer,
                    tvCountItemAudio,
                    tvCountItemDocument,
                    tvCountItemPhoto,
                    tvCountItemVideo,
                    tvTitle,
                    tvWarnming
                )
            }
            // Permission screen binding. The root is cast to LinearLayout at the constructor call.
            11 -> {
                val view = (target as PermissionActivity).layoutInflater.inflate(R.layout.activity_permission, null, false)

                // tv_title and tv_title_per are both required below and both reach the binding.
                val btnAllow = ViewBindings.findChildViewById(R.id.btn_allow, view) as TextView?
                btnAllow ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_allow)))

                // btn_cancel must be an ImageView, while btn_allow above must be a TextView.
                val btnCancel = ViewBindings.findChildViewById(R.id.btn_cancel, view) as ImageView?
                btnCancel ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_cancel)))

                // fl_native must be a FrameLayout; the security question screen requires the same
                // ID.
                val flNative = ViewBindings.findChildViewById(R.id.fl_native, view) as FrameLayout?
                flNative ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fl_native)))

                // img_header must be an ImageView.
                val imgHeader = ViewBindings.findChildViewById(R.id.img_header, view) as ImageView?
                imgHeader ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.img_header)))

                val tvContent = ViewBindings.findChildViewById(R.id.tv_content, view) as TextView?
                tvContent ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_content)))

                val tvTitle = ViewBindings.findChildViewById(R.id.tv_title, view) as TextView?
                tvTitle ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_title)))

                val tvTitlePer = ViewBindings.findChildViewById(R.id.tv_title_per, view) as TextView?
                tvTitlePer ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_title_per)))

                // Argument order matches lookup order, with the root first.
                return ActivityPermissionBinding(
                    view as LinearLayout,
                    btnAllow,
                    btnCancel,
                    flNative,
                    imgHeader,
                    tvContent,
                    tvTitle,
                    tvTitlePer
                )
            }
            // Recovery setting screen binding with four options keyed 10, 3, 5 and never. The 0
            // suffix in iv_tick_0 and tv_attempts_0 maps to the fields named Never.
            12 -> {
                val view = (target as RecoveryPasswordActivity).layoutInflater.inflate(R.layout.activity_recovery_password, null, false)

                // btn_back is the same ID as on the calculator and settings screens, and it is
                // resolved here within this tree.
                val btnBack = ViewBindings.findChildViewById(R.id.btn_back, view) as ImageView?
                btnBack ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_back)))
                val icTick10Time = ViewBindings.findChildViewById(R.id.iv_tick_10, view) as ImageView?
                icTick10Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_tick_10)))
                val icTick3Time = ViewBindings.findChildViewById(R.id.iv_tick_3, view) as ImageView?
                icTick3Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_tick_3)))
                val icTick5Time = ViewBindings.findChildViewById(R.id.iv_tick_5, view) as ImageView?
                icTick5Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_tick_5)))
                // iv_tick_0 is stored as icTickNever.
                val icTickNever = ViewBindings.findChildViewById(R.id.iv_tick_0, view) as ImageView?
                icTickNever ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_tick_0)))
                // The four option rows must be LinearLayout, while each tick must be an ImageView
                // and each label a TextView.
                val item10Time = ViewBindings.findChildViewById(R.id.item_10_time, view) as LinearLayout?
                item10Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_10_time)))
                val item3Time = ViewBindings.findChildViewById(R.id.item_3_time, view) as LinearLayout?
                item3Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_3_time)))
                val item5Time = ViewBindings.findChildViewById(R.id.item_5_time, view) as LinearLayout?
                item5Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_5_time)))
                val itemNever = ViewBindings.findChildViewById(R.id.item_never, view) as LinearLayout?
                itemNever ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.item_never)))
                val tv10Time = ViewBindings.findChildViewById(R.id.tv_attempts_10, view) as TextView?
                tv10Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_attempts_10)))
                val tv3Time = ViewBindings.findChildViewById(R.id.tv_attempts_3, view) as TextView?
                tv3Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_attempts_3)))
                val tv5Time = ViewBindings.findChildViewById(R.id.tv_attempts_5, view) as TextView?
                tv5Time ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_attempts_5)))
                // tv_attempts_0 is stored as tvNever.
                val tvNever = ViewBindings.findChildViewById(R.id.tv_attempts_0, view) as TextView?
                tvNever ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_attempts_0)))

                // The constructor order differs from the lookup order in two ways. The items come
                // before the ticks, and ticks and texts are passed Never first, then 10, 3 and 5.
                // Views in one group share a type, so a misordered argument compiles and binds the
                // wrong option.
                return ActivityRecoveryPasswordBinding(
                    view as LinearLayout,
                    btnBack,
                    item10Time,
                    item3Time,
                    item5Time,
                    itemNever,
                    icTickNever,
                    icTick10Time,
                    icTick3Time,
                    icTick5Time,
                    tvNever,
                    tv10Time,
                    tv3Time,
                    tv5Time,
                )
            }
            // Security question screen binding. The root is cast to ConstraintLayout partway
            // through, after ll_edit_answer.
            13 -> {
                val view = (target as SecurityQuestionActivity).layoutInflater.inflate(R.layout.activity_security_question, null, false)

                // btn_choose_quest must be a LinearLayout, while btn_finish and btnSkip must be
                // TextView.
                val btnChooseQuest = ViewBindings.findChildViewById(R.id.btn_choose_quest, view) as LinearLayout?
                btnChooseQuest ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_choose_quest)))

                val btnFinish = ViewBindings.findChildViewById(R.id.btn_finish, view) as TextView?
                btnFinish ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_finish)))

                val btnSkip = ViewBindings.findChildViewById(R.id.btnSkip, view) as TextView?
                btnSkip ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnSkip)))

                // card_quest must be an androidx CardView.
                val cardQuest = ViewBindings.findChildViewById(R.id.card_quest, view) as CardView?
                cardQuest ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.card_quest)))

                // edt_answer must be an EditText.
                val edtAnswer = ViewBindings.findChildViewById(R.id.edt_answer, view) as EditText?
                edtAnswer ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.edt_answer)))

                val flNative = ViewBindings.findChildViewById(R.id.fl_native, view) as FrameLayout?
                flNative ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fl_native)))

                // iv_arrow is stored as icDown.
                val icDown = ViewBindings.findChildViewById(R.id.iv_arrow, view) as ImageView?
                icDown ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_arrow)))

                val ivBack = ViewBindings.findChildViewById(R.id.ivBack, view) as ImageView?
                ivBack ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivBack)))

                // layoutToolbar and tvTitle are required and stored in the binding.
                val titleToolbar = ViewBindings.findChildViewById(R.id.layoutToolbar, view) as RelativeLayout?
                titleToolbar ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layoutToolbar)))

                // ll_edit_answer must be a LinearLayout.
                val llEditAnswer = ViewBindings.findChildViewById(R.id.ll_edit_answer, view) as LinearLayout?
                llEditAnswer ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_edit_answer)))

                // Fails with ClassCastException only after the ten lookups above succeed, and
                // before numberText is checked.
                val rootLayout = view as ConstraintLayout

                val numberText = ViewBindings.findChildViewById(R.id.numberText, view) as TextView?
                numberText ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.numberText)))

                // rcv_quest must be a RecyclerView.
                val rcvQuest = ViewBindings.findChildViewById(R.id.rcv_quest, view) as RecyclerView?
                rcvQuest ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rcv_quest)))

                val textQuest = ViewBindings.findChildViewById(R.id.text_quest, view) as TextView?
                textQuest ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_quest)))

                val tvTitle = ViewBindings.findChildViewById(R.id.tvTitle, view) as TextView?
                tvTitle ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvTitle)))

                // txt_set_10_10 is stored as txtSet100.
                val txtSet100 = ViewBindings.findChildViewById(R.id.txt_set_10_10, view) as TextView?
                txtSet100 ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.txt_set_10_10)))

                // Argument order matches lookup order, with the root first.
                return ActivitySecurityQuestionBinding(
                    rootLayout,
                    btnChooseQuest,
                    btnFinish,
                    btnSkip,
                    cardQuest,
                    edtAnswer,
                    flNative,
                    icDown,
                    ivBack,
                    titleToolbar,
                    llEditAnswer,
                    numberText,
                    rcvQuest,
                    textQuest,
                    tvTitle,
                    txtSet100
                )
            }
            // Settings screen binding with six lookups. The root is cast to LinearLayout at the
            // constructor call.
            14 -> {
                val view = (target as SettingActivity).layoutInflater.inflate(R.layout.activity_setting, null, false)

                val btnBack = ViewBindings.findChildViewById(R.id.btn_back, view) as ImageView?
                btnBack ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_back)))

                // The four setting rows, change password, language, restore default and security
                // question, must all be LinearLayout.
                val llItemChangePassword = ViewBindings.findChildViewById(R.id.ll_item_change_password, view) as LinearLayout?
                llItemChangePassword ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_item_change_password)))

                val llItemLanguage = ViewBindings.findChildViewById(R.id.ll_item_language, view) as LinearLayout?
                llItemLanguage ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_item_language)))

                val llItemRestoreDefault = ViewBindings.findChildViewById(R.id.ll_item_restore_default, view) as LinearLayout?
                llItemRestoreDefault ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_item_restore_default)))

                val llItemSecurityQuestion = ViewBindings.findChildViewById(R.id.ll_item_security_question, view) as LinearLayout?
                llItemSecurityQuestion ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_item_security_question)))

                // tv_name_lnaguage is spelled as in the layout.
                val tvNameLnaguage = ViewBindings.findChildViewById(R.id.tv_name_lnaguage, view) as TextView?
                tvNameLnaguage ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_name_lnaguage)))

                // Argument order matches lookup order.
                return ActivitySettingBinding(
                    view as LinearLayout,
                    btnBack,
                    llItemChangePassword,
                    llItemLanguage,
                    llItemRestoreDefault,
                    llItemSecurityQuestion,
                    tvNameLnaguage
                )
            }
            // Success screen binding. The root is cast to ConstraintLayout at the constructor
            // call.
            15 -> {
                val view = (target as SuccessfullyActivity).layoutInflater.inflate(R.layout.activity_successfully, null, false)

                // All six views reach the binding and must exist.
                val btnLeft = ViewBindings.findChildViewById(R.id.btn_left, view) as ImageView?
                btnLeft ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_left)))

                // btn_next must be an AppCompatButton.
                val btnNext = ViewBindings.findChildViewById(R.id.btn_next, view) as AppCompatButton?
                btnNext ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_next)))

                val btnRight = ViewBindings.findChildViewById(R.id.btn_right, view) as ImageView?
                btnRight ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_right)))

                // ll_tool_bar is stored as titleToolbar.
                val titleToolbar = ViewBindings.findChildViewById(R.id.ll_tool_bar, view) as LinearLayout?
                titleToolbar ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_tool_bar)))

                // lottieView must be a Lottie LottieAnimationView.
                val lottieView = ViewBindings.findChildViewById(R.id.lottieView, view) as LottieAnimationView?
                lottieView ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.lottieView)))

                val tvNameFolder = ViewBindings.findChildViewById(R.id.tv_name_folder, view) as TextView?
                tvNameFolder ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_name_folder)))

                // Argument order matches lookup order.
                return ActivitySuccessfullyBinding(
                    view as ConstraintLayout,
                    btnLeft,
                    btnNext,
                    btnRight,
                    titleToolbar,
                    lottieView,
                    tvNameFolder
                )
            }
            // Video detail screen binding with ten lookups. The root is cast to ConstraintLayout
            // at the constructor call.
            16 -> {
                // btn_right, ll_tool and ll_tool_bar are required below and stored in the binding.
                val view = (target as VideoDetailActivity).layoutInflater.inflate(R.layout.activity_video_detail, null, false)

                val btnLeft = ViewBindings.findChildViewById(R.id.btn_left, view) as ImageView?
                btnLeft ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_left)))

                // btn_play is stored under the name btnPlayPause.
                val btnPlayPause = ViewBindings.findChildViewById(R.id.btn_play, view) as ImageView?
                btnPlayPause ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_play)))

                val btnRight = ViewBindings.findChildViewById(R.id.btn_right, view) as ImageView?
                btnRight ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_right)))

                val llTool = ViewBindings.findChildViewById(R.id.ll_tool, view) as LinearLayout?
                llTool ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_tool)))

                val llToolBar = ViewBindings.findChildViewById(R.id.ll_tool_bar, view) as LinearLayout?
                llToolBar ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ll_tool_bar)))

                // progress_time must be a ProgressBar.
                val progressTime = ViewBindings.findChildViewById(R.id.progress_time, view) as ProgressBar?
                progressTime ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progress_time)))

                // tv_end_time is looked up before tv_name_video and tv_start_time. The constructor
                // keeps that order, and all three are TextView, so only position tells them apart.
                val tvEndTime = ViewBindings.findChildViewById(R.id.tv_end_time, view) as TextView?
                tvEndTime ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_end_time)))

                val tvNameVideo = ViewBindings.findChildViewById(R.id.tv_name_video, view) as TextView?
                tvNameVideo ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_name_video)))

                val tvStartTime = ViewBindings.findChildViewById(R.id.tv_start_time, view) as TextView?
                tvStartTime ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_start_time)))

                // videoView must be the platform VideoView.
                val videoView = ViewBindings.findChildViewById(R.id.videoView, view) as VideoView?
                videoView ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.videoView)))

                // Argument order matches lookup order.
                return ActivityVideoDetailBinding(
                    view as ConstraintLayout,
                    btnLeft,
                    btnPlayPause,
                    btnRight,
                    llTool,
                    llToolBar,
                    progressTime,
                    tvEndTime,
                    tvNameVideo,
                    tvStartTime,
                    videoView
                )
            }
            // Intro page binding with only two lookups.
            17 -> {
                // The inflater comes from IntroFragment rather than an activity. The root must be a
                // NestedScrollView.
                val view = (target as IntroFragment).layoutInflater.inflate(R.layout.fragment_intro, null, false)

                // img_intro must be an ImageView.
                val imgIntro = ViewBindings.findChildViewById(R.id.img_intro, view) as ImageView?
                imgIntro ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.img_intro)))

                // tv_title is the same ID the folder, main and permission screens use, and here it
                // is resolved within the fragment's own tree.
                val tvTitle = ViewBindings.findChildViewById(R.id.tv_title, view) as TextView?
                tvTitle ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_title)))

                // A root of any type other than NestedScrollView throws ClassCastException here,
                // after both lookups.
                return FragmentIntroBinding(
                    view as NestedScrollView,
                    imgIntro,
                    tvTitle
                )
            }
            // Code 18 shares runAction with code 0. Inside runAction, 18 counts as a non-zero
            // code, so the target must be a HostView and the work is posted to run later.
            18 -> {
                runAction()
                return Unit
            }
            // Code 19 returns the target unchanged, null included, with no cast.
            19 -> return target
            else -> {
                // Serves every code not matched above. certificateSource is asserted non-null with
                // !!, so a null source throws NullPointerException, and the result of
                // certificates() must be Iterable.
                val certificates = (target as TrustHolder).certificateSource!!.certificates() as Iterable<*>
                // map builds a new list and casts each element to X509Certificate. One element of
                // another certificate type throws ClassCastException and no partial list is
                // returned; an empty source gives an empty list.
                return certificates.map { it as X509Certificate }
            }
        }
    }
}
