/*
 * Builds the list of permission entries for this app and emits it once to a LiveData scope. It
 * reads the app's requested permissions from the package manager and maps each to a permission
 * group. The source of that mapping depends on the API level: the platform itself below Q, or the
 * library's per-version maps from Q on. Special permissions and permissions with a group each
 * become one entry, labelled by fixed strings or by the group's label. Duplicates are dropped by
 * permission string and by label.
 */
package com.sy.module_permission_center_hmy.model

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.BODY_SENSORS_BACKGROUND
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.REQUEST_INSTALL_PACKAGES
import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.Manifest.permission.WRITE_SETTINGS
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LiveDataScope
import com.blankj.utilcode.util.LogUtils
import com.permissionx.guolindev.R
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS
import com.permissionx.guolindev.dialog.permissionMapOnT
import com.sy.module_permission_center_hmy.entity.PermissionData
import com.sy.module_permission_center_hmy.entity.permissionDescribeStr
import com.sy.module_permission_center_hmy.entity.permissionUseScenario
import com.sy.module_permission_center_hmy.entity.permissionUseStr

/**
 * The list is emitted even when an exception stops the loop, so the observer then receives
 * whatever was collected before the failure.
 */
internal suspend fun PrivacyViewModel.loadPermissionInfo(
    scope: LiveDataScope<List<PermissionData>>,
    context: Context,
    fromCollection: Boolean) {

    val permissions: ArrayList<PermissionData> = arrayListOf()
    val version = Build.VERSION.SDK_INT
    runCatching {
        // The flags-object overload is chosen only when the level equals 33 exactly. Every other
        // level uses the int-flag overload.
        val packageInfo = if(Build.VERSION.SDK_INT==Build.VERSION_CODES.TIRAMISU){
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
            )
        }else{
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
        }
        // 循环请求的权限
        packageInfo.requestedPermissions!!.forEach { permission ->
            // 按系统版本获取权限组
            val permissionsGroup: String? = when {
                // Below Q the group comes from the platform. An unknown permission gives a null
                // group, and the permission is then kept only if it is special.
                version < Build.VERSION_CODES.Q -> {
                    try {
                        context.packageManager.getPermissionInfo(
                            permission,
                            0
                        ).group
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        null
                    }
                }
                // 是否系统版本是10
                version == Build.VERSION_CODES.Q -> {
                    permissionMapOnQ[permission]
                }
                version == Build.VERSION_CODES.R -> {
                    permissionMapOnR[permission]
                }
                version == Build.VERSION_CODES.S -> {
                    permissionMapOnS[permission]
                }
                else -> {
                    permissionMapOnT[permission]
                }
            }
            val isSpecialPermission = allSpecialPermissions.contains(permission)
            // A special permission is added unless an entry already has its string. Any other
            // permission needs a known group that no entry holds yet. For example, with
            // fromCollection false, the first permission of a group is stored under the group
            // string, so a later permission of the same group is skipped.
            if ((isSpecialPermission &&
                        (permissions.firstOrNull { it.permissionStr == permission } == null))
                ||
                (permissionsGroup != null &&
                        permissions.firstOrNull { it.permissionStr == permissionsGroup } == null)) {
                val permissionGroupInfo =
                    permissionsGroup?.let {
                        // Throws if the group is unknown to the platform, which ends the whole
                        // loop through runCatching.
                        context.packageManager.getPermissionGroupInfo(
                            it,
                            0
                        )
                    }

                //权限描述
                val permissionDescribe= permissionDescribeStr[permission]
                    ?:permissionGroupInfo?.let {
                        context.getString(permissionGroupInfo.descriptionRes)
                    } ?: ""

                // 权限开关是否打开
                val permissionSwitch = getPermissionSwitch(permission,context)

                //权限字符串
                val permissionsGroupMean = permissionUseStr[permission] ?: permissionsGroup ?:permission
                //权限名字
                val groupName: String
                val icon: Int
                when (permission) {
                    ACCESS_BACKGROUND_LOCATION -> {
                        groupName = context.getString(R.string.permissionx_access_background_location)
                        icon = permissionGroupInfo?.icon?:com.sy.module_permission_center_hmy.R.mipmap.module_permission_ic_location
                    }
                    SYSTEM_ALERT_WINDOW -> {
                        groupName = context.getString(R.string.permissionx_system_alert_window)
                        icon = R.drawable.permissionx_ic_alert
                    }
                    WRITE_SETTINGS -> {
                        groupName = context.getString(R.string.permissionx_write_settings)
                        icon = R.drawable.permissionx_ic_setting
                    }
                    MANAGE_EXTERNAL_STORAGE -> {
                        groupName = context.getString(R.string.permissionx_manage_external_storage)
                        icon = permissionGroupInfo?.icon?:com.sy.module_permission_center_hmy.R.mipmap.module_permission_ic_storage
                    }
                    REQUEST_INSTALL_PACKAGES -> {
                        groupName = context.getString(R.string.permissionx_request_install_packages)
                        icon = R.drawable.permissionx_ic_install
                    }
                    POST_NOTIFICATIONS -> {
                        // Below 33 it gets the library's fixed label and icon. From 33 on it is
                        // treated like a normal grouped permission.
                        if (version < Build.VERSION_CODES.TIRAMISU) {
                            groupName = context.getString(R.string.permissionx_post_notification)
                            icon= R.drawable.permissionx_ic_notification
                        } else {
                            groupName = permissionGroupInfo?.let {
                                context.getString(permissionGroupInfo.labelRes)
                            }?:""
                            icon = permissionGroupInfo?.icon?:0
                        }
                    }
                    BODY_SENSORS_BACKGROUND -> {
                        groupName = context.getString(R.string.permissionx_body_sensor_background)
                        icon = permissionGroupInfo?.icon?:com.sy.module_permission_center_hmy.R.mipmap.module_permission_ic_storage
                    }
                    else -> {
                        // Without group info the name is empty and the icon is 0.
                        groupName = permissionGroupInfo?.let {
                            context.getString(permissionGroupInfo.labelRes)
                        }?:""
                        icon = permissionGroupInfo?.icon?:0
                    }
                }
                // 如果与之前添加的权限组不一致
                if ((permissions.firstOrNull { it.name == groupName } == null)) {
                    permissions.add(PermissionData(
                        name = groupName, //标题
                        icon = icon, //图标
                        describe = permissionDescribe, //描述
                        switch = permissionSwitch, // 权限开关状态
                        permissionStr = if(fromCollection){permissionsGroupMean}else{permissionsGroup?:permission}, //权限字符串
                        useScenario = permissionUseScenario[permission] ?: "",  //使用场景
                        permission = permission   //单次权限
                    ))
                }
            }
        }
    }.onFailure {
        it.printStackTrace()
        LogUtils.d("getPermissionInfo: ${Unit}")
    }
    // Runs after success or failure alike.
    scope.emit(permissions)
}
