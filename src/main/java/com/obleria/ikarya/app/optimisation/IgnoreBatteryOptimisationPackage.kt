/*
 * Declares a React package type that adds no members of its own.
 */
package com.obleria.ikarya.app.optimisation

import com.facebook.react.ReactPackage

class IgnoreBatteryOptimisationPackage : ReactPackage
