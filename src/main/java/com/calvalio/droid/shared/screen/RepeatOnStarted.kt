package com.calvalio.droid.shared.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BaseViperView

/**
 * ViperViewKt.repeatOnStarted for Kotlin callers: runs the block each time the view reaches
 * STARTED, cancelling it when the view stops.
 */
fun BaseViperView.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}
