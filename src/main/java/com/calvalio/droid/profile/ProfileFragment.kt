package com.calvalio.droid.profile

import android.os.Bundle
import android.view.View
import com.calvalio.droid.R
import com.calvalio.droid.databinding.ScreenProfileBinding
import com.calvalio.droid.shared.screen.BaseFragment
import io.reactivex.subjects.PublishSubject

/**
 * The profile page of the preferences slider (layout screen_profile). Its sections come from
 * ProfileScreen's adapter and view model, which are not in the build yet, so the list is shown
 * empty and nothing is loading.
 */
class ProfileFragment(
    private val refreshSettings: PublishSubject<Boolean>,
    private val sliderCallback: SliderCallback
) : BaseFragment(R.layout.screen_profile, R.string.stats_profile) {
    var binding: ScreenProfileBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ScreenProfileBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding?.loading?.visibility = View.GONE
        view.contentDescription = getString(R.string.profile)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the profile list again; its rows are redrawn from what it holds. */
    fun refreshProfile() {
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
