/*
 * Drives the privacy centre's pages under Robolectric. It covers navigation from the settings
 * page, consent revocation that ends the process and relaunches the app, and a permission list
 * built from the requested permissions and their grant state. It also covers the personal ad
 * switch kept in MMKV, a user info export that needs a media permission, and the collection
 * tables. Helpers start activities, follow the intent the last tap started, read RecyclerView
 * rows, and wait for the asynchronously filled grid. ProcessEnded, raised through the configured
 * ShadowEndingProcess, lets the revocation test go on after the process ends.
 */
package com.sy.module_permission_center_hmy

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowEndingProcess::class])
class PrivacyCentreTest {
    /**
     * This is a new Application for each test, since Robolectric gives each test its own.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** utilcodex keeps the first Application it saw; each test has a new one. */
    @Before
    fun useThisTestsApp() {
        Utils.init(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() runs create, start and resume, and the idle lets work the activity posted finish
     * before the test reads its views.
     */
    private fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Pops the next started intent and fails unless it targets type. The !! throws if the intent
     * has no component.
     */
    private fun nextStarted(type: Class<out Activity>): Intent =
        shadowOf(app).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    /** The activity the last tap started, started the same way. */
    private fun <A : Activity> started(type: Class<A>): A = start(type, nextStarted(type))

    /**
     * Only rows already laid out have a holder, so the !! throws for any other position.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int): String = requireViewById<TextView>(id).text.toString()

    @Suppress("UNCHECKED_CAST")
    private fun Activity.cells(): List<String> {
        val grid = requireViewById<RecyclerView>(R.id.rclInfoList)
        // Waits up to 200 rounds of 20 ms for the list to fill, then returns its cells as one flat
        // list. With six columns and a header row, a table of two entries has 3 * 6 = 18 cells.
        repeat(200) { if (grid.adapter!!.itemCount == 0) { Thread.sleep(20); idle() } }
        return (grid.adapter as ListAdapter<String, *>).currentList
    }

    /** The framework's permission groups, as a device has them. */
    private fun addPermissionGroups() {
        // Each group name maps to the suffix of its framework label and description strings, so
        // the rows read as a device shows them, such as "Location".
        mapOf("LOCATION" to "location", "READ_MEDIA_VISUAL" to "readMediaVisual").forEach { (group, res) ->
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = "android.permission-group.$group"
                packageName = "android"
                labelRes = app.resources.getIdentifier("permgrouplab_$res", "string", "android")
                descriptionRes = app.resources.getIdentifier("permgroupdesc_$res", "string", "android")
            })
        }
    }

    /**
     * Stores a user with fixed profile fields, and the later checks compare masked and exported
     * forms against them.
     */
    private fun login(token: String) = UserInfoUtils.getInstance().setUserInfoEntity(UserInfoEntity().apply {
        this.token = token
        userInfo = UserInfoEntity.UserInfoBean().apply {
            user_id = 1001; phone = "13812345678"; user_name = "小明"; share_id = "S20240001"
        }
    })

    @Test
    fun privacySettings_opensListsAndRevokesConsent() {
        login("token-1")
        val activity = start(PrivacySettingActivity::class.java)
        // A logged-in user makes the profile group visible.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.groupUserInfo).visibility)
        activity.requireViewById<RecyclerView>(R.id.rclUserInfo).row(0).performClick()
        nextStarted(UserInfoActivity::class.java)
        val permissionRows = activity.requireViewById<RecyclerView>(R.id.rclPermissionManager)
        // Permission rows: row 0 revokes consent, row 1 opens the permission manager and row 2
        // opens the personal ad page.
        permissionRows.row(1).performClick()
        nextStarted(PermissionManagerActivity::class.java)
        permissionRows.row(2).performClick()
        nextStarted(PersonalAdManagerActivity::class.java)

        val agreements = activity.requireViewById<RecyclerView>(R.id.rclAgreement)
        agreements.row(3).performClick()
        val third = started(ThirdManifestActivity::class.java).cells()
        // The table has seven rows of six cells: the header and six SDK entries. Cells 6 and 7 are
        // the first entry's first two columns.
        assertEquals(7 * 6, third.size)
        assertEquals(listOf("友盟+ SDK", "友盟同欣（北京）科技有限公司"), third.subList(6, 8))
        agreements.row(2).performClick()
        started(PersonInfoCollectionListActivity::class.java)
        agreements.row(5).performClick()
        assertEquals("订阅须知", started(PrivacyWebActivity::class.java).window.decorView.text(R.id.tvTitle))

        // 隐私政策授权撤销: the flag is reset, the launcher restarted and the process ended
        permissionRows.row(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The latest dialog is the revoke confirmation, told apart by its title.
        assertEquals(app.getString(R.string.privacy_revoke_title), dialog.window!!.decorView.text(R.id.tvTitle))
        // Confirming ends the process, and the shadow throws ProcessEnded at that point. Reaching
        // the next line therefore means the process was not ended.
        try {
            dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
            throw AssertionError("the process was not ended")
        } catch (ended: ShadowEndingProcess.ProcessEnded) {
        }
        // The flag is read with default true, so false proves it was written.
        assertFalse(MmkvUtils.get("privacyDialogIsShow", true))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, relaunch.action)
        // The relaunch clears the task, so no page of the old stack stays under it.
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // the relaunched app asks for consent again; 不同意 closes it
        val main = start(Class.forName(relaunch.component!!.className) as Class<Activity>, relaunch)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun permissionManager_listsGroupsWithState_emptyListShowsTip() {
        addPermissionGroups()
        // The mutable package info lets the test change the requested permissions, and the
        // original array is kept so it can be restored.
        val packageInfo = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        val requested = packageInfo.requestedPermissions
        // With INTERNET alone, no listed group is requested, so the empty tip shows and the list
        // hides.
        packageInfo.requestedPermissions = arrayOf(Manifest.permission.INTERNET)
        val controller = Robolectric.buildActivity(PermissionManagerActivity::class.java).setup()
        idle()
        val activity = controller.get()
        val list = activity.requireViewById<RecyclerView>(R.id.rclPrivacyManager)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.tvEmptyTip).visibility)
        assertEquals(View.GONE, list.visibility)

        // back from the system settings: the list is read again
        packageInfo.requestedPermissions = requested
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The list is rebuilt on resume, which picks up the restored permissions and the new
        // grant.
        controller.pause().resume()
        idle()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.tvEmptyTip).visibility)
        // Two groups appear: location, with fine location granted, reads on, and photos and
        // videos, not granted, reads off.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Location", list.row(0).text(R.id.tvName))
        assertEquals("已开启", list.row(0).text(R.id.tvSwitch))
        assertEquals("Photos and videos", list.row(1).text(R.id.tvName))
        assertEquals("已关闭", list.row(1).text(R.id.tvSwitch))

        list.row(0).performClick()
        // A row tap opens a sheet that repeats that row's name and description.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("Location", sheet.text(R.id.tvName))
        assertEquals(list.row(0).text(R.id.tvDescribe), sheet.text(R.id.tvDescribe))
        // the device's settings app
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}"))
        // Registers an app for the details settings intent so that the intent resolves on this
        // device.
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppInfo" }
        })
        activity.requireViewById<View>(R.id.tvGoSetting).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun personalAd_switchIsKeptUnderRecommendSwitch() {
        // The switch is on by default.
        val switch = start(PersonalAdManagerActivity::class.java).requireViewById<CompoundButton>(R.id.stRecommend)
        assertTrue(switch.isChecked)
        switch.performClick()
        // The stored value is read with default true, so false proves the switch was written.
        assertFalse(MmkvUtils.get("recommend_switch", true))
        assertEquals("已关闭！", ShadowToast.getTextOfLatestToast())
        // A new page reads the stored value back.
        assertFalse(start(PersonalAdManagerActivity::class.java).requireViewById<CompoundButton>(R.id.stRecommend).isChecked)
    }

    @Test
    fun userInfo_showsRowsAndExportsOnlyWithPermission() {
        // with no user stored the page opens without rows or the save button
        UserInfoUtils.getInstance().setUserInfoEntity(null)
        val empty = start(UserInfoActivity::class.java)
        assertEquals(View.GONE, empty.requireViewById<View>(R.id.tvSaveInfo).visibility)
        assertEquals(0, empty.requireViewById<RecyclerView>(R.id.rclUserInfo).adapter!!.itemCount)
        // An empty token still yields six rows, so the rows follow the stored user, not the token.
        login("")
        val activity = start(UserInfoActivity::class.java)
        val rows = activity.requireViewById<RecyclerView>(R.id.rclUserInfo)
        assertEquals(6, rows.adapter!!.itemCount)
        // Row 1 holds the phone in full here, unlike the masked form in the collection list.
        assertEquals("13812345678", rows.row(1).text(R.id.tvDescribe))
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val save = activity.requireViewById<View>(R.id.tvSaveInfo)

        save.performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        // Saving asks for READ_MEDIA_IMAGES alone.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // A denial gives a toast and writes nothing to Downloads.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast())
        assertTrue(downloads.listFiles().isNullOrEmpty())

        // Once the permission is granted, one file is written with its fields separated by blank
        // lines, and the toast gives its path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        save.performClick()
        idle()
        val file = downloads.listFiles()!!.single()
        assertTrue(file.readText().startsWith("用户ID：1001\n\n用户手机：13812345678\n\n用户名称：小明"))
        assertEquals("已保存至${file.absolutePath}", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun collectionLists_userDeviceAndPermissionTables() {
        login("token-1")
        addPermissionGroups()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val menu = start(PersonInfoCollectionListActivity::class.java)

        // Each menu entry opens the same list activity with a different table.
        menu.requireViewById<View>(R.id.tvUserInfo).performClick()
        val user = started(com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity::class.java).cells()
        // Cells 6 to 11 are the first entry's six columns. The last is the masked phone, which
        // keeps three digits before the stars and four after.
        assertEquals(listOf("手机号", "用户登录或注册APP的标识", "登录、注册", "本APP", "已收集", "138****5678"), user.subList(6, 12))
        // Cell 17 ends the second entry, and its value keeps three characters on each side of the
        // stars.
        assertEquals("S20***001", user[17])

        menu.requireViewById<View>(R.id.tvDeviceInfo).performClick()
        val device = started(com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity::class.java).cells()
        assertEquals("信息内容", device[5])
        // Cells 36 to 41 are the seventh row, location, and cells 40 and 41 hold its count and
        // "/".
        assertEquals(listOf("定位信息", "0次", "/"), listOf(device[36], device[40], device[41]))

        menu.requireViewById<View>(R.id.tvUsePermissionInfo).performClick()
        val used = started(com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity::class.java).cells()
        // The table has a header and two group rows, location and photos and videos.
        assertEquals(3 * 6, used.size)
        assertEquals("授权时间", used[5])
        assertEquals(listOf("Location", "获取位置信息", "查看当前设备信息时", "本APP", "已开启"), used.subList(6, 11))
        // A granted group shows its grant time as digits in year.month.day hour:minute form.
        assertTrue(used[11].matches(Regex("\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}:\\d{2}")))
        // The second group is off, and its time cell holds "/".
        assertEquals(listOf("已关闭", "/"), used.subList(16, 18))
    }
}
