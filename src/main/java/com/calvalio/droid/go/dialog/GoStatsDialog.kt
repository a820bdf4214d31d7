/*
 * Shows a dialog fragment that pages through crowdsourcing statistics for the nearby routes passed
 * in its arguments, with one slider page and one indicator per route. The static show builds the
 * argument bundle and always sets the ending flag. onViewCreated reads those arguments, resolves
 * the routes near the current placemark and builds the pages; in ending mode it also shows the
 * closing button and runs the rewards pill animation. Callers can feed live stats and rupee badges
 * through subscribeLiveStats and subscribeRupeeBadges, whose observers update the pages on the
 * main thread and are disposed in onDismiss. The activity's orientation is locked while the dialog
 * is visible, then restored on dismiss, when the listener receives the stats of the selected page.
 */
package com.calvalio.droid.go.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.animation.EaseInterpolator
import com.calvalio.droid.shared.conts.EaseConst
import com.calvalio.droid.shared.core.ConsumerObserver
import com.calvalio.droid.shared.core.Navigator
import com.calvalio.droid.shared.core.TransitLocationManager
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.dialog.BaseDialogFragment
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceLiveStats
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import com.calvalio.droid.shared.model.cpp.riding.RupeeBadge
import com.calvalio.droid.shared.service.RidingModeService
import com.calvalio.droid.shared.ui.GoStatsIndicator
import com.calvalio.droid.shared.ui.GoStatsPage
import com.calvalio.droid.shared.ui.IndicatorItem
import com.calvalio.droid.shared.ui.RewardsBubbleLayout
import com.calvalio.droid.shared.ui.Slider
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class GoStatsDialog : BaseDialogFragment(R.layout.dialog_go_stats) {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var transitLocationManager: TransitLocationManager
    /**
     * Orientation the activity requested before onViewCreated locked it to NOSENSOR; onDismiss
     * restores it.
     */
    private var originalOrientation = 0
    /**
     * Starts from the LAST_HELPED_COUNT_KEY argument, is replaced by usersHelpedTotal on each live
     * update, and goes into the crowdsource URI.
     */
    private var lastHelpedCount = 0
    /**
     * If this or rewardTotal is zero, animateRewardsPill leaves the pill invisible.
     */
    private var rewardIncrement = 0
    private var rewardTotal = 0
    private var dismissListener: DismissListener? = null
    private var route: NearbyRoute? = null
    /**
     * Stats keyed by route id; the order of the keys decides which stats each page gets, both when
     * pages are built and on live updates.
     */
    private var routeStats: SparseArray<CrowdsourceRouteStats>? = null
    /**
     * Kept only so onDismiss can dispose the live stats subscription.
     */
    private var crowdUpdateObserver: ConsumerObserver<*>? = null
    private var rupeeBadgeObserver: ConsumerObserver<*>? = null
    /**
     * Index-aligned with pages: entry i of both lists belongs to the same route, and buildPages
     * replaces both lists together.
     */
    private var indicators: MutableList<IndicatorItem> = ArrayList()
    private var pages: MutableList<View> = ArrayList()

    /**
     * Reads as false when there are no arguments or the ENDING flag is absent; the companion show
     * always sets it to true.
     */
    private val isEnding: Boolean
        get() = arguments?.getBoolean("ENDING") ?: false

    /**
     * Together with NoOpBooleanConsumer, lets openCrowdsourceDialog subscribe for completion
     * alone, ignoring values and errors.
     */
    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object NoOpBooleanConsumer : Consumer<Boolean> {
        override fun accept(value: Boolean) {}
    }

    /**
     * Builds a dialog that cannot be cancelled. If the fragment view already exists, it also shows
     * the closing button, wires it to dismiss, and tints it with the real-time color of the route
     * on the current slider page. Otherwise it returns the bare dialog.
     */
    private fun createEndingDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = createDialogBuilder(savedInstanceState)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        if (view == null) {
            return dialog
        }
        val iAmAwesome = requireView().findViewById<Button>(R.id.iAmAwesomeButton)
        iAmAwesome.setVisibility(View.VISIBLE)
        requireView().findViewById<Button>(R.id.iAmAwesomeButton).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            }
        )
        val pages = pages
        if (pages != null) {
            val statsSlider = requireView().findViewById<Slider>(R.id.statsSlider)
            val statsPage = pages.get(statsSlider.page) as GoStatsPage
            val route = statsPage.route
            val context = context
            if (context != null) {
                val iAmAwesome2 = requireView().findViewById<Button>(R.id.iAmAwesomeButton)
                iAmAwesome2.setTextColor(route.realTimeColor.getColor(context))
            }
        }
        return dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = createDialog(savedInstanceState)
        // Done after creation so the dialog's window already exists when its background is
        // replaced.
        removeWindowBackground(dialog)
        return dialog
    }

    init {
        // Both dialogs built in createDialog turn cancelling off again on their builders.
        setCancelable(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        val context = context
        // Without a context, only the listener is notified and the observer disposal and
        // orientation restore below are skipped.
        if (context == null) {
            val listener = dismissListener
            if (listener != null) {
                var selectedStats: CrowdsourceRouteStats? = null
                val routeStats = this.routeStats
                if (routeStats != null) {
                    val statsSlider = requireView().findViewById<Slider>(R.id.statsSlider)
                    selectedStats = routeStats.get(statsSlider.page)
                }
                listener.onDismissed(selectedStats)
            }
            return
        }
        val dispose = crowdUpdateObserver
        if (dispose != null) {
            dispose.dispose()
        }
        val dispose2 = rupeeBadgeObserver
        if (dispose2 != null) {
            dispose2.dispose()
        }
        val activity = activity
        // Undoes the orientation lock that onViewCreated set.
        activity?.setRequestedOrientation(originalOrientation)
        val listener2 = dismissListener
        if (listener2 != null) {
            var selectedStats2: CrowdsourceRouteStats? = null
            val routeStats2 = this.routeStats
            if (routeStats2 != null) {
                val statsSlider2 = requireView().findViewById<Slider>(R.id.statsSlider)
                // The slider page index is used as a position in the sparse array, matching the
                // key order that buildPages and updateLiveStats use for pages.
                selectedStats2 = routeStats2.valueAt(statsSlider2.page)
            }
            listener2.onDismissed(selectedStats2)
        }
        // Called after the listener so the view and slider are still readable while the selected
        // stats are looked up.
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before fetchRoutes, which uses transitLocationManager.
        TransitApp.getAppComponent().inject(this)
        val activity = activity
        if (activity != null) {
            originalOrientation = activity.getRequestedOrientation()
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
        }
        val bundle2 = arguments
        if (bundle2 != null) {
            lastHelpedCount = bundle2.getInt("LAST_HELPED_COUNT_KEY", 0)
            rewardIncrement = bundle2.getInt("REWARD_INCREMENT_KEY", 0)
            rewardTotal = bundle2.getInt("REWARD_TOTAL_KEY", 0)
            route = bundle2.getSerializable("ROUTE_KEY") as NearbyRoute?
            routeStats = bundle2.getSparseParcelableArray("LIVESTATS_KEY")
        }
        val routeStats = this.routeStats
        if (routeStats != null) {
            // Copies the route ids in the sparse array's key order; for keys {12, 40}, ids is [12,
            // 40], and page i pairs the i-th fetched route with the stats stored under ids[i].
            val ids = IntArray(routeStats.size())
            var i = 0
            val len = routeStats.size()
            while (i < len) {
                ids[i] = routeStats.keyAt(i)
                i++
            }
            val routes = fetchRoutes(ids)
            // With no current placemark there are no routes, so no pages are built and the ending
            // button keeps its default color.
            if (routes != null) {
                buildPages(ids, routes)
            }
        }
        if (isEnding) {
            requireView().findViewById<ImageView>(R.id.questionMark).setVisibility(View.GONE)
            val endingButton = requireView().findViewById<Button>(R.id.iAmAwesomeButton)
            endingButton.setVisibility(View.VISIBLE)
            endingButton.setOnClickListener { dismiss() }
            val ctx = context
            // The ending button is only tinted when at least one page exists, since its color
            // comes from the route on the current page.
            if (ctx != null && pages.isNotEmpty()) {
                val statsPage = pages[requireView().findViewById<Slider>(R.id.statsSlider).page] as GoStatsPage
                endingButton.setTextColor(statsPage.route.realTimeColor.getColor(ctx))
            }
        }
        val context = context
        if (context != null) {
            requireView().findViewById<ImageView>(R.id.questionMark).setColorFilter(
                ContextCompat.getColor(context, R.color.themedWhite)
            )
            // SRC_ATOP paints the help color only where the background drawable is already drawn,
            // so its shape is kept.
            requireView().findViewById<ImageView>(R.id.questionMark).background.setColorFilter(
                ContextCompat.getColor(context, R.color.goHelpBackground),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        requireView().findViewById<ImageView>(R.id.questionMark).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The crowdsourcing flow dismisses this dialog and shows it again when the
                    // flow completes.
                    this@GoStatsDialog.openCrowdsourceDialog()
                }
            }
        )
        // Called on every view creation; the method itself decides whether the pill stays hidden.
        animateRewardsPill()
    }

    private fun createDialog(savedInstanceState: Bundle?): Dialog {
        return if (isEnding) {
            createEndingDialog(savedInstanceState)
        } else {
            val createDefaultDialog = createDialogBuilder(savedInstanceState).apply {
                setCancelable(false)
            }.create()
            // The view may not exist yet while the dialog is being created
            val noButtonSpace = view?.findViewById<Space>(R.id.noButtonSpace)
            if (noButtonSpace != null) {
                // In the default mode this spacer is shown, taking the place of the ending button.
                noButtonSpace.setVisibility(View.VISIBLE)
            }
            createDefaultDialog
        }
    }

    /**
     * Looks up the given route ids near the current placemark's coordinates; returns null when
     * there is no placemark or it has no latLng.
     */
    private fun fetchRoutes(routeList: IntArray): Array<out NearbyRoute>? {
        var latLng = transitLocationManager.includeCurrentPlacemark?.latLng
        if (latLng != null) {
            return TransitLib.getInstance(context).getRoutes(routeList, latLng.latitude, latLng.longitude)
        }
        return null
    }

    /**
     * A BehaviorSubject replays its latest badge as soon as it is subscribed, so a badge emitted
     * before this call still reaches the last page, on the main thread.
     */
    fun subscribeRupeeBadges(rupeeBadgeSubject: BehaviorSubject<RupeeBadge>) {
        val observer = object : ConsumerObserver<RupeeBadge>() {
            override fun onNext(rupeeBadge: RupeeBadge) {
                showRupeeBadge(rupeeBadge)
            }
        }
        rupeeBadgeSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        rupeeBadgeObserver = observer
    }

    /**
     * Creates one indicator and one page per fetched route, using the stats stored under the
     * matching id. If routeStats is null, the slider still gets two empty lists.
     */
    private fun buildPages(routeList: IntArray, detailedRoutes: Array<out NearbyRoute>) {
        val indicators = ArrayList<IndicatorItem>()
        this.indicators = indicators
        val pages = ArrayList<View>()
        this.pages = pages
        val stats = routeStats
        if (stats != null) {
            for (i in detailedRoutes.indices) {
                GoStatsIndicator(context).apply {
                    setService(detailedRoutes[i])
                    indicators.add(this)
                }
                GoStatsPage(context).apply {
                    pages.add(setServiceAndStats(detailedRoutes[i], stats.get(routeList[i]), isEnding))
                }
            }
        }
        requireView().findViewById<Slider>(R.id.statsSlider).apply {
            setPages(pages, indicators)
            // Opens on the last page; with three routes the slider starts at index 2, the same
            // page that showRupeeBadge writes to.
            setCurrentPage(indicators.size - 1)
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int,
                ) {}

                // Each selection logs an analytics event for the selected route and recolors the
                // closing button to that route's real-time color.
                override fun onPageSelected(position: Int) {
                    val pages = this@GoStatsDialog.pages
                    if (pages != null &&
                        position >= 0 && position <= pages.size
                    ) {
                        val page = pages[position]
                        val route = (page as GoStatsPage).route
                        AnalyticUtility.getInstance(this@GoStatsDialog.context).trackEvent(
                            R.string.stats_trip_plan_details,
                            R.string.stats_go_tap_crowdsourcing_summary_route,
                            route
                        )
                        val context = this@GoStatsDialog.context
                        if (context != null) {
                            requireView().findViewById<Button>(R.id.iAmAwesomeButton)
                                .setTextColor(route.realTimeColor.getColor(context))
                        }
                    }
                }
            })
        }
    }

    private fun openCrowdsourceDialog() {
        val activity = activity
        if (activity != null) {
            // The host activity is treated as a TransitActivity, both for its placemark here and
            // for its fragment manager when the dialog is shown again.
            val currentPlacemark = (activity as TransitActivity).currentPlacemark
            val startSubject = BehaviorSubject.create<Boolean>()
            // Shows this dialog again once the crowdsourcing flow completes
            startSubject.subscribe(
                NoOpBooleanConsumer,
                NoOpErrorConsumer,
                object : Action {
                    override fun run() {
                        // Skips showing the dialog again if the activity is already closing when
                        // the flow completes.
                        if (!(activity as TransitActivity).isFinishing) {
                            this@GoStatsDialog.show(
                                (activity as TransitActivity).supportFragmentManager,
                                "GO_MODE_CROWD"
                            )
                        }
                    }
                }
            )
            // The URI carries the route, the latest helped count and the current placemark into
            // the crowdsourcing flow.
            val crowdsourceUri = RidingModeService.createCrowdsourceUri(route, lastHelpedCount, currentPlacemark)
            navigator.open(crowdsourceUri, startSubject)
        }
        // Dismisses even when there is no activity and the flow is never opened.
        dismiss()
    }

    fun setDismissListener(listener: DismissListener) {
        // Has to be set before dismissal for the listener to receive the selected stats; the
        // companion show sets it before showing.
        dismissListener = listener
    }

    fun subscribeLiveStats(crowdUpdateSubject: BehaviorSubject<CrowdsourceLiveStats>) {
        val observer = object : ConsumerObserver<CrowdsourceLiveStats>() {
            override fun onNext(crowdsourceLiveStats: CrowdsourceLiveStats) {
                updateLiveStats(crowdsourceLiveStats)
            }
        }
        // Each update is handled on the main thread, because updateLiveStats changes the pages'
        // views.
        crowdUpdateSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        crowdUpdateObserver = observer
    }

    /**
     * Writes the badge amount onto the last page only, the one the slider opens on.
     */
    private fun showRupeeBadge(rupeeBadge: RupeeBadge) {
        val pages = pages
        if (pages != null && pages.isNotEmpty()) {
            (pages.get(pages.size - 1) as GoStatsPage).setRupeeAmount(rupeeBadge.amount)
        }
    }

    /**
     * Replaces the helped count and the whole stats array, then hands each page the stats under
     * the key at the same position; with keys [12, 40], page 0 gets route 12's stats. The new
     * array needs at least as many entries as there are pages, in the same key order that was used
     * to build them.
     */
    private fun updateLiveStats(stats: CrowdsourceLiveStats) {
        lastHelpedCount = stats.usersHelpedTotal
        routeStats = stats.routeStats
        val pages = pages
        val stats2 = routeStats
        if (pages == null || stats2 == null) {
            return
        }
        var i = 0
        for (page in pages) {
            (page as GoStatsPage).setStats(stats2[stats2.keyAt(i)])
            i++
        }
    }

    private fun animateRewardsPill() {
        // The pill is shown only in ending mode with both reward values nonzero; INVISIBLE keeps
        // its layout space so nothing shifts.
        if (!isEnding || rewardIncrement == 0 || rewardTotal == 0) {
            requireView().findViewById<RewardsBubbleLayout>(R.id.rewardsPill)
                .setVisibility(View.INVISIBLE)
            return
        }
        // The pill starts 10dp lower and fully transparent, then rises to its resting position
        // while fading in.
        val rangePx = DensityUtils.dpToPx(10, context)
        requireView().findViewById<RewardsBubbleLayout>(R.id.rewardsPill)
            .setTranslationY(rangePx.toFloat())
        requireView().findViewById<RewardsBubbleLayout>(R.id.rewardsPill).setAlpha(0f)
        requireView().findViewById<RewardsBubbleLayout>(R.id.rewardsPill).setVisibility(View.VISIBLE)
        val animator2: Animator = requireView().findViewById<RewardsBubbleLayout>(R.id.rewardsPill)
            .createCountAnimator(rewardTotal, rewardIncrement)
        animator2.setStartDelay(800)
        val fadeIn = ObjectAnimator.ofFloat(
            requireView().findViewById<RewardsBubbleLayout>(R.id.rewardsPill),
            View.ALPHA,
            1f
        )
            .setDuration(250)
        fadeIn.interpolator = EaseInterpolator(EaseConst.SINE_IN_OUT)
        val moveUp =
            ObjectAnimator.ofFloat(requireView().findViewById<RewardsBubbleLayout>(R.id.rewardsPill), View.TRANSLATION_Y, 0f)
                .setDuration(500)
        moveUp.interpolator = EaseInterpolator(EaseConst.QUAD_OUT)
        // After a 1000ms delay, the 250ms fade and the 500ms rise start together. The count
        // animation runs once the fade ends, after its own 800ms delay, so counting starts about
        // 1000 + 250 + 800 = 2050ms after the set starts.
        AnimatorSet().apply {
            setStartDelay(1000)
            play(fadeIn).with(moveUp).before(animator2)
        }.start()
    }

    // Intentionally does not save any state
    override fun onSaveInstanceState(outState: Bundle) {}

    private fun removeWindowBackground(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            // A color of 0 is fully transparent, so only the layout's own views are drawn and the
            // default window frame disappears.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            route: NearbyService,
            stats: SparseArray<CrowdsourceRouteStats>,
            lastHelpedCount: Int,
            rewardIncrement: Int,
            rewardTotal: Int,
            dismissListener: DismissListener
        ) {
            // The keys written here are the ones onViewCreated reads back; ENDING is always true,
            // so dialogs created this way always use the ending layout.
            val args = Bundle()
            args.putSerializable("ROUTE_KEY", route)
            args.putSparseParcelableArray("LIVESTATS_KEY", stats)
            args.putInt("LAST_HELPED_COUNT_KEY", lastHelpedCount)
            args.putInt("REWARD_INCREMENT_KEY", rewardIncrement)
            args.putInt("REWARD_TOTAL_KEY", rewardTotal)
            args.putBoolean("ENDING", true)
            val dialogFragment = GoStatsDialog()
            dialogFragment.arguments = args
            dialogFragment.setDismissListener(dismissListener)
            try {
                dialogFragment.show(fragmentManager, "exit_go")
            } catch (ignored: IllegalStateException) {
            }
        }

    }

    interface DismissListener {
        /**
         * Receives the stats for the page selected at dismissal, or null when there were no stats
         * to pick from.
         */
        fun onDismissed(selectedStats: CrowdsourceRouteStats?)
    }
}
