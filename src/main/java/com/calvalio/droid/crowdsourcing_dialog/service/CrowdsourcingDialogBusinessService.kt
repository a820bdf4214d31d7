/*
 * Binds the crowdsourcing dialog to native code. A native protocol is created from a dialog
 * context, and the observer, cleanup, user-action and star-rating calls are sent to that native
 * side with the protocol handle as a Long. The base ViperModuleProtocolService holds the handle
 * and gets a scope on the Default dispatcher.
 */
package com.calvalio.droid.crowdsourcing_dialog.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.CrowdsourcingDialogContent
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CrowdsourcingDialogBusinessService(
): ViperModuleProtocolService<CrowdsourcingDialogContent>(
    CoroutineScope(Dispatchers.Default),
) {

    /**
     * The Long returned by native code is the handle that every other external call here takes as
     * protocol.
     */
    override fun createProtocolWithContext(dialogContext: Long): Long =
        createCrowdsourcingDialogInteractionProtocol(dialogContext)
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<CrowdsourcingDialogContent?>)
    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)

    /**
     * The rating is handed to native code through withProtocol without a range check here.
     */
    suspend fun submitStarRatingSuspending(rating: Int) {
        // The label names the operation for withProtocol, and the block receives the current
        // handle from it.
        withProtocol("submitStarRating") { protocol ->
            submitStarRating(protocol, rating)
        }
    }

    private external fun createCrowdsourcingDialogInteractionProtocol(_dialogContext: Long): Long

    /**
     * The native side receives the handle and the rating as given.
     */
    private external fun submitStarRating(protocol: Long, rating: Int)
}
