package com.calvalio.droid.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Survey
import unnamed.Modifier3
import unnamed.oy1
import unnamed.pe4

/**
 * A survey view's content: once its view model's model flow has started, the survey the module
 * gives, whose taps go to the view model; the button beside the view shows only while there is
 * one. Nothing before the view has its view model.
 */
@Composable
fun SurveyContent(view: SurveyView) {
    val viewModel = view.viewModel ?: return
    if (!view.modelFlowReady.value) return
    val model = viewModel.modelFlow.collectAsState()
    LaunchedEffect(model.value) { updateVisibility(view, model) }
    val survey = model.value as? Survey ?: return
    val onClick = object : pe4 {
        override fun invoke(action: Any?): Any? {
            (action as? UserAction)?.let { viewModel.userPerformedAction(it) }
            return Unit
        }
    }
    // Defaults bit 3: the modifier is the empty one.
    SurveyComponents.SurveyViewCompose(survey, true, onClick, Modifier3, currentComposer as oy1, 0, 8)
}
