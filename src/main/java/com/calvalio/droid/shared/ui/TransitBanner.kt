/*
 * A FrameLayout strip that shows at most one banner at a time, chosen from lists kept per Filter.
 * onBannerEvent and the filter setter update those lists or the filter, then call showNextBanner.
 * showNextBanner scans filters in declaration order and passes its pick to showBanner. showBanner
 * fills either the Royale view or the standard container, sets bannerClickListener and slides the
 * strip in from above. hideBanner slides it out and clears currentBanner and bannerClickListener.
 * dismissCurrentBanner hides the strip and, while any list remains, retries 250 ms later.
 */
package com.calvalio.droid.shared.ui

import javax.inject.Inject
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import databinding.BannerLayoutBinding
import com.calvalio.droid.royale.UpsellScreen
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.LinkOpener
import com.calvalio.droid.shared.events.BannerEvent
import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.Banner.Filter
import com.calvalio.droid.shared.model.cpp.BannerFlagship
import com.calvalio.droid.shared.model.cpp.BannerLayout
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.isNullOrEmpty
import com.calvalio.droid.shared.model.cpp.riding.TransitRide
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.TextViewUtils
import com.calvalio.droid.shared.util.UrlUtils

class TransitBanner(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @Inject
    lateinit var navigator: LinkOpener
    var binding: BannerLayoutBinding
    var currentBanner: Banner? = null
    /**
     * Keyed by Filter.ordinal. showNextBanner takes the first showable banner in each list's
     * order.
     */
    var banners: SparseArray<ArrayList<Banner>> = SparseArray()
    var bannerClickListener: OnClickListener? = null

    /**
     * changes is false when the current banner already has the new filter. With no current banner,
     * it is false only when the new value is null. On a change, the strip is hidden unless
     * showNextBanner displays something. For example, switching from filter A to B drops the A
     * banner and shows the first showable B banner, if there is one.
     */
    var filter: Filter? = null
        set(value) {
            field = value
            val changes = currentBanner?.filter != value
            if (changes) {
                currentBanner = null
            }

            if (!showNextBanner() && changes) {
                hideBanner()
            }
        }

    init {
        // Injection must happen before anything reads navigator.
        TransitApp.getAppComponent().inject(this)

        binding = BannerLayoutBinding.inflate(LayoutInflater.from(context), this)
        binding.dismissButton.setOnClickListener { dismissCurrentBanner() }
        binding.container.setOnClickListener(this)
    }

    /**
     * A banner is rejected if it is null, if it belongs to another filter while one is set, if the
     * current banner's isMoreImportant returns true for it, or if it has a nonzero id and was
     * dismissed. Banners with id 0 skip the dismissal check.
     */
    fun shouldShow(banner: Banner?): Boolean {
        return (
            banner != null &&
                (filter == null || filter == banner.filter) &&
                (currentBanner == null || !currentBanner!!.isMoreImportant(banner)) &&
                (banner.id == 0 || !banner.wasDismissed())
            )
    }

    fun hasCurrentBanner(): Boolean {
        return currentBanner != null
    }

    fun hideBanner() {
        // An unlaid-out view has height 0, so the view is measured to get the slide distance.
        var height = height
        if (height == 0) {
            measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            height = measuredHeight
        }

        // When y is at or below the top, the strip slides up by its own height over 200 ms and
        // then becomes GONE; otherwise it is hidden at once.
        if (y >= 0) {
            ViewCompat.animate(this@TransitBanner).translationY(-height.toFloat()).setDuration(200L)
                .withEndAction { visibility = GONE }
                .start()
        } else {
            visibility = GONE
        }

        // These are cleared immediately rather than at the end of the animation, so a following
        // showNextBanner sees no current banner.
        currentBanner = null
        bannerClickListener = null
    }

    fun isVisibleBanner(): Boolean {
        return visibility == VISIBLE
    }

    /**
     * Returns true only when ADD or REMOVE leads to a different banner being shown. Events with a
     * null filter are ignored. REMOVE_ALL always returns false.
     */
    fun onBannerEvent(event: BannerEvent): Boolean {
        var showed = false

        val bannerFilter = event.filter
        if (bannerFilter == null) {
            return false
        }

        when (event.action) {
            BannerEvent.Action.ADD -> {
                val banners = event.banners

                if (banners != null) {
                    this.banners.put(bannerFilter.ordinal, banners)

                    // The current banner is dropped only when it is missing from the new list and
                    // it is absent, has no filter, or has this event's filter. A current banner of
                    // a different filter stays current.
                    if ((
                            currentBanner == null ||
                                currentBanner?.filter == null ||
                                currentBanner?.filter == event.filter
                            ) &&
                        !containsCurrentBanner(banners)
                    ) {
                        currentBanner = null
                    }

                    showed = showNextBanner()
                }
            }
            BannerEvent.Action.REMOVE -> {
                banners.remove(bannerFilter.ordinal)

                // Removing one filter's list clears the current banner only if it belongs to that
                // filter.
                if (currentBanner != null && bannerFilter == currentBanner?.filter) {
                    currentBanner = null
                }

                showed = showNextBanner()
            }
            BannerEvent.Action.REMOVE_ALL -> {
                banners.clear()
                hideBanner()
            }
        }

        return showed
    }

    override fun onClick(v: View) {
        bannerClickListener?.onClick(this)
    }

    /**
     * Uses Banner equality through contains. With no current banner, it returns false.
     */
    private fun containsCurrentBanner(banners: ArrayList<Banner>): Boolean {
        return if (currentBanner != null) {
            banners.contains(currentBanner)
        } else {
            false
        }
    }

    fun showBanner(banner: Banner?): Boolean {
        // A BannerFlagship is loaded before the title check.
        if (banner is BannerFlagship) {
            banner.load(context)
        }

        // A banner without a title is not shown, and currentBanner stays unchanged.
        if (banner == null || banner.title == null) {
            return false
        }

        // Drives slideIn: a changed banner restarts from above even if the strip is already
        // visible.
        val changeBanner = currentBanner != banner
        currentBanner = banner

        if (banner.layout == BannerLayout.Royale) {
            binding.container.visibility = View.GONE
            binding.royaleBanner.visibility = View.VISIBLE

            binding.royaleBanner.run {
                setBannerTitle(banner.title.value)
                setTextColor(banner.textColor.light)
                setBackgroundBannerColor(banner.backgroundColor.light)
            }
            val bannerUrl = banner.url
            // With a URL, the Royale view receives the URL listener that setUrlClickListener just
            // stored. Without a URL, a tap dismisses the banner and opens the upsell screen.
            if (bannerUrl.isNotEmpty()) {
                setUrlClickListener(banner)
                bannerClickListener?.let { binding.royaleBanner.setOnBannerClickListener(it) }
            } else {
                with(binding.royaleBanner) {
                    setOnBannerClickListener {
                        dismissCurrentBanner()
                        navigator.showUpsell(UpsellScreen.AnalyticSource.URL_SCHEME)
                    }
                }
            }
            binding.royaleBanner.setDismissClickListener { dismissCurrentBanner() }
        } else {
            binding.royaleBanner.visibility = View.GONE
            binding.container.visibility = View.VISIBLE

            if (banner.title.isNullOrEmpty()) {
                binding.title.visibility = View.GONE
            } else {
                TextViewUtils.setSmartString(banner.title, binding.title)
                binding.title.visibility = View.VISIBLE
            }

            if (banner.subtitle.isNullOrEmpty()) {
                binding.message.visibility = View.GONE
            } else {
                TextViewUtils.setSmartString(banner.subtitle, binding.message)
                binding.message.visibility = View.VISIBLE
            }

            setImage(banner.image)
            setTextColor(banner.textColor.light)
            setBackground(banner.backgroundColor.light)

            // Click handling without a URL uses the banner's own listener first. Next, Permissions
            // banners dismiss themselves and ask the hosting TransitActivity for permissions; the
            // cast fails in any other context. Otherwise there is no listener.
            if (banner.url.isNullOrEmpty()) {
                if (banner.getOnClickListener() != null) {
                    bannerClickListener = banner.getOnClickListener()
                } else if (banner.type == Banner.Type.Permissions) {
                    bannerClickListener =
                        OnClickListener { v: View ->
                            banner.dismiss()
                            (v.context as TransitActivity).requestMissingPermissions()
                        }
                } else {
                    bannerClickListener = null
                }
            } else {
                setUrlClickListener(banner)
            }

            // Banners with id 0 never show the dismiss button, even when marked dismissible.
            if (banner.id != 0 && banner.dismissible) {
                binding.dismissButton.visibility = View.VISIBLE
            } else {
                binding.dismissButton.visibility = View.GONE
            }
        }

        var h = height
        if (h == 0) {
            measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            h = measuredHeight
        }

        slideIn(h, changeBanner)

        // Set after slideIn, so slideIn still sees the previous visibility, and a hidden strip
        // always starts from above.
        visibility = View.VISIBLE

        // Banners with id 0 are never logged as shown.
        if (banner.id != 0) {
            banner.logShown()
        }

        return true
    }

    private fun setUrlClickListener(banner: Banner) {
        // The parsed URL is computed once, when the listener is set, not on each tap.
        val parsedBannerUrl = banner.getParsedBannerUrl()

        bannerClickListener = OnClickListener {
            banner.logTapped()
            openUrl(banner.url, parsedBannerUrl)
        }
    }

    // Picks the first showable banner by filter order, keeping the current one while it is still listed
    fun showNextBanner(): Boolean {
        var banner: Banner? = null
        // Declaration order of Filter is the priority: the first filter that yields a banner wins.
        val filters: List<Filter> = Filter.values().toList()

        for (bannerFilter in filters) {
            val list = banners[bannerFilter.ordinal]
            if (list != null && !list.isEmpty()) {
                // The current banner is kept while its list still contains it, without rechecking
                // shouldShow.
                if (currentBanner != null && list.contains(currentBanner)) {
                    banner = currentBanner
                } else {
                    for (b in list) {
                        if (b != null && shouldShow(b)) {
                            banner = b
                            break
                        }
                    }
                }
            }

            if (banner != null) {
                break
            }
        }

        // Keeping the current banner returns false and redraws nothing. Finding no banner hides
        // the strip.
        if (banner != null && (currentBanner == null || currentBanner != banner)) {
            return showBanner(banner)
        } else if (banner == null) {
            hideBanner()
        }

        return false
    }

    fun slideIn(height: Int, changeBanner: Boolean) {
        if (visibility != VISIBLE || changeBanner) {
            // For example, with height 120 a new banner starts at -120 and animates to 0 over 200
            // ms. An unchanged visible banner at 0 does not move.
            translationY = -height.toFloat()
        }

        if (translationY < 0) {
            ViewCompat.animate(this@TransitBanner).translationY(0f).setDuration(200L).start()
        }
    }

    fun dismissCurrentBanner() {
        val banner = currentBanner
        if (banner != null) {

            // Riding-mode banners with a nonzero bannerRef are also reported to TransitRide.
            if (banner.filter == Filter.RIDING_MODE && banner.bannerRef != 0L) {
                TransitRide.dismissBanner(banner)
            }

            // Banners with a nonzero id are dismissed individually, and shouldShow later checks
            // wasDismissed for them. For id 0, the whole list of that filter is emptied instead,
            // because shouldShow does not check dismissal for id 0.
            if (banner.id != 0) {
                banner.dismiss()
            } else {
                val bannerFilter = banner.filter
                if (bannerFilter != null) {
                    val array = banners[bannerFilter.ordinal]
                    array?.clear()
                }
            }
        }

        hideBanner()

        // The 250 ms delay is longer than the 200 ms slide-out in hideBanner.
        if (banners.size() != 0) {
            postDelayed({ this.showNextBanner() }, 250L)
        }
    }

    fun setBackground(color: Int) {
        DrawableUtils.setTint(binding.container.background, color)
    }

    fun setImage(image: ImageViewModel?) {
        if (image != null) {
            binding.image.visibility = View.VISIBLE
            binding.image.setImage(image)
        } else {
            binding.image.visibility = View.GONE
        }
    }

    fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
        binding.message.setTextColor(color)
        // The dismiss icon is tinted with the same color as the text.
        binding.dismissButton.setColorFilter(color)
    }

    fun openUrl(url: String, parsedUrl: String?) {
        if (url.isNotEmpty()) {
            // A URL containing "transit" with a non-null parsed form opens through ACTION_VIEW
            // with source=banner appended. Any other URL goes to LinkOpener.open with the parsed
            // URL, which may be null. An empty URL does nothing.
            if (url.contains("transit") && parsedUrl != null) {
                var urlParsed = UrlUtils.appendParam(parsedUrl, "source", "banner")

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlParsed))
                context.startActivity(intent)
            } else {
                LinkOpener.open(context, parsedUrl)
            }
        }
    }
}
