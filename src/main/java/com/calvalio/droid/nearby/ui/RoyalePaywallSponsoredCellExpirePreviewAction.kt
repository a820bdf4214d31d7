/*
 * Callback for the expiring sponsored cell preview; ignores all actions.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction

val RoyalePaywallSponsoredCellExpirePreviewAction: (UserAction) -> Unit = {}
