/*
 * Connects the favorite editor content to a business service built on GlobalScope, exposes that
 * service's list as a StateFlow, and forwards name edits to the service.
 */
package com.calvalio.droid.favorite.service

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.shared.model.cpp.FavoriteEditor
import com.calvalio.droid.shared.model.cpp.FavoriteEditorList
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FavoriteEditorViewModel(application: Application) :
    ViperModuleViewModel<FavoriteEditor, FavoriteEditorBusinessService>(
        application,
        FavoriteEditorBusinessService(GlobalScope)
    ) {

    /**
     * Assigned only in loadList; reading it before loadList has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listFlow: StateFlow<FavoriteEditorList?>

    override fun loadList() {
        super.loadList()
        // Eager sharing starts collecting in viewModelScope at once and holds null until the
        // service emits its first list.
        listFlow = businessService.getListFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    fun nameChanged(name: String) {
        viewModelScope.launch { businessService.nameChanged(name) }
    }
}
