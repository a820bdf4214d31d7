/*
 * Supplies the StableList of background avatars by passing goTileComponent.backgroundAvatars
 * through c_2.S. GoTileComponentContentLambda wraps this lambda with o_2.C and reads its value.
 */
package com.calvalio.droid.shared.compose.component

import sydeto.java.src.GoTileComponent
import immutable.StableList
import kotlin.jvm.internal.Lambda

internal class GoTileStableAvatarsLambda(
    private val goTileComponent: GoTileComponent,
) : Lambda<StableList>(0), Function0<StableList> {

    override fun invoke(): StableList {
        return androidx.camera.core.c_2.S(goTileComponent.backgroundAvatars)
    }
}
