/*
 * Asks a user who has taken enough Go trips to rate the app, in two stages: first pick a negative,
 * neutral or positive mood, then choose to act now or later. canShowPrompt decides whether to
 * offer the dialog, and showDialog packs the user's stats into arguments that onViewCreated reads
 * back. Button clicks set reviewGranted, reviewState and reviewOutcome. The cancel, don't-ask,
 * later and now paths all end in recordPrompt, which sends an analytics event and writes the
 * answers and a timestamp to shared preferences. Once that timestamp is stored, canShowPrompt
 * returns false from then on.
 */
package com.calvalio.droid.go.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.crashlytics.android.Crashlytics
import com.calvalio.droid.R
import com.calvalio.droid.about.AboutScreen
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.dialog.BaseDialogFragment
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import com.calvalio.droid.shared.ui.ReviewButton
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.BitmapLoader
import com.calvalio.droid.shared.util.ReviewGranted
import com.calvalio.droid.shared.util.ReviewOutcome
import com.calvalio.droid.shared.util.ReviewState

import kotlinx.android.synthetic.main.dialog_review.*

import org.json.JSONException
import org.json.JSONObject

class ReviewDialog() : BaseDialogFragment(R.layout.dialog_review) {

    companion object {

        /**
         * Compared with >= against trips in the last thirty days, so a user with 5 trips qualifies
         * and one with 4 does not.
         */
        private val minGoTrips = 5

        private fun isExperimentEnabled(): Boolean = TransitLib.isExperimentActivated("prompt_review")

        /**
         * Preference file and keys. recordPrompt writes the date key and canShowPrompt reads it;
         * the other three keys hold string labels of the latest state, outcome and granted values.
         */
        private const val REVIEW_PROMPT_FILE = "Transit"
        private const val REVIEW_PROMPT_DATE_KEY = "REVIEW_PROMPT_DATE_KEY"
        private const val REVIEW_PROMPT_REVIEW_KEY = "REVIEW_PROMPT_REVIEW_KEY"
        private const val REVIEW_PROMPT_STATE_KEY = "REVIEW_PROMPT_STATE_KEY"
        private const val REVIEW_PROMPT_OUTLINE_KEY = "REVIEW_PROMPT_OUTLINE_KEY"

        /**
         * A stored date of 0, the default for a missing key, means the prompt was never recorded.
         * Any earlier recorded prompt blocks the dialog even if the experiment is on and the trip
         * count is high.
         */
        @JvmStatic
        fun canShowPrompt(context: Context): Boolean {
            val sharedPref = context.getSharedPreferences(REVIEW_PROMPT_FILE, Context.MODE_PRIVATE)
            val promptDate = sharedPref.getLong(REVIEW_PROMPT_DATE_KEY, 0)
            return isExperimentEnabled() && promptDate == 0L && TransitLib.getNumberOfGoTripInLastThirtyDays() >= minGoTrips
        }

        /**
         * stats may be null, in which case no key is stored and liveStats stays null. show throws
         * IllegalStateException once the manager's state is saved; that exception is swallowed, so
         * no dialog appears and nothing is recorded.
         */
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            stats: CrowdsourceRouteStats?,
            helpedPeople: Int,
            goTrips: Int
        ) {

            val args = Bundle()
            if (stats !== null)
                args.putParcelable("CURRENT_LIVE_STATS_KEY", stats)
            args.putInt("USER_HELPED_KEY", helpedPeople)
            args.putInt("USER_MONTHLY_GO_TRIP_KEY", goTrips)
            val dialogPrompt = ReviewDialog()
            dialogPrompt.arguments = args

            try {
                dialogPrompt.show(fragmentManager, "prompt_review")
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Each step pairs the emoji string handed to BitmapLoader with a title resource. INITIAL shows
     * the three mood buttons, and the other steps show LATER and NOW.
     */
    enum class ReviewStep(val emoji: String, val titleId: Int) {
        INITIAL("\uD83D\uDE36", R.string.android_review_initial_title),
        NEGATIVE("\uD83D\uDE1E", R.string.android_review_negative_title),
        NEUTRAL("\uD83D\uDE15", R.string.android_review_neutral_title),
        POSITIVE("\uD83D\uDE0D", R.string.android_review_positive_title)
    }

    /**
     * Filled from the arguments in onViewCreated. getInt returns 0 for a missing key, so the two
     * counts are non-null once arguments exist.
     */
    private var helpedUsers: Int? = null
    private var monthlyGoTrips: Int? = null
    private var liveStats: CrowdsourceRouteStats? = null

    /**
     * Set by clicks and the cancel path. Any value still null is left out of both the analytics
     * and the preferences.
     */
    private var reviewState: ReviewState? = null
    private var reviewOutcome: ReviewOutcome? = null
    private var reviewGranted: ReviewGranted? = null

    /**
     * Remembered so that a NOW click can tell which mood was chosen.
     */
    private var step: ReviewStep = ReviewStep.INITIAL

    /**
     * Back press or touching outside counts as abandoning the prompt. It is recorded like "don't
     * ask", but without calling dismiss, since the dialog is already closing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reviewState = ReviewState.ABANDON
        recordPrompt()
    }

    override fun onResume() {
        super.onResume()

        // Makes the window full width with wrapping height. Writing the params back to the window
        // is what applies the change.
        dialog?.window?.attributes?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.arguments?.let { bundle ->
            this.liveStats = bundle.getParcelable("CURRENT_LIVE_STATS_KEY")
            this.helpedUsers = bundle.getInt("USER_HELPED_KEY")
            this.monthlyGoTrips = bundle.getInt("USER_MONTHLY_GO_TRIP_KEY")
        }

        view.minimumWidth = maxDialogWidth
        dialogContainer.minWidth = maxDialogWidth

        // Always starts at INITIAL. Earlier choices are not restored when the view is rebuilt.
        showStep(ReviewStep.INITIAL)

        dontAskButton
            .setOnClickListener {
                reviewState = ReviewState.ABANDON
                dismissAndRecord()
            }
    }

    /**
     * Adds a property for each non-null field. For example, POSITIVE then NOW gives granted
     * POSITIVE, state COMPLETED and outcome PLAY_STORE, plus ranks and counts. On a JSONException
     * the error is logged and an empty object is returned, so the event is still tracked without
     * properties.
     */
    private fun buildAnalytics(): JSONObject = try {
        val analyticsData = JSONObject()
        val sharedPref = context?.getSharedPreferences(REVIEW_PROMPT_FILE, Context.MODE_PRIVATE)
        val editor = sharedPref?.edit()

        liveStats?.let {
            analyticsData.put(
                getString(R.string.stats_property_user_rank_monthly),
                it.monthlyStats.rank
            )
            analyticsData.put(
                getString(R.string.stats_property_user_rank_alltime),
                it.lifetimeStats.rank
            )
        }

        helpedUsers?.let {
            analyticsData.put(getString(R.string.stats_property_leechers_ride), it)
        }
        monthlyGoTrips?.let {
            analyticsData.put(getString(R.string.stats_property_user_monthly_go_trips), it)
        }

        reviewOutcome?.let {
            val outcomeStr = getString(it.valueId)
            analyticsData.put(getString(R.string.stats_property_review_outcome), outcomeStr)
            editor?.putString(REVIEW_PROMPT_OUTLINE_KEY, outcomeStr)
        }

        reviewState?.let {
            val stateStr = getString(it.valueId)
            analyticsData.put(getString(R.string.stats_property_state), stateStr)
            editor?.putString(REVIEW_PROMPT_STATE_KEY, stateStr)?.apply()
        }

        reviewGranted?.let {
            val reviewStr = getString(it.valueId)
            analyticsData.put(getString(R.string.stats_property_review_granted), reviewStr)
            editor?.putString(REVIEW_PROMPT_REVIEW_KEY, reviewStr)
        }

        editor?.apply()

        analyticsData
    } catch (e: JSONException) {
        Crashlytics.logException(e)
        JSONObject()
    }

    /**
     * This trigger an analytic event representing
     * the feedback received from the survey and
     * save it locally
     */
    private fun recordPrompt() {

        // The event is tracked first, and then the current time is stored. That stored time is
        // what makes canShowPrompt return false afterwards.
        val tracker = AnalyticUtility.getInstance(context)
        val analyticsData = buildAnalytics()

        tracker.track(0, R.string.stats_prompt_for_review, analyticsData)

        val sharedPref = activity?.getSharedPreferences(REVIEW_PROMPT_FILE, Context.MODE_PRIVATE)
        val editor = sharedPref?.edit()
        editor?.putLong(REVIEW_PROMPT_DATE_KEY, System.currentTimeMillis())?.apply()
    }

    /**
     * Records before dismissing, while the fragment still has its context for resources and
     * preferences.
     */
    private fun dismissAndRecord() {
        recordPrompt()
        dismiss()
    }

    /**
     * Returns early when the fragment has no context. The container is cleared so that buttons
     * from the previous step do not pile up; map is used only for its side effect of adding views.
     */
    private fun showStep(step: ReviewStep) {
        val context = context ?: return
        this.step = step

        // Clear the dialog container
        reviewButtonsContainer
            .removeAllViews()

        // Add buttons
        when (step) {
            ReviewStep.INITIAL -> arrayOf(
                ReviewButton.ReviewButtonValue.NEGATIVE,
                ReviewButton.ReviewButtonValue.NEUTRAL,
                ReviewButton.ReviewButtonValue.POSITIVE
            )
            else -> arrayOf(
                ReviewButton.ReviewButtonValue.LATER,
                ReviewButton.ReviewButtonValue.NOW
            )
        }
            .map {
                val buttonsLayout = reviewButtonsContainer

                buttonsLayout.addView(ReviewButton(context, it) { buttonValue ->
                    onButtonClick(buttonValue)
                })
            }

        // Set emoji image
        val bitmap = BitmapLoader.loadBitmap(context, this.step.emoji)
        topImage
            .setImageBitmap(bitmap)

        // Set title text
        title
            .setText(this.step.titleId)
    }

    /**
     * Mood buttons record the grant and move to the matching step. LATER marks the prompt as
     * delayed, and NOW acts according to the current step.
     */
    private fun onButtonClick(value: ReviewButton.ReviewButtonValue) {
        when (value) {
            ReviewButton.ReviewButtonValue.NEGATIVE -> {
                reviewGranted = ReviewGranted.NEGATIVE
                showStep(ReviewStep.NEGATIVE)
            }
            ReviewButton.ReviewButtonValue.NEUTRAL -> {
                reviewGranted = ReviewGranted.NEUTRAL
                showStep(ReviewStep.NEUTRAL)
            }
            ReviewButton.ReviewButtonValue.POSITIVE -> {
                reviewGranted = ReviewGranted.POSITIVE
                showStep(ReviewStep.POSITIVE)
            }
            // NONE is never given to a button, so no click reports it.
            ReviewButton.ReviewButtonValue.NONE -> {
            }
            ReviewButton.ReviewButtonValue.LATER -> {
                reviewState = ReviewState.DELAYED
                dismissAndRecord()
            }
            ReviewButton.ReviewButtonValue.NOW -> {
                reviewState = ReviewState.COMPLETED

                // INITIAL does nothing here because that step never shows a NOW button.
                when (step) {
                    ReviewStep.POSITIVE -> {
                        AboutScreen.ContactHelper.openStoreListing(requireContext(), false)
                        // Set before dismissAndRecord so that buildAnalytics includes the outcome.
                        reviewOutcome = ReviewOutcome.PLAY_STORE

                        dismissAndRecord()
                    }
                    ReviewStep.INITIAL -> {
                    }
                    ReviewStep.NEUTRAL,
                    ReviewStep.NEGATIVE -> {
                        // Open a mail to contact support
                        val activity = activity
                        // The contact address comes from resources. It and the other arguments are
                        // passed to ContactHelper as they are.
                        val email = context?.resources?.getString(R.string.email_contact_us)
                        AboutScreen.ContactHelper.sendContactEmail(
                            activity!!,
                            ReviewDialog::class.java.name,
                            false,
                            email!!,
                            "",
                            true)
                        // Recorded as MAIL for both neutral and negative moods; reviewGranted
                        // still tells the two apart.
                        reviewOutcome = ReviewOutcome.MAIL

                        dismissAndRecord()
                    }
                }
            }
        }
    }
}
