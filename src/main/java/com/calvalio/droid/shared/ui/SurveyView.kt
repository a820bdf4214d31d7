/*
 * Hosts one child view per survey step, shows them one at a time by index and ends on a thank-you
 * screen. showNextQuestion moves currentIndex forward with a combined transition until the last
 * steps, then reveals the thankYou binding and calls transitionToThankYou 100 ms later. The
 * thank-you buttons may log an opt-in state through reportState and then call dismiss, which
 * collapses and fades the view and resets the index. isTransitioning is shared: the thank-you path
 * sets it, the button handlers clear it, and dismiss ignores calls while it is set.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import click.onClick
import com.calvalio.droid.R
import com.calvalio.droid.shared.core.NavigationHelper
import com.calvalio.droid.shared.model.cpp.riding.Question
import com.calvalio.droid.shared.model.cpp.riding.Survey
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.animateHeight
import databinding.ThankYouBinding
import easing.EaseInterpolator
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import spring.SpringHelper

class SurveyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        /**
         * Value that currentIndex returns to when dismiss finishes.
         */
        const val INITIAL_INDEX = 0
    }

    var survey: Survey? = null
    /**
     * Index of the child currently shown; showNextQuestion raises it by one per step.
     */
    var currentIndex = 0
    /**
     * While true, dismiss returns at once; dismiss sets it itself and does not clear it.
     */
    var isTransitioning = false

    /**
     * Must be assigned before showNextQuestion reaches its last branch or transitionToThankYou
     * runs, or access throws.
     */
    lateinit var thankYou: ThankYouBinding
    /**
     * True only while an opt-in outcome is still unlogged, so reportState logs at most once per
     * thank-you screen.
     */
    var isStatsPending = false

    /**
     * In milliseconds; used for each question transition and for the collapse and fade in dismiss.
     */
    private val transitionDuration: Long = 750

    fun transitionToThankYou(binding: ThankYouBinding) {
        // Runs from a 100 ms postDelayed, so it skips all work if the view was detached in
        // between.
        if (isAttachedToWindow) {
            val constraintSet = ConstraintSet()

            with(constraintSet) {
                e(binding.root)
                t(binding.header.id, VISIBLE)
                t(binding.firstImage.id, VISIBLE)
                t(binding.secondImage.id, VISIBLE)
                r(binding.title.id)
                s(binding.title.id)
                r(binding.message.id)
                s(binding.message.id)
            }

            // Shared with the transition listener, which reads the final value
            val timeout = Ref.LongRef()
            // Example: with no rhbUrl the listener receives 3000; with an rhbUrl the value is
            // raised to 15000 below before the listener is built.
            timeout.element = 3000L

            val rhbUrl = survey?.rhbUrl
            if (rhbUrl != null) {
                with(constraintSet) {
                    t(binding.rhbButton.id, VISIBLE)
                    r(binding.rhbButton.id)
                    s(binding.rhbButton.id)
                }
                // Arms reportState so that whichever thank-you button is tapped first logs the
                // outcome.
                isStatsPending = true
                binding.rhbButton.onClick {
                    NavigationHelper.openUrl(context, rhbUrl)
                    reportState(R.string.stats_property_state_completed)
                    // Cleared before dismiss because showNextQuestion set it, and dismiss would
                    // otherwise return without doing anything.
                    isTransitioning = false
                    dismiss()
                }

                timeout.element = 15000L

                // The dismiss handler is set on the thankYou field, not on the binding argument;
                // the only caller here passes thankYou.
                thankYou.dismissButton.onClick {
                    reportState(R.string.stats_property_state_abandon)
                    isTransitioning = false
                    dismiss()
                }
            } else {
                thankYou.dismissButton.onClick {
                    isTransitioning = false
                    dismiss()
                }
            }

            p2.e0_2(context).c(R.transition.survey_thank_you)
                .a(ThankYouTransitionListener(this, timeout))
                .also { p2.g0_2.a(binding.root, it) }

            with(constraintSet) {
                a(binding.root)
            }

            val interpolator = AnimationUtils.loadInterpolator(context, R.anim.curve_default)
            // Text and buttons fade to full opacity over 150 ms after a 450 ms delay.
            binding.title.animate().alpha(1f).setDuration(150).setStartDelay(450)
                .setInterpolator(interpolator).start()
            binding.message.animate().alpha(1f).setDuration(150).setStartDelay(450)
                .setInterpolator(interpolator).start()
            binding.dismissButton.animate().alpha(1f).setDuration(150).setStartDelay(450)
                .setInterpolator(interpolator).start()
            // The extra button fades in only when its handler and visibility were set up above.
            if (survey?.rhbUrl != null) {
                binding.rhbButton.animate().alpha(1f).setDuration(150).setStartDelay(450)
                    .setInterpolator(interpolator).start()
            }
        }
    }

    fun showNextQuestion(onQuestionShown: ((Question) -> Unit)? = null) {
        // Example: with childCount 4, indices 0 and 1 each advance one step; at index 2 the test 2
        // < 2 fails and the thank-you branch runs, so the last child is never reached by this
        // path.
        if (currentIndex < childCount - 2) {
            val fadeOut = p2.m_2().apply {
                c(getChildAt(currentIndex))
                c(getChildAt(currentIndex + 1))
                e = EaseInterpolator(true)
                d = transitionDuration
            }

            val slideOutToLeft =
                p2.z_2(Gravity.LEFT).apply {
                    c(getChildAt(currentIndex))
                    e = EaseInterpolator(false)
                    d = transitionDuration
                }

            val slideNextFromRight = p2.z_2(Gravity.RIGHT).apply {
                c(getChildAt(currentIndex + 1))
                e = EaseInterpolator(false)
                d = transitionDuration
            }

            val transition = p2.h0_2().apply {
                Q(fadeOut)
                Q(slideOutToLeft)
                Q(slideNextFromRight)
            }
            p2.g0_2.a(this, transition)

            // Visibility changes come after the transition is registered and before the index
            // moves, so they act on the outgoing and incoming children.
            getChildAt(currentIndex)?.visibility = GONE
            getChildAt(currentIndex + 1)?.visibility = VISIBLE
            currentIndex++

            survey?.let {
                // The callback gets the question at the new index, and only if the survey has that
                // many questions.
                if (it.questions.size > currentIndex) {
                    onQuestionShown?.invoke(it.questions[currentIndex])
                }
            }
        } else {
            // Blocks dismiss until a thank-you button clears the flag.
            isTransitioning = true

            thankYou.root.visibility = VISIBLE

            postDelayed({ transitionToThankYou(thankYou) }, 100)

            val question = getChildAt(currentIndex) as? QuestionView

            question?.let {
                ConstraintSet().apply {
                    e(it.binding.root)

                    t(it.binding.title.id, INVISIBLE)
                    // Subtitle is hidden only when it has text.
                    if (it.binding.subtitle.text.isNotEmpty()) {
                        t(it.binding.subtitle.id, INVISIBLE)
                    }
                    t(it.binding.icon.id, INVISIBLE)
                    t(it.binding.firstOption.d().id, INVISIBLE)
                    t(it.binding.secondOption.d().id, INVISIBLE)
                    t(it.binding.thirdOption.d().id, INVISIBLE)

                    val transition =
                        p2.e0_2(
                            it.context
                        ).c(R.transition.survey_question_out)

                    p2.g0_2.a(it.binding.root, transition)

                    a(it.binding.root)
                }
            }

            // Hides the old question after 550 ms.
            question?.postDelayed({
                question?.visibility = GONE
            }, 550)

            // A child that is not a QuestionView may be a BoardingLocationQuestionView, whose
            // visibleState value is set to false instead.
            if (question == null) {
                (getChildAt(currentIndex) as? BoardingLocationQuestionView)?.let {
                    it.visibleState.b.value = false
                }
            }
        }
    }

    /**
     * Logs the opt-in event at most once, then clears isStatsPending so later calls do nothing.
     */
    private fun reportState(stateResId: Int) {
        if (isStatsPending) {
            val properties = JSONObject()
            try {
                properties.put(
                    context.getString(R.string.stats_property_state),
                    context.getString(stateResId)
                )
            } catch (e: JSONException) {
                // ignore
            }

            AnalyticUtility.getInstance(context).logEvent(
                0,
                R.string.stats_opt_in_to_rider_happiness_benchmark,
                properties
            )

            isStatsPending = false
        }
    }

    /**
     * No-op while isTransitioning is set, so a second call during the fade has no effect.
     */
    fun dismiss() {
        if (isTransitioning) {
            return
        }

        isTransitioning = true

        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // Collapses every child from its current height to 0 over the same duration as the
            // fade.
            view.animateHeight(view.height, 0, transitionDuration, null)
        }

        animate().alpha(0f)
            .setInterpolator(EaseInterpolator(true))
            .setDuration(transitionDuration)
            .withEndAction {
                // Hides the view and resets the index only after the fade ends, leaving
                // isTransitioning set.
                isVisible = false
                currentIndex = INITIAL_INDEX
            }.start()
    }

    /**
     * Makes two calls on the image view that differ only in the c2.b_2 member passed, each
     * configured through SpringHelper with the same values.
     */
    fun animateScaleBounce(imageView: ImageView) {
        c2.c(
            imageView,
            c2.b_2.n,
            1f
        ).apply {
            SpringHelper.configure(this)
            a = 5f
            f(1f)
        }

        c2.c(
            imageView,
            c2.b_2.o,
            1f
        ).apply {
            SpringHelper.configure(this)
            a = 5f
            f(1f)
        }
    }

    init {
        // Children are drawn only within this view's bounds and outline, including during height
        // changes.
        clipChildren = true
        clipToOutline = true
    }
}
