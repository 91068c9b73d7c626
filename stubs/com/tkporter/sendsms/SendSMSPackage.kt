// Stand-in for react-native-sms's package (its Java half needs React Native's bridge): keeps the last result.
package com.tkporter.sendsms

import android.content.Intent
import com.facebook.react.ReactPackage

class SendSMSPackage : ReactPackage {
    var lastResult: Triple<Int, Int, Intent?>? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Stored; the library forwards it to its module.
        lastResult = Triple(requestCode, resultCode, data)
    }

    companion object {
        private val instance = SendSMSPackage()

        fun getInstance() = instance
    }
}
