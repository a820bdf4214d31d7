package com.calvalio.droid.survey

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import com.calvalio.droid.R

// Shows the sibling button only while the survey has a model
internal suspend fun updateVisibility(
    view: SurveyView,
    model: State<Any?>,
) {
    // A missing parent or button changes nothing. A null model value hides the button.
    val parentViewGroup = view.parent as? ViewGroup
    val adjacentView = parentViewGroup?.findViewById<View>(R.id.destination_candidate_button)
    adjacentView?.visibility = if (model.value != null) View.VISIBLE else View.GONE
}
