/*
 * With a fallback service name, sets the image type to MONO and stores the name. Without one, it
 * only clears the waiting-for-download flag and leaves both other states untouched.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.runtime.MutableState
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.util.ImageType

import sydeto.java.src.FloatingServiceName

private suspend fun FloatingServiceName.applyFallbackWithImage(
    imageType: MutableState<ImageType?>,
    serviceName: MutableState<ServiceName?>,
    waitingForDownload: MutableState<Boolean>
) {
    getFallbackServiceName()?.let {
        imageType.value = ImageType.MONO
        serviceName.value = it
    } ?: run {
        waitingForDownload.value = false
    }
}
