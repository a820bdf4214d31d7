/*
 * Re-invokes FakeComponentData.checkboxPreview with the flags captured at construction, ignoring
 * the changed value it is handed.
 */
package com.calvalio.droid.fake_data

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda

internal class LoadCheckboxPreviewImagesLambda(private val changedFlags: Int) : Lambda<Any?>(2), TwoArgFunction {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as j_2, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: j_2, changed: Int) {
        // OR with 1 sets bit 0 whatever the stored value: 4 becomes 5, and 5 stays 5.
        FakeComponentData.checkboxPreview(composer, o_2.X(changedFlags or 1))
    }
}
