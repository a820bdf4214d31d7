/*
 * Holds the arguments of one FavoritePlacemarkRowItemComponentCompose call and repeats that call
 * with them whenever it is invoked with a Composer, so the caller does not rebuild the inputs.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.FavoritePlacemarkRowItemComponent

// Recomposes the row with the arguments it was first called with.
internal class FavoritePlacemarkRowItemComponentComposeContent(
    private val model: FavoritePlacemarkRowItemComponent,
    private val userPerformedAction: (UserAction) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: Modifier?,
    private val contentPadding: PaddingValues?,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored, and bit 0 of changed is forced on before o_2.X, so 4 becomes
     * 5 and 5 stays 5, while default passes through as stored.
     */
    override fun invoke(currentComposer: Composer, flags: Int) = FavoritePlacemarkRowItemComponentCompose(
        model,
        userPerformedAction,
        isDarkMode,
        modifier,
        contentPadding,
        currentComposer,
        o_2.X(changed or 1),
        default
    )
}
