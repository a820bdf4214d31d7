package com.calvalio.droid.shared.core

// No-op default callback.
internal val getFragmentCallback: (Boolean) -> Unit =
    { _ ->
    }
