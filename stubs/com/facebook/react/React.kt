// Stand-in for React Native, whose engine (JavaScript runtime, bridge, renderer) does not run on the JVM.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

interface ReactPackage

interface ReactApplication {
    val reactNativeHost: ReactNativeHost
}

abstract class ReactNativeHost(application: Application) {
    abstract fun getUseDeveloperSupport(): Boolean
    abstract fun getPackages(): MutableList<ReactPackage>
    protected abstract fun getJSMainModuleName(): String
    protected abstract fun getBundleAssetName(): String?
}

open class ReactRootView(context: Context) : FrameLayout(context) {
    var jsModuleName: String? = null
}

open class ReactActivityDelegate(private val activity: Activity, private val appKey: String?) {
    protected open fun createRootView() = ReactRootView(activity)

    /**
     * Only sets the key on the root view and shows it; React Native's delegate also starts the
     * JavaScript app there.
     */
    fun loadApp() {
        val rootView = createRootView()
        rootView.jsModuleName = appKey
        activity.setContentView(rootView)
    }
}

abstract class ReactActivity : Activity() {
    protected open fun getMainComponentName(): String? = null

    protected val ReactActivity.mainComponentName: String? get() = getMainComponentName()

    protected abstract fun createReactActivityDelegate(): ReactActivityDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createReactActivityDelegate().loadApp()
    }
}
