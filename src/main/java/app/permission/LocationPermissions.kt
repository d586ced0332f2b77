/*
 * Lists the fine and coarse location permissions, which are requested and checked together.
 */
package app.permission

import android.Manifest

/**
 * 需要申请的定位相关权限
 */
object LocationPermissions {
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
