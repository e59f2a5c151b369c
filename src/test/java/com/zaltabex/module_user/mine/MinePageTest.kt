/*
 * Robolectric tests of the 我的 page. The fragment is hosted in a plain AppCompatActivity on a fixed
 * 360×640 dp screen, and rows are tapped by their shown text through the ScreenNodes helpers. Most
 * tests read the next started intent, check its target, and then launch it to check what that
 * screen shows. Others check the cache dialogs, a red-dot pixel count, and a redraw after resume
 * or after a login event. Rows that start from the application context are read through the
 * application's shadow rather than through nextScreen.
 */
package com.zaltabex.module_user.mine

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import android.webkit.WebView
import com.sy.module_permission_center_hmy.PrivacySettingActivity
import com.zaltabex.libbasecoreui.R as BaseR
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_user.R
import com.zaltabex.module_user.idle
import com.zaltabex.module_user.launch
import com.zaltabex.module_user.shownTexts
import com.zaltabex.module_user.tap
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import com.zaltabex.module_user.ui.login.LoginActivity
import com.zaltabex.module_user.ui.userinfo.UserInfoActivity
import com.zaltabex.module_user.ui.vip.OpenVipActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The 我的 tab: ComposeMineFragment in an activity, its rows tapped as a user taps them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MinePageTest {
    /**
     * Kept so refreshesOnResume can pause and resume the host.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity

    @Before
    fun showMinePage() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
        // commitNow attaches the fragment at once, so its content exists when the looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ComposeMineFragment()).commitNow()
        idle()
    }

    private fun nextScreen(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Draws the whole window into a bitmap and counts pixels that are exactly Color.RED. At xhdpi
     * the 360×640 dp screen is 720×1280 px. Real pixels need the NATIVE graphics mode on the tests
     * that use this.
     */
    private fun redPixels(): Int {
        idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it == Color.RED }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedbackRowOpensHelpCenterAndClearsItsDot() {
        assertTrue("the feedback row shows its red dot", redPixels() > 0)
        activity.tap("反馈与投诉")
        val help = launch(nextScreen().also { assertEquals(HelpCenterActivity::class.java.name, it.component!!.className) })
        assertTrue(help.shownTexts().toString(), "意见反馈" in help.shownTexts())
        // Visiting the help center clears the dot, and the redraw has no pure red left.
        assertEquals(0, redPixels())
    }

    @Test
    fun contactRowLeadsToCustomerService() {
        activity.tap("联系客服")
        val guidance = launch(nextScreen().also { assertEquals(ProblemGuidanceActivity::class.java.name, it.component!!.className) })
        guidance.tap("联系客服")
        // The guidance screen's own contact button starts the customer service screen.
        val service = launch(shadowOf(guidance).nextStartedActivity)
        assertTrue(service is CustomerServiceActivity)
        assertTrue(service.shownTexts().toString(), "客服邮箱：kf@example.com" in service.shownTexts())
    }

    @Test
    fun reportRowOpensReportScreen() {
        activity.tap("举报反馈")
        val report = launch(nextScreen())
        assertTrue(report is ReportFeedbackActivity)
        assertTrue(report.shownTexts().containsAll(listOf("举报反馈", "广告骚扰", "提交")))
    }

    @Test
    fun commentRowOpensStorePage() {
        activity.tap("给个好评")
        val store = nextScreen()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }

    @Test
    fun aboutUsRowOpensAboutPage() {
        activity.tap("关于我们")
        val about = launch(nextScreen())
        assertTrue(about.shownTexts().toString(), activity.getString(R.string.app_name) in about.shownTexts())
    }

    @Test
    fun headerAndCardOpenAccountScreens() {
        val app = shadowOf(activity.application)
        // With the logout flag set, the header opens login; with it cleared, it opens user info.
        MmkvUtils.save("LOGIN_OUT", true)
        activity.tap("登录/注册")
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        MmkvUtils.save("LOGIN_OUT", false)
        activity.tap("登录/注册")
        assertEquals(UserInfoActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // tap(null) picks the clickable Compose node with no text, which here opens the VIP
        // screen.
        activity.tap(null)
        assertEquals(OpenVipActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun privacyRowLeadsToTheShippedAgreements() {
        activity.tap("隐私设置")
        val settings = launch(shadowOf(activity.application).nextStartedActivity)
        assertTrue(settings is PrivacySettingActivity)
        for (title in listOf("隐私政策", "用户协议")) {
            settings.tap(title)
            val page = launch(shadowOf(settings).nextStartedActivity)
            assertTrue(page is PrivacyWebActivity && title in page.shownTexts())
            val url = shadowOf(page.findViewById<WebView>(BaseR.id.webView)).lastLoadedUrl
            // Strips the asset prefix from the loaded URL to read the same asset file, then checks
            // that its heading matches the row title.
            val html = page.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
            assertTrue(html, "<h2>$title</h2>" in html)
        }
    }

    @Test
    fun clearCacheCancelled() {
        activity.tap("清理缓存")
        val tips = ShadowDialog.getLatestDialog()
        assertTrue(tips.isShowing && "你确定要清除缓存吗？" in tips.window!!.decorView.shownTexts())
        tips.window!!.decorView.tap("取消")
        assertFalse(tips.isShowing)
        // Cancelling hides the dialog and opens no other one.
        assertEquals(tips, ShadowDialog.getLatestDialog())
    }

    @Test
    fun clearCacheConfirmedShowsLoadingUntilDone() {
        activity.tap("清理缓存")
        val tips = ShadowDialog.getLatestDialog()
        tips.window!!.decorView.tap("确定")
        val loading: Dialog = ShadowDialog.getLatestDialog()
        assertFalse(tips.isShowing)
        assertTrue(loading !== tips && loading.isShowing)
        // The loading dialog closes within 2 s of looper time and then the success toast shows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(loading.isShowing)
        // The toast's view holds that one text and nothing else.
        assertEquals(listOf("清理成功"), ShadowToast.getLatestToast().view!!.shownTexts())
    }

    @Test
    fun refreshesOnResume() {
        assertTrue("登录/注册" in activity.shownTexts())
        MmkvUtils.save("switch_pay_status", false)
        controller.pause().resume()
        // Turning switch_pay_status off and resuming redraws the page without the login header.
        assertFalse("the header goes with the pay switch", "登录/注册" in activity.shownTexts())
    }

    @Test
    fun refreshesOnLoginEvent() {
        assertTrue("登录/注册" in activity.shownTexts())
        UserInfoUtils.getInstance().userInfoEntity = UserInfoEntity().apply {
            token = "t1"
            userInfo = UserInfoEntity.UserInfoBean().apply { user_name = "小明" }
        }
        // Posting LOGIN_SUCCESS redraws the page with the stored user's name, without a resume.
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
        assertTrue(activity.shownTexts().toString(), "小明" in activity.shownTexts())
    }
}
