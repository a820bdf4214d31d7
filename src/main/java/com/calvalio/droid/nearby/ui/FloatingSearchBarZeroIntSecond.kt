/*
 * Int supplier that returns the constant 0 on every call.
 */
package com.calvalio.droid.nearby.ui

internal object FloatingSearchBarZeroIntSecond : Function0<Int> {
    override fun invoke(): Int {
        return 0
    }
}
