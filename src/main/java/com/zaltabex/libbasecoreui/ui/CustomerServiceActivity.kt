/*
 * Shows the service mailbox from SwitchKeyUtils.getCompanyEmail(), formatted into the
 * customer_service_email string, so a configured address overrides the app's own.
 */
package com.zaltabex.libbasecoreui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils

/** Customer service: the company's service mailbox. */
class CustomerServiceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_service)
        // Read at each creation, so a config change shows the next time the screen opens.
        requireViewById<TextView>(this, R.id.tvEmail).text =
            getString(R.string.customer_service_email, SwitchKeyUtils.getCompanyEmail())
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomerServiceActivity::class.java))
        }
    }
}
