/*
 * Adapts a composable that takes only a Composer and flags into animated-visibility content,
 * ignoring the scope and the flags it is given.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class ComponentRowVisibilityAnimationComposeAnimatedContent(
	private val composable: (Composer, Int) -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
	override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
		// Passes 0 as the changed flags, so no skip hints reach the wrapped content.
		composable.invoke(composer, 0)
	}
}
