/*
 * Shows crowdsourcing content from a view model in a dialog. Each content page gets a slider page
 * and a tappable pill, and there is also a five-star rating row and a thank-you state that
 * animates in once the content carries a title. onViewCreated builds the binding, throwing on the
 * first missing view, then hides the root and wires the slider listener and star taps. updateView
 * then fills the views from each new content object and makes the root visible. A star tap reports
 * the rating to the view model and calls updateRating, which recolours the stars and stores
 * selectedStar; the thank-you transition later springs that star. createModelFlow needs the
 * argument that newInstance writes.
 */
package com.calvalio.droid.crowdsourcing_dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calvalio.droid.crowdsourcing_dialog.ThankYouShownRunnable
import androidx.appcompat.app.AlertDialog
import com.calvalio.droid.crowdsourcing_dialog.ServiceNameLoadedListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import unnamed.UiUtils.configureSpring

import com.calvalio.droid.R
import com.calvalio.droid.announcements.PageTransformer
import com.calvalio.droid.crowdsourcing_dialog.view_model.CrowdsourcingDialogViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.CrowdsourcingDialogContent
import com.calvalio.droid.shared.screen.ViperModuleDialog
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.ui.Slider

import unnamed.CrowdsourcingDialogBinding
import unnamed.PaginationDot

import com.calvalio.droid.crowdsourcing_dialog.ElevatedBackgroundDrawable

import kotlinx.coroutines.Job

import com.calvalio.droid.crowdsourcing_dialog.toText

import util.ViewUtils

/**
 * The fields below carry state between updateView calls, so views are reused rather than rebuilt
 * when new content arrives.
 */
class CrowdsourcingDialog :
    ViperModuleDialog<CrowdsourcingDialogViewModel>(R.layout.crowdsourcing_dialog, CrowdsourcingDialogViewModel::class.java) {

    /**
     * Assigned in onViewCreated before super.onViewCreated runs, so anything that call sets off
     * can already use it; reading it earlier throws.
     */
    lateinit var binding: CrowdsourcingDialogBinding

    /**
     * The star last tapped, set by updateRating. It stays null until a tap, and in that case the
     * thank-you transition skips the star spring.
     */
    var selectedStar: ImageView? = null
    /**
     * The content last rendered, compared with equals in updateView to skip repeat renders.
     * updateRating reads its ratings list; it is written only after a render completes.
     */
    var lastContent: CrowdsourcingDialogContent? = null

    /**
     * Told when the dialog is dismissed; the opener sets it.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Only ever appended to, one view per content page, so later updates rebind existing views by
     * index.
     */
    val pageViews = arrayListOf<CrowdsourcingDialogPageView>()
    /**
     * Grows in step with pageViews, because both are added in the same branch of updateView. The
     * scroll listener indexes this list by slider position, so the two lists must stay aligned
     * with the slider's pages.
     */
    val paginationDots = arrayListOf<PaginationDot>()

    /**
     * Leaves the builder unchanged.
     */
    override fun onConfigureDialog(builder: AlertDialog.Builder) {}

    /**
     * Any model that isn't CrowdsourcingDialogContent fails the cast with ClassCastException.
     * onModelReceived runs on every call, even when the content is unchanged and nothing else
     * happens.
     */
    override fun updateView(model: Any) {
        val content = model as CrowdsourcingDialogContent
        onModelReceived()
        if (lastContent != content) {
            val binding = binding
            // Becomes true only if this call appended at least one page, which also means pages is
            // non-empty when the slider is set up below.
            var addDots = false
            val root = binding.root

            val context = root.context
            content.pages.forEachIndexed { index, page ->
                if (index < pageViews.size) {
                    // Only the page view is rebound here. The pill's service name and background
                    // keep the values from the update that first created it.
                    pageViews[index].bind(page, viewModel::userPerformedAction)
                } else {
                    val pageView = CrowdsourcingDialogPageView(context)
                    pageView.bind(page, viewModel::userPerformedAction)
                    pageViews.add(pageView)

                    addDots = true
                    val cornerRadius = resources.getDimension(R.dimen.corner_24_cyan)
                    // Inflated without attaching so it can be added explicitly to the pager row,
                    // one pill per new page.
                    val pagerView = layoutInflater.inflate(R.layout.crowdsourcing_dialog_pager, binding.pager, false)
                    binding.pager.addView(pagerView)

                    // Fails with the same missing-view message format that onViewCreated uses.
                    val serviceNameView = ViewBindings.findChildViewById<ServiceNameView>(pagerView, R.id.service_name)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                (pagerView.resources.getResourceName(R.id.service_name)),
                        )
                    // The pill layout's root is assumed to be a FrameLayout; any other root type
                    // throws here.
                    val dotLayout = pagerView as FrameLayout
                    val paginationDot = PaginationDot(dotLayout, serviceNameView, dotLayout)
                    dotLayout.background = ElevatedBackgroundDrawable(
                        context,
                        cornerRadius,
                        dotLayout.elevation,
                        page.backgroundColor.get(context),
                    )
                    serviceNameView.setServiceName(page.serviceName, ServiceNameLoadedListener(binding, 8, content))
                    // The listener captures index, so tapping the third pill jumps the slider to
                    // page 2.
                    dotLayout.setOnClickListener {
                        binding.pageSlider.setCurrentPage(index)
                    }
                    paginationDots.add(paginationDot)
                }
            }

            if (addDots) {
                // The full list is handed over again whenever pages were appended; updates that
                // only rebind leave the slider's pages as they were.
                binding.pageSlider.setPages(pageViews, null)
                // The scroll listener positions pills using their left and width, which are only
                // valid after layout. If the pager is laid out with no pending request, it jumps
                // to the last page now: with 3 pages that is setCurrentPage(2) and
                // onPageScrolled(2, 0f, 0). Otherwise the jump waits for a layout-change listener.
                if (ViewCompat.isLaidOut(binding.pager) && !binding.pager.isLayoutRequested) {
                    binding.pageSlider.setCurrentPage(content.pages.size - 1)
                    binding.pageSlider.onPageScrolled(content.pages.size - 1, 0f, 0)
                } else {
                    binding.pager.addOnLayoutChangeListener(PagerLayoutChangeListener(binding, content))
                }
            }

            // Set again on every render, so the click always sends the newest content's action.
            binding.questionMark.setOnClickListener { viewModel.userPerformedAction(content.questionMarkAction) }

            binding.apply {
                // A non-null title switches to the thank-you state; otherwise the ratings branch
                // below runs.
                content.title?.let { title ->
                    starRating.visibility = View.VISIBLE
                    thankYouTitle.text = title.toText()
                    thankYouTitle.setTextColor(title.textColor.get(context))

                    val subtitle = content.subtitle?.toText()
                    thankYouSubtitle.text = subtitle
                    // When there is no subtitle the text is cleared and the colour falls back to
                    // black; the button below is handled the same way.
                    thankYouSubtitle.setTextColor(content.subtitle?.textColor?.get(context) ?: Color.BLACK)

                    val button = content.button?.toText()
                    thankYouButton.text = button
                    thankYouButton.setTextColor(content.button?.textColor?.get(context) ?: Color.BLACK)

                    val ratingTitleView = ratingTitle

                    // applyTo below hides ratingTitle, so this guard lets the transition run only
                    // once. Later renders with a title still refresh the texts and colours.
                    if (ratingTitleView.visibility == View.VISIBLE) {
                        // Starts from the current constraints, hides the rating row, shows the
                        // background stars and detaches the thank-you views from their chains.
                        val set = ConstraintSet()
                        set.clone(starRating)
                        set.setVisibility(ratingTitleView.id, View.GONE)
                        set.setVisibility(ratingStar1.id, View.GONE)
                        set.setVisibility(ratingStar2.id, View.GONE)
                        set.setVisibility(ratingStar3.id, View.GONE)
                        set.setVisibility(ratingStar4.id, View.GONE)
                        set.setVisibility(ratingStar5.id, View.GONE)
                        set.setVisibility(starRatingDescription.id, View.GONE)
                        set.setVisibility(backgroundStar1.id, View.VISIBLE)
                        set.setVisibility(backgroundStar2.id, View.VISIBLE)
                        set.setVisibility(backgroundStar3.id, View.VISIBLE)
                        set.removeFromVerticalChain(thankYouTitle.id)
                        set.removeFromHorizontalChain(thankYouTitle.id)
                        set.removeFromVerticalChain(thankYouSubtitle.id)
                        set.removeFromHorizontalChain(thankYouSubtitle.id)
                        set.removeFromVerticalChain(thankYouButton.id)
                        set.removeFromHorizontalChain(thankYouButton.id)
                        // 3600 degrees over 350000 ms is ten turns in 350 seconds, or one turn
                        // about every 35 seconds, for each of the three background stars.
                        backgroundStar1.animate()
                            .rotation(3600f)
                            .setDuration(350000)
                            .start()
                        backgroundStar2.animate()
                            .rotation(3600f)
                            .setDuration(350000)
                            .start()
                        backgroundStar3.animate()
                            .rotation(3600f)
                            .setDuration(350000)
                            .start()
                        val transition = TransitionInflater.from(root.context)
                            .inflateTransition(R.transition.crowdsourcing_thank_you)
                        // Must come before applyTo so the transition captures the old state and
                        // animates the constraint change.
                        TransitionManager.beginDelayedTransition(starRating, transition)
                        set.applyTo(starRating)

                        // Each axis gets a spring toward scale 1 with a start velocity of 5, so a
                        // star resting at scale 1 bulges out and settles back.
                        selectedStar?.also { star ->
                            SpringAnimation(
                                star,
                                DynamicAnimation.SCALE_X,
                                1f,
                            ).apply {
                                configureSpring(this)
                                setStartVelocity(5f)
                                animateToFinalPosition(1f)
                            }

                            SpringAnimation(
                                star,
                                DynamicAnimation.SCALE_Y,
                                1f,
                            ).apply {
                                configureSpring(this)
                                setStartVelocity(5f)
                                animateToFinalPosition(1f)
                            }
                        }

                        // Title and subtitle fade in from 550 ms to 700 ms, and the button from
                        // 600 ms to 750 ms.
                        val interpolator =
                            AnimationUtils.loadInterpolator(root.context, R.anim.curve_default)
                        thankYouTitle.animate()
                            .alpha(1f)
                            .setDuration(150)
                            .setStartDelay(550)
                            .setInterpolator(interpolator)
                            .start()

                        thankYouSubtitle.animate()
                            .alpha(1f)
                            .setDuration(150)
                            .setStartDelay(550)
                            .setInterpolator(interpolator)
                            .start()
                        thankYouButton.animate()
                            .alpha(1f)
                            .setDuration(150)
                            .setStartDelay(600)
                            .setInterpolator(interpolator)
                            .start()

                        // Posted with the same 600 ms delay as the button's fade start.
                        thankYouButton.postDelayed(ThankYouShownRunnable(binding, 23), 600)
                    }
                } ?: run {
                    // Index 0 is the text shown before any star is tapped. updateRating reads
                    // indices 1 to 5, so ratings needs at least six entries.
                    content.ratings?.also { ratings ->
                        starRating.visibility = View.VISIBLE
                        starRatingDescription.text = ratings[0].toText()
                        starRatingDescription.setTextColor(ratings[0].textColor.get(context))
                    } ?: run {
                        // With neither a title nor ratings, the whole rating area is hidden.
                        starRating.visibility = View.GONE
                    }
                }
                // onViewCreated left the root invisible; it is shown once the first content has
                // been rendered.
                root.visibility = View.VISIBLE
                lastContent = content
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TransitApp.appComponent.coreProvider.get()
    }

    /**
     * The transparent window background lets the rounded clipping of the root show through.
     * Dismissal is routed to CrowdsourcingDismissListener, which is given this dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setOnDismissListener(CrowdsourcingDismissListener(this))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracks the ID being looked up so the exception below names the first view that is
        // missing.
        var missingId = R.id.backgroundStar1
        // The labelled run returns null at the first missing view, and the elvis after the block
        // turns that null into the exception.
        binding = run bind@{
            val backgroundStar1 = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.backgroundStar2
            val backgroundStar2 = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.backgroundStar3
            val backgroundStar3 = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.pageSlider
            val pageSlider = ViewBindings.findChildViewById<Slider>(view, missingId) ?: return@bind null
            missingId = R.id.pager
            val pager = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.pagerContainer
            val pagerContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.questionMark
            val questionMark = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@bind null
            missingId = R.id.ratingStar1
            val ratingStar1 = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.ratingStar2
            val ratingStar2 = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.ratingStar3
            val ratingStar3 = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.ratingStar4
            val ratingStar4 = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.ratingStar5
            val ratingStar5 = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.ratingTitle
            val ratingTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.starRating
            val starRating = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = R.id.starRatingDescription
            val starRatingDescription = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.thankYouButton
            val thankYouButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.thankYouSubtitle
            val thankYouSubtitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.thankYouTitle
            val thankYouTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            CrowdsourcingDialogBinding(
                view as FrameLayout,
                backgroundStar1,
                backgroundStar2,
                backgroundStar3,
                pageSlider,
                pager,
                pagerContainer,
                questionMark,
                ratingStar1,
                ratingStar2,
                ratingStar3,
                ratingStar4,
                ratingStar5,
                ratingTitle,
                starRating,
                starRatingDescription,
                thankYouButton,
                thankYouSubtitle,
                thankYouTitle,
            )
        } ?: throw NullPointerException("Missing required view with ID: " +(view.resources.getResourceName(missingId)))

        // Called after binding is assigned; see the binding field.
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Screen width minus a margin: a 1080 px screen with the dimension at 72 px gives a
            // minimum width of 1008 px, which the pager container copies.
            val width = ViewUtils.screenWidth(view.context) - view.resources.getDimensionPixelOffset(R.dimen.spacing_6x)
            root.minimumWidth = width
            pagerContainer.layoutParams.width = root.minimumWidth

            // INVISIBLE rather than GONE, so the layout keeps its size until updateView reveals
            // it.
            root.visibility = View.INVISIBLE
            ViewUtils.clipToRoundedCorners(root, view.resources.getDimensionPixelSize(R.dimen.corner_24_cyan))

            // Keeps the current pill centred under the slider and slides toward the next pill as
            // the page offset grows.
            val pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    val currentDot = paginationDots[position]
                    val currentDotCenter = (currentDot.root.left + currentDot.root.width * 0.5f).toFloat()
                    val nextDot = paginationDots.getOrNull(position + 1)
                    val nextDotCenter = nextDot?.let { (it.root.left + it.root.width * 0.5f).toFloat() }
                    val dotDistance = nextDotCenter?.let {
                        it - currentDotCenter
                    } ?: 0f
                    // Example: slider width 400, pill 0 centred at 50, pill 1 centred at 160,
                    // offset 0.5. translationX = 200 − 50 − 110 × 0.5 = 95, so the midpoint 105
                    // lands at 200, the slider centre. On the last page there is no next pill, so
                    // the distance is 0.
                    pager.translationX = pageSlider.width / 2f - currentDotCenter - dotDistance * positionOffset

                    // The edge checks come first. A pill running past either edge fades over 50
                    // px, so 25 px past gives alpha 0.5. Among the rest, at position 3 with offset
                    // 0.25, pill 1 gets 0.75, pill 5 gets 0.25, and pills 2 to 4 get 1.
                    paginationDots.forEachIndexed { index, paginationDot ->
                        val dotOffset = paginationDot.root.left + pager.translationX

                        if (dotOffset < 0) {
                            paginationDot.root.alpha = 1f - dotOffset / -50f
                        } else if (dotOffset + paginationDot.root.width > pageSlider.width) {
                            paginationDot.root.alpha =
                                1f - (dotOffset + paginationDot.root.width - pageSlider.width) / 50f
                        } else if (index < position - 1) {
                            paginationDot.root.alpha = 1f - positionOffset
                        } else if (index > position + 1) {
                            paginationDot.root.alpha = positionOffset
                        } else {
                            paginationDot.root.alpha = 1f
                        }
                    }
                }

                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            }

            pageSlider.setOnPageChangeListener(pageChangeListener)
            // PageTransformer receives this dialog and 0.
            pageSlider.setPageTransformer(PageTransformer(this@CrowdsourcingDialog, 0))

            // Each star first reports its value to the view model, then updates the row locally;
            // stars 2 to 5 repeat this with their own number.
            ratingStar1.setOnClickListener {
                viewModel.submitStarRating(1)
                updateRating(1)
            }

            ratingStar2.setOnClickListener {
                viewModel.submitStarRating(2)
                updateRating(2)
            }

            ratingStar3.setOnClickListener {
                viewModel.submitStarRating(3)
                updateRating(3)
            }

            ratingStar4.setOnClickListener {
                viewModel.submitStarRating(4)
                updateRating(4)
            }

            ratingStar5.setOnClickListener {
                viewModel.submitStarRating(5)
                updateRating(5)
            }

            // Dismissal waits 200 ms after the tap. dialog? skips the call if no dialog exists by
            // then.
            thankYouButton.setOnClickListener {
                it.postDelayed(
                    {
                        dialog?.dismiss()
                    },
                    200,
                )
            }
        }
    }

    /**
     * Throws if the dialog was not created through newInstance. The containsKey check guarantees
     * arguments is non-null for the !! below.
     */
    override fun createModelFlow(): Job =
        if (arguments?.containsKey("com.calvalio.droid.crowdsourcing_dialog.CrowdsourcingDialog.viper_context") == true) {
            viewModel.init(
                arguments!!.getLong("com.calvalio.droid.crowdsourcing_dialog.CrowdsourcingDialog.viper_context"),
            )
        } else {
            throw RuntimeException("Unknown initialization of CrowdsourcingDialog")
        }

    /**
     * Stars up to rating get the filled drawable tinted with the warning colour; the others get
     * the empty drawable tinted faded. For rating 3, stars 1 to 3 are filled and 4 and 5 are
     * empty. SRC_IN keeps each drawable's shape and replaces its colour.
     */
    private fun updateRating(rating: Int) {
        binding.apply {
            val context = root.context
            val yellow = ContextCompat.getColor(context, R.color.warning)
            val clearGray = ContextCompat.getColor(root.context, R.color.faded_text)
            ratingStar1.setImageResource(if (rating >= 1) R.drawable.star else R.drawable.star_empty)
            ratingStar1.setColorFilter(
                if (rating >= 1) {
                    yellow
                } else {
                    clearGray
                },
                PorterDuff.Mode.SRC_IN,
            )
            ratingStar2.setImageResource(if (rating >= 2) R.drawable.star else R.drawable.star_empty)
            ratingStar2.setColorFilter(
                if (rating >= 2) {
                    yellow
                } else {
                    clearGray
                },
                PorterDuff.Mode.SRC_IN,
            )
            ratingStar3.setImageResource(if (rating >= 3) R.drawable.star else R.drawable.star_empty)
            ratingStar3.setColorFilter(
                if (rating >= 3) {
                    yellow
                } else {
                    clearGray
                },
                PorterDuff.Mode.SRC_IN,
            )
            ratingStar4.setImageResource(if (rating >= 4) R.drawable.star else R.drawable.star_empty)
            ratingStar4.setColorFilter(
                if (rating >= 4) {
                    yellow
                } else {
                    clearGray
                },
                PorterDuff.Mode.SRC_IN,
            )
            ratingStar5.setImageResource(if (rating >= 5) R.drawable.star else R.drawable.star_empty)
            ratingStar5.setColorFilter(
                if (rating >= 5) {
                    yellow
                } else {
                    clearGray
                },
                PorterDuff.Mode.SRC_IN,
            )

            // If nothing has been rendered yet, or there are no ratings, the description keeps its
            // current text.
            lastContent?.let { content ->
                content.ratings?.let { ratings ->
                    starRatingDescription.text = ratings[rating].toText()
                    starRatingDescription.setTextColor(ratings[rating].textColor.get(root.context))
                }
            }
            // Values outside 1 to 5 keep the previous selection.
            selectedStar = when (rating) {
                1 -> ratingStar1
                2 -> ratingStar2
                3 -> ratingStar3
                4 -> ratingStar4
                5 -> ratingStar5
                else -> selectedStar
            }
        }
    }

    companion object {
        /**
         * The zero-star value; index 0 of ratings is the text shown for it before any tap.
         */
        const val initialRating = 0

        /** The dialog of the crowdsourcing module of a viper context. */
        @JvmStatic
        fun newInstance(viperContext: Long): CrowdsourcingDialog = CrowdsourcingDialog().apply {
            arguments = Bundle().apply {
                // This is the key createModelFlow checks; without it that method throws.
                putLong("com.calvalio.droid.crowdsourcing_dialog.CrowdsourcingDialog.viper_context", viperContext)
            }
        }
    }
}
