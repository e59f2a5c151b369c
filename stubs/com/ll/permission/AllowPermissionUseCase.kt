/*
 * Stand-in for the private com.ll.permission library, which no registry serves: asks through
 * PermissionX for the picture/storage permission and runs the action once it is granted.
 */
package com.ll.permission

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object AllowPermissionUseCase {

    /** [scene] names the use (e.g. "userinfo_save"); [tip] is shown when the permission is refused. */
    fun useGalleryImages(activity: FragmentActivity, scene: String, tip: String, onGranted: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        PermissionX.init(activity).permissions(permission).request { allGranted, _, _ ->
            if (allGranted) onGranted() else Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show()
        }
    }
}
