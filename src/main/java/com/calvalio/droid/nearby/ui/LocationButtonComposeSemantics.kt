/*
 * Gives the location button its accessibility semantics as a function object that sets a content
 * description.
 */
package com.calvalio.droid.nearby.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calvalio.droid.R

// Accessibility description of the location button.
internal class LocationButtonComposeSemantics(
    private val context: Context,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The text is read through the context on every call, so it follows that context's
        // resources.
        semantics.contentDescription =
            context.getString(R.string.nearby_accessibility_search_clear)
    }
}
