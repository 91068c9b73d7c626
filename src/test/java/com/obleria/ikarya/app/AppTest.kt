/*
 * Runs the app under Robolectric and checks its wiring: the night mode at startup, the React
 * package list and its order, the home screen's root view, and how the home activity routes
 * permission and activity results. SendSMSPackage is a singleton shared with the app, so the tests
 * read results back from it.
 */
package com.obleria.ikarya.app

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import com.obleria.ikarya.app.home.HomeActivity
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView
import com.tkporter.sendsms.SendSMSPackage
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as CocApplication
    private val sms = SendSMSPackage.getInstance()

    private fun launch(): HomeActivity {
        // The !! fails the test if the app has no launcher intent; setup() takes the activity
        // through create, start and resume.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun start() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun host() {
        val packages = app.reactNativeHost.getPackages()
        // This checks identity, so the host must reuse the singleton rather than build a new
        // package.
        assertSame(sms, packages[0])
        val names = "[SendSMSPackage, BackgroundPackage, NativeTimerPackage, IgnoreBatteryOptimisationPackage]"
        assertEquals(names, "${packages.map { it.javaClass.simpleName }}")
    }

    @Test
    fun mainScreen() {
        val root = shadowOf(launch()).contentView as RNGestureHandlerEnabledRootView
        assertEquals("App", root.jsModuleName)
    }

    @Test
    fun permissions() {
        val activity = launch()
        val calls = mutableListOf<String>()
        activity.requestPermissions(arrayOf(), 1) { _, _, _ -> calls.add("empty") }
        assertNull(shadowOf(activity).lastRequestedPermission)
        activity.requestPermissions(arrayOf("a"), 2) { _, _, _ -> calls.add("replaced") }
        assertEquals(2, shadowOf(activity).lastRequestedPermission.requestCode)
        // Android answers at once while a request is pending.
        activity.requestPermissions(arrayOf("a"), 2) { _, _, _ -> calls.add("later") }
        // Only code 2's newest listener is expected to run: the empty request's listener is never
        // called, and repeating code 2 replaces the earlier listener.
        for (code in 1..2) activity.onRequestPermissionsResult(code, arrayOf(), intArrayOf())
        assertEquals(listOf("later"), calls)
    }

    @Test
    fun activityResult() {
        val activity = launch()
        activity.startActivityForResult(Intent("pick"), 5)
        shadowOf(activity).receiveResult(Intent("pick"), 3, null)
        // Expects the activity to pass its result on unchanged: request 5, result 3, no data.
        assertEquals(Triple(5, 3, null), sms.lastResult)
    }
}
