// Stand-in for React Native's permission interfaces.
package com.facebook.react.modules.core

fun interface PermissionListener {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray): Boolean
}

/**
 * Unlike React Native's interface, it lacks checkPermission, checkSelfPermission and
 * shouldShowRequestPermissionRationale.
 */
interface PermissionAwareActivity {
    fun requestPermissions(permissions: Array<out String>?, requestCode: Int, listener: PermissionListener?)
}
