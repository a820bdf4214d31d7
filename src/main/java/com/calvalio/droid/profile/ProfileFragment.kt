package com.calvalio.droid.profile

import adapter.ProfileAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvalio.droid.R
import com.calvalio.droid.databinding.ScreenProfileBinding
import com.calvalio.droid.profile.viewmodel.ProfileViewModel
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.screen.BaseFragment
import io.reactivex.subjects.PublishSubject

/**
 * The profile page of the preferences slider (layout screen_profile): the sections the engine's
 * profile service gives, through ProfileViewModel, in ProfileAdapter's rows. ProfileScreen is an
 * older page (the older UserPreferencesScreen makes it) and stays out of the build.
 */
class ProfileFragment(
    private val refreshSettings: PublishSubject<Boolean>,
    private val sliderCallback: SliderCallback
) : BaseFragment(R.layout.screen_profile, R.string.stats_profile) {
    var binding: ScreenProfileBinding? = null
    private lateinit var profileViewModel: ProfileViewModel
    /** Made on the first view creation only, so its rows stay while the view is made again. */
    private val profileAdapter = ProfileAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ScreenProfileBinding.bind(view)
        this.binding = binding
        super.onViewCreated(view, savedInstanceState)
        view.contentDescription = getString(R.string.profile)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = profileAdapter
        // Scoped to this fragment, so its profile context outlives the view.
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        profileViewModel.sectionItems.observe(viewLifecycleOwner) { items ->
            this.binding?.loading?.visibility = View.GONE
            profileAdapter.submitList(items)
        }
        // Nothing loaded yet: a full load; otherwise the sections are only made again.
        if (profileAdapter.itemCount == 0) {
            (activity as? TransitActivity)?.let { profileViewModel.loadProfileData(it) }
        } else {
            refreshProfile()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The period whose stats the lines show; the title cell's period selector switches it. */
    var sectionMode = SectionMode.MONTHLY

    /** Makes the sections again from what the engine now holds, once the profile has loaded. */
    fun refreshProfile() {
        val activity = activity as? TransitActivity ?: return
        if (::profileViewModel.isInitialized && profileViewModel.lastLoadTimestamp != 0L) {
            profileViewModel.populateSections(activity, sectionMode)
        }
    }

    /** Shows the lines' stats for mode (the title cell's period selector): the sections are made again with it. */
    fun showSectionMode(mode: SectionMode) {
        // The mode is kept so that later refreshes make the sections with the same period.
        sectionMode = mode
        refreshProfile()
    }
}
