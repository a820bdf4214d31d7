/*
 * Builds the flat list of rows that the profile screen shows. loadProfileData subscribes on an io
 * thread to the profile data source, which emits a profile id. Each emission starts an inner
 * subscription that signals when that id's sections change. On every signal, success or error,
 * populateSections reads the sections from ProfileBusinessService, turns each section type into
 * title, item, empty and show-more rows, and posts the rows and the transit account item to
 * LiveData. userId is shared by both subscriptions and populateSections, and it is released
 * through UserIdUtils and set to 0 whenever a load restarts or the model is cleared.
 */
package com.calvalio.droid.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.calvalio.droid.profile.service.ProfileBusinessService
import com.calvalio.droid.settings.service.FirestoreService
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.data.js_package.JsPackageService
import com.calvalio.droid.shared.model.cpp.TransitAccountSectionItem
import com.calvalio.droid.shared.model.cpp.UserProfileSectionAbroadLines
import com.calvalio.droid.shared.model.cpp.UserProfileSectionAnnouncements
import com.calvalio.droid.shared.model.cpp.UserProfileSectionBalance
import com.calvalio.droid.shared.model.cpp.UserProfileSectionHelpedRiders
import com.calvalio.droid.shared.model.cpp.UserProfileSectionItem
import com.calvalio.droid.shared.model.cpp.UserProfileSectionMemberships
import com.calvalio.droid.shared.model.cpp.UserProfileSectionRoutes
import com.calvalio.droid.shared.model.cpp.UserProfileSectionRoyale
import com.calvalio.droid.shared.model.cpp.UserProfileSectionTickets
import com.calvalio.droid.shared.model.cpp.UserProfileShowMoreItem
import com.calvalio.droid.shared.util.UserIdUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.AppComponent
import unnamed.SignedInPlacemarkService
import rideshare.RidesharePackageManager

class ProfileViewModel : ViewModel() {
    /**
     * Id whose sections populateSections reads; 0 means no id is held.
     */
    var userId: Long = 0
    var profileDisposable: Disposable? = null
    var sectionsDisposable: Disposable? = null

    enum class ShowLinesState {
        COMPACT, EXPANDED
    }

    /**
     * Set only by populateSections: EXPANDED when the abroad-lines section has at least one
     * visible route, COMPACT when it has none, and left at COMPACT until then.
     */
    var showLinesState: ShowLinesState = ShowLinesState.COMPACT

    /**
     * Written with postValue, so populateSections may run on a background thread while observers
     * still receive values on the main thread.
     */
    private val _sectionItems = MutableLiveData<ArrayList<Any>>()
    val sectionItems: MutableLiveData<ArrayList<Any>> get() = _sectionItems

    private val _transitAccountItem = MutableLiveData<TransitAccountSectionItem>()
    val transitAccountItem: MutableLiveData<TransitAccountSectionItem> get() = _transitAccountItem

    /** When the sections were last published (ms since the epoch); 0 until the profile has loaded. */
    var lastLoadTimestamp: Long = 0

    /**
     * Assigned in init from the app component's provider, so it is set before any load can run.
     */
    lateinit var service: ProfileBusinessService

    /** Tells of account changes made elsewhere, on which the profile loads again. */
    val firestoreService = FirestoreService

    init {
        val component: AppComponent = TransitApp.appComponent
        service = component.profileServiceProvider.get()
    }

    fun loadProfileData(context: TransitActivity) {
        // Both old subscriptions are disposed before the old id is released, so neither can start
        // new work for it; each call restarts the load from nothing.
        profileDisposable?.dispose()
        sectionsDisposable?.dispose()
        UserIdUtils.release(userId)
        userId = 0
        val profileService = service
        // The data source pushes ids into the emitter; subscribeOn(io) keeps its work, and the
        // callbacks it triggers, off the main thread.
        profileDisposable = Observable.create<Long> { emitter ->
            ProfileBusinessService.observeProfileDataSourceContext(profileService, emitter)
        }.subscribeOn(Schedulers.io()).subscribe { s: Long? ->
            userId = s!!
            // A new id replaces the previous id's section subscription, so only the latest id's
            // changes trigger repopulating.
            sectionsDisposable?.dispose()
            val sectionsService = service
            // The inner load takes this emission's id. Its callbacks read the field, which a later
            // load or onCleared zeroes once it releases the id, so a late callback loads nothing
            // or the current profile's sections, never those of a released id.
            val profileId = userId
            // There is no scheduler of its own, so it subscribes on the thread that delivered the
            // outer emission. Both the success and the error callback repopulate, so the list is
            // rebuilt from whatever the service holds even when section observation fails.
            sectionsDisposable = Observable.create<Boolean> {
                ProfileBusinessService.observeUserProfileSections(sectionsService, profileId, it)
            }.subscribe({ aBoolean: Boolean? -> populateSections(context, SectionMode.MONTHLY) },
                { throwable: Throwable? ->
                    populateSections(context, SectionMode.MONTHLY)
                })
        }
    }

    fun populateSections(context: TransitActivity, mode: SectionMode) {
        // When the service has nothing for userId, nothing is posted, and observers keep the
        // previous list and account item, with lastLoadTimestamp unchanged.
        val userProfileSections = service.getUserProfileSections(userId) ?: return

        val items = ArrayList<Any>()
        for (item in userProfileSections) {
            // Sections are handled in the order the service returns them; types not matched here
            // add no rows.
            when (item) {
                is UserProfileSectionHelpedRiders -> {
                    items.add(item)
                }

                is UserProfileSectionTickets -> {
                    // The title row depends on the unfiltered list, so a section whose tickets all
                    // have empty titles still gets its title with no ticket rows under it.
                    if (item.tickets.isNotEmpty()) {
                        items.add(
                            UserProfileSectionTitleModel(
                                item.title,
                                UserProfileSectionTitleModel.SectionTitleType.SECTION,
                                SectionMode.NONE
                            )
                        )
                    }
                    item.tickets.filter { it.getTitle().isNotEmpty() }
                        .forEach { ticket -> items.add(TicketSectionItem(ticket)) }
                }

                is UserProfileSectionBalance -> {
                    // The title is optional, but the balance row itself is always added.
                    if (item.title != null && item.title.isNotEmpty()) {
                        items.add(
                            UserProfileSectionTitleModel(
                                item.title,
                                UserProfileSectionTitleModel.SectionTitleType.SECTION,
                                SectionMode.NONE
                            )
                        )
                    }
                    items.add(item)
                }

                is UserProfileSectionMemberships -> {
                    // An empty memberships section adds no rows at all.
                    if (item.sectionItems.isNotEmpty()) {
                        val packageManager = RidesharePackageManager.getInstance(context)
                        // Items whose service the user is already signed in to
                        val authenticatedPackages = item.sectionItems.filter {
                            val feed = it.sharingSystemFeed
                            if (feed != null && feed.isAuthEnabled()) {
                                val mapLayer = MapBusinessService.getService<Any>(feed.getIdentifier(), context)
                                when {
                                    feed.getPackageType() == "rideshare-legacy" -> {
                                        packageManager.isSignedIn(feed.getIdentifier())
                                    }

                                    feed.getPackageType() == "web-flow" -> {
                                        val serviceState = (mapLayer as JsPackageService).getServiceState(
                                            feed.getIdentifier()
                                        )
                                        // A missing service state counts as not signed in.
                                        serviceState?.isSignedIn() == true
                                    }

                                    else -> {
                                        (mapLayer as? SignedInPlacemarkService)?.isSignedInFor(feed.getIdentifier()) == true
                                    }
                                }
                            } else {
                                false
                            }
                        }
                        // Keeps the original order and matches items by equality against the
                        // signed-in list.
                        val nonAuthenticatedPackages =
                            item.sectionItems.filterNot { it in authenticatedPackages }
                        when {
                            // With a non-empty list, one of the three cases always applies. For
                            // example, 2 signed-in items and 1 other give 5 rows: title, the 2
                            // items, the otherServiceHolderTitle subsection, and the 1 item. Only
                            // unsigned items use serviceHolderTitle instead of title.
                            authenticatedPackages.isEmpty() && nonAuthenticatedPackages.isNotEmpty() -> {
                                items.add(
                                    UserProfileSectionTitleModel(
                                        item.serviceHolderTitle,
                                        UserProfileSectionTitleModel.SectionTitleType.SECTION,
                                        SectionMode.NONE
                                    )
                                )
                                items.addAll(nonAuthenticatedPackages)
                            }

                            authenticatedPackages.isNotEmpty() && nonAuthenticatedPackages.isEmpty() -> {
                                items.add(
                                    UserProfileSectionTitleModel(
                                        item.title,
                                        UserProfileSectionTitleModel.SectionTitleType.SECTION,
                                        SectionMode.NONE
                                    )
                                )
                                items.addAll(authenticatedPackages)
                            }

                            authenticatedPackages.isNotEmpty() && nonAuthenticatedPackages.isNotEmpty() -> {
                                items.add(
                                    UserProfileSectionTitleModel(
                                        item.title,
                                        UserProfileSectionTitleModel.SectionTitleType.SECTION,
                                        SectionMode.NONE
                                    )
                                )
                                items.addAll(authenticatedPackages)
                                items.add(
                                    UserProfileSectionTitleModel(
                                        item.otherServiceHolderTitle,
                                        UserProfileSectionTitleModel.SectionTitleType.SUBSECTION,
                                        SectionMode.NONE
                                    )
                                )
                                items.addAll(nonAuthenticatedPackages)
                            }
                        }
                    }
                }

                is UserProfileSectionAnnouncements -> {
                    items.add(
                        UserProfileSectionTitleModel(
                            item.title,
                            UserProfileSectionTitleModel.SectionTitleType.SECTION,
                            SectionMode.NONE
                        )
                    )
                    items.add(item)
                }

                is UserProfileSectionAbroadLines -> {
                    // Hidden routes are dropped before any rows are built.
                    val availableLines = ArrayList<UserProfileSectionRoutes>()
                    for (line in item.routes) {
                        if (line.hidden) continue
                        availableLines.add(line)
                    }
                    if (!availableLines.isEmpty()) {
                        showLinesState = ShowLinesState.EXPANDED
                        for (line in availableLines) {
                            when (line) {
                                // Matches by equality with the last visible route. For routes A,
                                // B, C, rows for A and B get SUBSECTION titles with mode NONE, and
                                // only C gets a SECTION title with the caller's mode.
                                availableLines.last() -> {
                                    addRoutesSection(
                                        line,
                                        items,
                                        mode,
                                        UserProfileSectionTitleModel.SectionTitleType.SECTION
                                    )
                                }

                                else -> {
                                    addRoutesSection(
                                        line,
                                        items,
                                        SectionMode.NONE,
                                        UserProfileSectionTitleModel.SectionTitleType.SUBSECTION
                                    )
                                }
                            }
                        }
                    } else {
                        showLinesState = ShowLinesState.COMPACT
                        // When there are no visible routes and no defaultRoutes, this section adds
                        // no rows.
                        item.defaultRoutes?.let {
                            addRoutesSection(
                                it,
                                items,
                                mode,
                                UserProfileSectionTitleModel.SectionTitleType.SECTION
                            )
                        }
                    }
                }

                is UserProfileSectionRoyale -> {
                    items.add(item)
                }

                else -> {}
            }
        }
        // The whole list is replaced in one post, and the timestamp is stamped right after it.
        _sectionItems.postValue(items)
        lastLoadTimestamp = System.currentTimeMillis()

        // A null account leaves the previously posted account item in place.
        val transitAccount = service.getTransitAccountItem(userId)
        if (transitAccount != null) {
            _transitAccountItem.postValue(transitAccount)
        }
    }

    /**
     * Does the same teardown as the start of loadProfileData, so the held id is released when the
     * model goes away.
     */
    override fun onCleared() {
        super.onCleared()
        profileDisposable?.dispose()
        sectionsDisposable?.dispose()
        UserIdUtils.release(userId)
        userId = 0
    }

    companion object {
        /**
         * Appends rows for one route group to items in place; it keeps no state, so it is a
         * companion function.
         */
        fun addRoutesSection(
            section: UserProfileSectionRoutes,
            items: ArrayList<Any>,
            mode: SectionMode,
            type: UserProfileSectionTitleModel.SectionTitleType
        ) {
            val modes = section.items
            when (modes.size()) {
                // An empty group always shows its title with mode NONE, whatever mode was passed,
                // followed by a single empty-state row.
                0 -> {
                    items.add(
                        UserProfileSectionTitleModel(
                            section.title,
                            type,
                            SectionMode.NONE
                        )
                    )
                    items.add(EmptySectionItem())
                }

                else -> {
                    items.add(
                        UserProfileSectionTitleModel(
                            section.title,
                            type,
                            mode
                        )
                    )
                    // Network name is shown as a subtitle only when it differs from the title
                    if (section.networkName.isNotEmpty() && section.title != section.networkName) {
                        items.add(
                            UserProfileSectionTitleModel(
                                section.networkName,
                                UserProfileSectionTitleModel.SectionTitleType.SUBSECTION,
                                SectionMode.NONE
                            )
                        )
                    }

                    // Rows follow index order. Each item's mode is overwritten with the given
                    // mode, so the same item objects carry the latest mode passed in.
                    for (index in 0 until modes.size()) {
                        val key = modes.keyAt(index)
                        val item: UserProfileSectionItem = modes.valueAt(index)
                        item.mode = mode
                        items.add(item)
                    }

                    // The show-more row comes last and appears only when a button title is
                    // present.
                    if (!section.bottomButtonTitle.isNullOrEmpty()) {
                        val showMore: UserProfileShowMoreItem =
                            UserProfileShowMoreItem(section.bottomButtonTitle)
                        items.add(showMore)
                    }
                }
            }
        }
    }
}
