package com.calvalio.droid.trip_planner;

import com.calvalio.droid.shared.screen.BaseFragment;

/**
 * The trip planner's screen: like the search screens, it keeps the keyboard open when it resumes
 * (BaseFragment.onResume hides it for every other screen). The tree holds no screen of it, so
 * nothing here is shown yet.
 */
public abstract class TripPlannerFragment extends BaseFragment {
}
