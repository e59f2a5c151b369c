/*
 * Texts of the permissions the manifest requests, keyed by permission: what it allows, the
 * purpose shown in the personal-information permission list, and where the app uses it.
 */
package com.sy.module_permission_center_hmy.entity

import android.Manifest

/**
 * Long description per permission, keyed by the Manifest.permission constant string. A permission
 * absent from the map gives null from get, so any other permission needs a fallback text.
 */
val permissionDescribeStr: Map<String, String> = mapOf(
    Manifest.permission.INTERNET to "允许应用访问网络，用于加载课程、视频与账号数据",
    Manifest.permission.ACCESS_NETWORK_STATE to "允许应用获取网络连接状态，用于判断当前是否联网",
    Manifest.permission.ACCESS_WIFI_STATE to "允许应用获取WLAN连接信息，用于展示当前设备的网络地址",
    Manifest.permission.ACCESS_FINE_LOCATION to "允许应用获取设备的位置信息，用于展示当前设备的定位信息",
    Manifest.permission.ACCESS_COARSE_LOCATION to "允许应用获取设备的大致位置，用于展示当前设备的定位信息",
    Manifest.permission.WRITE_EXTERNAL_STORAGE to "允许应用读写设备上的文件，用于导出您的个人信息",
    Manifest.permission.READ_MEDIA_IMAGES to "允许应用访问设备上的照片与文件，用于导出您的个人信息"
)

/**
 * Short purpose label per permission. Both location permissions share one label, so two rows can
 * show the same text.
 */
val permissionUseStr: Map<String, String> = mapOf(
    Manifest.permission.INTERNET to "访问网络",
    Manifest.permission.ACCESS_NETWORK_STATE to "获取网络状态",
    Manifest.permission.ACCESS_WIFI_STATE to "获取WLAN信息",
    Manifest.permission.ACCESS_FINE_LOCATION to "获取位置信息",
    Manifest.permission.ACCESS_COARSE_LOCATION to "获取位置信息",
    Manifest.permission.WRITE_EXTERNAL_STORAGE to "读写存储文件",
    Manifest.permission.READ_MEDIA_IMAGES to "访问照片与文件"
)

/**
 * Usage scenario per permission, keyed by the same seven permissions as the two maps above.
 * Keeping the key sets equal lets one key look up all three texts.
 */
val permissionUseScenario: Map<String, String> = mapOf(
    Manifest.permission.INTERNET to "使用本APP时",
    Manifest.permission.ACCESS_NETWORK_STATE to "使用本APP时",
    Manifest.permission.ACCESS_WIFI_STATE to "查看当前设备信息时",
    Manifest.permission.ACCESS_FINE_LOCATION to "查看当前设备信息时",
    Manifest.permission.ACCESS_COARSE_LOCATION to "查看当前设备信息时",
    Manifest.permission.WRITE_EXTERNAL_STORAGE to "导出个人信息时",
    Manifest.permission.READ_MEDIA_IMAGES to "导出个人信息时"
)
