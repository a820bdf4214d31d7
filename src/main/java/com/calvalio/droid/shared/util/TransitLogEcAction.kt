package com.calvalio.droid.shared.util

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument action storing a tag, message and nullable throwable; its invoke has an empty
 * body.
 */
private class TransitLogEcAction(private val tag: String, private val message: String, private val throwable: Throwable?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
