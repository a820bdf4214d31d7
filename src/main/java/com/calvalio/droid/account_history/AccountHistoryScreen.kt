/*
 * Shows an account history screen with a logo, a balance button and a slider of history pages with
 * title indicators, all drawn from an AccountHistory model held by the view model. initModule
 * picks how the view model loads its data from the fragment arguments, and updateView renders a
 * model while reusing the page views it built for earlier models. Navigation events either open an
 * item bottom sheet or show a map layer. onViewCreated binds the layout and then sets up
 * drag-to-dismiss overlays, and a dismiss closes the presenter.
 */
package com.calvalio.droid.account_history

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import databinding.AccountHistoryScreenBinding

import utils.ActivityUtils

import com.calvalio.droid.R
import com.calvalio.droid.account_history.view_model.AccountHistoryViewModel
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.account_history.AccountHistory
import com.calvalio.droid.shared.screen.ViperModuleScreen
import com.calvalio.droid.shared.ui.IndicatorBase
import com.calvalio.droid.shared.ui.PageTitleIndicator

import kotlinx.coroutines.Job

import debounce.ClickDebouncer

class AccountHistoryScreen : ViperModuleScreen<AccountHistory, AccountHistoryViewModel>(R.layout.account_history_screen, 0, AccountHistoryViewModel::class.java) {
    /**
     * Assigned in onViewCreated, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountHistoryScreenBinding

    /**
     * Kept parallel with pageIndicators: index j in both lists belongs to page j, and updateView
     * keeps the two lists the same size.
     */
    private val pageViews = ArrayList<AccountHistoryPageView>()
    private val pageIndicators = ArrayList<IndicatorBase>()

    override fun initModule(): Job {
        val arguments = arguments
        // containsKey is checked first because Bundle.getLong returns 0 for a missing key. The
        // context argument wins if both arguments are present, and with neither the screen throws.
        return if (arguments != null && arguments.containsKey("com.calvalio.droid.account_history.AccountHistory.viper_context")) {
            val l = arguments.getLong("com.calvalio.droid.account_history.AccountHistory.viper_context")
            viewModel.getAccountHistory(l)
        } else if (arguments != null && arguments.containsKey(ARG_SHARING_SYSTEM_FEED)) {
            val feed = arguments.getSerializable(ARG_SHARING_SYSTEM_FEED) as SharingSystemFeed
            viewModel.sendSharingSystemFeed(feed)
        } else {
            throw RuntimeException("Unknown initialization of AccountHistoryScreen")
        }
    }

    /**
     * Dispatches on the event's type string, and any type not listed here throws.
     */
    override fun handleNavigationEvent(event: NavigationEvent) {
        when (event.type) {
            "ShowItemBottomSheet" -> {
                ItemDetailsBottomSheet.newInstance(event.contextRef).show(childFragmentManager, "itemDetailsBottomSheet")
            }

            "ShowBalance" -> {
                // If either lookup returns null, the event is dropped without showing anything.
                val feed = viewModel.getSharingSystemFeed(event.contextRef) ?: return
                val ref = viewModel.getMapLayerAction(event.contextRef) ?: return
                val mapLayer = MapLayer(feed.identifier, feed.name)
                MapBusinessService.getInstance(feed.identifier, activity as TransitActivity?).showMapLayer(ref, mapLayer, null, null, R.string.stats_profile)
            }

            else -> {
                throw RuntimeException("Unknown navigation event ${event.type}")
            }
        }
    }

    /**
     * All visibility changes go into one ConstraintSet cloned from the current layout and are
     * applied together at the end, so the logo and balance update in a single pass.
     */
    override fun updateView(model: AccountHistory) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.accountHistoryScreen)
        val colorInfo = model.logo
        if (colorInfo != null) {
            binding.logo.setImage(colorInfo)
            constraintSet.setVisibility(binding.logo.id, View.VISIBLE)
        } else {
            constraintSet.setVisibility(binding.logo.id, View.GONE)
        }
        val context = context
        // Colours, the click listener and the pages need a Context, so they are skipped while the
        // fragment is detached. Text and visibility are still applied.
        if (context != null) {
            binding.accountHistoryScreen.setBackgroundColor(model.backgroundColor.get(context))
            val accountHistoryCtaTextColor = model.tintColor.get(context)
            binding.balance.setTextColor(accountHistoryCtaTextColor)
            binding.balance.background?.setTint(accountHistoryCtaTextColor)
            // Drawable alpha runs from 0 to 255, so 39 leaves the tinted background at about 15%
            // opacity behind the fully tinted text.
            binding.balance.background?.alpha = 39

            if (model.balanceAction != null) {
                ClickDebouncer.setDebouncedClickListener(binding.balance) {
                    viewModel.userPerformedAction(model.balanceAction)
                }
            } else {
                // Clearing the listener makes sure a balanceAction from an earlier model can no
                // longer fire.
                binding.balance.setOnClickListener(null)
                binding.balance.isClickable = false
            }

            // Views are reused by index. With 3 existing views and 5 pages, indices 0 to 2 are
            // rebound and 3 to 4 are created. With 5 views and 3 pages, indices 0 to 2 are rebound
            // and the trimming below drops 3 and 4.
            for (i in model.pages.withIndex()) {
                val (j, entity) = i

                if (j < pageViews.size) {
                    pageViews[j].bind(entity, model.secondaryColor, model.tintColor, viewModel::userPerformedAction)

                    (pageIndicators[j] as PageTitleIndicator).setTitle(entity.title, model.tintColor)
                } else {
                    pageViews.add(AccountHistoryPageView(context).apply {
                        bind(entity, model.secondaryColor, model.tintColor, viewModel::userPerformedAction)
                    })

                    pageIndicators.add(PageTitleIndicator(context).apply {
                        setTitle(entity.title, model.tintColor)
                    })
                }
            }
            // After the loop each list holds at least model.pages.size entries, so this range is
            // valid. When the sizes are equal the range is empty and nothing is removed.
            pageViews.subList(model.pages.size, pageViews.size).clear()
            pageIndicators.subList(model.pages.size, pageIndicators.size).clear()
            binding.pageSlider.setPages(pageViews, pageIndicators)
        }

        val accountHistoryCta = model.balanceText
        if (accountHistoryCta != null) {
            binding.balance.text = accountHistoryCta
            constraintSet.setVisibility(binding.balance.id, View.VISIBLE)
        } else {
            constraintSet.setVisibility(binding.balance.id, View.GONE)
        }

        constraintSet.applyTo(binding.accountHistoryScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set before super.onViewCreated runs, so anything reached from there finds
        // it initialised.
        binding = AccountHistoryScreenBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.pageSlider.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // Only the top padding is replaced, using topInset. The other sides keep their existing
        // padding.
        view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)

        setupOverlays()
    }

    private fun setupOverlays() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.accountHistoryScreen)
        // When the context is not an Activity, the cloned constraints are applied back unchanged.
        val hostActivity = context as? Activity
        if (hostActivity != null) {
            constraintSet.m(
                binding.dragToDismissOverlay.id,
                ActivityUtils.getOverlayOffset(hostActivity),
            )
        }
        constraintSet.applyTo(binding.accountHistoryScreen)
        binding.accountHistoryScreen.setupMovableViewIds(
            listOf(
                R.id.pageSlider,
                R.id.logo,
                R.id.balance,
                R.id.dragToDismissOverlay,
                R.id.accountHistoryCustomOverlay,
                R.id.customDismissTextView,
            ),
        )
        binding.accountHistoryScreen.setupTouchableViewIds(
            listOf(
                R.id.accountHistoryScreen,
                R.id.serviceNameView,
                R.id.balance,
            ),
        )
        binding.accountHistoryScreen.setupCustomOverlayViewIds(
            listOf(
                R.id.dragToDismissOverlay,
                R.id.accountHistoryCustomOverlay,
            ),
        )
        binding.dragToDismissOverlay.setCustomOverlayTitle(binding.customDismissTextView)
        // A completed dismiss gesture closes the presenter.
        binding.accountHistoryScreen.setListener {
            presenter.close()
        }
    }

    companion object {
        private const val ARG_SHARING_SYSTEM_FEED = "com.calvalio.droid.account_history.AccountHistoryScreen.sharing_system_feed"

        /**
         * Sets only the feed argument, so initModule takes the sendSharingSystemFeed
         * branch.
         */
        fun newInstance(sharingSystemFeed: SharingSystemFeed): AccountHistoryScreen {
            val bundle = Bundle()
            bundle.putSerializable(ARG_SHARING_SYSTEM_FEED, sharingSystemFeed)
            val accountHistoryScreen = AccountHistoryScreen()
            accountHistoryScreen.arguments = bundle
            return accountHistoryScreen
        }
    }
}
