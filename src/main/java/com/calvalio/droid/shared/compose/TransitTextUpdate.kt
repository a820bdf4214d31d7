/*
 * Stores the arguments of one TransitText call and re-runs TransitText with them when invoked with
 * a composer, ignoring the changedFlags passed in. The stored changed word has its lowest bit set
 * before updateChangedFlags, and default passes through as stored. overflow is kept as an Int and
 * handed on unchanged.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

internal class TransitTextUpdate(
    private val
    text: String,

    private val
    modifier: Modifier,

    private val
    overflow: Int,

    private val
    softWrap: Boolean,

    private val
    maxLines: Int,

    private val
    minLines: Int,

    private val
    onTextLayout: (TextLayoutResult) -> Unit,

    private val
    style: TextStyle,

    private val
    changed: Int,

    private val
    default: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changedFlags: Int) {
        // The composer may be null and is passed through as is.
        TransitText(
            text = text,
            modifier = modifier,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style,
            composer = composer,
            changedFlags = updateChangedFlags(changed or 1),
            default = default
        )
    }
}
