/*
 * A FrameLayout that inflates the schedule screen, looks up every required child and keeps them in
 * ScheduleInfoBindings. A missing child logs its resource name and throws. bindSchedule fills the
 * route direction header, an optional warning banner and the destination-stop chooser from a
 * Schedule and SchedulePage, and wires taps to the given action callback. updateOverlay and
 * onLoadMore read the recycler's LinearLayoutManager and the adapter. updateOverlay checks that
 * the adapter is set, while onLoadMore assumes it is. A scroll listener is attached in init, and
 * scrollDisposable is disposed in detachViewFromParent.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.schedule.Schedule
import com.calvalio.droid.shared.model.cpp.schedule.SchedulePage
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem
import com.calvalio.droid.shared.ui.RouteDirectionView
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.ui.view.TransitTextView
import com.calvalio.droid.shared.util.SmartStringSpans

import io.reactivex.internal.observers.LambdaObserver

import kotlin.jvm.internal.Ref

class ScheduleInfoView(context: Context) : FrameLayout(context, null) {
    /**
     * updateOverlay does nothing while this is null; its scaleX is used as the record of whether
     * the overlay is currently shown.
     */
    @JvmField
    var overlayView: View? = null

    /**
     * Reading this before assignment throws, so onLoadMore must only run after the adapter is set.
     */
    lateinit var adapter: ScheduleAdapter

    /** Whether the adapter was set. */
    val hasAdapter: Boolean
        get() = ::adapter.isInitialized

    /**
     * This class never assigns it; it is only disposed in detachViewFromParent.
     */
    @JvmField
    var scrollDisposable: LambdaObserver<*>? = null

    /**
     * Assigned exactly once in init, after every required child has been found.
     */
    @JvmField
    val viewBindings: ScheduleInfoBindings

    val scheduleRecycler: RecyclerView
        get() = viewBindings.scheduleRecycler as RecyclerView

    init {
        // Inflated with attachToRoot false and then added explicitly, so the inflated root is this
        // layout's single child.
        val view =
            LayoutInflater
                .from(context)
                .inflate(R.layout.screen_schedule_info, this, false)
        this.addView(view)
        // Each lookup is followed by a null check that calls missingView, which never returns, so
        // the casts that follow only run on found views.
        val chooseDestinationLayoutView = ViewBindingUtils.findChildViewById(view, R.id.chooseDestinationLayout)
        if (chooseDestinationLayoutView == null) {
            missingView(view, R.id.chooseDestinationLayout)
        }
        val chooseDestinationLayout = chooseDestinationLayoutView as LinearLayout
        val chooseDestinationStopView = ViewBindingUtils.findChildViewById(view, R.id.chooseDestinationStop)
        if (chooseDestinationStopView == null) {
            missingView(view, R.id.chooseDestinationStop)
        }
        val chooseDestinationStop = chooseDestinationStopView as TransitTextView
        val clearDestinationStopView = ViewBindingUtils.findChildViewById(view, R.id.clearDestinationStop)
        if (clearDestinationStopView == null) {
            missingView(view, R.id.clearDestinationStop)
        }
        val clearDestinationStop = clearDestinationStopView as ImageView
        val layoutContainer = ViewBindingUtils.findChildViewById(view, R.id.layoutContainer)
        // layoutContainer is only checked for presence; it is not kept in the bindings.
        if (layoutContainer as FrameLayout? == null) {
            missingView(view, R.id.layoutContainer)
        }
        val routeDirectionViewView = ViewBindingUtils.findChildViewById(view, R.id.routeDirectionView)
        if (routeDirectionViewView == null) {
            missingView(view, R.id.routeDirectionView)
        }
        val routeDirectionView = routeDirectionViewView as RouteDirectionView
        // scheduleCustomOverlay and shadowView are stored as plain Views without a cast.
        val scheduleCustomOverlay = ViewBindingUtils.findChildViewById(view, R.id.scheduleCustomOverlay)
        if (scheduleCustomOverlay == null) {
            missingView(view, R.id.scheduleCustomOverlay)
        }
        val scheduleRecyclerView = ViewBindingUtils.findChildViewById(view, R.id.scheduleRecycler)
        if (scheduleRecyclerView == null) {
            missingView(view, R.id.scheduleRecycler)
        }
        val recycler = scheduleRecyclerView as RecyclerView
        val shadowView = ViewBindingUtils.findChildViewById(view, R.id.shadowView)
        if (shadowView == null) {
            missingView(view, R.id.shadowView)
        }
        val textToView = ViewBindingUtils.findChildViewById(view, R.id.text_to)
        if (textToView == null) {
            missingView(view, R.id.text_to)
        }
        val textTo = textToView as TransitTextView
        val warningBannerView = ViewBindingUtils.findChildViewById(view, R.id.warningBanner)
        if (warningBannerView == null) {
            missingView(view, R.id.warningBanner)
        }
        val warningBanner = warningBannerView as LinearLayout
        val warningBannerImageView = ViewBindingUtils.findChildViewById(view, R.id.warningBannerImage)
        if (warningBannerImageView == null) {
            missingView(view, R.id.warningBannerImage)
        }
        val warningBannerImage = warningBannerImageView as TransitImageView
        val warningBannerTitleView = ViewBindingUtils.findChildViewById(view, R.id.warningBannerTitle)
        if (warningBannerTitleView == null) {
            missingView(view, R.id.warningBannerTitle)
        }
        val warningBannerTitle = warningBannerTitleView as TransitTextView
        val root = view as ConstraintLayout
        viewBindings =
            ScheduleInfoBindings(
                chooseDestinationLayout,
                chooseDestinationStop,
                clearDestinationStop,
                routeDirectionView,
                scheduleCustomOverlay,
                recycler,
                shadowView,
                textTo,
                warningBanner,
                warningBannerImage,
                warningBannerTitle,
            )
        // The listener receives the shadow buffer in pixels, this view, and a BooleanRef starting
        // at true that it holds by reference.
        val dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.shadow_display_buffer)
        val booleanRef = Ref.BooleanRef()
        booleanRef.element = true
        recycler.addOnScrollListener(ScrollAlphaListener(dimensionPixelSize, this, booleanRef))
        // Clipping is disabled so children may draw outside this layout's bounds and padding.
        setClipChildren(false)
        setClipToPadding(false)
    }

    /**
     * Declared as returning Nothing: it logs the missing view's resource name and then throws
     * NullPointerException, which ends construction.
     */
    private fun missingView(
        view: View,
        id: Int,
    ): Nothing {
        Logger.fail("Missing required view with ID: " + view.getResources().getResourceName(id))
        throw NullPointerException()
    }

    /**
     * The color is resolved against this view's context. With dynamic colors, a
     * BackgroundEffectDrawable with radius 16 is used. Otherwise, the 16-cornered drawable is
     * tinted with the same color.
     */
    fun applyBackgroundColor(
        view: View,
        light: Colors,
    ) {
        val get = light.get(getContext())
        if (ColorRoles.useDynamicColors) {
            view.setBackground(BackgroundEffectDrawable(16.0f, get, view.getContext()))
        } else {
            view.setBackgroundResource(R.drawable.background_cornered_16_full)
            view.setBackgroundTintList(ColorStateList.valueOf(get))
        }
    }

    /**
     * Once the list is scrolled to its end (the last visible row is the load-more footer), sends
     * the page's scroll-to-end action to listener, which loads more departures.
     */
    fun onLoadMore(page: SchedulePage, listener: (UserAction) -> Unit) {
        val layoutManager = (viewBindings.scheduleRecycler as RecyclerView).getLayoutManager() as LinearLayoutManager
        val last = layoutManager.findLastVisibleItemPosition()
        // findLastVisibleItemPosition returns -1 when nothing is laid out, and the upper bound
        // keeps getItemViewType inside the adapter's range. For example, an empty list gives -1
        // and no action is sent.
        if (last >= 0 && last < adapter.itemCount && adapter.getItemViewType(last) == 2) {
            listener(page.scrollToEndOfPageAction)
        }
    }

    fun updateOverlay() {
        // Does nothing until both the overlay view and the adapter exist.
        if (overlayView != null && ::adapter.isInitialized) {
            val linearLayoutManager = (viewBindings.scheduleRecycler as RecyclerView).getLayoutManager() as LinearLayoutManager
            var first = linearLayoutManager.findFirstVisibleItemPosition()
            val end = linearLayoutManager.findLastVisibleItemPosition()
            val currentList = adapter.differ.currentList
            // The size check keeps currentList[end] in range, and the -1 checks skip the case
            // where nothing is laid out.
            if (first >= 0 && end >= 0 && currentList.size > end) {
                var alpha = 0.0f
                // The overlay is shown when a visible section holds at least one item with an overlay
                if (first <= end) {
                    // Scans visible positions first through end inclusive and stops at the first
                    // section that has an overlay item. For example, with rows 3..6 visible and
                    // row 5 holding one, rows 3, 4 and 5 are checked and alpha becomes 1.
                    while (true) {
                        // Each item in the differ's list is cast to SelectableItem, so any other
                        // item type throws here.
                        val section = currentList[first] as SelectableItem
                        if (section.items != null) {
                            @Suppress("UNCHECKED_CAST")
                            val items = section.items as List<ScheduleViewItem>?
                            if ((items?.count { it.overlay != null } ?: 0) > 0) {
                                alpha = 1.0f
                                break
                            }
                        }
                        if (first == end) {
                            break
                        }
                        first++
                    }
                }
                // The animation restarts only when the target differs from the current scale;
                // cancelling first stops a running animation from overriding the new target.
                if (alpha != overlayView?.scaleX) {
                    overlayView?.animate()?.cancel()
                    overlayView
                        ?.animate()
                        ?.scaleX(alpha)
                        ?.scaleY(alpha)
                        ?.alpha(alpha)
                        ?.setInterpolator(ClampableOvershootInterpolator(false))
                        ?.setDuration(500L)
                        ?.setListener(ScreenFlashAnimatorListener(this, 0.toByte()))
                        ?.start()
                }
            }
        }
    }

    /**
     * Each section below sets its views' visibility in both branches, so rebinding with a
     * different page hides what no longer applies.
     */
    fun bindSchedule(
        schedule: Schedule,
        schedulePage: SchedulePage,
        pe: (UserAction) -> Unit,
    ) {
        val bindings = viewBindings
        val routeDirectionView = bindings.routeDirectionView as RouteDirectionView
        val chooseDestinationLayout: View = bindings.chooseDestinationLayout as LinearLayout
        val warningBanner: View = bindings.warningBanner as LinearLayout
        val clearDestinationStop = bindings.clearDestinationStop as ImageView
        val chooseDestinationStop = bindings.chooseDestinationStop as TransitTextView
        val headsign = schedulePage.getHeadsign()
        val stopName = schedulePage.getStopName()
        val routeColor = schedule.color.get(context)
        val wheelchairBoardingImage = schedulePage.getWheelchairBoardingImage()
        // The header gets headsign, stop name, route color and wheelchair image from the page and
        // schedule.
        routeDirectionView.setDirection(headsign, stopName, routeColor, wheelchairBoardingImage)
        val banner = schedulePage.getWheelchairBoardingBanner()
        // Without a banner, only the banner container is set to GONE; the image and title
        // visibility stay as they were.
        if (banner != null) {
            val bannerColor = banner.textColor.get(context)
            val warningBannerImage = bindings.warningBannerImage as TransitImageView
            val warningBannerTitle = bindings.warningBannerTitle as TransitTextView
            warningBannerImage.setVisibility(View.VISIBLE)
            warningBannerTitle.setVisibility(View.VISIBLE)
            warningBanner.setVisibility(View.VISIBLE)

            SmartStringSpans.setSmartText(banner.title, warningBannerTitle)

            val image = banner.image
            if (image != null) {
                // With no image, loadImage is not called and the image view keeps whatever it
                // showed before.
                TransitImageView.loadImage(warningBannerImage, image, null, 12)
            }
            applyBackgroundColor(warningBanner, banner.backgroundColor)
            // SRC_ATOP tints the banner image with the banner's text color, matching the title.
            warningBannerImage.setColorFilter(bannerColor, PorterDuff.Mode.SRC_ATOP)
            warningBannerTitle.setTextColor(bannerColor)
        } else {
            warningBanner.setVisibility(View.GONE)
        }

        val tapDestinationStop = schedulePage.getTapDestinationStop()
        if (tapDestinationStop != null) {
            // An empty name shows the placeholder string; alpha is forced to 1 only when a real
            // name is shown.
            if (TextUtils.isEmpty(schedulePage.getDestinationStopName().text)) {
                chooseDestinationStop.setText(R.string.set_destination_stop)
            } else {
                chooseDestinationStop.setText(schedulePage.getDestinationStopName().text)
                chooseDestinationStop.alpha = 1.0f
            }
            // The chooser's background, the "to" label, the stop text and the clear icon all share
            // the destination name's text color.
            applyBackgroundColor(chooseDestinationLayout, schedulePage.getDestinationStopBackgroundColor())
            val textColor = schedulePage.getDestinationStopName().textColor.get(context)
            (bindings.textTo as TransitTextView).setTextColor(textColor)
            chooseDestinationStop.setTextColor(textColor)
            clearDestinationStop.setColorFilter(textColor)

            // Each tap sends the same tapDestinationStop action captured from this page.
            CommonHelpers.setDebouncedClickListener(chooseDestinationLayout) { pe(tapDestinationStop) }
            chooseDestinationLayout.visibility = View.VISIBLE
        } else {
            chooseDestinationLayout.visibility = View.GONE
        }

        val tapClearDestinationStop =
            schedulePage.getTapClearDestinationStop()
        // The clear button is shown independently of the chooser, only when the page supplies a
        // clear action.
        if (tapClearDestinationStop != null) {
            CommonHelpers.setDebouncedClickListener(clearDestinationStop) { pe(tapClearDestinationStop) }
            clearDestinationStop.visibility = View.VISIBLE
        } else {
            clearDestinationStop.visibility = View.GONE
        }
    }

    /**
     * ViewGroup calls this when one of this layout's children is detached; the scroll subscription
     * is disposed before the base class detaches it.
     */
    override fun detachViewFromParent(i: Int) {
        scrollDisposable?.dispose()
        super.detachViewFromParent(i)
    }
}
