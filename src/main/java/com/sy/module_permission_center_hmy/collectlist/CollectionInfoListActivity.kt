/*
 * Shows, as a six-column text grid, one of three privacy disclosure tables chosen by the
 * CollectionType passed to start: basic user data, current device data, or the app's permission
 * list. onCreate reads the type, titles the action bar, binds the grid adapter and then calls
 * initData, which first appends a header row to dataList and then the rows for that type. Each
 * path flattens every CollectionInfo in dataList through toListItem into one list of strings and
 * submits it to infoListAdapter, so the header must be added before any rows. Device data can
 * finish late: a location listener appends its row on the first fix and resubmits, and onDestroy
 * unregisters it.
 */
package com.sy.module_permission_center_hmy.collectlist

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityCollectionInfoListBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemThirdManifestBinding
import com.sy.module_permission_center_hmy.entity.PermissionData
import com.sy.module_permission_center_hmy.model.PrivacyViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class CollectionInfoListActivity : AppCompatActivity() {

    companion object {
        private const val COLLECTION_TYPE = "collection_type"
        /**
         * Passes the type as an extra; onCreate reads it back with getParcelableExtra, so
         * CollectionType has to be Parcelable, and it falls back to UserInfo when the extra is
         * absent.
         */
        @JvmStatic
        fun start(context: Context, collectionType: CollectionType) {
            val starter = Intent(context, CollectionInfoListActivity::class.java)
            starter.putExtra(COLLECTION_TYPE, collectionType)
            context.startActivity(starter)
        }
    }


    private var binding: ModulePermissionActivityCollectionInfoListBinding? = null
    /**
     * Set once in onCreate from the bindAdapter result; initData and the location listener submit
     * to it, so it must be assigned before initData runs.
     */
    lateinit var infoListAdapter: ViewBindAdapter<String, ModulePermissionItemThirdManifestBinding>
    /**
     * Rows in display order, header first; every submit flattens the whole list, and the shown
     * code only ever appends to it.
     */
    private val dataList = mutableListOf<CollectionInfo>()
    /** The listener waiting for a location fix, removed at destroy if none came. */
    private var locationListener: LocationListener? = null

    /**
     * Created lazily on first access, which happens only in the permission-list path.
     */
    private val model: PrivacyViewModel by lazy {
        ViewModelProvider(this)[PrivacyViewModel::class.java]
    }
    /**
     * Gives minute-precision times with dot-separated year, month and day in the device locale;
     * used for the time column of granted permissions.
     */
    private val timeFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView; the colour and icon mode follow the app's default night
        // mode.
        initStatusBarColor()
        binding = ModulePermissionActivityCollectionInfoListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // A missing intent or missing extra falls back to UserInfo.
        val collectionType = intent?.getParcelableExtra<CollectionType>(COLLECTION_TYPE) ?: CollectionType.UserInfo
        binding?.myActionBar?.setTitle(
            when(collectionType){
                CollectionType.UserInfo -> "用户基本信息"
                CollectionType.DeviceInfo -> "当前设备信息"
                CollectionType.UsedPermissionInfo -> "个人信息权限清单"
            }
        )

        binding!!.rclInfoList.bindAdapter<String, ModulePermissionItemThirdManifestBinding> {
            // Six spans per row and each submitted string fills one cell, so six consecutive
            // strings form one table row.
            layoutManager = GridLayoutManager(this@CollectionInfoListActivity, 6)
            // Colour goes by adapter position: positions 0 to 5 fill the first grid row and get
            // the darker #333333, so position 5 is dark while position 6, the first cell of the
            // second row, is grey #858585.
            onBindViewWithHolder { holder, itemBinding, itemData ->
                if (holder.layoutPosition < 6) {
                    //第一行显示颜色
                    itemBinding.tvName.setTextColor(Color.parseColor("#333333"))
                } else {
                    itemBinding.tvName.setTextColor(Color.parseColor("#858585"))
                }
                itemBinding.tvName.text = itemData
            }
        }.run {
            // Keeps the adapter returned by bindAdapter so initData and the listener can submit
            // lists to it.
            infoListAdapter = this
        }
        initData(collectionType)
    }

    private fun initData(collectionType: CollectionType){
        // lifecycleScope runs this on the main thread and cancels it when the activity is
        // destroyed; nothing inside suspends, so it completes in one pass.
        lifecycleScope.launch {
            // The header row comes first; its last column is labelled as grant time only for the
            // permission list and as information content otherwise.
            dataList.add(
                CollectionInfo(
                    "信息名称", "使用目的", "使用场景", "收集主体", "收集情况",
                    if (collectionType == CollectionType.UsedPermissionInfo) "授权时间" else "信息内容"
                )
            )

            when (collectionType) {
                CollectionType.DeviceInfo -> {
                    var locationText = "/"
                    var ip = "/"
                    //判断连接方式
                    val wifiManager = BaseApplication.getApplication().applicationContext.getSystemService(WIFI_SERVICE) as? WifiManager
                    if (wifiManager != null && wifiManager.isWifiEnabled) {
                        ip = intToIp(wifiManager.connectionInfo.ipAddress)
                    }
                    val devicesInfo = CollectionInfo(
                        "硬件型号",
                        "安全风控、用户分析",
                        "应用首次启动时获取",
                        "本APP",
                        "1次",
                         DeviceUtils.getModel()
                    )
                    dataList.add(devicesInfo)

                    dataList.add(CollectionInfo(
                        "操作系统版本",
                        "用户个人IP显示",
                        "用户使用本APP时",
                        "本APP",
                        "1次",
                        "Android${DeviceUtils.getSDKVersionName()}"
                    ))
                    // 硬件地址
                    dataList.add(CollectionInfo(
                        "网络设备硬件地址",
                        "保障您正常使用本产品/或服务以及保障您的账号安全",
                        "用户使用本APP时",
                        "本APP",
                        "1次",
                        ip
                    ))
                    // 设备硬件序列号
                    dataList.add(CollectionInfo(
                        "设备硬件序列号",
                        "保障您正常使用本产品/或服务以及保障您的账号安全",
                        "用户使用本APP时",
                        "本APP",
                        "1次",
                        Build.SERIAL
                    ))
                    // 安卓ID
                    dataList.add(CollectionInfo(
                        "Android ID",
                        "保障您正常使用本产品/或服务以及保障您的账号安全",
                        "用户使用本APP时",
                        "本APP",
                        "1次",
                         DeviceUtils.getAndroidID()
                    ))

                    // 定位信息
                    if (ActivityCompat.checkSelfPermission(
                            this@CollectionInfoListActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(
                            this@CollectionInfoListActivity,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        // Reached only when both fine and coarse location are granted; if either
                        // is missing, the else branch adds a location row counted 0 times with "/"
                        // content right away.
                        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                        // The location row is not part of the first submit below; when the first
                        // fix arrives this appends it after all other rows, flattens dataList
                        // again and resubmits, then unregisters itself so later fixes add no
                        // duplicate row.
                        val locationListener = object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                // Longitude comes before latitude in the displayed text.
                                locationText = "${location.longitude},${location.latitude}"
                                dataList.add(
                                    CollectionInfo(
                                        "定位信息",
                                        "保障您正常使用本产品/或服务以及保障您的账号安全",
                                        "用户使用本APP时",
                                        "本APP",
                                        "1次",
                                        locationText
                                    )
                                )
                                val displayList = mutableListOf<String>()
                                dataList.forEach { info ->
                                    displayList.addAll(info.toListItem())
                                }
                                infoListAdapter.submitList(displayList)
                                // 只需取一次位置
                                locationManager.removeUpdates(this)
                            }
                        }

                        // Stored in the field so onDestroy can unregister it if the activity
                        // closes before a fix arrives.
                        this@CollectionInfoListActivity.locationListener = locationListener
                        // Network provider only, with no minimum interval and a 1000 m minimum
                        // distance; callbacks come on the main looper because this call runs on
                        // the main thread.
                        locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            0L,
                            1000f,
                            locationListener
                        )
                    } else {
                        dataList.add(
                            CollectionInfo(
                                "定位信息",
                                "保障您正常使用本产品/或服务以及保障您的账号安全",
                                "用户使用本APP时",
                                "本APP",
                                "0次",
                                "/"
                            )
                        )
                    }
                    // Submitted immediately with the header and the five device rows, plus the
                    // 0-count location row when permission is missing.
                    val displayList = mutableListOf<String>()
                    dataList.forEach { info ->
                        displayList.addAll(info.toListItem())
                    }
                    infoListAdapter.submitList(displayList)
                }

                CollectionType.UsedPermissionInfo -> {
                    // Observed with the activity as lifecycle owner, so emissions arrive only
                    // while it is started and stop at destroy; each emitted list is appended to
                    // dataList by fillPermissionList, which submits the whole table.
                    model.getPermissionInfo(this@CollectionInfoListActivity,true).observe(this@CollectionInfoListActivity){ list ->
                        lifecycleScope.launch {
                            list.fillPermissionList(
                                dataList,
                                this@CollectionInfoListActivity,
                                infoListAdapter
                            )
                        }
                    }
                }

                CollectionType.UserInfo -> {
                    // The phone row depends on isPhoneNum and the nickname row on isLogin; each
                    // shows a masked value and "collected" when its flag is set, and "/" with "not
                    // collected" otherwise.
                    val isPhone = UserInfoUtils.getInstance().isPhoneNum
                    val isNickName = UserInfoUtils.getInstance().isLogin

                    CollectionInfo(
                        "手机号",
                        "用户登录或注册APP的标识",
                        "登录、注册",
                        "本APP",
                        if (isPhone) "已收集" else "未收集",
                        if (isPhone) {
                            UserInfoUtils.getInstance().userInfoEntity.userInfo.phone.getHideMiddleDigits()
                        } else "/"
                    ).run {
                        dataList.add(this)
                    }

                    CollectionInfo(
                        "昵称",
                        "创建账号",
                        "首次注册、创建账号",
                        "本APP",
                        if (isNickName) "已收集" else "未收集",
                        if (isNickName) {
                            // The nickname row's content comes from share_id, masked the same way
                            // as the phone number.
                            UserInfoUtils.getInstance().userInfoEntity.userInfo.share_id.getHideMiddleDigits()
                        } else "/"
                    ).run {
                        dataList.add(this)
                    }

                    // Header, phone row and nickname row, flattened in that order.
                    val displayList = mutableListOf<String>()
                    dataList.forEach { info ->
                        displayList.addAll(info.toListItem())
                    }
                    infoListAdapter.submitList(displayList)
                }
            }
        }
    }

    /**
     * One row per permission after the header: the system keeps no grant time, so a granted
     * permission shows the time its state was read.
     */
    private fun List<PermissionData>.fillPermissionList(
        dataList: MutableList<CollectionInfo>,
        context: Context,
        adapter: ViewBindAdapter<String, ModulePermissionItemThirdManifestBinding>
    ) {
        forEach {
            // Within one call every granted row gets the same current minute; the collection
            // column shows opened or closed from switch, and a closed permission shows "/" for the
            // time.
            dataList.add(CollectionInfo(it.name, it.permissionStr, it.useScenario, "本APP",
                if (it.switch) "已开启" else "已关闭", if (it.switch) timeFormat.format(Date()) else "/"))
        }
        // Submits the whole table, header included, flattened the same way as the other paths.
        adapter.submitList(dataList.flatMap { it.toListItem() })
    }

    override fun onDestroy() {
        // Dropping the binding releases the reference to the view tree.
        binding = null
        // Unregisters the location listener if one was stored; without location permission none
        // was stored and nothing is called.
        locationListener?.let { (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
        super.onDestroy()
    }

    private fun initStatusBarColor() {
        // MODE_NIGHT_NO gives a white bar; any other default mode, including follow-system or
        // unspecified, gives black.
        BarUtils.setStatusBarColor(
            this,
            when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_NO -> {
                    ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.white)
                }
                else -> {
                    ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.black)
                }
            }
        )
        // Light mode, which draws dark icons, is on only for MODE_NIGHT_NO, pairing dark icons
        // with the white bar and light icons with the black one.
        BarUtils.setStatusBarLightMode(
            this,
            when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_NO -> {
                    true
                }
                else -> {
                    false
                }
            }
        )
    }
}
