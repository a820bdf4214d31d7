package com.calvalio.droid.onboarding

import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.util.PermissionUtility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the onboarding module's action events to its screen. The screen's one action is the
 * location prompt: each event asks for the location permission, and the answer comes back to the
 * screen's onRequestPermissionsResult under the location request code.
 */
class OnboardingActionCollector(private val screen: OnboardingScreen) : FlowCollector<ActionEvent> {
    override suspend fun emit(value: ActionEvent) {
        @Suppress("DEPRECATION")
        screen.requestPermissions(PermissionUtility.getManifestPermissions(PermissionUtility.PermissionType.LOCATION), 83)
    }
}
