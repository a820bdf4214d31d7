/*
 * Binds a FeatureSectionVisualItem into a list cell, picking one of five presentations from
 * whether the item has a resolvable icon, avatars or an app theme. bind shows exactly one of
 * binding.p, binding.r and binding.f. It lazily inflates an AnswerBinding or AvatarSectionBinding
 * into binding.p and styles the first button through bindButtons. Both inner bindings are kept in
 * fields, so a recycled holder reuses them across bind calls. Touches go to onFeatureTouch, which
 * mirrors a delayed pressed state onto the inner button views. Clicks go through performAction to
 * onActionClick.
 */
package com.calvalio.droid.royale.adapter.cells.visual_items

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import answer.AnswerBinding

import clicks.ClickUtils

import com.google.android.gms.internal.mlkit_common.q_2
import com.google.android.gms.internal.mlkit_vision_common.n5_2
import com.calvalio.droid.R
import com.calvalio.droid.royale.util.LayeredIconDrawable
import com.calvalio.droid.shared.model.cpp.TextButton
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.FeatureSectionVisualItem
import com.calvalio.droid.shared.ui.AvatarView
import com.calvalio.droid.shared.util.DrawableUtils

import finder.ViewFinder

import section.AvatarSectionBinding

class FeatureVisualItemCellHolder(val binding: n5_2, val onActionClick: (action: UserAction) -> Unit) :
    CellHolder(binding.a()) {
    /**
     * Built once, on the first bind that reaches the avatars-only branch, then reused; it stays
     * null until then, and every use below is null-safe.
     */
    var sectionBinding: AvatarSectionBinding? = null
    /**
     * Inflated once, by the first bind that reaches the theme or fallback branch, then reused by
     * both of those branches.
     */
    var favoriteBinding: AnswerBinding? = null

    fun bind(item: FeatureSectionVisualItem) {
        val inflater = LayoutInflater.from(binding.a().context)
        val iconName = item.iconName
        var icon: Drawable? = iconName?.let { DrawableUtils.getDrawableByName(binding.a().context, it) }
        // The retry happens only when a name was given but not found. For example, "a-b-c" is
        // retried as "a-b". A name with no dash is retried unchanged, because substringBeforeLast
        // returns the whole string when the delimiter is missing.
        if (iconName != null && icon == null) {
            // Fall back to the icon name without its last dash-separated part
            icon = DrawableUtils.getDrawableByName(binding.a().context, iconName.substringBeforeLast("-"))
        }
        val avatars = item.avatars
        val buttons = item.buttons
        val theme = item.appTheme

        // Branches are tested in order, so an icon wins over a theme and a theme wins over
        // avatars. Each branch sets the visibility of all three views, so a recycled cell never
        // keeps a view from its previous item. The value of each branch becomes the bottom
        // padding.
        val paddingBottom: Int = when {
            icon != null && !avatars.isNullOrEmpty() -> {
                (binding.p as FrameLayout).visibility = View.GONE
                (binding.r as AppCompatImageView).visibility = View.VISIBLE
                (binding.f as AvatarView).visibility = View.VISIBLE
                (binding.r as AppCompatImageView).setImageDrawable(icon)
                // Only the first avatar is shown. Setting importantForAccessibility to 2
                // (IMPORTANT_FOR_ACCESSIBILITY_NO) keeps the avatar out of accessibility
                // traversal.
                avatars.firstOrNull()?.let {
                    (binding.f as AvatarView).setAvatar(it)
                    (binding.f as AvatarView).importantForAccessibility = 2
                }
                0
            }

            icon != null -> {
                (binding.p as FrameLayout).visibility = View.GONE
                (binding.f as AvatarView).visibility = View.GONE
                (binding.r as AppCompatImageView).visibility = View.VISIBLE
                (binding.r as AppCompatImageView).setImageDrawable(icon)
                0
            }

            theme != null -> {
                (binding.r as AppCompatImageView).visibility = View.GONE
                (binding.f as AvatarView).visibility = View.GONE
                (binding.p as FrameLayout).visibility = View.VISIBLE
                // The container is cleared before the reused root is added back, so it never holds
                // both inner layouts at once.
                if (favoriteBinding == null) {
                    favoriteBinding = AnswerBinding.inflate(inflater, binding.p as FrameLayout)
                }
                (binding.p as FrameLayout).removeAllViews()
                (binding.p as FrameLayout).addView(favoriteBinding?.getRoot())

                val context = binding.a().context
                val layeredDrawable =
                    ContextCompat.getDrawable(context, R.drawable.theme_preview_rippled) as RippleDrawable
                // Drawables loaded from a resource share state. Mutating first keeps the layer and
                // color-filter changes below from leaking into other uses of
                // theme_preview_rippled.
                layeredDrawable.mutate()
                // The resource must have a LayerDrawable at index 1 with at least four layers.
                // Otherwise the cast or the index lookup fails at runtime.
                val layer = layeredDrawable.getDrawable(1) as LayerDrawable
                val drawable = LayeredIconDrawable(context, false)
                // Strips the fixed prefix and suffix. For example,
                // "upsell-features-sponsor-ocean-themes-icon" gives "ocean", which resolves the
                // drawables "ic_launcher_background_ocean" and "ic_launcher_foreground_ocean".
                val folder = theme.iconName?.replace("upsell-features-sponsor-", "")?.replace("-themes-icon", "")
                drawable.setBackgroundLayer(DrawableUtils.getDrawableByName(context, "ic_launcher_background_$folder"))
                drawable.setForegroundLayer(DrawableUtils.getDrawableByName(context, "ic_launcher_foreground_$folder"))
                drawable.invalidateSelf()
                layer.setDrawable(1, drawable)
                val background = layer.getDrawable(2)
                // SRC_IN recolors the layer with the theme color while keeping its alpha. A
                // missing color sets the filter to null, so the layer shows its own colors.
                background.colorFilter =
                    theme.primaryColor?.get(context)?.let {
                        PorterDuffColorFilter(
                            it,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                val merch = layer.getDrawable(3)
                merch.colorFilter =
                    theme.secondaryColor?.get(context)?.let {
                        PorterDuffColorFilter(
                            it,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                // Puts the edited layer back into the ripple's slot 1 before the drawable is
                // handed to the icon view.
                layeredDrawable.setDrawable(1, layer)
                (favoriteBinding?.icon as AppCompatImageView?)?.setImageDrawable(layeredDrawable)
                bindButtons(buttons?.firstOrNull())
                0
            }

            !avatars.isNullOrEmpty() -> {
                (binding.r as AppCompatImageView).visibility = View.GONE
                (binding.f as AvatarView).visibility = View.GONE
                (binding.p as FrameLayout).visibility = View.VISIBLE

                // Binds the inflated view by hand. missingId tracks the most recent lookup so
                // that, if any of the three views is absent, the exception names the first one not
                // found.
                if (sectionBinding == null) {
                    val view = inflater.inflate(R.layout.upsell_feature_avatar_section, binding.p as FrameLayout, false)
                    var missingId = R.id.featureAvatar
                    val avatarView = ViewFinder.findChildViewById(view, R.id.featureAvatar) as AvatarView?
                    if (avatarView != null) {
                        missingId = R.id.featureButtonBackground
                        val buttonBackground =
                            ViewFinder.findChildViewById(view, R.id.featureButtonBackground) as FrameLayout?
                        if (buttonBackground != null) {
                            missingId = R.id.featureText
                            val text = ViewFinder.findChildViewById(view, R.id.featureText) as TextView?
                            if (text != null) {
                                sectionBinding =
                                    AvatarSectionBinding(view as ConstraintLayout, avatarView, buttonBackground, text, 12)
                            }
                        }
                    }
                    if (sectionBinding == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }
                }
                (binding.p as FrameLayout).removeAllViews()
                (binding.p as FrameLayout).addView(sectionBinding?.getRoot())
                avatars.firstOrNull()?.let {
                    (sectionBinding?.avatar as AvatarView?)?.setAvatar(it)
                    (sectionBinding?.avatar as AvatarView?)?.importantForAccessibility = 2
                }
                bindButtons(buttons?.firstOrNull())
                // This is the only branch whose bottom padding comes from q_2.g instead of 0.
                q_2.g(binding.a().context, 10)
            }

            else -> {
                (binding.r as AppCompatImageView).visibility = View.GONE
                (binding.f as AvatarView).visibility = View.GONE
                (binding.p as FrameLayout).visibility = View.VISIBLE
                if (favoriteBinding == null) {
                    favoriteBinding = AnswerBinding.inflate(inflater, binding.p as FrameLayout)
                }
                (binding.p as FrameLayout).removeAllViews()
                (binding.p as FrameLayout).addView(favoriteBinding?.getRoot())
                (favoriteBinding?.icon as AppCompatImageView?)?.setImageResource(R.drawable.feature_favorite_icons_rippled)
                bindButtons(buttons?.firstOrNull())
                0
            }
        }
        // Only the bottom padding changes. The other three sides keep the view's current values.
        binding.a().setPadding(binding.a().paddingLeft, binding.a().paddingTop, binding.a().paddingRight, paddingBottom)

        val textColor = item.textColor.get(binding.a().context)

        (binding.g as TextView).text = item.title
        (binding.g as TextView).setTextColor(textColor)

        (binding.e as TextView).text = item.subtitle
        (binding.e as TextView).setTextColor(textColor)

        (binding.p as FrameLayout).setOnTouchListener { _, event ->
            onFeatureTouch(event)
            // Returning false leaves the event unconsumed, so the click handling set below still
            // fires. The touch listener only mirrors the pressed state.
            false
        }
        (binding.r as AppCompatImageView).setOnTouchListener { _, event ->
            onFeatureTouch(event)
            false
        }
        (sectionBinding?.avatar as AvatarView?)?.setOnTouchListener { _, event ->
            onFeatureTouch(event)
            false
        }
        (sectionBinding?.avatar as AvatarView?)?.setOnClickListener {
            performAction(item)
        }
        ClickUtils.setOnClick(binding.p as FrameLayout) { performAction(item) }
        ClickUtils.setOnClick(binding.r as AppCompatImageView) { performAction(item) }
    }

    /**
     * Uses the first button's action only. If there are no buttons, or the first has no action,
     * the click does nothing.
     */
    fun performAction(item: FeatureSectionVisualItem) {
        val action: UserAction? = item.buttons?.firstOrNull()?.action
        if (action != null) {
            onActionClick(action)
        }
    }

    /**
     * pressed is true only for ACTION_DOWN. Any other event, such as MOVE, UP or CANCEL, clears
     * it. The update runs 100 ms later on the view's queue and touches whichever inner bindings
     * exist.
     */
    fun onFeatureTouch(event: MotionEvent) {
        val pressed = event.action == MotionEvent.ACTION_DOWN
        binding.a().postDelayed({
            (favoriteBinding?.buttonBackground as FrameLayout?)?.isPressed = pressed
            (favoriteBinding?.icon as AppCompatImageView?)?.isPressed = pressed
            (sectionBinding?.buttonBackground as FrameLayout?)?.isPressed = pressed
        }, 100L)
    }

    /**
     * A null button, or null colors, tint to transparent and set null text. Both inner bindings
     * are updated even when only one is currently shown.
     */
    fun bindButtons(button: TextButton?) {
        val color = button?.backgroundColor?.get(binding.a().context) ?: Color.TRANSPARENT
        (favoriteBinding?.buttonBackground as FrameLayout?)?.background?.setTint(color)
        (favoriteBinding?.buttonText as TextView?)?.text = button?.text
        (sectionBinding?.buttonBackground as FrameLayout?)?.background?.setTint(color)
        (sectionBinding?.buttonText as TextView?)?.text = button?.text
        val textColor = button?.textColor?.get(binding.a().context) ?: Color.TRANSPARENT
        (favoriteBinding?.buttonText as TextView?)?.setTextColor(textColor)
        (sectionBinding?.buttonText as TextView?)?.setTextColor(textColor)
    }
}
