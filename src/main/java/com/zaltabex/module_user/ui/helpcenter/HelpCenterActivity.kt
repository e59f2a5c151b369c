/*
 * Shows the help center as a Compose HelpPage built from string resources. The FAQ array becomes
 * the page's lines, and two labelled actions open the one-feedback and report screens. Other
 * screens enter through start() with any Context.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity
import com.zaltabex.module_user.R

/** 反馈与投诉: common questions, then feedback or a complaint. */
class HelpCenterActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HelpPage(
                getString(R.string.user_help_center_title),
                resources.getStringArray(R.array.user_help_center_faq).toList(),
                getString(R.string.user_help_center_feedback) to { open(OneFeedbackActivity::class.java) },
                getString(R.string.user_help_center_report) to { open(ReportFeedbackActivity::class.java) }
            )
        }
    }

    /**
     * Starts the given activity class with a plain explicit intent and no extras; this screen
     * stays on the back stack underneath.
     */
    private fun open(activity: Class<*>) = startActivity(Intent(this, activity))

    companion object {
        // @JvmStatic lets Java callers write HelpCenterActivity.start(context) without going
        // through the companion instance.
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity::class.java))
        }
    }
}
