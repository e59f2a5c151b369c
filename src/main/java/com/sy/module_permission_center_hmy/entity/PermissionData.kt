/*
 * Holds one permission entry for display: label, icon, description, granted state, the permission
 * or group string, usage scenario and the single permission. It is parcelled by hand so it can
 * travel in Bundles and Intents.
 */
package com.sy.module_permission_center_hmy.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  权限数据
 */
data class PermissionData(
    val name:String, //标题
    val icon:Int,   //图标
    val describe:String,    //描述
    val switch:Boolean,    //开关是否开启
    val permissionStr:String,  //权限字符串
    val useScenario:String,  //使用场景
    val permission:String   //单次权限
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order. createFromParcel must read them in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeString(describe)
        // The Boolean is stored as an Int: 1 for true, 0 for false.
        parcel.writeInt(if (switch) 1 else 0)
        parcel.writeString(permissionStr)
        parcel.writeString(useScenario)
        parcel.writeString(permission)
    }

    companion object CREATOR : Parcelable.Creator<PermissionData> {
        override fun createFromParcel(parcel: Parcel): PermissionData {
            val name = parcel.readString()
            val icon = parcel.readInt()
            val describe = parcel.readString()
            val switch = parcel.readInt() != 0
            val permissionStr = parcel.readString()
            val useScenario = parcel.readString()
            val permission = parcel.readString()
            // Every string was written from a non-null property, so `!!` fails only on a parcel
            // that was not produced by writeToParcel.
            return PermissionData(name!!, icon, describe!!, switch,permissionStr!!,useScenario!!,permission!!)
        }

        override fun newArray(size: Int): Array<PermissionData?> {
            return arrayOfNulls(size)
        }
    }
}
