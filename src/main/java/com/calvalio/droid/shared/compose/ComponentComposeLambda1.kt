package com.calvalio.droid.shared.compose

/** No-op default for an `Int` callback of [ComponentCompose]. */
@Suppress("ktlint:standard:function-naming")
internal val ComponentComposeLambda1: (Int) -> Unit =
    { _ -> }
