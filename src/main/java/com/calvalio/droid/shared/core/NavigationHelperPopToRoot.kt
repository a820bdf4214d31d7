package com.calvalio.droid.shared.core

// No-op default callback.
internal val popToRootAction: () -> Unit =
    {
    }
