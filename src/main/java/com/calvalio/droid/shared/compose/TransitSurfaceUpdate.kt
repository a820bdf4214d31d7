/*
 * Captures every argument of one TransitSurface call so that invoking it later re-runs
 * TransitSurface with those same values. The changedFlags passed to invoke is ignored. The two
 * stored changed words and the default mask drive the call: the first word gets its lowest bit set
 * before updateChangedFlags, and the second goes through updateChangedFlags unchanged. Unlike the
 * surface content class, onLongClick here is non-null. contentColor is passed through, although
 * the content drawing code does not take it.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import kotlin.Unit

internal class TransitSurfaceUpdate(
    private val
    onClick: () -> Unit,

    private val
    modifier: Modifier,

    private val
    accessibilityLabel: String?,

    private val
    clearSemantics: Boolean,

    private val
    onClickLabel: String?,

    private val
    role: Role?,

    private val
    enabled: Boolean,

    private val
    shape: Shape,

    private val
    color: Color,

    private val
    contentColor: Color,

    private val
    border: BorderStroke?,

    private val
    elevation: Dp,

    private val
    interactionSource: MutableInteractionSource,

    private val
    onLongClick: () -> Unit,

    private val
    content: @Composable () -> Unit,

    private val
    changed1: Int,

    private val
    changed2: Int,

    private val
    default: Int

) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changedFlags: Int) {

        // A null composer is handed straight to TransitSurface.
        TransitSurface(
            onClick = onClick,
            modifier = modifier,
            accessibilityLabel = accessibilityLabel,
            clearSemantics = clearSemantics,
            onClickLabel = onClickLabel,
            role = role,
            enabled = enabled,
            shape = shape,
            color = color,
            contentColor = contentColor,
            border = border,
            elevation = elevation,
            interactionSource = interactionSource,
            onLongClick = onLongClick,
            content = content,
            composer = composer,
            changed = updateChangedFlags(changed1 or 1),
            changed1 = updateChangedFlags(changed2),
            default = default
        )
    }
}
