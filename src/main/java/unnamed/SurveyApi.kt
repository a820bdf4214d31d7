/*
 * Declares Retrofit suspend endpoints for one survey: fetching it, submitting it, dismissing it,
 * reporting a click on its action button, and reporting a failure. Each call POSTs a RequestBody
 * the caller has already built to a path keyed by the survey id. Each returns the raw Response, so
 * callers must check the status themselves. Only fetch and submit declare a body type to parse.
 */
package unnamed

import io.intercom.android.sdk.survey.model.FetchSurveyRequest
import io.intercom.android.sdk.survey.model.SubmitSurveyResponse
import kotlin.Unit
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SurveyApi {

    /**
     * This placeholder is survey_id, while the others use surveyId; each Path name must match
     * its own placeholder.
     */
    @POST("surveys/{survey_id}/failure")
    suspend fun reportFailure(@Path("survey_id") surveyId: String, @Body body: RequestBody): Response<Unit>

    @POST("surveys/{surveyId}/dismiss")
    suspend fun dismissSurvey(
        @Path("surveyId") surveyId: String,
        @Body body: RequestBody,
    ): Response<Unit>

    @POST("surveys/{surveyId}/action_button_clicked")
    suspend fun actionButtonClicked(
        @Path("surveyId") surveyId: String,
        @Body body: RequestBody,
    ): Response<Unit>

    @POST("surveys/{surveyId}/fetch")
    suspend fun fetchSurvey(
        @Path("surveyId") surveyId: String,
        @Body body: RequestBody,
    ): Response<FetchSurveyRequest>

    @POST("surveys/{surveyId}/submit")
    suspend fun submitSurvey(
        @Path("surveyId") surveyId: String,
        @Body body: RequestBody,
    ): Response<SubmitSurveyResponse>
}
