package unnamed

import io.intercom.android.sdk.survey.model.FetchSurveyRequest
import io.intercom.android.sdk.survey.model.SubmitSurveyResponse
import kotlin.Unit
import okhttp3.RequestBody

/**
 * Survey endpoints; each one POSTs a caller-built body to a path keyed by the survey id.
 */
interface SurveyApi {

    /**
     * This placeholder is survey_id, while the others use surveyId; each PathParam name must match
     * its own placeholder.
     */
    @HttpPost("surveys/{survey_id}/failure")
    suspend fun reportFailure(@PathParam("survey_id") surveyId: String, @BodyParam body: RequestBody): ApiResponse<Unit>

    @HttpPost("surveys/{surveyId}/dismiss")
    suspend fun dismissSurvey(
        @PathParam("surveyId") surveyId: String,
        @BodyParam body: RequestBody,
    ): ApiResponse<Unit>

    @HttpPost("surveys/{surveyId}/action_button_clicked")
    suspend fun actionButtonClicked(
        @PathParam("surveyId") surveyId: String,
        @BodyParam body: RequestBody,
    ): ApiResponse<Unit>

    /**
     * Fetching also uses POST and returns a FetchSurveyRequest.
     */
    @HttpPost("surveys/{surveyId}/fetch")
    suspend fun fetchSurvey(
        @PathParam("surveyId") surveyId: String,
        @BodyParam body: RequestBody,
    ): ApiResponse<FetchSurveyRequest>

    @HttpPost("surveys/{surveyId}/submit")
    suspend fun submitSurvey(
        @PathParam("surveyId") surveyId: String,
        @BodyParam body: RequestBody,
    ): ApiResponse<SubmitSurveyResponse>
}
