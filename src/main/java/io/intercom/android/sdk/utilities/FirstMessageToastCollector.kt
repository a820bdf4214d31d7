/*
 * Handles each ConfigEvent whose response config marks a first request by logging the localized
 * activated message and then showing the activated toast; events for later requests do nothing.
 */
package io.intercom.android.sdk.utilities

import android.content.Context
import com.calvalio.droid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.ConfigEvent
import unnamed.IntercomLogger

internal class FirstMessageToastCollector(
    private val context: Context,
    private val logger: IntercomLogger,
) : FlowCollector<ConfigEvent> {
    override suspend fun emit(value: ConfigEvent) {
        if (value.response.getConfig().isFirstRequest()) {
            val activatedMessage = context.getString(R.string.intercom_android_activated_message)
            logger.info(activatedMessage)

            try {
                // The toast is shown on the main dispatcher, and any exception from it is caught
                // so collection of later events continues.
                withContext(Dispatchers.Main) {
                    context.showActivatedToast()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
