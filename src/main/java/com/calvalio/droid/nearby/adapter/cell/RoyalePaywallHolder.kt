/*
 * Binds a NearbyRoyalePaywall into a paywall cell with spinning, outline-clipped rays, a colored
 * button, an optional slogan, sponsor logo and subtitle, and a dismiss control. The holder is
 * created once with its binding and an action callback, and gets its injected field in init. Each
 * bind call then rewrites every view property it touches, in either large or compact mode, so a
 * recycled holder shows nothing from an earlier paywall. Cell and button clicks both go to the
 * onClickNearbyService passed to bind, together with the holder's adapter position at click time.
 * Dismissing animates the cell's height to zero before telling the paywall.
 */
package com.calvalio.droid.nearby.adapter.cell

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import databinding.RoyalePaywallBinding

import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.core.LinkOpener
import com.calvalio.droid.shared.model.cpp.NearbyRoyalePaywall
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.TextViewUtils
import com.calvalio.droid.shared.util.ViewAnimations

import drawable.CellBackground
import extensions.ClickDebouncer

import javax.inject.Inject

/**
 * A ViewHolder for displaying a `NearbyRoyalePaywall` object in a RecyclerView.
 */
class RoyalePaywallHolder(
    /**
     * The view binding for the Royale paywall.
     */
    val binding: RoyalePaywallBinding,
    private val userPerformedAction: (UserAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Filled by the app component injection in init, so it is set only once construction reaches
     * that call.
     */
    @JvmField
    @Inject
    var nearbyComponents: LinkOpener? = null

    /**
     * Constructs a new instance.
     *
     * @param binding             The view binding for the Royale paywall.
     * @param userPerformedAction A callback to report actions performed by the user.
     */
    init {
        TransitApp.getAppComponent().inject(this)
        // Clipping to outline is turned on once here, so the outline providers that bind installs
        // actually limit where the rays are drawn.
        binding.rays.setClipToOutline(true)
    }

    /**
     * Each branch below sets every property it uses, including visibility, colors, padding and
     * listeners, because the same holder is rebound with different paywalls and isLargeCell
     * values.
     */
    fun bind(
        paywall: NearbyRoyalePaywall,
        isLargeCell: Boolean,
        onClickNearbyService: (NearbyService, Int) -> Unit
    ) {
        val context = binding.root.context

        if (isLargeCell) {
            val cellHeight =
                itemView.resources.getDimensionPixelSize(R.dimen.cell_one_line_height_large)
            binding.rays.setScaleX(1f)
            binding.rays.setScaleY(1f)
            // The clip rect is in the rays view's own coordinates. It is twice the root width
            // wide, centered on the view's left edge, and reaches up by the view's top plus
            // cellHeight. With root width 1080, view top 40, view height 300 and cellHeight 168,
            // the rect is (-1080, -208, 1080, 260).
            binding.rays.setOutlineProvider(object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRect(
                        -binding.root.getWidth(),
                        -view.getTop() - cellHeight,
                        binding.root.getWidth(),
                        view.getHeight() - view.getTop(),
                    )
                }
            })
        } else {
            binding.rays
                .setOutlineProvider(object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Here the clip starts at the rays view's top and stops one pixel short of
                        // itemView's height less the view's top. With itemView height 400 and view
                        // top 40, the bottom is 359.
                        outline.setRect(
                            -binding.root.getWidth(),
                            0,
                            binding.root.getWidth(),
                            itemView.getHeight() - view.getTop() - 1,
                        )
                    }
                })
        }

        val spinningRaysColor = paywall.getSpinningRaysColor()
        binding.rays.setColorBlend(spinningRaysColor.get(context))
        binding.rays.startSpinning()
        // The large cell is drawn on a transparent background, is shifted up by 6dp and takes no
        // clicks. The compact cell below gets a CellBackground and reports taps.
        if (isLargeCell) {
            DrawableUtils.setColor(
                binding.root.getBackground(),
                ContextCompat.c(context, R.color.transparent),
            )
            binding.root.setTranslationY(
                DimensionUtils.dpToPxFloat(-6f, context)
            )
            binding.root.setOnClickListener(null)
            binding.root.setClickable(false)
        } else {
            // An existing CellBackground on itemView is reused, and any other background is
            // replaced by a new one. Either way it is then updated from the paywall.
            val background =
                itemView.getBackground() as? CellBackground
                    ?: CellBackground(itemView.getContext()).also {
                        ViewCompat.setBackground(
                            itemView,
                            it
                        )
                    }
            background.update(paywall, context)
            DrawableUtils.setColor(
                binding.root.getBackground(),
                paywall.getBackgroundColor(context),
            )
            binding.root.setClickable(true)
            binding.root.setOnClickListener { v: View? ->
                this.onCellClick(
                    onClickNearbyService,
                    paywall
                )
            }
        }

        DrawableUtils.setColor(
            binding.button.getBackground(),
            paywall.getButtonBackgroundColor().get(context),
        )
        binding.button.setText(paywall.getButtonTitle())
        binding.button.setTextColor(paywall.getButtonTextColor().get(context))
        binding.root.setContentDescription(paywall.getAccessibilityLabel())

        val slogan = paywall.getSlogan()
        // The optional texts and the logo are shown only when their value is non-null and
        // non-empty, and are set to GONE otherwise so they take no space.
        if (slogan != null && slogan.length > 0) {
            TextViewUtils.setText(paywall.getSlogan(), binding.slogan)
            binding.slogan.setTextColor(paywall.getForegroundColor(context))
            binding.slogan.setVisibility(View.VISIBLE)
        } else {
            binding.slogan.setVisibility(View.GONE)
        }
        val sponsorLogo = paywall.getSponsorLogo()
        if (sponsorLogo != null && sponsorLogo.length > 0) {
            binding.logo.setImageDrawable(
                DrawableUtils.loadDrawable(context, paywall.getSponsorLogo())
            )
            ClickDebouncer.debounce(binding.logo, 4500)
            binding.logo.setVisibility(View.VISIBLE)
        } else {
            binding.logo.setVisibility(View.GONE)
        }
        val subtitle = paywall.getSubtitle()
        if (subtitle != null && subtitle.length > 0) {
            binding.subtitle.setText(paywall.getSubtitle())
            binding.subtitle.setTextColor(paywall.getForegroundColor(context))
            binding.subtitle.setVisibility(View.VISIBLE)
        } else {
            binding.subtitle.setVisibility(View.GONE)
        }
        // Bottom padding is 80dp when the paywall asks for extra padding and 0 otherwise, and it
        // is reset on each bind.
        binding.root.setPadding(
            0, 0, 0,
            if (paywall.getExtraBottomPadding())
                DimensionUtils.dpToPx(
                    80,
                    itemView.context
                ) else 0
        )
        binding.button.setOnClickListener { v: View? ->
            this.onButtonClick(onClickNearbyService, paywall)
        }

        if (paywall.getDismissable()) {
            binding.dismiss.setImageTintList(
                ColorStateList.valueOf(paywall.getForegroundColor(context))
            )
            // Tapping dismiss shrinks the root from its current height to 0 over 750 and calls
            // paywall.dismiss when the animation ends. A cancelled animation is routed to the same
            // end handler, so the dismissal still happens.
            ClickDebouncer.setOnDebouncedClickListener(binding.dismiss) {
                ViewAnimations.animateHeight(
                    binding.root, binding.root.getHeight(), 0,
                    750,
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            paywall.dismiss()
                        }

                        override fun onAnimationCancel(animator: Animator) {
                            this.onAnimationEnd(animator)
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
            }
            binding.dismiss.setVisibility(View.VISIBLE)
        } else {
            binding.dismiss.setVisibility(View.GONE)
        }
    }

    /**
     * Reports the paywall with getBindingAdapterPosition read at click time, so the position
     * reflects the adapter state then rather than at bind. It is RecyclerView.NO_POSITION if the
     * holder is no longer bound.
     */
    private fun onCellClick(
        onClickNearbyService: (NearbyService, Int) -> Unit,
        paywall: NearbyRoyalePaywall
    ) {
        onClickNearbyService.invoke(paywall, getBindingAdapterPosition())
    }

    /**
     * Button taps report the same paywall and click-time position as cell taps.
     */
    private fun onButtonClick(
        onClickNearbyService: (NearbyService, Int) -> Unit,
        paywall: NearbyRoyalePaywall
    ) {
        onClickNearbyService.invoke(paywall, getBindingAdapterPosition())
    }
}
