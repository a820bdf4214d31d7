/*
 * One-argument callback taking a nullable Void that does nothing when invoked.
 */
package com.calvalio.droid.shared.util

import kotlin.jvm.internal.Lambda

private object OrientationAddListenerCallback : Lambda<Unit>(1), (Void?) -> Unit {
    override fun invoke(value: Void?) {}
}
