/*
 * Calls ImageTags again with the stored d8.d_2 tags, the modifier and defaultFlags. Bit 1 is set
 * on changedFlags before o_2.X, and the changed argument received is not used.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import kotlin.jvm.internal.Lambda

class ImageTagsContent(
    private val imageTags: d8.d_2,
    private val modifier: p_2,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        ImageTags(imageTags, modifier, composer, o_2.X(changedFlags or 1), defaultFlags)
    }
}
