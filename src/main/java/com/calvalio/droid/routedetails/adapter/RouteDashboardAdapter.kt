/*
 * Feeds route dashboard cards to a RecyclerView, inflating one of two card layouts according to
 * the card's class and sizing each card from the screen width and its column count. On each bind,
 * the colors the holder drew last time are compared with the card's new colors, which are then
 * animated or set and stored back on the holder. After a card is measured, its height is merged
 * into an Int kept in the surrounding RecyclerView's tag, which these branches only ever raise. A
 * spring animation then moves the list toward that height. Taps are forwarded as UserAction values
 * to onUserAction.
 */
package com.calvalio.droid.routedetails.adapter

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.text.selection.o_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.platform.i_2
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.CardBinding
import clicks.ClickUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.RouteBoardingLocationDashboardCard
import com.calvalio.droid.shared.model.cpp.RouteDashboardCard
import com.calvalio.droid.shared.model.cpp.RouteImageTextDashboardCard
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.TextViewUtils
import com.calvalio.droid.shared.util.ViewAnimationUtils
import display.ViewUtils
import motion.AnimationConstants
import motion.SpringAnimations
import spring.ViewSpringAnimation
import views.ChildViews
import kotlin.math.max
import kotlin.math.min

/**
 * Items are typed Any, but the diff callback casts every item to RouteDashboardCard, so any other
 * object in a submitted list fails with a ClassCastException there.
 */
class RouteDashboardAdapter(
    val onUserAction: (UserAction) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Any>() {
        /**
         * Returns true only when the two cards are equal and also agree on columns and isCompact,
         * so a change to either of those makes the pair differ even if equals ignores them.
         */
        override fun a(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            val oldCard = oldItem as RouteDashboardCard
            val newCard = newItem as RouteDashboardCard
            return oldItem == newItem
                && oldCard.columns == newCard.columns
                && oldCard.isCompact == newCard.isCompact
        }

        /**
         * Because && binds tighter than ||, this reads as (same cardType and the new card's type
         * is not 3) or equal hash codes. Two type-1 cards match whatever their content. Two type-3
         * cards match only when their hashCode values are equal. Cards of different types can
         * still match through equal hashes.
         */
        override fun b(
            oldItem: Any,
            newItem: Any
        ) = (oldItem as RouteDashboardCard).cardType() == (newItem as RouteDashboardCard).cardType()
            && (newItem as RouteDashboardCard).cardType() != 3
            || oldItem.hashCode() == newItem.hashCode()
    }
) {

    // The id is the item's hashCode widened to Long. Two cards with equal hashes therefore share
    // an id, and a card whose hash changes gets a new one.
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    // Maps the card class to a ViewType ordinal, which onCreateViewHolder turns back into the
    // enum. Any other card class yields -1.
    override fun getItemViewType(position: Int): Int {
        val card = getItem(position)
        return when {
            card is RouteImageTextDashboardCard -> ViewType.ROUTE_IMAGE_TEXT.ordinal
            card is RouteBoardingLocationDashboardCard -> ViewType.BOARDING_LOCATION.ordinal
            else -> -1
        }
    }

    override fun onBindViewHolder(
        cardHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // One spring configuration, shared by the height animations in both branches.
        val config = AnimationConstants.VIEW_HEIGHT

        when (cardHolder) {
            is RouteImageTextDashboardCardViewHolder -> {
                val imageCard = getItem(position) as RouteImageTextDashboardCard
                val binding = cardHolder.binding
                val root = binding.root as FrameLayout
                val content = binding.content as LinearLayout
                val image = binding.image as TransitImageView
                val subtitle = binding.subtitle as TextView
                val title = binding.title as TextView
                val context = root.context
                TextViewUtils.setText(
                    title,
                    imageCard.title,
                )

                // A card with a subtitle gets vertically centered content and the wider spacing_3x
                // image end margin. Without a subtitle, the content is fully centered and the
                // margin is spacing_2x. The subtitle is hidden with GONE, and the width logic
                // below reads that back as the no-subtitle case.
                val imageMargin = if (imageCard.subtitle.isNotEmpty()) {
                    TextViewUtils.setText(
                        subtitle,
                        imageCard.subtitle,
                    )
                    subtitle.visibility = View.VISIBLE
                    content.gravity = Gravity.CENTER_VERTICAL
                    context.resources.getDimensionPixelSize(R.dimen.spacing_3x)
                } else {
                    subtitle.visibility = View.GONE
                    content.gravity = Gravity.CENTER
                    context.resources.getDimensionPixelSize(R.dimen.spacing_2x)
                }
                image.setImage(imageCard.imageUrl)
                (image.layoutParams as ViewGroup.MarginLayoutParams)
                    .setMarginEnd(imageMargin)
                // requestLayout makes the changed margin take effect on the next layout pass.
                image.requestLayout()

                // previousTextColor holds the color this holder drew on its last bind, or null on
                // a first bind. A changed color animates title and subtitle from the old value to
                // the new one. An unchanged color is reapplied only when the image has no color
                // filter. A first bind sets the color without animation.
                val color = imageCard.textColor.get(context)
                cardHolder.previousTextColor.let { previous ->
                    if (previous != null) {
                        val prevColor = previous.toInt()

                        if (prevColor != color) {
                            val animator1 = ViewAnimationUtils.animateTextColor(
                                title,
                                prevColor,
                                color
                            )
                            animator1.start()
                            val animator2 = ViewAnimationUtils.animateTextColor(
                                subtitle,
                                prevColor,
                                color,
                            )
                            animator2.start()
                        } else if (image.colorFilter == null) {
                            title.setTextColor(color)
                            subtitle.setTextColor(color)
                        }
                    } else {
                        title.setTextColor(color)
                        subtitle.setTextColor(color)
                    }
                }

                // Background tint follows the same rule as the text color, except that an
                // unchanged tint is always reapplied. mutate() gives this view its own drawable
                // state, so the tint does not spread to other views sharing the same background
                // resource.
                val tintColor = imageCard.tintColor.get(context)
                cardHolder.previousTintColor.let { previous ->
                    if (previous != null) {
                        val prevColor = previous.toInt()

                        if (prevColor != tintColor) {
                            val animator = ViewAnimationUtils.animateBackgroundTint(
                                content,
                                prevColor,
                                tintColor,
                            )
                            animator.start()
                        } else {
                            content.background.mutate().setTintList(ColorStateList.valueOf(tintColor))
                        }
                    } else {
                        content.background.mutate().setTintList(ColorStateList.valueOf(tintColor))
                    }
                }

                // These are stored only after both comparisons above, so the next bind of this
                // holder compares against these values.
                cardHolder.previousTextColor = color
                cardHolder.previousTintColor = tintColor

                // Holders are recycled, so a card without tapAction must clear any listener a
                // previous card installed and must stop being clickable.
                if (imageCard.tapAction != null) {
                    ClickUtils.setOnClick(content) { imageCard.tapAction?.let { onUserAction(it) } }
                } else {
                    content.setOnClickListener(null)
                    content.isClickable = false
                }

                content.contentDescription =
                    TextViewUtils.accessibilityText(imageCard.contentDescription, true, true, context)

                val columns = imageCard.columns

                // Multi-column cards get spacing_2x of right padding as a gap; a single column
                // gets none.
                var rightPadding = 0
                if (columns > 1) {
                    rightPadding = root.resources
                            .getDimensionPixelSize(R.dimen.spacing_2x)
                }
                root.setPadding(0, 0, rightPadding, 0)

                // A compact card without a subtitle may shrink to its content. Otherwise the
                // minimum width is the usable screen width plus the gap, split across at most
                // three columns. For example, screen 1080, card padding 48, gap 32 and columns 2
                // give (1032 + 32) / 2 = 532, while columns 5 would divide by 3.
                if (imageCard.isCompact && subtitle.visibility == View.GONE) {
                    root.minimumWidth = 0
                } else {
                    val maxWidth =
                        ViewUtils.screenWidth(context) -
                                context.resources.getDimensionPixelSize(
                                    R.dimen.route_details_card_padding_and_margin
                                )
                    root.minimumWidth = (maxWidth + rightPadding) / minOf(3, columns)
                }

                val horizontalPadding = context.resources
                    .getDimensionPixelSize(R.dimen.route_details_card_padding_and_margin)
                val minWidth = context.resources
                    .getDimensionPixelSize(R.dimen.dashboard_card_min_size)
                // By default the card leaves dashboard_card_min_size of the usable width
                // uncovered.
                var newWidth = ViewUtils.screenWidth(context) - horizontalPadding - minWidth

                // One column fills the usable width. Without a subtitle, or with more than two
                // columns, the card is first measured for its natural width, which is then clamped
                // between minimumWidth and the default. For example, default 832, measured 400 and
                // minimumWidth 532 give max(532, min(832, 400)) = 532. Two columns with a subtitle
                // keep the default width.
                if (columns == 1) {
                    newWidth = ViewUtils.screenWidth(context) -
                            context.resources
                                .getDimensionPixelSize(R.dimen.route_details_card_padding_and_margin)
                } else if (subtitle.visibility == View.GONE || columns > 2) {
                    root.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    newWidth = max(
                        root.minimumWidth,
                        min(newWidth, root.measuredWidth)
                    )
                }

                // Measuring again at the chosen exact width gives the height used below. The width
                // is also written to layoutParams so the next layout pass uses it.
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                root.layoutParams.width = newWidth

                // The card's parent keeps the tallest measured card height in its tag
                val rv = cardHolder.cardView
                val params = rv.layoutParams
                // The tag only grows: heights of 180 and then 220 leave 220, and a later 200 keeps
                // it at 220.
                if (rv.tag != null) {
                    rv.tag = max(root.measuredHeight, rv.tag as Int)
                } else {
                    rv.tag = root.measuredHeight
                }
                // The spring starts only when the parent's current height differs from the stored
                // maximum, so rebinding cards that already fit does not restart it.
                if (params.height != rv.tag) {
                    val animation = ViewSpringAnimation(rv, config, (rv.tag as Int).toFloat())
                    SpringAnimations.configure(animation)
                    animation.start()
                }
            }
            is RouteBoardingLocationDashboardCardViewHolder -> {
                val boardingCard = getItem(position) as RouteBoardingLocationDashboardCard
                val binding = cardHolder.binding
                val root = binding.d()
                val context = root.context
                val composeView = binding.c as ComposeView
                val content = binding.d as LinearLayout

                // The composition is disposed when the view leaves the window or is released from
                // the recycled pool. Each bind's setContent supplies the content for the current
                // card.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                composeView.setContent {
                    BoardingLocationContent(boardingCard)
                }

                // Sizing waits until the ComposeView is attached, when its parent chain exists;
                // doOnAttach runs at once if the view is already attached. This branch sizes by
                // column count only and sets no minimumWidth.
                composeView.doOnAttach {
                    var rightPadding = 0
                    if (boardingCard.columns > 1) {
                        rightPadding = root.resources
                                .getDimensionPixelSize(R.dimen.spacing_2x)
                    }
                    root.setPadding(0, 0, rightPadding, 0)

                    val horizontalPadding = context.resources
                        .getDimensionPixelSize(R.dimen.route_details_card_padding_and_margin)
                    val minWidth = context.resources
                        .getDimensionPixelSize(R.dimen.dashboard_card_min_size)
                    var newWidth = ViewUtils.screenWidth(context) - horizontalPadding - minWidth

                    if (boardingCard.columns == 1) {
                        newWidth = ViewUtils.screenWidth(context) - context.resources
                            .getDimensionPixelSize(R.dimen.route_details_card_padding_and_margin)
                    }
                    root.measure(
                        View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    root.layoutParams.width = newWidth

                    // The RecyclerView is looked for three levels above the ComposeView. If the
                    // hierarchy differs, the height step is skipped and only invalidate runs.
                    var parent = composeView.parent
                    if (parent != null) parent = parent.parent
                    if (parent != null) parent = parent.parent

                    if (parent is RecyclerView) {
                        val rv: View = parent
                        val params = rv.layoutParams
                        // Applies the same grow-only tallest-height rule as the image-text branch.
                        if (rv.tag != null) {
                            rv.tag = max(root.measuredHeight, rv.tag as Int)
                        } else {
                            rv.tag = root.measuredHeight
                        }
                        if (params.height != rv.tag) {
                            val animation = ViewSpringAnimation(rv, config, (rv.tag as Int).toFloat())
                            SpringAnimations.configure(animation)
                            animation.start()
                        }
                    }
                    composeView.invalidate()
                }

                // Here the card's textColor tints the content background. It follows the same rule
                // as above: animate a change, reapply an unchanged color, and set it directly on a
                // first bind.
                val color = boardingCard.textColor.get(context)
                cardHolder.previousTintColor.let { prev ->
                    if (prev != null) {
                        val prevColor = prev.toInt()

                        if (prevColor != color) {
                            val animator = ViewAnimationUtils.animateBackgroundTint(
                                content,
                                prevColor,
                                color
                            )
                            animator.start()
                        } else {
                            content.background.mutate().setTintList(ColorStateList.valueOf(color))
                        }
                    } else {
                        content.background.mutate().setTintList(ColorStateList.valueOf(color))
                    }
                }
                cardHolder.previousTintColor = color

                // Uses the same listener reset as the image-text branch for cards without
                // tapAction.
                if (boardingCard.tapAction != null) {
                    ClickUtils.setOnClick(content) { boardingCard.tapAction?.let { onUserAction(it) } }
                } else {
                    content.setOnClickListener(null)
                    content.isClickable = false
                }
                content.contentDescription =
                    TextViewUtils.accessibilityText(boardingCard.contentDescription, true, true, context)
            }
        }
    }

    // The ordinals are the view-type ints, so reordering the entries changes which layout each int
    // inflates.
    enum class ViewType {
        ROUTE_IMAGE_TEXT,
        BOARDING_LOCATION,
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // missingId tracks the first required child not yet found, so the exception names the
        // absent view. It starts at content, which is also the name reported when the boarding
        // layout lacks content.
        var missingId = R.id.content
        when (ViewType.values()[viewType]) {
            ViewType.ROUTE_IMAGE_TEXT -> {
                val view = o_2.c(parent, R.layout.route_dashboard_card, parent, false)
                val content = ChildViews.find(view, R.id.content) as LinearLayout?
                if (content != null) {
                    missingId = R.id.image
                    val image = ChildViews.find(view, R.id.image) as TransitImageView?
                    if (image != null) {
                        missingId = R.id.subtitle
                        val subtitle = ChildViews.find(view, R.id.subtitle) as TextView?
                        if (subtitle != null) {
                            missingId = R.id.title
                            val title = ChildViews.find(view, R.id.title) as TextView?
                            if (title != null) {
                                val binding = CardBinding(view as FrameLayout, content, image, subtitle, title, 9)
                                return RouteImageTextDashboardCardViewHolder(
                                    binding,
                                    onUserAction,
                                    parent
                                )
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups above returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            ViewType.BOARDING_LOCATION -> {
                val view = o_2.c(parent, R.layout.route_boarding_location_dashboard_card, parent, false)
                val cars = ChildViews.find(view, R.id.cars) as ComposeView?
                if (cars != null) {
                    val content = ChildViews.find(view, R.id.content) as LinearLayout?
                    if (content != null) {
                        val binding = i_2(view as FrameLayout, 17, cars, content)
                        return RouteBoardingLocationDashboardCardViewHolder(
                            binding,
                            onUserAction,
                            parent
                        )
                    }
                } else {
                    missingId = R.id.cars
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
