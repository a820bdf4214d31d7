/*
 * Groups SDK helpers that load images through Coil's context image loader and that tie Ably,
 * NexusClient and the first-message toast to the data layer's event flow. The two lifecycle
 * handlers suspend in collect for as long as the flow runs, so callers must run them in their own
 * coroutine; handleFirstMessageToast instead launches its collector in the given scope and returns
 * at once.
 */
package io.intercom.android.sdk.utilities

import android.content.Context
import android.graphics.drawable.Drawable
import coil.imageLoader
import coil.request.ImageRequest
import io.intercom.android.sdk.IntercomSession
import io.intercom.android.sdk.m5.data.IntercomDataLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NexusClient
import unnamed.intercomLogger
import kotlin.coroutines.coroutineContext

internal object SdkUtils {

    /**
     * Loads an image using Coil's enqueue method (fire-and-forget).
     */
    fun enqueueIntercomImage(imageRequest: ImageRequest, context: Context) {
        context.imageLoader.enqueue(imageRequest)
    }

    /**
     * Loads an image using Coil's execute method (suspend function) and returns the resulting drawable.
     */
    suspend fun loadIntercomImageSuspend(context: Context, imageRequest: ImageRequest): Drawable? {
        return context.imageLoader.execute(imageRequest).drawable
    }

    /**
     * Handles Ably connection lifecycle based on application lifecycle events.
     */
    suspend fun handleAblyLifecycle(dataLayer: IntercomDataLayer, intercomSession: IntercomSession) {
        dataLayer.eventsFlow
            .collect {
                // The event itself is ignored: each emission re-checks the lifecycle,
                // disconnecting once it is complete and reconnecting while in the foreground.
                if (intercomSession.getAbly() != null && intercomSession.getAppLifecycle().isComplete) {
                    intercomSession.getAbly()?.disconnect()
                } else if (
                    intercomSession.getAbly() != null &&
                    intercomSession.getAppLifecycle().state == AppLifecycle.State.InForeground
                ) {
                    // A child Job of the collecting coroutine keeps the reconnect cancellable
                    // along with the collector while letting collection go on without waiting for
                    // it.
                    Job(coroutineContext[Job]).apply {
                        CoroutineScope(coroutineContext + this).launch {
                            withContext(computationDispatcher()) {
                                intercomSession.getAbly()?.reconnectWithExponentialBackoff(retryWithOtherEnvironment = true)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Handles cleanup of notification message cache when app is closed completely.
     */
    suspend fun handleNexusClientLifecycle(dataLayer: IntercomDataLayer, nexusClient: NexusClient) {
        // Only FullyClosed events clear the notification cache; all other events pass through
        // untouched.
        dataLayer.eventsFlow.collect { event ->
            if (event is DataEvent.FullyClosed) {
                nexusClient.clearNotificationMessageCache()
            }
        }
    }

    fun handleFirstMessageToast(
        coroutineScope: CoroutineScope,
        context: Context,
        dataLayer: IntercomDataLayer,
    ) {
        val logger = intercomLogger
        coroutineScope.launch {
            // ConfigEvent values are filtered out of the mixed event stream before they reach the
            // toast collector.
            dataLayer.eventsFlow.collect(ConversationEventFilter(FirstMessageToastCollector(context, logger)))
        }
    }
}
