package com.zaltabex.libbasecoreui.feedback

/** 举报反馈: the feedback screen with a reason to choose. */
class ReportFeedbackActivity : OneFeedbackActivity() {
    override val isReport = true
}
