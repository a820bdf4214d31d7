package com.calvalio.droid.shared.compose

/** No-op default for an `Int` callback of [ComponentItemCompose]. */
@Suppress("ktlint:standard:function-naming")
internal val ComponentItemComposeLambda1: (Int) -> Unit =
    { _ -> }
