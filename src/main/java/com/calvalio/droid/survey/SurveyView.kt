/*
 * Hosts the survey's Compose content in a view, wrapping SurveyContent in a SurveyContainer and
 * clipping children and drawing to the outline. bindViewModel ties modelFlowReady, a Compose
 * state, to the model's initJob.
 */
package com.calvalio.droid.survey

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.doOnAttach
import com.calvalio.droid.survey.view_model.SurveyViewModel
import compose.SurveyContainer

class SurveyView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    var viewModel: SurveyViewModel? = null
    val modelFlowReady = mutableStateOf(false)

    init {
        clipChildren = true
        clipToOutline = true
    }

    @Composable
    override fun Content() {
        SurveyContainer(isContentVisible = false) {
            SurveyContent(this)
        }
    }

    /**
     * Before attach, binding is deferred and retried on attach. modelFlowReady becomes true only
     * when initJob completes, normally or by cancellation, and stays false if initJob is
     * null.
     */
    fun bindViewModel(surveyViewModel: SurveyViewModel) {
        when {
            !isAttachedToWindow ->
                doOnAttach {
                    // doOnAttach fires once, and the retry then sees the view attached. Each call
                    // made before attach queues its own retry, so the last one to run sets
                    // viewModel.
                    bindViewModel(surveyViewModel)
                }
            else -> {
                viewModel = surveyViewModel
                // invokeOnCompletion runs the handler at once if initJob has already finished.
                surveyViewModel.initJob?.invokeOnCompletion {
                    modelFlowReady.value = true
                }
            }
        }
    }

    companion object {
        const val defaultVisibility: Int = 0
    }
}
