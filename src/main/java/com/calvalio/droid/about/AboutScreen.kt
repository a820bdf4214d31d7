/*
 * Builds the About screen as an expandable list of sections with a header, handles taps on its
 * items, and opens contact, store and data-attribution flows. The view is bound in onViewCreated:
 * a header view and a blank footer spacer are attached to the list, and the adapter is set. Each
 * onStart then loads an AboutScreenConfiguration on an IO thread and fills the adapter, mission
 * text and optional powered-by footer on the main thread. onStop disposes that load. Child clicks
 * and long clicks read AboutScreenItem values from the adapter and route them to intents, dialogs
 * or the ContactHelper object.
 */
package com.calvalio.droid.about

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.calvalio.droid.about.adapter.AboutAdapter

import androidx.appcompat.app.AlertDialog
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import bindings.HiddenTitleCellBinding

import coil.memory.g_2

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.b_2
import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.NavigationHelper
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.AboutScreenConfiguration
import com.calvalio.droid.shared.model.cpp.AboutScreenItem
import com.calvalio.droid.shared.model.cpp.AboutScreenItem.ItemType
import com.calvalio.droid.shared.model.cpp.AboutScreenSection
import com.calvalio.droid.shared.screen.BaseFragment
import com.calvalio.droid.shared.ui.TransitExpandableListView
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.BackgroundTasks
import com.calvalio.droid.shared.view_model.TransitLocationViewModel

import databinding.AboutTopBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

import unnamed.AnalyticsClient
import unnamed.LoadingDialogHelper
import unnamed.a0_2

/**
 * Registers itself as the group, child and long-click listener of its own list in onViewCreated,
 * so these callbacks always see the same adapter instance.
 */
class AboutScreen : BaseFragment(R.layout.screen_about, R.string.stats_about_view),
    ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener,
    AdapterView.OnItemLongClickListener {
    internal lateinit var binding: g_2
    private lateinit var topBinding: AboutTopBinding
    /**
     * A blank view kept as the last footer, so any footer added later can be placed in front of
     * it.
     */
    private var footerSpacer: View? = null
    /**
     * Stays null until a partner configuration first inflates the powered-by footer; the null
     * check in onStart keeps the footer from being added twice.
     */
    private var poweredByBinding: HiddenTitleCellBinding? = null
    /**
     * Holds the configuration load started in onStart so that a later onStart or onStop can
     * dispose it.
     */
    private var startSubscription: Disposable? = null
    /**
     * Read from the fragment arguments and passed on to the contact dialog and e-mail flow.
     */
    private var previousFragmentName: String? = null
    private lateinit var transitLocationViewModel: TransitLocationViewModel

    /**
     * Lazy because requireContext() throws until the fragment is attached, so the adapter can only
     * be built on first use after onAttach.
     */
    private val aboutAdapter by lazy { AboutAdapter(requireContext()) }

    init {
        showsToolbar = false
    }

    /**
     * The analytics and location view model are fetched before super.onAttach, so they are already
     * set by the time any later lifecycle callback runs.
     */
    override fun onAttach(context: Context) {
        val appContainer = TransitApp.appComponent
        transitAnalytics = appContainer.transitAnalytics.get()
        transitLocationViewModel = appContainer.locationViewModelProvider.get()
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Disposes any load left from an earlier start, so two results never arrive for the same
        // view.
        startSubscription?.dispose()
        // Used both as the value passed into the Single and as the fallback item on error, so a
        // failed load yields no sections, no mission and no partner footer.
        val emptyConfiguration = AboutScreenConfiguration(null, null, false, arrayOf())
        val configurationObservable = Single.create<AboutScreenConfiguration>(a0_2(emptyConfiguration, 26))
        // Any upstream error is replaced by the empty configuration before it reaches the
        // subscriber, and the result is handled on the main thread because it touches views.
        startSubscription = configurationObservable
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(emptyConfiguration)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aboutScreenConfiguration, err ->
                if (err != null) {
                    // Failures here are recorded to Crashlytics and the list is left as it was.
                    FirebaseCrashlytics.getInstance().recordException(err)
                } else {
                    (binding.e as TransitExpandableListView).visibility = View.VISIBLE
                    (binding.e as TransitExpandableListView).setFooterDividersEnabled(false)
                    // Sections are set before the groups are expanded below, because expansion
                    // reads the group count from the adapter.
                    aboutAdapter.sections = aboutScreenConfiguration.sections
                    val mission = aboutScreenConfiguration.mission
                    // An empty or null mission hides the text view entirely rather than showing a
                    // blank line.
                    if (!TextUtils.isEmpty(mission)) {
                        topBinding.mission.text = mission
                    } else {
                        topBinding.mission.visibility = View.GONE
                    }

                    // The "powered by" footer goes above the spacer
                    if ((if (aboutScreenConfiguration.isPartner) View.VISIBLE else View.GONE) == View.VISIBLE &&
                        poweredByBinding == null
                    ) {
                        val inflater = LayoutInflater.from(context)
                        poweredByBinding = HiddenTitleCellBinding.bind(
                            inflater.inflate(
                                R.layout.powered_by, binding.e as TransitExpandableListView, false
                            )
                        )
                        (poweredByBinding!!.button as ImageButton).setOnClickListener(PoweredByClickListener())
                        (binding.e as TransitExpandableListView).removeFooterView(footerSpacer)
                        (binding.e as TransitExpandableListView).addFooterView(poweredByBinding!!.root as LinearLayout)
                        (binding.e as TransitExpandableListView).addFooterView(footerSpacer)
                    }

                    // Expands group indices 0 through sections.size inclusive; with 3 sections,
                    // groups 0, 1, 2 and 3 are expanded, which is one more group than there are
                    // sections.
                    var i = 0
                    while (i < 1 + aboutAdapter.sections.size) {
                        (binding.e as TransitExpandableListView).expandGroup(i)
                        i++
                    }

                    // Notifies the list after the sections, header text and footers have all
                    // changed, so it redraws once with the final data.
                    aboutAdapter.notifyDataSetChanged()
                    val listView = binding.e as TransitExpandableListView
                    // ListViewPreDrawAction runs once just before the list's next draw and then
                    // unregisters itself.
                    OneShotPreDrawListener.add(listView, ListViewPreDrawAction(listView))
                }
            }
    }

    /**
     * Disposing here drops a load still in flight, so its result cannot touch views once the
     * fragment has stopped.
     */
    override fun onStop() {
        super.onStop()
        startSubscription?.dispose()
    }

    /**
     * Builds the bindings by hand, finds each required child view and throws NullPointerException
     * naming the missing ID if one is absent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context

        // The root of the layout must be a LinearLayout, or this cast throws.
        val layout = view as LinearLayout
        val listView = ViewBindings.findChildViewById<TransitExpandableListView>(view, R.id.listView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.listView))
            )
        binding = g_2(layout, 12, layout, listView)
        val inflater = LayoutInflater.from(context)
        // The header is inflated without attaching it, so it can be added later as a list header.
        val topView = inflater.inflate(R.layout.about_top, binding.c_3 as LinearLayout, false)
        val logo = ViewBindings.findChildViewById<ImageView>(topView, R.id.logo)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(topView.resources.getResourceName(R.id.logo))
            )
        val mission = ViewBindings.findChildViewById<TextView>(topView, R.id.mission)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(topView.resources.getResourceName(R.id.mission))
            )
        val version = ViewBindings.findChildViewById<TextView>(topView, R.id.version)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(topView.resources.getResourceName(R.id.version))
            )
        topBinding = AboutTopBinding(topView as LinearLayout, logo, mission, version)

        // Left null when there are no arguments or when the key is absent.
        arguments?.let { previousFragmentName = it.getString("com.calvalio.droid.about.previous_fragment") }

        // The spacer is created once per view and kept in a field, so onStart can remove it and add it back
        // behind the powered-by footer, which a new view needs again too.
        poweredByBinding = null
        // Added before the adapter is set below, so it is the first and only footer until onStart
        // inserts the powered-by view ahead of it.
        footerSpacer = View(context).also { (binding.e as TransitExpandableListView).addFooterView(it) }

        (binding.e as TransitExpandableListView).setOnGroupClickListener(this)
        (binding.e as TransitExpandableListView).setOnChildClickListener(this)
        (binding.e as TransitExpandableListView).setOnItemLongClickListener(this)

        // Adds the header only when the list has none, which keeps it from being added twice.
        if ((binding.e as TransitExpandableListView).headerViewsCount == 0) {
            // A view can have only one parent, so the header is detached from any earlier parent
            // before it is added to the list.
            topBinding.root.parent?.let { (it as ViewGroup).removeView(topBinding.root) }
            // Children of a list need AbsListView.LayoutParams, so the existing params are copied
            // into that type.
            AbsListView.LayoutParams(topBinding.root.layoutParams).also { topBinding.root.layoutParams = it }
            (binding.e as TransitExpandableListView).setHeaderDividersEnabled(false)
            (binding.e as TransitExpandableListView).addHeaderView(topBinding.root)
        }

        topBinding.version.text = getString(R.string.about_version, "5.14.6")
        topBinding.version.setOnClickListener(b_2(this, 5))

        (binding.e as TransitExpandableListView).setAdapter(aboutAdapter)

        // Installs this screen's own insets listener only when BaseFragment does not already apply
        // window insets.
        if (!appliesWindowInsets) {
            ViewCompat.setOnApplyWindowInsetsListener(view, AboutWindowInsetsListener(this))
        }

        topBinding.logo.setOnLongClickListener(LogoLongClickListener(context))
        view.contentDescription = getString(R.string.app_name)
    }

    /**
     * Opens the data attribution page with the URL-encoded app name, plus the current location
     * when one is known. For example, a name "Bus Times" at 40.5, -73.9 appends
     * app=Bus%20Times&lat=40.5&lng=-73.9. It does nothing when the activity is null.
     */
    private fun showDataAttribution(activity: TransitActivity?) {
        activity?.let {
            AnalyticUtility.getInstance(it)
                .logEvent(R.string.stats_about_view, R.string.stats_about_view_data_attribution, null, null)
            val url = StringBuilder("https://app.example/data?app=")
            url.append(Uri.encode(it.getString(R.string.app_name)))
            val location: Location? = transitLocationViewModel.currentLocationLiveData.value as Location?
            if (location != null) {
                url.append("&lat=")
                url.append(location.latitude)
                url.append("&lng=")
                url.append(location.longitude)
            }
            NavigationHelper.openUrl(it, url.toString())
        }
    }

    override fun onChildClick(
        parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long
    ): Boolean {
        // getChild can return null for a position; that case is handled by the fallback branches
        // further down.
        val adapter = aboutAdapter
        val item: AboutScreenItem? = adapter.getChild(groupPosition, childPosition)
        val section: AboutScreenSection? = adapter.getGroup(groupPosition)
        if (item != null) {
            val name = item.statsKey
            // Each item type takes its target from a named action value on the item, such as
            // "email", "phone_url" or "url".
            when (item.type) {
                ItemType.EMAIL -> activity?.let {
                    ContactHelper.showContactDialog(it, item.getActionValue("email"), false, "", previousFragmentName)
                }

                ItemType.PHONE -> {
                    val phoneUrl = item.getActionValue("phone_url")
                    // Failures to start the dialer are swallowed, so a missing handler leaves the
                    // tap with no effect.
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(phoneUrl)
                        startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                }

                ItemType.MESSAGE -> {
                    val phoneNumber = item.getActionValue("phone_number")
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse("sms:".plus(phoneNumber))
                            },
                        )
                    } catch (ignored: Exception) {
                    }
                }

                ItemType.TWITTER -> {
                    val username = item.getActionValue("user_name")
                    val twitterIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/".plus(username)))
                    startActivity(twitterIntent)
                }

                ItemType.FACEBOOK -> {
                    val username = item.getActionValue("user_name")
                    val fbIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/".plus(username)))
                    startActivity(fbIntent)
                }

                // Logs the agency-link event here, and then again with properties after the when
                // block, so a share tap records that event twice.
                ItemType.SHARE -> {
                    AnalyticUtility.getInstance(activity)
                        .logEvent(R.string.stats_about_view, R.string.stats_about_view_tap_agency_link, null, null)
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                        putExtra(Intent.EXTRA_TEXT, TransitLib.getInstance(activity).shareText)
                    }
                    startActivity(Intent.createChooser(shareIntent, "Share via"))
                }

                // With a non-empty e-mail and a context, a dialog offers either a review or an
                // e-mail; otherwise it goes straight to the store listing.
                ItemType.REVIEW -> {
                    val email = item.getActionValue("email")
                    val context = context
                    if (!TextUtils.isEmpty(email) && context != null) {
                        val builder = AlertDialog.Builder(context, R.style.DialogStyle)
                        builder.setTitle(R.string.problems_questions)
                        builder.setMessage(R.string.contact_us_so_we_can_help)
                        builder.setPositiveButton(R.string.leave_review, LeaveReviewClickListener(this, 0))
                        builder.setNegativeButton(R.string.send_email, SendEmailClickListener(this, 0, email))
                        builder.show()
                    } else {
                        activity?.let { ContactHelper.openStoreListing(it, false) }
                    }
                }

                ItemType.WEBSITE -> {
                    if (!TextUtils.isEmpty(name)) AnalyticsClient.getInstance().logEvent(name, null)
                    val url = item.getActionValue("url")
                    context?.let { NavigationHelper.openUrl(it, url) }
                }

                ItemType.LEGAL -> showDataAttribution(activity as TransitActivity?)

                // These types start no action but still fall through to the analytics logging
                // below.
                ItemType.STAY_IN_TOUCH, ItemType.NONE -> {}
            }

            val stats = AnalyticUtility.getInstance(activity)
            // Uses the section title as the service property, with an empty string when the
            // section or its title is null, and that empty value is then left out of the
            // properties.
            val service = section?.let { it.title ?: "" } ?: ""
            val properties = JSONObject()
            try {
                if (!TextUtils.isEmpty(service)) {
                    properties.put(stats.getPropertyName(R.string.stats_property_service), service)
                }
                if (!TextUtils.isEmpty(name)) {
                    properties.put(stats.getPropertyName(R.string.stats_property_name), name)
                }
            } catch (ignored: JSONException) {
            }
            stats.logEvent(
                R.string.stats_about_view, R.string.stats_about_view_tap_agency_link, null, properties
            )
            return true
        } else if (childPosition == 0) {
            showDataAttribution(activity as TransitActivity?)
            return true
        } else if (childPosition == 1) {
            context?.let { NavigationHelper.openUrl(it, "https://app.example/privacy") }
            AnalyticUtility.getInstance(activity)
                .logEvent(R.string.stats_about_view, R.string.stats_about_view_privacy_policy, null, null)
            return true
        }
        // Returning false lets the list handle clicks on any other null-item child.
        return false
    }

    /**
     * Returning true consumes every group click, so the groups expanded in onStart cannot be
     * collapsed by tapping.
     */
    override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean = true

    override fun onItemLongClick(parent: AdapterView<*>?, view: View, position: Int, id: Long): Boolean {
        // Only child rows are handled; headers, footers and group rows have other packed position
        // types and fall through to return false.
        if (ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            val groupPosition = ExpandableListView.getPackedPositionGroup(id)
            val childPosition = ExpandableListView.getPackedPositionChild(id)
            val item: AboutScreenItem? = aboutAdapter.getChild(groupPosition, childPosition)
            item?.let {
                if (!TextUtils.isEmpty(it.statsKey)) {
                    AnalyticsClient.getInstance().logEvent(it.statsKey, null)
                }
                // Only e-mail items open the contact dialog, flagged as a long press; other items
                // with a stats key are logged but return false.
                if (ItemType.EMAIL == it.type) {
                    activity?.let { fragmentActivity ->
                        ContactHelper.showContactDialog(
                            fragmentActivity, it.getActionValue("email"), true, "", previousFragmentName
                        )
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Shared contact and store helpers that take the activity or context as a parameter rather
     * than reading fragment state.
     */
    object ContactHelper {
        /**
         * With openDownloadPage set, it returns the download URL with spaces in the app name
         * replaced by %20, so "Bus Times" becomes Bus%20Times. Otherwise it formats the given
         * string resource with the package ID.
         */
        fun getAppStoreUrl(resId: Int, context: Context, openDownloadPage: Boolean): String {
            if (openDownloadPage) {
                val appName = context.getString(R.string.app_name)
                return "http://app.example/download?app=".plus(appName.replace(" ", "%20"))
            }
            val packageName = context.getString(R.string.transit_package_id)
            return context.getString(resId, packageName)
        }

        fun showContactDialog(
            activity: Activity,
            email: String,
            isLongPress: Boolean,
            subjectEnd: String,
            previousFragment: String?,
        ) {
            // Under the V2 account setting the user chooses between limited and full contact in a
            // dialog; otherwise the e-mail flow starts at once with the V2 flag set to false.
            if (TransitLib.useV2Account()) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.contact_us_alert_title)
                builder.setMessage(R.string.contact_us_alert_body)
                builder.setPositiveButton(
                    R.string.contact_us_option_limited,
                    LimitedContactClickListener(activity, previousFragment, isLongPress, email, subjectEnd),
                )
                builder.setNegativeButton(
                    R.string.contact_us_option_full,
                    FullContactClickListener(activity, previousFragment, isLongPress, email, subjectEnd),
                )
                // The neutral button only dismisses the dialog.
                builder.setNeutralButton(R.string.contact_us_option_cancel, DismissClickListener(0))
                builder.show()
            } else {
                sendContactEmail(activity, previousFragment, isLongPress, email, subjectEnd, false)
            }
        }

        fun sendContactEmail(
            activity: Activity,
            previousFragment: String?,
            isLongPress: Boolean,
            email: String,
            subjectEnd: String,
            isV2AccountEmailApproach: Boolean,
        ) {
            // The loading dialog is shown before the background task starts and is handed to that
            // task.
            val progressDialog = LoadingDialogHelper.createLoadingDialog(activity)
            progressDialog.show()

            // Gathers the e-mail content off the main thread
            val task = ContactEmailTask(
                activity,
                previousFragment,
                isV2AccountEmailApproach,
                isLongPress,
                progressDialog,
                email,
                subjectEnd,
            )
            // ContactEmailTask gathers the e-mail content; BackgroundTasks runs it with the
            // default FirebaseApp instance.
            BackgroundTasks.execute(task, FirebaseApp.getInstance())
        }

        /**
         * Tries the market URL first, then the web store URL, and shows a toast only if neither
         * can be opened.
         */
        fun openStoreListing(context: Context, openDownloadPage: Boolean) {
            val marketIntent = Intent()
            marketIntent.action = Intent.ACTION_VIEW
            // Both attempts reuse the same intent and change only its data URI.
            marketIntent.data = Uri.parse(getAppStoreUrl(R.string.market_url, context, openDownloadPage))
            try {
                context.startActivity(marketIntent)
            } catch (ignored: ActivityNotFoundException) {
                // Market app doesn't exist, try by HTTP
                marketIntent.data = Uri.parse(
                    getAppStoreUrl(R.string.google_play_url, context, openDownloadPage),
                )
                try {
                    context.startActivity(marketIntent)
                } catch (ignored2: ActivityNotFoundException) {
                    // No browser installed, show a toast
                    Toast.makeText(context, R.string.google_play_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
