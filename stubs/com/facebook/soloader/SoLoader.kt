// Stand-in for SoLoader: the real one needs a device's native library folder.
package com.facebook.soloader

import android.content.Context

object SoLoader {
    /**
     * Empty here, unlike SoLoader, which prepares native library loading.
     */
    fun init(context: Context, nativeExopackage: Boolean) {}
}
