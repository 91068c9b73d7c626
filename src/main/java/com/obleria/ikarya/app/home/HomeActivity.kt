package com.obleria.ikarya.app.home

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView
import com.tkporter.sendsms.SendSMSPackage

class HomeActivity : ReactActivity(), PermissionAwareActivity {
    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return object : ReactActivityDelegate(this, mainComponentName) {
            override fun createRootView(): ReactRootView { //THIS IS JUST FOR GESTURE HANDLER
                return RNGestureHandlerEnabledRootView(this@HomeActivity)
            }
        }
    }

    override fun getMainComponentName(): String = "App"

    private val permissionRequestListeners = mutableMapOf<Int, PermissionListener>()

    override fun requestPermissions(
        permissions: Array<out String>?,
        requestCode: Int,
        listener: PermissionListener?
    ) {
        // Below Marshmallow, permissions are granted at install time, so every requested
        // permission is reported as granted right away and no listener is stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener?.onRequestPermissionsResult(
                requestCode,
                permissions,
                (permissions ?: arrayOf()).map { PackageManager.PERMISSION_GRANTED }
                    .toIntArray(),
            )
            return
        }
        // Store listener under the requestCode so it can be retrieved later on
        // in onRequestPermissionsResult, where the listener is removed again.
        // Nothing is requested or stored when the permissions list is empty
        if ((permissions?.size ?: 0) == 0) {
            return
        }

        if (listener != null) {
            // A later request with the same code replaces the earlier listener. A null listener
            // still triggers the request, but nothing is notified.
            permissionRequestListeners[requestCode] = listener
        }

        // Not null here: a null array counts as size 0 and returns above.
        requestPermissions(permissions!!, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Remove the listener for this request and notify it if present.
        permissionRequestListeners.remove(requestCode)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to the SMS module, whatever its request code.
        SendSMSPackage.getInstance().onActivityResult(requestCode, resultCode, data)
    }
}
