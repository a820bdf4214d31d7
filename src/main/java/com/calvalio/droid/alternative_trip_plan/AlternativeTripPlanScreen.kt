/*
 * Fragment that shows alternative trip plans for a module context held as a Long in its arguments.
 * newInstance stores that context, initModule reads it back and passes it to the view model's
 * init, and updateView draws each model into the question header and the trip list. Tapping a plan
 * or dragging the top content closes the screen.
 */
package com.calvalio.droid.alternative_trip_plan

import alternativetripplan.AlternativeTripPlanViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.alternative_trip_plan.AlternativeTripPlans
import com.calvalio.droid.shared.screen.ViperModuleScreen
import databinding.AlternativeTripplanScreenBinding
import dragtodismiss.DragToDismissListener
import kotlinx.coroutines.Job

class AlternativeTripPlanScreen : ViperModuleScreen<AlternativeTripPlans, AlternativeTripPlanViewModel>(R.layout.alternative_tripplan_screen, R.string.stats_similar_trips, AlternativeTripPlanViewModel::class.java) {
    private lateinit var binding: AlternativeTripplanScreenBinding

    /**
     * getLong returns 0 for an absent key, so containsKey is checked first, and a fragment not
     * built through newInstance fails at once with RuntimeException.
     */
    override fun initModule(): Job? {
        val arguments = this.arguments
        if (arguments == null || !arguments.containsKey(ARGUMENT_KEY)) {
            throw RuntimeException("Unknown initialization of AlternativeTripPlanScreen");
        }
        val viperContext = arguments.getLong(ARGUMENT_KEY);
        return viewModel.init(viperContext);
    }

    override fun updateView(model: AlternativeTripPlans) {
        binding.questionView.bind(model.header(), null, null)
        binding.tripPlanList.visibility = View.VISIBLE;
        // The callback reports the tap to the view model before closing, so the action is handed
        // off before navigation.
        binding.tripPlanList.showAlternativeTripPlans(model) { tapAction -> viewModel.onTapAction(tapAction); navigator.close() };
    }

    override fun handleNavigationEvent(event: NavigationEvent) {
        // Navigation events are ignored by this screen.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding must be set before super.onViewCreated, because any base-class path that reaches
        // updateView would otherwise read an uninitialized lateinit.
        binding = AlternativeTripplanScreenBinding.bind(view);
        super.onViewCreated(view, savedInstanceState);
        // getDimensionPixelSize turns the spacing_4x dimension into whole pixels for the header's
        // bottom padding.
        val bottomPadding = view.resources.getDimensionPixelSize(R.dimen.spacing_4x);
        binding.questionView.setPadding(0, 0, 0, bottomPadding);
        setupMovableViews();
    }

    private fun setupMovableViews() {
        // Only top_content is registered as movable, and a dismiss request closes the screen just
        // as a tap does.
        val movableViewIds = arrayListOf(R.id.top_content);
        binding.movableLayout.setupMovableViewIds(movableViewIds);
        binding.movableLayout.setListener(object : DragToDismissListener { override fun onDismissRequested() { navigator.close() } });
    }

    companion object {
        // The key TransitActivity gives the context of a module the router opens (the router is the screen's one opener).
        private const val ARGUMENT_KEY = "viper_context"

        /**
         * Keeping the context in the arguments Bundle lets initModule read it again after the
         * fragment is recreated.
         */
        fun newInstance(viperContext: Long): Fragment = AlternativeTripPlanScreen().apply { arguments = Bundle().apply { putLong(ARGUMENT_KEY, viperContext) } }
    }
}
