/*
 * Int supplier that returns 0 every time it is called.
 */
package com.calvalio.droid.nearby.ui

internal object FloatingSearchBarZeroIntFirst : Function0<Int> {
    override fun invoke(): Int {
        return 0
    }
}
