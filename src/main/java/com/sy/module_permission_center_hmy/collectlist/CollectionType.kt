/*
 * Three parcelable singleton kinds of collected information, one of which is passed in an intent
 * to choose which list opens.
 */
package com.sy.module_permission_center_hmy.collectlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 采集信息的类型
 *
 */
sealed class CollectionType : Parcelable {

    @Parcelize
    data object UsedPermissionInfo : CollectionType()

    @Parcelize
    data object UserInfo : CollectionType()

    @Parcelize
    data object DeviceInfo : CollectionType()
}
