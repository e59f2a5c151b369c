/*
 * Shows the customer-service guide as a HelpPage. The steps array becomes its lines, and a single
 * action opens CustomerServiceActivity. Other screens launch it through start() with any Context.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.module_user.R

/** 联系客服: what to try first, then the way to customer service. */
class ProblemGuidanceActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Only one action pair is passed, so the page shows exactly one button, labelled from
            // user_problem_guidance_contact.
            HelpPage(
                getString(R.string.user_problem_guidance_title),
                resources.getStringArray(R.array.user_problem_guidance_steps).toList(),
                getString(R.string.user_problem_guidance_contact) to { CustomerServiceActivity.start(this) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ProblemGuidanceActivity::class.java))
        }
    }
}
