/*
 * Robolectric tests that open the help-centre screen, tap rows by their visible label and follow
 * each activity it starts, checking toasts and the intents that leave the app. The helpers tap,
 * launch and shownTexts come from the module's test package. Each expected launch is read once
 * from nextStartedActivity, because Robolectric removes the intent it returns.
 */
package com.zaltabex.module_user.ui

import android.content.Intent
import android.widget.EditText
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.module_user.launch
import com.zaltabex.module_user.shownTexts
import com.zaltabex.module_user.tap
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The screens behind the 我的 rows: feedback by mail, the report's reason. */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {
    @Test
    fun feedbackFromHelpCentreGoesByMail() {
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        assertTrue(help.shownTexts().any { it.startsWith("问：视频或音频无法播放怎么办？") })
        help.tap("意见反馈")
        // launch turns the intent the help screen just started into a running activity. The intent
        // is taken off the queue here, so the later null check on the feedback screen only sees
        // intents the feedback screen starts itself.
        val feedback = launch(shadowOf(help).nextStartedActivity)
        assertTrue(feedback is OneFeedbackActivity)
        // With the content field still empty, submitting must stop at a toast and start nothing.
        feedback.tap("提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(feedback).nextStartedActivity)

        // Once there is text, the same tap hands the feedback to a mail app through ACTION_SENDTO
        // with the text as EXTRA_TEXT, and the screen then finishes.
        feedback.findViewById<EditText>(R.id.etContent)!!.setText("儿歌播放卡顿")
        feedback.tap("提交")
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:kf@example.com", mail.dataString)
        assertEquals("儿歌播放卡顿", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun reportNeedsAReason() {
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        help.tap("投诉举报")
        val report = launch(shadowOf(help).nextStartedActivity)
        report.findViewById<EditText>(R.id.etContent)!!.setText("广告太多")
        report.tap("提交")
        // Text alone is not enough: with no report type chosen, the screen shows a toast and stays
        // open.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())
        assertFalse(report.isFinishing)
        report.tap("广告骚扰")
        report.tap("提交")
        // The mail body puts the chosen type first, then a newline, then the typed text.
        assertEquals("广告骚扰\n广告太多", shadowOf(report).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }
}
