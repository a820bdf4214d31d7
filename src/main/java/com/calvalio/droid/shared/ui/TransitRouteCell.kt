/*
 * Shows one transit route row for a sharing feed, including an action button that reflects whether
 * the user is signed in to that feed's service. The row inflates transit_route_cell_view and
 * collects its required children into RouteCellViews. bind swaps the service listener, stores the
 * feed, installs a click listener and then calls updateAuthState(false). updateAuthState picks the
 * button's content, applies applySignedInStyle or applySignedOutStyle and records wasSignedIn; a
 * successful action result re-runs it with notification allowed. The cell is registered as the
 * service's listener only while attached to a window, and updateContentDescription reads state
 * those calls leave behind, so it belongs after them.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.Color
import android.icu.text.MessageFormat
import android.location.Location
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeCompat
import bindings.RouteCellViews
import com.calvalio.droid.R
import com.calvalio.droid.profile.ProfileFragment
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.data.js_package.JsPackageService
import com.calvalio.droid.shared.layer.CarActionResult
import com.calvalio.droid.shared.layer.PlacemarkActionListener
import com.calvalio.droid.shared.layer.PlacemarkActionResult
import com.calvalio.droid.shared.layer.PlacemarkService
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.util.DrawableTint
import com.calvalio.droid.shared.util.Flags
import content.ColorLookup.getColor
import graphics.ColorFilters
import units.DensityUtils
import androidx.viewbinding.ViewBindings
import java.lang.ref.WeakReference

class TransitRouteCell(context: Context, set: AttributeSet?) :
    FrameLayout(context, set, 0), PlacemarkActionListener {

    /**
     * Feed last passed to bind. When it is null or its auth is off, the action button is hidden
     * and no click listener is installed.
     */
    @JvmField
    var feed: SharingSystemFeed? = null
    /**
     * Service resolved from the feed in bind. This cell listens to it only while attached to a
     * window.
     */
    @JvmField
    var service: PlacemarkService? = null
    @JvmField
    var location: Location? = null
    /**
     * Color painted over the container background by the signed-in style. It defaults to 0.
     */
    @JvmField
    var tintColor: Int = 0
    /**
     * Children of the inflated layout, filled once by findViews in init. The fields are cast back
     * to their concrete view types at each use.
     */
    @JvmField
    val views: RouteCellViews
    /**
     * Held weakly so the cell does not keep the callback alive. When notifying, updateAuthState
     * casts the referent to ProfileFragment.
     */
    @JvmField
    var callbackRef: WeakReference<ProfileCallback>? = null
    /**
     * Extra accessibility text that updateAuthState sets for a SHOW_ACTION_SHEET action and clears
     * at its start. updateContentDescription appends it after a comma.
     */
    @JvmField
    var extraDescription: String = ""
    /**
     * Sign-in state found by the latest updateAuthState. It is compared with its previous value to
     * decide whether the callback is told.
     */
    @JvmField
    var wasSignedIn: Boolean = false

    /**
     * The layout is inflated without attaching and then added as a child, so views.root is that
     * inflated root rather than this cell.
     */
    init {
        val v = LayoutInflater.from(context).inflate(
            R.layout.transit_route_cell_view, this, false
        )
        addView(v)

        views = findViews(v)
    }

    /**
     * Layer results are ignored; only action results change this cell.
     */
    override fun onLayerResult(layer: MapLayer?, result: Any) {}

    override fun onActionResult(
        layer: MapLayer,
        placemark: MapLayerPlacemark?,
        result: PlacemarkActionResult
    ) {
        // Only a successful action refreshes the state, with notification allowed, so a sign-in
        // change reaches the callback.
        if (result.status == CarActionResult.Status.SUCCESS) {
            updateAuthState(true)
        }
    }

    /**
     * Looks up each required child in a fixed order. The first missing one leaves the run block
     * early with id still holding that view's id, so the exception names the view. iconBarrier is
     * checked for presence but not stored.
     */
    private fun findViews(root: View): RouteCellViews {
        // Remembers the id being looked up so a missing view can be reported
        var id = R.id.startIcon
        run {
            val startIcon = ViewBindings.findChildViewById<View>(root, id) as ImageView? ?: return@run
            id = R.id.iconBarrier
            ViewBindings.findChildViewById<View>(root, id) as Barrier? ?: return@run
            id = R.id.container
            val container = ViewBindings.findChildViewById<View>(root, id) as ConstraintLayout? ?: return@run
            id = R.id.ordinalRow
            val ordinalRow = ViewBindings.findChildViewById<View>(root, id) as LinearLayout? ?: return@run
            id = R.id.iconEnd
            val iconEnd = ViewBindings.findChildViewById<View>(root, id) as ImageView? ?: return@run
            id = R.id.ordinalText
            val ordinalText = ViewBindings.findChildViewById<View>(root, id) as TextView? ?: return@run
            // The inflated root itself becomes views.root. This cast requires the layout's root to
            // be a FrameLayout.
            val transitCell = root as FrameLayout
            id = R.id.serviceName
            val serviceName = ViewBindings.findChildViewById<View>(root, id) as ServiceNameView? ?: return@run
            id = R.id.title
            val title = ViewBindings.findChildViewById<View>(root, id) as TextView? ?: return@run
            id = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<View>(root, id) as TextView? ?: return@run
            id = R.id.infoRow
            val infoRow = ViewBindings.findChildViewById<View>(root, id) as LinearLayout? ?: return@run
            id = R.id.actionButton
            val actionButton = ViewBindings.findChildViewById<View>(root, id) as TextView? ?: return@run
            id = R.id.tintedIcon
            val tintedIcon = ViewBindings.findChildViewById<View>(root, id) as ImageView? ?: return@run

            val views = RouteCellViews(0)
            views.startIcon = startIcon
            views.container = container
            views.ordinalRow = ordinalRow
            views.iconEnd = iconEnd
            views.ordinalText = ordinalText
            views.root = transitCell
            views.serviceName = serviceName
            views.title = title
            views.subtitle = subtitle
            views.infoRow = infoRow
            views.actionButton = actionButton
            views.tintedIcon = tintedIcon
            return views
        }
        // Reached only when a lookup returned null. getResourceName turns the remembered id into
        // its resource name for the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Signed-in look: the service name is shown, the info row hidden, the container tinted with
     * tintColor and raised 2dp, and the button tinted link_opaque. Nothing changes while the title
     * or subtitle is empty.
     */
    fun applySignedInStyle() {
        views.apply {
            val title = title as TextView
            val subtitle = subtitle as TextView
            // `or` is the non-short-circuit Boolean or, so both texts are checked. If either is
            // empty, all styling is skipped.
            if (TextUtils.isEmpty(subtitle.text) or TextUtils.isEmpty(title.text)) {
                return
            }

            (serviceName as ServiceNameView).visibility = VISIBLE
            (infoRow as LinearLayout).visibility = GONE

            val container = container as ConstraintLayout
            (container.background).colorFilter =
                ColorFilters.createBlendModeFilter(this@TransitRouteCell.tintColor, BlendModeCompat.SRC_IN)
            container.elevation = DensityUtils.dpToPx(2)

            val actionButton = actionButton as TextView
            actionButton.apply {
                val buttonBackground = actionButton.background
                DrawableTint.setTint(
                    buttonBackground, getColor(
                        this@TransitRouteCell.context, R.color.link_opaque
                    )
                )
                background = buttonBackground
            }

            // Under Flags.isEnabled both backgrounds go fully opaque, undoing the 51 and 127
            // alphas that the signed-out style sets.
            if (Flags.isEnabled) {
                container.background.alpha = 255
                actionButton.background.alpha = 255
            }

            title.setTextColor(
                getColor(
                    title.context, R.color.white_opaque
                )
            )

            subtitle
                .setTextColor(
                    getColor(
                        title.context, R.color.white_opaque
                    )
                )
        }
    }

    /**
     * Signed-out look: the service name is hidden, the info row shown, the container flattened and
     * tinted with the surface color, and the button tinted background_inverse. The same empty-text
     * guard applies.
     */
    fun applySignedOutStyle() {
        views.apply {
            val title = title as TextView
            val subtitle = subtitle as TextView
            if (TextUtils.isEmpty(subtitle.text) or TextUtils.isEmpty(title.text)) {
                return
            }

            (serviceName as ServiceNameView).visibility = GONE
            (infoRow as LinearLayout).visibility = VISIBLE

            val container = container as ConstraintLayout
            (container.background).colorFilter = ColorFilters.createBlendModeFilter(
                getColor(this@TransitRouteCell.context, R.color.surface),
                BlendModeCompat.SRC_IN
            )

            container.elevation = 0f

            val actionButton = actionButton as TextView
            actionButton.apply {
                val buttonBackground = actionButton.background
                DrawableTint.setTint(
                    buttonBackground, getColor(
                        this@TransitRouteCell.context, R.color.background_inverse
                    )
                )
                background = buttonBackground
            }

            if (Flags.isEnabled) {
                // Out of 255, alpha 51 gives the container 20% opacity and 127 gives the button
                // about 50%. These apply only when Flags.isEnabled.
                container.background.alpha = 51
                actionButton.background.alpha = 127
            }

            title.setTextColor(
                getColor(
                    title.context, R.color.white_opaque
                )
            )

            subtitle
                .setTextColor(
                    getColor(
                        title.context, R.color.white_opaque
                    )
                )
        }
    }

    /**
     * Decides whether and how the action button shows for the current feed and service, and
     * applies the matching style. When allowNotify is true, it also tells the callback if the
     * signed-in state changed.
     */
    fun updateAuthState(allowNotify: Boolean) {
        extraDescription = ""
        views.apply {
            val actionButton = actionButton as TextView
            // With no feed, or with auth off, the button is hidden and wasSignedIn is left as it
            // was, so no change can be reported.
            if (feed == null || !feed!!.isAuthEnabled) {
                actionButton.visibility = GONE
            } else {
                // Captured before either branch may update wasSignedIn, for the change check
                // below.
                val prevSignedIn = wasSignedIn
                actionButton.apply {
                    // Web-flow packages start with the button hidden and show it only once an
                    // action the service can handle is found. This branch requires service to be a
                    // JsPackageService.
                    if ("web-flow" == feed!!.packageType) {
                        visibility = GONE
                        // Without a service state, the button stays hidden and wasSignedIn is
                        // unchanged. return@apply leaves only the apply block, so the content
                        // description and notification steps below still run.
                        val serviceState =
                            (service as JsPackageService).getServiceState(
                                feed!!.identifier
                            )
                                ?: return@apply

                        wasSignedIn = serviceState.isSignedIn

                        if (!wasSignedIn) {
                            applySignedOutStyle()
                        } else {
                            applySignedInStyle()
                        }

                        // With no profile actions, the style is applied but the button stays
                        // hidden.
                        val actions = serviceState.profileActions
                        if (actions.size == 0) {
                            return@apply
                        }

                        val layer = MapBusinessService.getLayer(feed!!)
                        val activity = actionButton.context as? TransitActivity

                        // Takes the first action the service can handle and stops there. If none
                        // qualifies, the button stays hidden.
                        for (action in actions) {
                            if ((service as JsPackageService).canHandleAction(
                                    action, activity, null, layer
                                )
                            ) {
                                when {
                                    // Actions whose layouts include "chevron" show only a trailing
                                    // chevron on a transparent background, with empty text.
                                    action.supportedLayouts.contains("chevron") -> {
                                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            0, 0, R.drawable.ic_chevronright24, 0
                                        )
                                        text = ""

                                        val background = actionButton.background
                                        DrawableTint.setTint(
                                            background, Color.TRANSPARENT
                                        )
                                        actionButton.background = background
                                    }

                                    else -> {
                                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            0, 0, 0, 0
                                        )
                                        text = action.title

                                        // For an action sheet, the signedInWithX_1 string becomes
                                        // extraDescription only if it does not already contain the
                                        // action title, which must be non-null here. If the title
                                        // already appears in that string, extraDescription stays
                                        // empty.
                                        if (action.type == ActionType.SHOW_ACTION_SHEET) {
                                            val fullStatement =
                                                context.getString(
                                                    R.string.signedInWithX_1
                                                )
                                            val appName = action.title
                                            val isFullStatementLonger = !fullStatement.contains(
                                                appName!!
                                            )
                                            if (isFullStatementLonger) extraDescription =
                                                fullStatement
                                        }
                                    }
                                }

                                // The chosen action is kept in the button's tag.
                                tag = action
                                visibility = VISIBLE
                                break
                            }
                        }
                    } else if (service != null) {
                        visibility = VISIBLE
                        val id = feed!!.identifier
                        val service = service!!

                        actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, 0, 0
                        )

                        if (service.isSignedIn(id)) {
                            wasSignedIn = true
                            // An empty displayName falls back to the generic profile string.
                            actionButton.text = if (TextUtils.isEmpty(service.displayName)) {
                                actionButton.resources.getString(R.string.profile)
                            } else {
                                service.displayName
                            }
                            applySignedInStyle()
                        } else {
                            wasSignedIn = false
                            actionButton.setText(R.string.signIntoTransit)
                            applySignedOutStyle()
                        }
                    } else {
                        visibility = GONE
                    }
                }
                // Mirrors the final button text, which is empty for the chevron layout.
                actionButton.contentDescription = actionButton.text

                // bind passes false, so rebinding a cell to another feed never fires the callback
                // even when the state differs. onActionResult passes true.
                if (allowNotify) {
                    if (prevSignedIn != wasSignedIn && callbackRef?.get() != null) {
                        callbackRef?.get()?.let {
                            (it as ProfileFragment).onSignInStateChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one accessibility string for the whole row and sets it on the inflated root. It
     * starts with the service name, adds the end icon, start icon, ordinal and button, each only
     * if visible and each after a space, then adds extraDescription after a comma. For example,
     * name "A", a visible button "B" and extra "C" give "A B, C".
     */
    fun updateContentDescription() {
        val sb = StringBuilder()
        sb.append((views.serviceName as ServiceNameView).contentDescription)

        views.apply {
            val iconEnd = iconEnd as ImageView
            if (iconEnd.visibility == VISIBLE) {
                sb.append(" ").append(iconEnd.contentDescription)
            }

            val startIcon = startIcon as ImageView
            if (startIcon.visibility == VISIBLE) {
                sb.append(" ").append(startIcon.contentDescription)
            }

            val ordinalText = ordinalText as TextView
            if (ordinalText.visibility == VISIBLE) {
                sb.append(" ").append(ordinalText.contentDescription)
            }

            val actionButton = actionButton as TextView
            if (actionButton.visibility == VISIBLE) {
                sb.append(" ").append(actionButton.contentDescription)
            }

            if (extraDescription.isNotEmpty()) {
                sb.append(", ").append(extraDescription)
            }
            (root as FrameLayout).contentDescription = sb.toString()
        }
    }

    /**
     * Tints the ordinal row link_opaque on every call. A negative ordinal hides the row and text;
     * otherwise it is written as an ICU ordinal with a trailing space, so in English 3 becomes
     * "3rd " and 0 becomes "0th ".
     */
    fun setOrdinal(ordinal: Int) {
        views.apply {
            val buttonBackground = (ordinalRow as LinearLayout).background
            DrawableTint.setTint(
                buttonBackground, getColor(
                    context, R.color.link_opaque
                )
            )
            (ordinalRow as LinearLayout).background = buttonBackground

            val ordinalLayout = ordinalRow as LinearLayout
            // This local holds the ordinal TextView; ordinalLayout holds the row.
            val ordinalRow = ordinalText as TextView
            if (ordinal < 0) {
                ordinalRow.visibility = GONE
                ordinalLayout.visibility = GONE
            } else {
                ordinalRow.text = MessageFormat.format("{0, ordinal} ", *arrayOf<Any?>(ordinal))
                ordinalRow.visibility = VISIBLE
                ordinalLayout.visibility = VISIBLE
            }
            // When the ordinal is hidden, the text keeps its previous value, and so does the
            // description.
            ordinalRow.contentDescription = ordinalRow.text
        }
    }

    /**
     * Rebinds the cell: it resets the button tint, moves listener registration to the service
     * MapBusinessService returns for the feed, stores the feed and location, replaces the click
     * listener, and refreshes auth state without notifying. A null feed gives a null service.
     */
    fun bind(activity: TransitActivity?, feed: SharingSystemFeed?, location: Location?) {
        (views.actionButton as TextView).apply {
            val buttonBackground = background
            DrawableTint.setTint(
                buttonBackground, getColor(
                    context, R.color.link_opaque
                )
            )
            background = buttonBackground
        }

        // The old service must be released before the field is overwritten. When detached, nothing
        // is registered, and onAttachedToWindow will register the new service later.
        if (isAttachedToWindow) service?.removeListener(this)
        this.service = feed?.let {
            MapBusinessService.getService(
                it.identifier, activity
            )
        }
        if (isAttachedToWindow) service?.addListener(this)
        this.feed = feed
        this.location = location

        // Removes any earlier listener, so a feed without auth or without a service keeps none
        // from a previous binding.
        setOnClickListener(null)
        if (feed?.isAuthEnabled == true) {
            val svc = this.service

            // A JsPackageService gets a listener built with the cell first. Other services get one
            // that also carries the feed's layer.
            if (svc is JsPackageService) {
                setOnClickListener(RouteCellClickListener(this, 2, svc, feed))
            } else if (svc != null) {
                val layer = MapBusinessService.getLayer(feed)
                setOnClickListener(RouteCellClickListener(svc, 3, layer, this))
            }
        }
        updateAuthState(false)
    }

    /**
     * Applies one color to the icons, the ordinal text and the button text. It does not change
     * tintColor, which the signed-in style uses.
     */
    fun tintViews(tint: Int) {
        views.apply {
            (startIcon as ImageView).setColorFilter(tint)
            (iconEnd as ImageView).setColorFilter(tint)
            (tintedIcon as ImageView).setColorFilter(tint)
            (ordinalText as TextView).setTextColor(tint)
            (actionButton as TextView).apply {
                setTextColor(tint)
                // textColors is the ColorStateList just set, so the button's compound drawables,
                // such as the chevron, match its text.
                compoundDrawableTintList = textColors
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with onDetachedFromWindow, so the service calls back only while the cell is on
        // screen.
        service?.addListener(this)
    }

    override fun onDetachedFromWindow() {
        // Removed before super so the service stops calling into a detached cell.
        service?.removeListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * Routes every click listener to the inflated root instead of this FrameLayout, so the
     * listeners bind installs sit on views.root.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        (views.root as FrameLayout).setOnClickListener(l)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
