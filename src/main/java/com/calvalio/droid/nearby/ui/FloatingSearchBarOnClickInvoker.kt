/*
 * Wrapper that calls the stored onClick lambda exactly once each time it is invoked.
 */
package com.calvalio.droid.nearby.ui

internal class FloatingSearchBarOnClickInvoker(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
