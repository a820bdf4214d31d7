/*
 * Renders FloatingSearchBarView.floatingSearchBar with fake search data and a no-op action
 * handler, unless the changed bits and the composer check lead to an early return.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.fake_data.FakeSearchData
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda

internal class FloatingSearchBarLambda : Lambda<Any?>(2), TwoArgFunction {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as j_2, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: j_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        FloatingSearchBarView.floatingSearchBar(FakeSearchData.create(null, 7), FloatingSearchBarNoOpAction.INSTANCE, FloatingAnim.REDUCED, null, 0.0f, null, 0.0f, null, null, 0, 0, false, composer, 432, 0, 4088)
    }

    companion object {
        @JvmField
        val INSTANCE = FloatingSearchBarLambda()
    }
}
