package com.sy.module_permission_center_hmy.model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.sy.module_permission_center_hmy.entity.PermissionData
import java.io.File

/**
 * The permission centre's data: the app's requested permissions with their state, and the export
 * of the user's information.
 */
class PrivacyViewModel : BaseViewModel2() {

    fun getPermissionInfo(context: Context, fromCollection: Boolean = false): LiveData<List<PermissionData>> =
        liveData { loadPermissionInfo(this, context, fromCollection) }

    /** Whether the permission is granted now; special permissions have their own system check. */
    fun getPermissionSwitch(permission: String, context: Context): Boolean = when (permission) {
        Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
        Manifest.permission.WRITE_SETTINGS -> Settings.System.canWrite(context)
        Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()
        Manifest.permission.REQUEST_INSTALL_PACKAGES ->
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager.canRequestPackageInstalls()
        Manifest.permission.POST_NOTIFICATIONS -> NotificationManagerCompat.from(context).areNotificationsEnabled()
        else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** Writes the text to a .txt file in the public Download folder and tells where. */
    fun saveUserInfo(context: Context, text: String) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(dir, "userinfo_${System.currentTimeMillis()}.txt")
        val message = runCatching {
            dir.mkdirs()
            file.writeText(text)
            "已保存至${file.absolutePath}"
        }.getOrElse { "保存失败：${it.message}" }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
