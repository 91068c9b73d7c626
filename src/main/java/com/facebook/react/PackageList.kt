/*
 * Builds a new list on every read, holding only the shared SendSMSPackage instance.
 */
package com.facebook.react

import android.app.Application
import com.tkporter.sendsms.SendSMSPackage

// The autolinked libraries' packages.
class PackageList(application: Application) {
    val packages: MutableList<ReactPackage>
        get() = mutableListOf(SendSMSPackage.getInstance())
}
