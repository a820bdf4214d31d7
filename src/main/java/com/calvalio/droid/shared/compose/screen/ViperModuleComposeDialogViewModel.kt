/*
 * Fetches a SharedViewModel scoped to the given ViperDialogFragment's own view model store, built
 * with that fragment's default factory and creation extras.
 */
package com.calvalio.droid.shared.compose.screen

import androidx.lifecycle.ViewModelProvider
import com.calvalio.droid.shared.view_model.SharedViewModel

internal fun viewModelOf(
    comp: ViperDialogFragment,
    modelClass: Class<SharedViewModel>,
): SharedViewModel {
    return ViewModelProvider(
        comp.viewModelStore,
        comp.defaultViewModelProviderFactory,
        comp.defaultViewModelCreationExtras,
    )[modelClass]
}
