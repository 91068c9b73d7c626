/*
 * Declares a React package type that adds no members of its own.
 */
package com.obleria.ikarya.app.timer

import com.facebook.react.ReactPackage

class NativeTimerPackage : ReactPackage
