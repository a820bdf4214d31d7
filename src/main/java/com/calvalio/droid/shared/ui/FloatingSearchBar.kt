/*
 * A floating map search bar that either prompts "where to" with an ETA to a predicted destination,
 * or shows the address under the map center with an ETA from the user's location. updateLayout is
 * the main path: it stores the origin, picks a destination, starts an ETA request through
 * requestEta, and rebuilds the child constraints with a ConstraintSet. When a request emits,
 * onLocationPermissionResult re-issues any queued request and then updateEtaText reads the cached
 * ETA. The flags centeredOnMap, locationActive and ticketingEnabled are shared by the color
 * getters, refreshSearchBar and updateLayout, and subscriptions opened while attached are disposed
 * on detach.
 */
package com.calvalio.droid.shared.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.lifecycle.Observer
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import databinding.FloatingSearchBarBinding

import com.calvalio.droid.R
import com.calvalio.droid.nearby.service.InstantETABusinessService
import com.calvalio.droid.nearby.service.PredictionBusinessService
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.FavoritePredictionResult
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.util.SmartStringUtils
import com.calvalio.droid.shared.util.DelayUtility
import com.calvalio.droid.shared.util.DimensionUtils
import unnamed.GeoUtils
import com.calvalio.droid.shared.util.ImageLoader
import com.calvalio.droid.shared.util.TouchListenerUtils
import com.calvalio.droid.ticketing.TicketingBusinessService

import unnamed.ClampableOvershootInterpolator
import extensions.setIconResource

import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject

open class FloatingSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @JvmField protected val binding = FloatingSearchBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Picks the prompt layout (true) or the address layout (false); written by updateLayout and
     * switchToNoLocationMode, read by the color getters.
     */
    private var centeredOnMap = true
    /**
     * Changed only through setLocationActive, which refreshes the bar when the value flips.
     */
    private var locationActive = true
    /**
     * Set by the default ticketing observer; while false, refreshSearchBar does nothing and
     * updateLayout skips recoloring.
     */
    private var ticketingEnabled = true

    /** Whether the bar asks for and shows the ETA to its predicted destination. */
    @JvmField protected var etaEnabled = true

    /**
     * Primary color the bar settles on; animateIn writes it when its tween ends, and the mimetic
     * animations use it as one end of their color tween.
     */
    @ColorInt private var currentColor = 0
    @ColorInt private var accentColor = 0
    @ColorInt private var simulatedLocationColor = 0
    @ColorInt private var whiteColor = 0

    @Inject lateinit var predictionBusinessService: PredictionBusinessService

    @Inject lateinit var instantETABusinessService: InstantETABusinessService

    /**
     * Destination of the last ETA request; requestEta and updateLayout write it, and updateEtaText
     * shows "-" instead of hiding the placemark when it is non-null.
     */
    var to: Placemark? = null
    /**
     * Origin of the last ETA request, or the map center when updateLayout finds the center far
     * from the user.
     */
    var from: Placemark? = null
    var favoritePredictionResult: FavoritePredictionResult? = null
    private var userLocation: Placemark? = null
    /**
     * True while an ETA subscription is running, so requestEta queues instead of starting a second
     * one.
     */
    private var etaRequestPending = false
    /**
     * Guards animateMimeticExpand so only one expansion runs; cleared when the animation ends or
     * is canceled.
     */
    private var mimeticAnimating = false
    /**
     * Marks a request that arrived while another was running; onLocationPermissionResult replays
     * it once.
     */
    private var etaUpdatePending = false
    /**
     * Whole minutes, from integer division of the ETA value by 60 in updateEtaText.
     */
    var predictedTripDuration = 0
    private var etaSubscription: Disposable? = null
    private var attachSubscription: Disposable? = null
    /**
     * Set in init from the search_bar_top_margin dimension, truncated to whole pixels.
     */
    var minTopMargin = 0

    init {
        // Injection runs first so both business services exist before anything below can call
        // them.
        TransitApp.getAppComponent().inject(this)
        setBackgroundResource(R.drawable.background_cornered_8_full)
        isClickable = true
        currentColor = SmartStringUtils.getThemeColor(R.attr.colorPrimary, context)
        accentColor = SmartStringUtils.getThemeColor(R.attr.colorAccent, context)
        simulatedLocationColor = ContextCompat.getColor(context, R.color.simulated_location)
        whiteColor = ContextCompat.getColor(context, R.color.white)

        // Colors the bar for its starting mode: primary and accent when centered, otherwise
        // simulated-location and white with the arrow logo shown.
        if (centeredOnMap) {
            applyColors(currentColor, accentColor)
        } else {
            applyColors(simulatedLocationColor, whiteColor)
            binding.etaLogo.visibility = View.VISIBLE
            binding.etaLogo.setImageResource(R.drawable.direction_arrow)
        }

        // Resolves the theme's selectableItemBackground as the foreground, giving the bar touch
        // feedback; the TypedArray is recycled once the drawable is read.
        context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground)).apply {
            foreground = getDrawable(0)
            recycle()
        }
        minTopMargin =
            context.resources.getDimension(R.dimen.search_bar_top_margin).toInt()
    }

    fun getLayoutHeight(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.floating_search_bar_height)
    }

    /**
     * Sets the view's y position directly; no layout params change.
     */
    fun setTopMargin(topMargin: Float) {
        setY(topMargin)
    }

    /**
     * Hides the search text, then for 1000 ms tweens the background tint from currentColor to the
     * theme primary while scaling the bar back to 1. When the scale finishes it shows the text,
     * refreshes ticketing and releases the "GLOBAL" delay.
     */
    fun animateIn() {
        binding.searchText.visibility = INVISIBLE
        val startColor = currentColor
        @ColorInt
        val endColor = SmartStringUtils.getThemeColor(R.attr.colorPrimary, context)
        val colorAnimator = createColorAnimator(startColor, endColor, this)
        colorAnimator.setDuration(1000L)
        colorAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // currentColor changes only when the tween ends, so a canceled tween leaves
                    // the old value.
                    currentColor = endColor
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            },
        )
        colorAnimator.start()
        animate()
            .scaleY(1f)
            .scaleX(1f)
            .setDuration(1000L)
            .setInterpolator(ClampableOvershootInterpolator(false))
            .withEndAction {
                showTitleText()
                TicketingBusinessService.refresh()
                DelayUtility.release("GLOBAL")
            }.start()
    }

    /**
     * Grows mimeticView from the bar's bounds to cover the screen over 500 ms and returns its
     * animator, or null if an expansion is already running. Example: screen 1080 x 2400, bar 900 x
     * 56, so scaleX = (1080 + 2700) / 900 = 4.2 and scaleY = (2400 + 168) / 56 ≈ 45.86. With the
     * pivot at top center and the view moved to 0,0, it spans -1440..2340 horizontally and 0..2568
     * vertically, covering the whole screen.
     */
    @Synchronized
    fun animateMimeticExpand(mimeticView: View): ViewPropertyAnimator? {
        val displayMetrics = mimeticView.context.resources.displayMetrics
        if (!mimeticAnimating) {
            mimeticAnimating = true
            // A zero size before layout is replaced by 1 so the scale divisions below stay finite.
            val width = if (width > 0) width else 1
            val height = if (height > 0) height else 1
            mimeticView.layoutParams.apply {
                this.height = height
                this.width = width
            }
            // Copies the bar's tint and position so the mimetic view starts exactly over the bar.
            mimeticView.backgroundTintList = backgroundTintList
            mimeticView.x = x
            mimeticView.y = y
            mimeticView.pivotX = width / 2f
            mimeticView.pivotY = 0f
            mimeticView.visibility = View.VISIBLE
            val targetScaleX = (displayMetrics.widthPixels + 3 * width) / width.toFloat()
            val targetScaleY = (displayMetrics.heightPixels + 3 * height) / height.toFloat()
            val listener =
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mimeticAnimating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        onAnimationEnd(animation)
                    }
                }
            // In simulated mode the mode color differs from currentColor, so the view's tint moves
            // from the mode color to currentColor while it grows.
            if (currentColor != color) {
                val fastColorAnimator = createColorAnimator(color, currentColor, mimeticView)
                fastColorAnimator.setDuration(500L)
                fastColorAnimator.start()
            }
            return mimeticView
                .animate()
                .x(0f)
                .y(0f)
                .scaleX(targetScaleX)
                .scaleY(targetScaleY)
                .setListener(listener)
                .setDuration(500L)
                .setInterpolator(ClampableOvershootInterpolator(false))
                .apply {
                    start()
                }
        } else {
            return null
        }
    }

    /**
     * Reverse of the expansion: mimeticView starts scaled to cover the screen at 0,0 and shrinks
     * onto the bar's position at scale 1 over 1000 ms. Example: screen 1080 x 2400, bar 900 x 56,
     * so it starts at scaleX = (1080 + 900) / 900 = 2.2 and scaleY = (2400 + 112) / 56 ≈ 44.86.
     * When it ends or is canceled, the bar reappears, the mimetic view is removed and ticketing is
     * refreshed.
     */
    fun animateMimeticCollapse(mimeticView: View) {
        val displayMetrics = mimeticView.context.resources.displayMetrics
        val listener =
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setVisibility(View.VISIBLE)
                    mimeticView.visibility = View.GONE
                    TicketingBusinessService.refresh()
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }
            }
        val width = if (getWidth() > 0) getWidth() else 1
        val height = if (getHeight() > 0) getHeight() else 1
        mimeticView.apply {
            layoutParams.height = height
            layoutParams.width = width
            // The tint is set on the view, so it still applies to the drawable that
            // setBackgroundResource installs next; setBounds sizes that drawable to the bar.
            backgroundTintList = ColorStateList.valueOf(currentColor)
            setBackgroundResource(R.drawable.background_cornered_8_full)
            background.setBounds(0, 0, width, height)
            x = 0f
            y = 0f
            pivotX = width / 2f
            pivotY = 0f
        }
        mimeticView.visibility = View.VISIBLE
        val targetScaleX = (displayMetrics.widthPixels + width) / width.toFloat()
        val targetScaleY = (displayMetrics.heightPixels + 2 * height) / height.toFloat()
        mimeticView.let {
            it.scaleX = targetScaleX
            it.scaleY = targetScaleY
        }
        // Tint goes from currentColor to the mode color, the opposite direction from the
        // expansion.
        if (currentColor != color) {
            val fastColorAnimator = createColorAnimator(currentColor, color, mimeticView)
            fastColorAnimator.setDuration(500L)
            fastColorAnimator.start()
        }
        // Targets the bar's own x and y, so the view lands exactly on the bar.
        mimeticView.animate()
            .x(x)
            .y(y)
            .scaleX(1f)
            .scaleY(1f)
            .setListener(listener)
            .setDuration(1000L)
            .setInterpolator(ClampableOvershootInterpolator(false))
            .setUpdateListener { anim ->
                if (anim.animatedFraction == 1.0002f) {
                    setVisibility(View.VISIBLE)
                    mimeticView.visibility = View.GONE
                } else if (anim.animatedFraction > 0.75f) {
                    mimeticView.elevation = elevation
                }
            }.start()
        // The bar is hidden right after the animation starts, so only the shrinking view is seen;
        // the end listener makes it visible again.
        visibility = INVISIBLE
    }

    /**
     * ARGB tween that writes each frame's color into the given view's background tint; callers set
     * the duration and start it.
     */
    private fun createColorAnimator(
        startColor: Int,
        @ColorInt endColor: Int,
        view: View,
    ): ValueAnimator =
        (ValueAnimator.ofArgb(startColor, endColor)).apply {
            setEvaluator(ArgbEvaluator())
            interpolator = ClampableOvershootInterpolator(true)
            addUpdateListener { valueAnimator ->
                view.backgroundTintList = ColorStateList.valueOf(valueAnimator.animatedValue as Int)
            }
        }

    /**
     * Always stores from and to, even when no request starts. A request starts only if ETA is
     * enabled, none is running and the destination has no missing favorite type; if one is
     * running, the call is queued instead. Each emitted Boolean goes to
     * onLocationPermissionResult, and an error just clears the running flag.
     */
    private fun requestEta(
        from: Placemark,
        to: Placemark,
    ) {
        this.from = from
        this.to = to

        if (etaEnabled && !etaRequestPending &&
            to.getMissingFavoriteType() === Placemark.FavoriteType.NONE
        ) {
            etaRequestPending = true
            etaSubscription =
                instantETABusinessService
                    .observeInstantETA(from, to)
                    .doOnError { error ->
                    }.subscribe({ denied ->
                        onLocationPermissionResult(denied)
                    }, { etaRequestPending = false })
        } else if (etaRequestPending) {
            // A request is already running; repeat it once it completes
            etaUpdatePending = true
        }
    }

    /**
     * The result is false when there is no origin. The threshold is 100000 in the units returned
     * by GeoUtils.distance.
     */
    private fun isFarFrom(placemark: Placemark): Boolean =
        from != null && GeoUtils.distance(from!!.getLatLng(), placemark.getLatLng()) > 100000f

    /**
     * The running flag is cleared first so the replayed requestEta below can start. A queued
     * request is replayed only for a false value with both ends known, and the ETA text is
     * refreshed in every case.
     */
    private fun onLocationPermissionResult(denied: Boolean) {
        etaRequestPending = false
        if (from != null && to != null && !denied && etaUpdatePending) {
            etaUpdatePending = false
            requestEta(from!!, to!!)
        }
        updateEtaText()
    }

    /**
     * A null prediction leaves the ETA and logo untouched.
     */
    private fun showPredictionPlacemark(
        predictionPlacemark: Placemark?,
        userLocation: Placemark,
    ) {
        if (predictionPlacemark != null) {
            requestEta(userLocation, predictionPlacemark)
            setEtaPlacemarkImage(predictionPlacemark)
        }
    }

    /**
     * Reads the cached ETA for the current ends. Integer division picks the unit: 150 gives 2 and
     * the plural string, 90 gives 1 and the singular, 45 gives 0 and the zero string. A value of 0
     * or less shows "-" when a destination is known, and otherwise hides the whole placemark area.
     */
    private fun updateEtaText() {
        val delay = instantETABusinessService.queryInstantETA(from, to)
        if (delay > 0) {
            predictedTripDuration = delay / 60
            val minuteString =
                if (predictedTripDuration > 1) {
                    R.string.multiple_abbreviated_minute
                } else if (predictedTripDuration == 0) {
                    R.string.zero_abbreviated_minute
                } else {
                    R.string.one_abbreviated_minute
                }
            binding.etaText.text =
                context.getString(
                    R.string.n_min,
                    predictedTripDuration,
                    context.getString(minuteString),
                )
            binding.etaText.visibility = VISIBLE
        } else {
            if (to != null) {
                binding.etaText.text = "-"
            } else {
                binding.placemarkContainer.visibility = GONE
            }
        }
    }

    /**
     * Reuses from as the map center together with the stored user location, and runs only while
     * ticketing is enabled.
     */
    private fun refreshSearchBar() {
        if (ticketingEnabled) {
            updateContent(from, userLocation)
            if (!centeredOnMap) {
                binding.cancelButton.visibility = if (locationActive) VISIBLE else GONE
            }
        }
    }

    /**
     * The first color becomes the background tint; the second colors the logo (SRC_IN keeps only
     * its shape), both texts, the ETA and both dividers.
     */
    private fun applyColors(
        @ColorInt color: Int,
        @ColorInt textColor: Int,
    ) {
        backgroundTintList = ColorStateList.valueOf(color)
        binding.etaLogo.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        binding.searchText.setTextColor(textColor)
        binding.titleText.setTextColor(textColor)
        binding.etaText.setTextColor(textColor)
        binding.divider1.setBackgroundColor(textColor)
        binding.divider2.setBackgroundColor(textColor)
    }

    /**
     * Both getters test the same condition, so the background and text colors always come from the
     * same mode.
     */
    private val color: Int
        @ColorInt
        get() = if ((centeredOnMap && locationActive)) currentColor else simulatedLocationColor

    private val textColor: Int
        @ColorInt
        get() = if ((centeredOnMap && locationActive)) accentColor else whiteColor

    /**
     * The first matching case picks the logo: the placemark's own image, then a favorite icon,
     * then a dimmed missing-favorite icon with a badge and no ETA, then recent, then calendar,
     * then the arrow. The badge and logo alpha are reset first so a previous placemark's state
     * does not carry over.
     */
    private fun setEtaPlacemarkImage(predictionPlacemark: Placemark) {
        binding.missingFavoriteIcon.visibility = GONE
        binding.missingFavoriteIcon.contentDescription = null
        binding.etaLogo.alpha = 1f
        if (predictionPlacemark.image != null) {
            ImageLoader.load(predictionPlacemark.image).into(binding.etaLogo)
        } else if (predictionPlacemark.getFavoriteType() !== Placemark.FavoriteType.NONE) {
            binding.etaLogo.setIconResource(predictionPlacemark.getFavoriteType().iconId)
            binding.etaLogo.contentDescription =
                context.getString(
                    R.string.nearby_accessibility_search_instant_trip,
                    predictionPlacemark.favoriteName,
                )
        } else if (predictionPlacemark.getMissingFavoriteType() !== Placemark.FavoriteType.NONE) {
            binding.etaLogo.setIconResource(predictionPlacemark.getMissingFavoriteType().iconId)
            binding.etaLogo.alpha = 0.5f
            binding.missingFavoriteIcon.visibility = VISIBLE
            binding.etaLogo.contentDescription = null
            binding.missingFavoriteIcon.contentDescription = predictionPlacemark.missingFavoriteAccessibilityLabel
            binding.etaText.visibility = GONE
        } else if (predictionPlacemark.getLocationType() === Placemark.LocationType.RECENT) {
            binding.etaLogo.setIconResource(R.drawable.suggestion_pin)
        } else if (predictionPlacemark.getLocationType() === Placemark.LocationType.CALENDAR) {
            binding.etaLogo.setIconResource(R.drawable.suggestion_calendar)
        } else if (predictionPlacemark.getMissingFavoriteType() === Placemark.FavoriteType.NONE) {
            binding.etaLogo.setIconResource(R.drawable.direction_arrow)
            binding.etaLogo.contentDescription =
                context.getString(
                    R.string.nearby_accessibility_search_instant_trip,
                    predictionPlacemark.favoriteName,
                )
            binding.etaText.visibility = GONE
        } else {
            binding.etaLogo.setIconResource(R.drawable.suggestion_search)
        }
    }

    /**
     * Acts only when the fetched prediction has a placemark that is not equal to the current one,
     * so repeated calls with the same prediction do nothing. A missing favorite in centered mode
     * hides the ETA; otherwise "-" shows until the ETA arrives. The request itself needs a known
     * origin and centered mode.
     */
    fun updateFavoritePrediction() {
        val favoritePrediction = predictionBusinessService.fetchFavoritePredictions()
        if (favoritePrediction.placemark != null &&
            (favoritePredictionResult == null || favoritePrediction.placemark != favoritePredictionResult!!.placemark)
        ) {
            favoritePredictionResult = favoritePrediction
            if (favoritePrediction.placemark?.getMissingFavoriteType() !== Placemark.FavoriteType.NONE &&
                centeredOnMap
            ) {
                binding.etaText.visibility = GONE
            } else {
                binding.etaText.visibility = VISIBLE
                binding.etaText.text = "-"
            }

            if (from != null && centeredOnMap) {
                showPredictionPlacemark(favoritePrediction.placemark, from!!)
            }
        }
    }

    fun resetScale() {
        scaleX = 1f
        scaleY = 1f
    }

    /**
     * Writes only in the address mode, or when the call comes from choose-on-map. Text falls back
     * from address to name to coordinates at six decimals in the default locale, for example
     * "12.345678, -98.765432", where some locales use commas for the decimals.
     */
    fun showAddress(
        address: Placemark,
        fromChooseOnMap: Boolean,
    ) {
        if (!centeredOnMap || fromChooseOnMap) {
            var addressText = address.address
            if (TextUtils.isEmpty(addressText)) {
                addressText = address.getName()
            }
            if (TextUtils.isEmpty(addressText)) {
                addressText =
                    String.format(Locale.getDefault(), "%.6f, %.6f", address.getLatitude(), address.getLongitude())
            }
            binding.searchText.alpha = 1f
            binding.searchText.text = addressText
            binding.searchContainer.contentDescription = binding.searchText.text

            DelayUtility.release("DEEPLINK")
        }
    }

    fun switchToNoLocationMode() {
        binding.searchText.visibility = VISIBLE
        binding.placemarkContainer.visibility = GONE
        binding.cancelButton.visibility = GONE
        // Must be set before applyColors below, so the color getters return the simulated-location
        // pair.
        centeredOnMap = false
        // Clones the current constraints so only the title's left margin changes when the set is
        // applied.
        ConstraintSet()
            .apply {
                this.clone(this@FloatingSearchBar)
                setMargin(
                    binding.titleText.id,
                    ConstraintSet.LEFT,
                    context.resources.getDimensionPixelSize(R.dimen.floating_search_bar_title_no_location_margin_left),
                )
            }.applyTo(this)

        resetScale()
        // Clicks are turned off and the ripple foreground is removed, so the bar no longer reacts
        // to taps.
        setClickable(false)
        applyColors(color, textColor)
        setForeground(null)
    }

    fun showTitleText() {
        binding.searchText.visibility = View.VISIBLE
    }

    fun setLocationActive(active: Boolean) {
        // Only a real change triggers the refresh.
        if (locationActive != active) {
            locationActive = active
            refreshSearchBar()
        }
    }

    /**
     * Keeps the current centering mode and passes both placemarks to updateLayout.
     */
    @Synchronized
    fun updateContent(
        mapCenter: Placemark?,
        userLocation: Placemark?,
    ) {
        updateLayout(centeredOnMap, mapCenter, userLocation)
    }

    /**
     * Rebuilds the bar for a map center and user location. It returns with nothing changed, not
     * even the mode, when both are known and closer than 10 in the units of distanceTo. Otherwise
     * it sets the mode, resets the ETA to "-", fetches the prediction again, starts the matching
     * ETA request and rebuilds the constraints.
     */
    @Synchronized
    fun updateLayout(
        needsToBeCentered: Boolean,
        mapCenter: Placemark?,
        userLocation: Placemark?,
    ) {
        if (context == null ||
            (mapCenter != null && userLocation != null && mapCenter.distanceTo(userLocation) < 10)
        ) {
            return
        }
        centeredOnMap = needsToBeCentered
        if (ticketingEnabled) {
            applyColors(color, textColor)
        }
        binding.etaText.text = "-"
        this.favoritePredictionResult = predictionBusinessService.fetchFavoritePredictions()
        from = userLocation
        // From was just set to userLocation, so this is true when the map center lies more than
        // 100000 from the user in the units of GeoUtils.distance.
        val nearSimulatedLocation = mapCenter != null && isFarFrom(mapCenter)
        // In centered mode with a usable location, the ETA goes to the predicted place; otherwise
        // it goes from the user to the map center, but only when the center is not that far away.
        if ((centeredOnMap &&
                userLocation != null &&
                userLocation.hasValidCoordinates() &&
                locationActive)
        ) {
            showPredictionPlacemark(favoritePredictionResult?.placemark, userLocation)
        } else if (userLocation != null && userLocation.hasValidCoordinates() &&
            mapCenter != null && mapCenter.hasValidCoordinates() && !nearSimulatedLocation
        ) {
            requestEta(userLocation, mapCenter)
        }

        // For a far center the center becomes the origin, with an empty placemark as destination.
        if (nearSimulatedLocation) {
            from = mapCenter
            to = Placemark()
        } else if (!locationActive && to == null) {
            to = Placemark()
        }

        // Edits a copy of the current constraints and applies them once at the end. Each
        // visibility is also written into the set, because applyTo sets every child's visibility
        // to the value stored in the set.
        val constraints = ConstraintSet()
        constraints.clone(this)

        // Prompt layout: icon shown, title and cancel hidden, and the search text pinned to the
        // parent's top and bottom, after the icon, with alpha 0.8. With no prediction result at
        // all, the ETA keeps whatever visibility the clone held.
        if (centeredOnMap && locationActive) {
            favoritePredictionResult?.let { result ->
                val prediction = result.placemark
                if (prediction != null) {
                    binding.etaText.visibility = VISIBLE
                    constraints.setVisibility(binding.etaText.id, ConstraintSet.VISIBLE)
                    setEtaPlacemarkImage(prediction)
                } else {
                    binding.etaText.visibility = GONE
                    constraints.setVisibility(binding.etaText.id, ConstraintSet.GONE)
                }
            }
            constraints.setVisibility(binding.icon.id, ConstraintSet.VISIBLE)
            constraints.setVisibility(binding.titleText.id, ConstraintSet.GONE)
            constraints.setVisibility(binding.cancelButton.id, ConstraintSet.GONE)
            constraints.clear(binding.searchText.id, ConstraintSet.TOP)
            constraints.connect(binding.searchText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraints.clear(binding.searchText.id, ConstraintSet.START)
            constraints.connect(binding.searchText.id, ConstraintSet.START, binding.icon.id, ConstraintSet.END)
            constraints.setMargin(
                binding.searchText.id,
                ConstraintSet.START,
                resources.getDimensionPixelSize(R.dimen.spacing_2x),
            )
            constraints.connect(
                binding.searchText.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
            )
            constraints.setMargin(
                binding.searchText.id,
                ConstraintSet.BOTTOM,
                3,
            )
            constraints.setAlpha(binding.searchText.id, 0.8f)
            binding.searchText.setText(R.string.where_to)
        } else {
            binding.missingFavoriteIcon.visibility = GONE
            binding.etaLogo.alpha = 1f
            binding.etaLogo.setImageResource(R.drawable.direction_arrow)
            if (nearSimulatedLocation) {
                binding.etaText.visibility = GONE
                constraints.setVisibility(binding.etaText.id, ConstraintSet.GONE)
            } else {
                binding.etaText.visibility = VISIBLE
                constraints.setVisibility(binding.etaText.id, ConstraintSet.VISIBLE)
            }
            constraints.setVisibility(binding.icon.id, ConstraintSet.GONE)
            constraints.setVisibility(binding.titleText.id, ConstraintSet.VISIBLE)
            // The cancel button shows only while location is active.
            if (locationActive) {
                constraints.setVisibility(binding.cancelButton.id, ConstraintSet.VISIBLE)
            } else {
                constraints.setVisibility(binding.cancelButton.id, ConstraintSet.GONE)
            }
            constraints.connect(binding.searchText.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraints.setMargin(
                binding.searchText.id,
                ConstraintSet.BOTTOM,
                DimensionUtils.dpToPx(14, context),
            )
            constraints.clear(binding.searchText.id, ConstraintSet.TOP)
            constraints.connect(binding.searchText.id, ConstraintSet.TOP, binding.titleText.id, ConstraintSet.BOTTOM)
            constraints.setMargin(binding.searchText.id, ConstraintSet.TOP, DimensionUtils.dpToPx(6, context))
            constraints.clear(binding.searchText.id, ConstraintSet.START)
            constraints.connect(binding.searchText.id, ConstraintSet.START, binding.titleText.id, ConstraintSet.START)
            constraints.connect(
                binding.searchText.id,
                ConstraintSet.END,
                binding.divider2.id,
                ConstraintSet.START,
            )
            constraints.setMargin(binding.searchText.id, ConstraintSet.START, 0)
            constraints.setAlpha(binding.searchText.id, 1f)
            // An address or name gives the real text; otherwise a "finding address" placeholder is
            // shown.
            if (mapCenter != null &&
                (!TextUtils.isEmpty(mapCenter.getAddress()) ||
                    !TextUtils.isEmpty(mapCenter.getName()))
            ) {
                showAddress(mapCenter, false)
            } else {
                binding.searchText.text = context.getString(R.string.finding_address)
            }
        }
        // Set after showAddress, so it replaces any address description that call wrote.
        binding.searchContainer.contentDescription =
            context.getString(R.string.accessibility_search_bar)
        constraints.applyTo(this)
    }

    /**
     * Only stores the value for refreshSearchBar; no layout happens here.
     */
    fun setUserLocation(userLocation: Placemark?) {
        this.userLocation = userLocation
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The earlier subscription is disposed first, so repeated attaches keep only one. Each
        // emitted state goes to a new observer from createEmptyObserver, which subclasses can
        // override.
        attachSubscription?.dispose()
        attachSubscription =
            TicketingBusinessService
                .observeEnabled()
                .subscribe { enabled: Boolean -> createEmptyObserver().onChanged(enabled) }
    }

    /**
     * What the bar does with each ticketing enabled state it hears while attached: it keeps the
     * state and, when enabled, recolors and refreshes its content. A bar without search content
     * ignores the states.
     */
    protected open fun createEmptyObserver(): Observer<Boolean> {
        // The state is stored even when disabled, so refreshSearchBar and updateLayout see the
        // latest value.
        return Observer { enabled: Boolean ->
                    ticketingEnabled = enabled
                    if (enabled) {
                        applyColors(color, textColor)
                        refreshSearchBar()
                    }
                }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both subscriptions end on detach, and the running flag is cleared so a request after
        // reattaching can start.
        attachSubscription?.dispose()
        etaSubscription?.dispose()
        etaRequestPending = false
    }

    fun setCancelListener(centerLocationTracker: View.OnClickListener?) {
        // Clicks on the cancel button go to the given listener; null removes it.
        binding.cancelButton.setOnClickListener(centerLocationTracker)
    }

    /** Taps on the placemark (ETA) part of the bar. */
    open fun setPlacemarkListener(placemarkListener: View.OnClickListener?) {
        binding.placemarkContainer.setOnClickListener(placemarkListener)
    }

    fun setPlacemarkTouchListener(onTouchListener: TouchListenerUtils.TouchListener?) {
        // Passes the listener to TouchListenerUtils.attach for the placemark container;
        // setSearchTouchListener below does the same for the search container.
        TouchListenerUtils.attach(onTouchListener, binding.placemarkContainer)
    }

    fun setSearchTouchListener(onTouchListener: TouchListenerUtils.TouchListener?) {
        TouchListenerUtils.attach(onTouchListener, binding.searchContainer)
    }
}
