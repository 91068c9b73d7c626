/*
 * Sets up the process for a React Native app with light theme forced: multidex is installed when
 * the base context is attached, the native library loader starts in onCreate, and the host loads
 * the bundled "index" module with developer support off, registering autolinked packages plus
 * three app-specific ones.
 */
package com.obleria.ikarya.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.soloader.SoLoader
import com.obleria.ikarya.app.background.BackgroundPackage
import com.obleria.ikarya.app.optimisation.IgnoreBatteryOptimisationPackage
import com.obleria.ikarya.app.timer.NativeTimerPackage

class CocApplication : MultiDexApplication(), ReactApplication {

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        SoLoader.init(this, false)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so secondary dex classes are loadable before
        // any app code runs.
        MultiDex.install(this)
    }

    override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        override fun getUseDeveloperSupport(): Boolean {
            // With developer support off, the JavaScript comes from the bundle asset below rather
            // than a dev server.
            return false
        }

        override fun getPackages(): MutableList<ReactPackage> {
            // The returned list is mutable, so the app's own packages can be appended.
            val packages = PackageList(this@CocApplication).packages

            // The app's own native packages are added manually
            packages.add(BackgroundPackage())
            packages.add(NativeTimerPackage())
            packages.add(IgnoreBatteryOptimisationPackage())
            return packages
        }

        override fun getJSMainModuleName(): String {
            return "index"
        }

        override fun getBundleAssetName(): String? {
            return "index.android.bundle"
        }
    }
}
