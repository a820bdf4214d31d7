/*
 * Copies a non-null fallback service name from the receiver into the given Compose state; a null
 * result leaves the state unchanged.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.runtime.MutableState
import com.calvalio.droid.shared.model.cpp.ServiceName

import sydeto.java.src.FloatingServiceName

private suspend fun FloatingServiceName.applyFallbackServiceName(serviceName: MutableState<ServiceName?>) {
    getFallbackServiceName()?.let {
        serviceName.value = it
    }
}
