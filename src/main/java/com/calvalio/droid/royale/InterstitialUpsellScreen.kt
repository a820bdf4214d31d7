/*
 * Shows an upsell sheet whose content and navigation come from a view model that loads it from a
 * viper context passed in the fragment arguments. The view model publishes two streams: each
 * upsell emission is drawn by bindUpsell, and each navigation event is routed or starts a store
 * purchase. When the view is created, any open placemark action sheet is collapsed. If an enter
 * animation is pending, the view starts offset by sheetOffset, and the first bindUpsell slides it
 * up to 0 and only then enables drag-to-dismiss. The slideshow is built at most once per screen
 * instance.
 */
package com.calvalio.droid.royale

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import animation.EasingInterpolator
import databinding.UpsellInterstitialScreenBinding
import display.ScreenUtils
import com.calvalio.droid.R
import com.calvalio.droid.nearby.PlacemarkActionSheetFragment
import com.calvalio.droid.royale.adapter.cells.visual_items.ButtonVisualItemCellHolder
import com.calvalio.droid.royale.adapter.cells.visual_items.SpinnerVisualItemCellHolder
import com.calvalio.droid.royale.view_model.InterstitialUpsellViewModel
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.BillingUtilities
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.royale.ButtonVisualItem
import com.calvalio.droid.shared.model.cpp.royale.InterstitialUpsell
import com.calvalio.droid.shared.model.cpp.royale.RoyaleHeaderVisualItem
import com.calvalio.droid.shared.model.cpp.royale.SlideshowVisualItem
import com.calvalio.droid.shared.model.cpp.royale.SpinnerVisualItem
import com.calvalio.droid.shared.model.cpp.royale.VisualItem
import com.calvalio.droid.shared.screen.BasicViewModuleBaseScreen
import com.calvalio.droid.shared.util.DimensionUtils
import slideshow.SlideshowPagerAdapter
import kotlin.math.ceil

class InterstitialUpsellScreen : BasicViewModuleBaseScreen<InterstitialUpsellViewModel>(
    R.layout.upsell_interstitial_screen, 0, InterstitialUpsellViewModel::class.java
) {

    companion object {
        /**
         * The argument key must match the one read in loadArguments, or the upsell never loads.
         */
        fun newInstance(viperContext: Long): InterstitialUpsellScreen {
            val args = bundleOf(
                "com.calvalio.droid.royale.InterstitialUpsellScreen.viper_context" to viperContext
            )

            return InterstitialUpsellScreen().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: UpsellInterstitialScreenBinding
    /**
     * Stays true until setupSlideshow has run; later upsell emissions that carry slideshow items
     * end bindUpsell early instead of rebuilding the pager.
     */
    private var slideshowPending = true

    // Scales a padding to the screen height, with 788 as the reference height
    private fun scale(padding: Int): Float {
        val height = ScreenUtils.getScreenHeight(activity)
        // Tall screens get a fixed bonus, so padding 56 on a 1000 px screen gives 72; shorter
        // screens scale proportionally, so 56 on 700 px gives ceil(700 × 56 / 788) = ceil(49.75) =
        // 50.
        return if (height > 788f) {
            padding + 16f
        } else {
            ceil(height * (padding / 788f))
        }
    }

    override fun loadArguments() {
        // Without arguments or without the key, nothing is requested and no upsell is ever
        // emitted.
        arguments?.takeIf { it.containsKey("com.calvalio.droid.royale.InterstitialUpsellScreen.viper_context") }?.let {
            viewModel.loadUpsell(it.getLong("com.calvalio.droid.royale.InterstitialUpsellScreen.viper_context"))
        }
    }

    private fun resetTranslation(view: View) {
        view.translationY = 0.0f
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        // ShowUpsell and ShowThankYou both open an upsell for the event's context and differ only
        // in the boolean passed to the router; unknown types are ignored.
        when (event.type) {
            "ShowUpsell" -> router.showUpsell(event.contextRef, false)
            "Dismiss" -> router.dismiss()
            "ShowThankYou" -> router.showUpsell(event.contextRef, true)
            "ShowBuyStoreProduct" -> {
                // With no attached activity the purchase event is dropped silently.
                activity?.let { fragmentActivity ->
                    val productId = viewModel.getStoreProductId(event)

                    // The billing callback hides progress and hands the result to the view model;
                    // only its onComplete marks royale as active and finishes the purchase flow.
                    BillingUtilities.buyStoreProduct(productId, fragmentActivity) {
                        hideProgress()
                        viewModel.onPurchaseResult(it, event).onComplete {
                            TransitLib.getInstance(context).royaleActive = true
                            onPurchaseFinished()
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    override fun bindViewModel() {
        // Both subscriptions are kept in disposables so they can be released together with the
        // screen.
        disposables.add(viewModel.upsellObservable.subscribe {
            bindUpsell(it)
        })

        disposables.add(viewModel.navigationEvents.subscribe {
            handleNavigationEvent(it)
        })
    }

    private fun setupMovableViews() {
        // Runs only from the enter animation's end listener, so dragging the scroll view cannot
        // dismiss the sheet before it has slid into place.
        binding.movableLayout.setupMovableViewIds(listOf(R.id.interstitialUpsellScrollView))
        binding.movableLayout.setListener { dismissSheet() }
    }

    private fun dismissSheet() {
        router.dismiss()
    }

    private fun setupSlideshow(upsell: InterstitialUpsell, visualItem: Array<VisualItem>) {
        (activity as? TransitActivity)?.let { transitActivity ->
            val slides = visualItem.map { it as SlideshowVisualItem }
            // Every visual item is cast to SlideshowVisualItem on the line above, so any other
            // item type throws a ClassCastException before this padding is applied.
            val topMargin = scale(56).toInt()

            binding.indicator.setPadding(0, topMargin, 0, 0)
            binding.viewPager.setPadding(0, topMargin, 0, 0)

            binding.viewPager.adapter = SlideshowPagerAdapter(transitActivity, slides)
            // On each page change the indicator is moved and the view model is told the name of
            // the slide at that position in visualItem.
            binding.viewPager.setOnIndicatorProgress { position, _ ->
                binding.indicator.f(position, 0f)
                viewModel.onSlideChanged((visualItem[position] as SlideshowVisualItem).slideName)
            }
            binding.viewPager.setPageTransformer(
                false
            ) { page: View, position: Float ->
                applyPageAlpha(
                    page, position
                )
            }

            val dotSize = DimensionUtils.dpToPx(8f, context).toInt()

            binding.indicator.setHighlighterViewDelegate {
                View(context).apply {
                    layoutParams = FrameLayout.LayoutParams(dotSize, dotSize)
                    setBackgroundResource(R.drawable.selected_dot)
                }
            }

            binding.indicator.setUnselectedViewDelegate {
                View(context).apply {
                    layoutParams = FrameLayout.LayoutParams(dotSize, dotSize)
                    setBackgroundResource(R.drawable.default_dot)
                }
            }

            binding.indicator.h(binding.viewPager.indicatorCount)

            // Sets the pager to index + 1 but the indicator to index. If several slides match the
            // initial slide, the last one wins; if none match, both keep their defaults.
            slides.forEachIndexed { index, visual ->
                if (visual.id == upsell.initialSlide) {
                    binding.viewPager.currentItem = index + 1
                    binding.indicator.g(index)
                }
            }
        }
    }

    /**
     * Fades a page by its distance from centre: position -0.3 gives alpha 0.7 and 0.25 gives 0.75.
     * Positions of 0 or whose magnitude exceeds 0.999 stay fully opaque.
     */
    private fun applyPageAlpha(page: View, position: Float) {
        page.alpha = when {
            position >= -0.999f && position < 0f -> 1f + position
            position <= 0.999f && position > 0f -> 1f - position
            else -> 1f
        }
    }

    private fun bindUpsell(upsell: InterstitialUpsell) {
        val headerParams = binding.headerContainer.layoutParams as ConstraintLayout.LayoutParams
        // The scaled value is treated as dp and converted to pixels; the same params object is
        // then given to raysView so the rays line up with the header.
        headerParams.topMargin = DimensionUtils.dpToPx(scale(84), activity).toInt()
        binding.headerContainer.layoutParams = headerParams
        binding.raysView.layoutParams = headerParams

        val loadingSpinner = upsell.loadingProductSpinner

        // A null spinner or any other item type hides the loading spinner.
        if (loadingSpinner is SpinnerVisualItem) {
            SpinnerVisualItemCellHolder(binding.upsellLoadingSpinner.root).bind(loadingSpinner)
            binding.upsellLoadingSpinner.root.visibility = View.VISIBLE
        } else {
            binding.upsellLoadingSpinner.root.visibility = View.GONE
        }

        val productButton = upsell.productButton
        if (productButton is ButtonVisualItem) {
            // Only the product button receives the monthly price and currency; taps on either
            // button go to the view model as tap actions.
            ButtonVisualItemCellHolder(binding.productButton) { tapAction ->
                viewModel.onTapAction(tapAction)
            }.bind(
                productButton, upsell.monthlyPrice, upsell.currency
            )
            binding.productButton.visibility = View.VISIBLE
        } else {
            binding.productButton.visibility = View.GONE
        }

        val plansButton = upsell.plansButton
        if (plansButton is ButtonVisualItem) {
            ButtonVisualItemCellHolder(binding.plansButton) { tapAction ->
                viewModel.onTapAction(tapAction)
            }.bind(plansButton)
            binding.plansButton.visibility = View.VISIBLE
        } else {
            binding.plansButton.visibility = View.GONE
        }

        // Header types other than RoyaleHeaderVisualItem leave the rays colours unchanged.
        when (val header = upsell.royaleHeader) {
            is RoyaleHeaderVisualItem -> {
                context?.let {
                    binding.raysView.setColorBlend(header.colors.get(it))
                }
            }
        }

        val slideshow = upsell.slideshowItems
        if (slideshow != null) {
            // Once the slideshow exists, an emission carrying slideshow items returns here and
            // skips everything below.
            if (!slideshowPending) return

            setupSlideshow(upsell, slideshow)
            slideshowPending = false
        }

        // The flag is cleared before animating, so only the first emission that reaches this point
        // slides the sheet in.
        if (pendingEnterAnimation) {
            pendingEnterAnimation = false

            view?.apply {
                elevation = resources.getDimension(R.dimen.elevation_view_animation)
                animate().translationY(0.0f).setDuration(1000L)
                    .setInterpolator(EasingInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            setupMovableViews()
                            this@InterstitialUpsellScreen.view?.announceForAccessibility(upsell.accessibilityTitle)
                        }
                    }).start()
            }
        }
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // With no view, null is returned and no custom animator is used.
        val targetView = view ?: return null

        when {
            // A suppressed transition is consumed once, and the view is left where it is.
            suppressNextAnimation -> suppressNextAnimation = false

            // When leaving a sheet that slides from the bottom, the view is pushed back down to
            // sheetOffset over 1000 ms.
            slideFromBottom && !enter -> targetView.animate()
                .translationY(sheetOffset.toFloat())
                .setDuration(1000L)
                .setInterpolator(EasingInterpolator())
                .start()

            // On other exits elevation drops to 0 and the translation is reset 200 ms later.
            !enter -> targetView.apply {
                elevation = 0f
                postDelayed({ resetTranslation(this) }, 200L)
            }
        }

        // The returned animator runs from 0 to 0 for 500 ms and changes nothing; all visible
        // motion comes from the view animations started above.
        return ValueAnimator.ofInt(0, 0).setDuration(500L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every PlacemarkActionSheetFragment in the activity's fragment manager is collapsed
        // before this sheet is shown.
        requireActivity().supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is PlacemarkActionSheetFragment) {
                fragment.collapse(true)
            }
        }

        // binding is lateinit, so anything that touches it, including bindUpsell, fails if it runs
        // before this assignment.
        binding = UpsellInterstitialScreenBinding.bind(view).apply {
            if (pendingEnterAnimation) {
                // Starts the view at the sheet offset so that the first bindUpsell can animate
                // translationY up to 0.
                view.translationY = sheetOffset.toFloat()
            }
        }
    }
}
