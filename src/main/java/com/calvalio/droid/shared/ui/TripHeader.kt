/*
 * Builds a trip header that holds a minibar and a row of action views, both found in the inflated
 * layout and kept in binding. The overlay flag moves the minibar between two placements: below the
 * header height with the survey hidden, or at the default small top margin with the survey shown.
 * bind pushes each minibar model to the minibar. Only outside overlay mode does it also rebuild
 * the action views, and only when the model's actions differ from the last ones bound. update
 * stores the survey callbacks and binds without a survey model.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import databinding.TripHeaderBinding
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.model.cpp.riding.Answer
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel
import com.calvalio.droid.shared.model.cpp.riding.Question
import util.ViewUtils
import com.calvalio.droid.survey.view_model.SurveyViewModel
import unnamed.Callback

class TripHeader(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    val binding: TripHeaderBinding
    val defaultTopMargin: Int
    var actionCustomRidingListener: DetailCallback? = null
    var onActionClickListener: Callback<ActionViewModel>? = null
    /**
     * The initializer sets only the backing field. The setter, which edits the minibar's
     * elevation, survey flag and top margin, runs on later assignments such as the one at the end
     * of init.
     */
    var overlay: Boolean = false
        set(value) {
            field = value
            binding.minibar.run {
                if (value) {
                    setContainerElevation(resources.getDimension(R.dimen.card_corner_radius))
                    showSurvey = false
                    (layoutParams as FrameLayout.LayoutParams).topMargin = resources.getDimensionPixelSize(R.dimen.tripHeaderHeight)
                } else {
                    (layoutParams as FrameLayout.LayoutParams).topMargin = defaultTopMargin
                    showSurvey = true
                }
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.trip_header, this)
        val actions = findRequiredViewById<LinearLayout>(R.id.actions)
        // Only required to be present in the layout
        findRequiredViewById<TextView>(R.id.expanded_action)
        val minibar = findRequiredViewById<MinibarView>(R.id.minibar)
        val tripHeaderBinding = TripHeaderBinding()
        tripHeaderBinding.actions = actions
        tripHeaderBinding.minibar = minibar
        binding = tripHeaderBinding
        defaultTopMargin = resources.getDimensionPixelSize(R.dimen.smallPadding)
        clipChildren = false
        clipToPadding = false
        // Must follow the assignments of binding and defaultTopMargin, because the setter reads
        // both. It applies the non-overlay margin and shows the survey.
        overlay = false

        // Each owner comes from the context only if the context implements that interface,
        // otherwise null. Descendants that look up view-tree owners, as Compose views do, find
        // them here.
        setViewTreeLifecycleOwner(context as? LifecycleOwner)
        setViewTreeViewModelStoreOwner(context as? ViewModelStoreOwner)
        setViewTreeSavedStateRegistryOwner(context as? SavedStateRegistryOwner)
    }

    /**
     * Holds the actions last laid out into binding.actions. They are compared by content, so an
     * equal new array skips the rebuild.
     */
    var lastActions: Array<ActionViewModel>? = null

    fun bind(
        viewModel: MinibarViewModel?,
        surveyViewModel: SurveyViewModel?,
    ) {
        // A null model leaves the header untouched. In overlay mode only the minibar is rebound,
        // and the action row and the minibar's top margin keep their overlay state.
        viewModel?.let {
            val minibarView = binding.minibar
            minibarView.bind(
                it,
                actionCustomRidingListener,
                surveyViewModel,
            )
            if (!overlay) {
                val actions = it.actions
                if (!lastActions.contentEquals(actions)) {
                    minibarView.layoutParams.let { layoutParams ->
                        if ((layoutParams as FrameLayout.LayoutParams).topMargin != defaultTopMargin) {
                            layoutParams.topMargin = defaultTopMargin
                        }
                    }
                    val actionsLayout = binding.actions
                    ActionViewHelper.bindActions(context, actions, actionsLayout, onActionClickListener, false, false)
                    lastActions = actions
                    ViewUtils.setVisible(actionsLayout, false)
                }
            }
        }
    }

    /** The survey callbacks the riding screen hands over with each minibar update. */
    var onQuestionShown: ((Question) -> Unit)? = null
    var onAnswer: ((Question, Answer) -> Unit)? = null
    var onCloseSurvey: ((List<Question>) -> Unit)? = null

    /** The riding screen's update: keeps its survey callbacks, then binds the minibar (no survey model). */
    fun update(
        viewModel: MinibarViewModel,
        onQuestionShown: (Question) -> Unit,
        onAnswer: (Question, Answer) -> Unit,
        onCloseSurvey: (List<Question>) -> Unit,
    ) {
        this.onQuestionShown = onQuestionShown
        this.onAnswer = onAnswer
        this.onCloseSurvey = onCloseSurvey
        bind(viewModel, null)
    }

    /** Drops the actions the header shows, so the next bind lays them out afresh. */
    fun clearOverlay() {
        binding.actions.removeAllViews()
        lastActions = null
    }

    fun getFinalHeight(): Int {
        // Measures at the exact display width with unbounded height, e.g. EXACTLY 1080 px wide on
        // a 1080-px-wide screen, so the result is the height the content wants. This overwrites
        // the view's measured size until the next layout pass.
        measure(
            MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        return measuredHeight
    }

    fun setTicketHeight(height: Int) {
        binding.minibar.setTicketHeight(height)
    }

    /** Shows the header again; the riding screen hides it (GONE) while the ride is maximized. */
    fun show() {
        visibility = View.VISIBLE
    }

    private fun <T : View> View.findRequiredViewById(
        @IdRes id: Int,
    ): T {
        return findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
