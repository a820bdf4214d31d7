/*
 * Renders one TicketModel as a row: a ticket layout (title, stations, subtitle, count) when the
 * ticket has an id, otherwise an agency-logo layout, plus an optional action button styled from
 * the first action the ticket's layer handler can perform. The init block inflates the layout,
 * checks that each required child exists and routes taps on the content and the action button to
 * showActions. bind collects visibility and minimum-width changes in a ConstraintSetBuilder cloned
 * from the content and applies them at its end, while text, colors, typefaces and padding are set
 * directly on the views. bind also stores the ticket and the chosen action, which showActions
 * later hands to the MapBusinessService layer handler. The overlay flag, set from an XML attribute
 * or in code, starts or disposes an animation subscription held in disposableAnimation, and both
 * bind and showActions require the context to be a TransitActivity.
 */
package com.calvalio.droid.ticketing.ui

import callbacks.ViewCallback
import colors.ColorAlpha
import compat.ColorCompat
import constraint.ConstraintSetBuilder
import databinding.TicketViewBinding
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.e0_2
import androidx.datastore.preferences.a_2
import androidx.work.impl.model.f
import com.google.firebase.b_2
import com.calvalio.droid.R
import com.calvalio.droid.nearby.NearbyScreen
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.TicketModel
import com.calvalio.droid.shared.screen.TitledScreen
import com.calvalio.droid.shared.ui.ShadowImageView
import com.calvalio.droid.shared.util.ImageDownloader
import com.calvalio.droid.shared.util.ImageType
import com.calvalio.droid.shared.util.SmartStringUtils
import com.calvalio.droid.shared.util.DarkMode
import com.calvalio.droid.shared.util.DrawableTint
import com.calvalio.droid.shared.util.LayoutDefaults
import com.calvalio.droid.shared.util.TypefaceProvider
import com.calvalio.droid.shared.util.RxCallbackAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.d_2
import io.reactivex.subjects.c_2
import java.util.Locale
import styleable.Styleables

class TicketView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: TicketViewBinding
    /**
     * Last ticket that was fully bound. It is assigned only at the end of bind, so a bind that
     * throws part-way is not cached and is retried on the next call. showActions does nothing
     * while it is null.
     */
    private var ticket: TicketModel? = null
    /**
     * Recomputed on every bind. It is null when the layer handler accepts none of the ticket's
     * actions; then bind skips the action styling block and taps do nothing.
     */
    private var selectedAction: MapLayerAction? = null
    /**
     * Also assigned from XML in init, so the setter can already run during construction. True also
     * hides the count badge in bind, even for counts above 1.
     */
    var overlay: Boolean = false
        set(value) {
            // Stored first: startAnimation reads overlay.
            field = value
            if (value) {
                startAnimation()
            } else {
                disposableAnimation?.dispose()
            }
        }
    private var unusedCounter = 0
    private var unusedSubscription: e0_2? = null
    /**
     * This field and animationSubject are declared above init. Kotlin runs property initializers
     * and init blocks in source order, so both exist by the time init assigns overlay and the
     * setter calls startAnimation.
     */
    internal var disposableAnimation: Disposable? = null
    private val animationSubject = c_2<Any>()

    init {
        // Inflating with this as the root attaches the children directly to this view, so the
        // lookups below search inside it.
        LayoutInflater.from(context).inflate(R.layout.ticket_item, this)

        // Fails on the first required view missing from the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val agencyLogo = a_2.k(this, R.id.agency_logo) as ImageView? ?: missingView(R.id.agency_logo)
        val count = a_2.k(this, R.id.count) as AppCompatTextView? ?: missingView(R.id.count)
        val destinationStations = a_2.k(this, R.id.destination_stations) as TextView?
            ?: missingView(R.id.destination_stations)
        val icon = a_2.k(this, R.id.icon) as ImageView? ?: missingView(R.id.icon)
        val loadingIndicator = a_2.k(this, R.id.loading_indicator) as ImageView?
            ?: missingView(R.id.loading_indicator)
        val mainTitle = a_2.k(this, R.id.main_title) as TextView? ?: missingView(R.id.main_title)
        val originStation = a_2.k(this, R.id.origin_station) as TextView? ?: missingView(R.id.origin_station)
        val regularTitle = a_2.k(this, R.id.regular_title) as TextView? ?: missingView(R.id.regular_title)
        // shadow_image and shadow_text are only checked for presence; neither is passed to the
        // binding.
        a_2.k(this, R.id.shadow_image) as ShadowImageView? ?: missingView(R.id.shadow_image)
        val shadowOverlay = a_2.k(this, R.id.shadow_overlay) as View? ?: missingView(R.id.shadow_overlay)
        a_2.k(this, R.id.shadow_text) as TextView? ?: missingView(R.id.shadow_text)
        val subtitle = a_2.k(this, R.id.subtitle) as TextView? ?: missingView(R.id.subtitle)
        val ticketAction = a_2.k(this, R.id.ticket_action) as LinearLayout? ?: missingView(R.id.ticket_action)
        val ticketActionText = a_2.k(this, R.id.ticket_action_text) as TextView?
            ?: missingView(R.id.ticket_action_text)
        val ticketContent = a_2.k(this, R.id.ticket_content) as ConstraintLayout?
            ?: missingView(R.id.ticket_content)
        val titleBadge = a_2.k(this, R.id.title_badge) as TextView? ?: missingView(R.id.title_badge)

        binding = TicketViewBinding(
            this,
            agencyLogo,
            count,
            destinationStations,
            icon,
            loadingIndicator,
            mainTitle,
            originStation,
            regularTitle,
            shadowOverlay,
            subtitle,
            ticketAction,
            ticketActionText,
            ticketContent,
            titleBadge
        )

        val defaultPadding = LayoutDefaults.defaultPadding
        // With clipping off, children can draw into the padding and beyond the view's bounds.
        clipToPadding = false
        clipChildren = false

        attrs?.let {
            // Only index 0 of the styleable array is read, as the overlay flag with false as the
            // default. recycle must come after the last read. When attrs is null (view built in
            // code), overlay stays false and no animation starts.
            val styles = context.obtainStyledAttributes(it, Styleables.ticketView)
            overlay = styles.getBoolean(0, false)
            styles.recycle()
        }

        // Horizontal padding only; bind replaces it per ticket.
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        setPadding(padding, 0, padding, 0)

        // Both tap targets call showActions, which does nothing until bind has stored a ticket and
        // found an action for it.
        ticketContent.setOnClickListener {
            showActions()
        }
        ticketAction.setOnClickListener {
            showActions()
        }
    }

    /**
     * An equal ticket, by TicketModel's equals, returns early and skips all layout work, so the
     * same data can be bound repeatedly.
     */
    fun bind(ticket: TicketModel) {
        if (ticket == this.ticket) {
            return
        }
        // The layer is built from the ticket identifier with an empty second argument. It is used
        // only to find the handler and to test which actions it accepts.
        val layer = MapLayer(ticket.getIdentifier(), "")
        // The cast throws ClassCastException if the view is hosted outside a TransitActivity.
        val context = context as TransitActivity
        val handler = MapBusinessService.layerHandlerFor(layer.getIdentifier(), context)
        // First action the layer handler can perform for this ticket
        selectedAction = ticket.getActions().firstOrNull {
            handler.canHandle(it, context, null, layer)
        }
        // Visibility and minimum-width changes collect here and take effect only at applyTo at the
        // end of bind. Text, colors and padding change immediately.
        val root = ConstraintSetBuilder()
        root.cloneFrom(binding.content)
        binding.content.contentDescription = ticket.getAccessibilityString()
        // A non-empty ticket id selects the ticket layout. A null or empty id selects the
        // agency-logo branch below.
        if (!ticket.getTicketId().isNullOrEmpty()) {
            val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
            root.setVisibility(binding.agencyLogo.id, 8)
            root.setVisibility(binding.count.id, 0)
            root.setVisibility(binding.titleBadge.id, 8)

            // Example: count 3 without overlay shows "3" and drops the left padding to 0. Count 1,
            // or any count with overlay set, hides the badge and keeps the padding symmetric.
            if (ticket.getCount() > 1 && !overlay) {
                setPadding(0, 0, padding, 0)
                root.setVisibility(binding.count.id, 0)
                // String.format here follows the default locale, so the digits follow it too.
                binding.count.text = "%d".format(ticket.getCount())
                binding.count.setTextColor(ticket.getCountTextColor(context))
            } else {
                setPadding(padding, 0, padding, 0)
                root.setVisibility(binding.count.id, 8)
            }

            val primaryTextColor = ticket.getTextColor(binding.regularTitle.context)
            // Each branch sets a visibility for every title and station view, so views shown by a
            // previously bound ticket don't stay visible. Only Regular and OriginDestination are
            // handled.
            when (ticket.getLayoutType()) {
                TicketModel.LayoutType.Regular -> {
                    binding.regularTitle.setTextColor(primaryTextColor)
                    binding.regularTitle.text = ticket.getTitle()
                    root.setVisibility(binding.icon.id, 8)
                    root.setVisibility(binding.regularTitle.id, 0)
                    root.setVisibility(binding.title.id, 8)
                    root.setVisibility(binding.originStation.id, 8)
                    root.setVisibility(binding.destinationStations.id, 8)
                }
                TicketModel.LayoutType.OriginDestination -> {
                    binding.title.setTextColor(primaryTextColor)
                    binding.title.text = ticket.getTitle()
                    // Origin and destinations are shown independently. Example: origin "A" with
                    // empty destinations shows only the origin line.
                    if (!ticket.getOriginStation().isNullOrEmpty()) {
                        binding.originStation.setTextColor(primaryTextColor)
                        binding.originStation.text = ticket.getOriginStation()
                        root.setVisibility(binding.originStation.id, 0)
                    } else {
                        root.setVisibility(binding.originStation.id, 8)
                    }
                    if (!ticket.getDestinationStations().isNullOrEmpty()) {
                        binding.destinationStations.setTextColor(primaryTextColor)
                        binding.destinationStations.text = ticket.getDestinationStations()
                        root.setVisibility(binding.destinationStations.id, 0)
                    } else {
                        root.setVisibility(binding.destinationStations.id, 8)
                    }
                    root.setVisibility(binding.icon.id, 8)
                    root.setVisibility(binding.title.id, 0)
                    root.setVisibility(binding.regularTitle.id, 8)
                }
            }

            // The subtitle's color and typeface below are set even when it is hidden.
            if (ticket.getSubtitle().isNotEmpty()) {
                root.setVisibility(binding.subtitle.id, 0)
                SmartStringUtils.setText(ticket.getSubtitle(), binding.subtitle)
            } else {
                root.setVisibility(binding.subtitle.id, 8)
            }
            binding.subtitle.setTextColor(ticket.getSubtitleTextColor(binding.subtitle.context))
            binding.subtitle.setTypeface(
                if (ticket.getActive()) TypefaceProvider.activeTypeface(context)
                else TypefaceProvider.regularTypeface(context)
            )
        } else {
            // Hides every ticket-layout view and shows the agency logo instead.
            root.setVisibility(binding.icon.id, 8)
            root.setVisibility(binding.title.id, 8)
            root.setVisibility(binding.regularTitle.id, 8)
            root.setVisibility(binding.originStation.id, 8)
            root.setVisibility(binding.destinationStations.id, 8)
            root.setVisibility(binding.subtitle.id, 8)
            root.setVisibility(binding.count.id, 8)

            root.setVisibility(binding.agencyLogo.id, 0)
            val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
            setPadding(padding, 0, padding, 0)
            // Cleared before the optional download so that a ticket without a logo doesn't keep
            // the previous ticket's image.
            binding.agencyLogo.setImageDrawable(null)
            binding.agencyLogo.contentDescription = ticket.getAgencyName()
            ticket.getAgencyLogo()?.let {
                // A missing agency color or text color becomes 0 before it is passed to the
                // downloader.
                val color = ticket.getAgencyColor()?.get(context) ?: 0
                val textColor = ticket.getAgencyTextColor()?.get(context) ?: 0
                ImageDownloader(arrayOf(it)).apply {
                    // The image type follows DarkMode.isDarkMode as read at bind time.
                    type = if (DarkMode.isDarkMode) ImageType.COLOR_DARK else ImageType.COLOR_LIGHT
                    setColor(color)
                    setTextColor(textColor)
                    size = 34
                }.into(binding.agencyLogo)
            }

            ticket.getTitleBadge()?.let {
                root.setVisibility(binding.titleBadge.id, 0)
                // The badge text takes the selected action's color. It falls back to the
                // high-emphasis color when there is no action or the action has no color.
                selectedAction?.let { action ->
                    binding.titleBadge.setTextColor(action.getColor()?.get(context) ?: context.getColor(R.color.material_on_background_emphasis_high_type))
                } ?: binding.titleBadge.setTextColor(context.getColor(R.color.material_on_background_emphasis_high_type))
                binding.titleBadge.text = it
                // SRC_IN fills the drawable's existing shape with the badge color instead of its
                // own color.
                binding.titleBadge.background.setColorFilter(
                    PorterDuffColorFilter(
                        ColorAlpha.withAlpha(ticket.getTitleBadgeColor().get(context), 25),
                        PorterDuff.Mode.SRC_IN
                    )
                )
            } ?:{
                // The lambda is invoked immediately and hides the badge when the ticket has none.
                root.setVisibility(binding.titleBadge.id, 8)
            }()
        }
        selectedAction?.let { action ->
            val context = binding.ticketView.context
            // A null action title becomes an empty SmartString.
            val string = SmartString(action.getTitle() ?: "")
            val textColor = action.getTextColor()?.get(context) ?: context.getColor(R.color.material_on_background_emphasis_high_type)
            val bgColor = action.getColor()?.get(context) ?: context.getColor(R.color.material_secondary)
            // The case test compares the rendered text. Example: "BUY" equals its uppercase form
            // and gets 13, "Buy" gets 14, and a title with no letters, such as "123", also gets
            // 13.
            val text = SmartStringUtils.toText(string, false, false, context)
            // All-caps titles get a slightly smaller text size
            if (text == text.uppercase(Locale.ROOT)) {
                binding.actionText.textSize = 13f
            } else {
                binding.actionText.textSize = 14f
            }
            SmartStringUtils.setText(string, binding.actionText)
            binding.actionText.setTextColor(textColor)
            // "rectangle" selects the rectangle background, the regular typeface and the rectangle
            // minimum width. Otherwise the default background, the action typeface and the default
            // width apply. The minimum width goes through root, so it only applies at applyTo.
            if ("rectangle" in action.getSupportedLayouts()) {
                binding.actionContainer.setBackgroundResource(R.drawable.ticket_action_rectangle_background)
                binding.actionText.typeface = TypefaceProvider.regularTypeface(context)
                root.setMinWidth(binding.actionContainer.id, context.resources.getDimensionPixelSize(R.dimen.ticket_action_min_width_rectangle))
                val padding = f.u(10)
                binding.actionContainer.setPadding(padding, 0, padding, 0)
            } else {
                binding.actionContainer.setBackgroundResource(R.drawable.ticket_action_default_background)
                binding.actionText.typeface = TypefaceProvider.actionTypeface(context)
                root.setMinWidth(binding.actionContainer.id, context.resources.getDimensionPixelSize(R.dimen.ticket_action_min_width))
                val padding = context.resources.getDimensionPixelSize(R.dimen.ticket_action_padding)
                binding.actionContainer.setPadding(padding, 0, padding, 0)
            }
            if ("loading" in action.getSupportedLayouts()) {
                b_2.Z(binding.actionLoading, textColor)
            } else {
                b_2.c0(binding.actionLoading)
            }
            // The tint follows the setBackgroundResource calls above, because those replace the
            // drawable. The alpha is on a 0–255 scale, so 51 gives about 20% opacity and 255 is
            // opaque.
            DrawableTint.tint(binding.actionContainer.background, bgColor)
            // The default secondary color is drawn translucent
            binding.actionContainer.background.alpha =
                if (bgColor == ColorCompat.getColor(context, R.color.material_secondary)) 51 else 255
        }

        var backgroundColor = ticket.getBackgroundColor(context)
        // -1 falls back to the default background color
        if (backgroundColor == -1) {
            backgroundColor = context.getColor(R.color.material_background)
        }

        // GradientDrawable and ShapeDrawable get the color directly, with the tint list cleared so
        // a tint left by an earlier bind can't override it. Any other drawable is tinted through
        // the tint list. A null background is left unchanged.
        val background = background
        if (background != null) {
            when (background) {
                is GradientDrawable -> {
                    backgroundTintList = null
                    background.setColor(backgroundColor)
                }
                is ShapeDrawable -> {
                    backgroundTintList = null
                    background.paint.color = backgroundColor
                }
                else -> {
                    backgroundTintList = ColorStateList.valueOf(backgroundColor)
                }
            }
        }
        // Must run after every root call above; until then the collected visibility and width
        // changes are not visible.
        root.applyTo(binding.content)
        this.ticket = ticket
        val defaultPadding = LayoutDefaults.defaultPadding
    }

    /**
     * Runs only after a bind that found an action. The handler is looked up again at tap time with
     * the same identifier as in bind.
     */
    fun showActions() {
        ticket?.let { ticket ->
            selectedAction?.let { action ->
                val layer = MapLayer(ticket.getIdentifier(), "")
                val context = context as TransitActivity
                val currentFragment = context.currentFragment()
                // Example: inside a NearbyScreen the title is R.string.nearby. An attached
                // TitledScreen supplies its own titleResId. A detached one, or any other fragment,
                // falls back to R.string.app_name.
                val title = when (currentFragment) {
                    is NearbyScreen -> R.string.nearby
                    is TitledScreen -> {
                        if (currentFragment.isAdded()) currentFragment.titleResId
                        else R.string.app_name
                    }
                    else -> R.string.app_name
                }
                val layerHandler = MapBusinessService.layerHandlerFor(layer.getIdentifier(), context)
                layerHandler.performAction(action, layer, null, title, null)
            }
        }
    }

    /**
     * Subscribes only while overlay is true and no live subscription exists, so repeated overlay =
     * true assignments or calls never stack subscriptions.
     */
    fun startAnimation() {
        if (overlay && (disposableAnimation == null || disposableAnimation?.isDisposed == true)) {
            // The subscription is kept so that setting overlay to false can dispose it.
            disposableAnimation = animationSubject.f(d_2.a).m(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .o(RxCallbackAdapter(ViewCallback(this, 14), 26), d_2.e, d_2.c)
        }
    }

    companion object {
        const val UNSET = 0
    }
}
