/*
 * Builds a feedback form whose submit button checks the input, then hands a mail to whichever app
 * handles mailto:, addressed to SwitchKeyUtils.getCompanyEmail(). isReport, overridden by a
 * subclass, switches the title and shows the reason group, and that same title becomes the mail
 * subject.
 */
package com.zaltabex.libbasecoreui.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils

/** 意见反馈: the user's text goes by mail to the company's service mailbox. */
open class OneFeedbackActivity : AppCompatActivity() {
    /** The report screen also asks for a reason. */
    protected open val isReport = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_feedback)
        val title = getString(if (isReport) R.string.feedback_report_title else R.string.feedback_title)
        requireViewById<TextView>(this, R.id.tvTitle).text = title
        val reasons = requireViewById<RadioGroup>(this, R.id.rgReason)
        reasons.visibility = if (isReport) View.VISIBLE else View.GONE
        requireViewById<View>(this, R.id.btnSubmit).setOnClickListener {
            val content = requireViewById<EditText>(this, R.id.etContent).text.toString().trim()
            // checkedRadioButtonId is -1 when nothing is chosen, so findViewById finds no view and
            // reason is null.
            val reason = reasons.findViewById<RadioButton>(reasons.checkedRadioButtonId)?.text
            // The reason check comes first, so a report with neither a reason nor text asks for
            // the reason.
            when {
                isReport && reason == null -> toast(getString(R.string.feedback_choose_reason))
                content.isEmpty() -> toast(getString(R.string.feedback_empty))
                else -> send(title, listOfNotNull(reason, content, requireViewById<EditText>(this, R.id.etContact).text.toString().trim()))
            }
        }
    }

    /**
     * Blank entries, such as an empty contact field, are dropped before joining, so the body holds
     * reason, text and contact one per line.
     */
    private fun send(subject: String, lines: List<CharSequence>) {
        val email = SwitchKeyUtils.getCompanyEmail()
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, lines.filter { it.isNotEmpty() }.joinToString("\n"))
        try {
            startActivity(mail)
            // finish() runs only after the mail app started; on failure the form stays open with
            // its text kept.
            finish()
        } catch (e: ActivityNotFoundException) {
            toast(getString(R.string.feedback_no_mail_app, email))
        }
    }

    private fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
