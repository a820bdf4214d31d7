/*
 * Float consumer that discards every value it receives and has no side effects.
 */
package com.calvalio.droid.nearby.ui

internal object FloatingSearchBarEmptyFloatConsumer : Function1<Float, Unit> {
    override fun invoke(y: Float) {
        //no-op
    }
}
