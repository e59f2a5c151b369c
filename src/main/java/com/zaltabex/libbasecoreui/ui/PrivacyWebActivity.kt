/*
 * Picks a title and address string resource pair from the ProtocolType extra and loads that
 * address into the screen's WebView. start() is the way in, putting the type under the private
 * extra key.
 */
package com.zaltabex.libbasecoreui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils.ProtocolType

/** Shows the privacy policy, the user agreement or the purchase or subscription notice; their addresses are the app's string settings. */
class PrivacyWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_web)
        // Enums are Serializable, so the type travels as a serializable extra. A missing or
        // unknown extra, like PRIVACY, falls to the else branch and shows the privacy policy.
        val (title, url) = when (intent.getSerializableExtra(EXTRA_TYPE)) {
            ProtocolType.USER_PROTOCOL -> R.string.privacy_web_user_protocol to R.string.privacy_web_user_protocol_url
            ProtocolType.BUY -> R.string.privacy_web_buy to R.string.privacy_web_buy_url
            ProtocolType.SUBSCRIBE -> R.string.privacy_web_subscribe to R.string.privacy_web_subscribe_url
            else -> R.string.privacy_web_privacy to R.string.privacy_web_privacy_url
        }
        requireViewById<TextView>(this, R.id.tvTitle).setText(title)
        requireViewById<WebView>(this, R.id.webView).loadUrl(getString(url))
    }

    companion object {
        /**
         * Kept private, so callers outside this class go through start() to set the type.
         */
        private const val EXTRA_TYPE = "protocol_type"

        @JvmStatic
        fun start(context: Context, type: ProtocolType) {
            context.startActivity(Intent(context, PrivacyWebActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
