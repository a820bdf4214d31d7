/*
 * Builds place-search results from stops, history, contacts, calendar events, the clipboard and an
 * autocomplete provider. Callers push text with submitQuery, and the constructor routes queries
 * from querySubject into performSearch. performSearch cancels the previous search and combines one
 * set of sources for an empty query and another for a non-empty one. It then decorates the merged
 * SearchResults according to the active behaviors and passes them to onResultsChanged, which
 * records lastQuery and emits to resultsSubject. The behaviors list, origin, selected placemark,
 * explicit location and favourite type are shared state, read when a search runs rather than when
 * it is submitted.
 */
package com.calvalio.droid.shared.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Contacts;
import android.text.ClipboardManager;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.conts.AppPreferences;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.SearchResults;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.a_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchEngine {
    /**
     * Column order matters: rows are read with index 1 as the lookup key, 2 as the display name
     * and 3 as the formatted address.
     */
    private static final String[] CONTACT_PROJECTION = new String[]{
            Contacts._ID,
            Contacts.LOOKUP_KEY,
            ContactsContract.Data.DISPLAY_NAME_PRIMARY,
            StructuredPostal.FORMATTED_ADDRESS
    };
    /**
     * Matches contacts whose display name contains the query and that have a non-empty formatted
     * postal address; the single argument is the query wrapped in percent signs.
     */
    private static final String CONTACT_SELECTION =
            CONTACT_PROJECTION[2] + " LIKE ?" + " AND " + CONTACT_PROJECTION[3] + " != ''";
    private static final String[] CALENDAR_PROJECTION = new String[]{
            Calendars._ID,
            Events.TITLE,
            Events.EVENT_LOCATION,
            Events.DTSTART,
            Events.DTEND
    };
    /**
     * Selects non-deleted events with a location that overlap a time window. The first argument is
     * compared with DTEND and the second with DTSTART, so they must be passed in that order.
     */
    private static final String CALENDAR_SELECTION =
            CALENDAR_PROJECTION[2] + " != '' AND " + CALENDAR_PROJECTION[4] + " > ? AND "
                    + CALENDAR_PROJECTION[3] + " < ? AND ( deleted !=1 )";
    /**
     * Held weakly so the engine does not keep the context alive; performSearch stops once it has
     * been cleared.
     */
    protected WeakReference<Context> contextRef;
    protected SharedPreferences preferences;
    protected Subject<SearchResults> resultsSubject = a_2.k();
    protected PublishSubject<String> querySubject = PublishSubject.create();
    protected ClipboardManager clipboardManager;
    /**
     * Computed once in the constructor and passed to each TransitLib lookup; nothing here
     * recomputes it later.
     */
    protected int cellWidth;
    /**
     * Read on every search; an empty list turns off all optional decorations.
     */
    protected ArrayList<SearchEngineBehavior> behaviors = new ArrayList<>();
    private Disposable searchDisposable;
    /**
     * Replayed by repeatLastQuery; it starts empty, so a replay before any result arrives runs the
     * empty-query search.
     */
    private String lastQuery = "";
    private Placemark selectedPlacemark;
    private LatLng location;
    private Placemark.FavoriteType favoriteType;
    private Placemark origin;

    public SearchEngine(Context context, Placemark origin) {
        TransitApp.getAppComponent().inject(this);
        cellWidth = computeCellWidth(context);
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.origin = origin;

        // Queries pushed into querySubject are routed to performSearch from here, set up once for
        // the engine's lifetime.
        querySubject.a(150, TimeUnit.MILLISECONDS).c(this::performSearch);

        preferences = AppPreferences.getPreferences(context);
        contextRef = new WeakReference<>(context);
    }

    public void setBehaviors(ArrayList<SearchEngineBehavior> behaviors) {
        this.behaviors = behaviors;
        // Reruns the last query so the current results pick up the new behaviors at once.
        repeatLastQuery();
    }

    public void submitQuery(String query) {
        // Null queries are dropped; an empty string is still submitted and shows history.
        if (query != null) {
            querySubject.onNext(query);
        }
    }

    public Single<List<Placemark>> searchContacts(
            final Context context,
            final String query) {
        // Queries under three characters after trimming return no contacts; for example, " ab "
        // trims to "ab" and yields an empty list.
        if (context == null || TextUtils.isEmpty(query) || query.trim().length() < 3) {
            return Single.just(new ArrayList<>());
        }

        Single<List<Placemark>> contacts;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionHelper.hasPermission(context, Manifest.permission.READ_CONTACTS)) {
                contacts = Single.create((SingleOnSubscribe<List<Placemark>>) emitter -> {
                    // Wraps the trimmed query in SQL wildcards, so " ann" becomes "%ann%" and
                    // matches the name anywhere.
                    final String contactSelection = String.format("%%%s%%", query.trim());
                    Cursor cursor =
                            SearchEngine.this.queryCursor(context, StructuredPostal
                                            .CONTENT_URI, CONTACT_PROJECTION, CONTACT_SELECTION,
                                    new String[]{contactSelection});

                    List<Placemark> list = new ArrayList<>();
                    // A null cursor yields an empty list rather than an error.
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            // Each row becomes a CONTACT placemark named from the display-name
                            // column, with the lookup key stored as its reference and the postal
                            // address as its address.
                            Placemark placemark = new Placemark(
                                    Placemark.LocationType.CONTACT,
                                    cursor.getString(2));
                            placemark.setGoogleReference(cursor.getString(1));
                            placemark.setAddress(cursor.getString(3));
                            list.add(placemark);
                        }

                        cursor.close();
                    }
                    emitter.onSuccess(list);
                }).b(AndroidSchedulers.mainThread());
            } else {
                // Without permission, a single prompt entry is offered until the preference flag
                // records that the user was already asked; after that the list is empty.
                boolean hasAsked =
                        preferences.getBoolean("asked_contact_permissions", false);

                ArrayList<Placemark> suggestions = new ArrayList<>();
                if (!hasAsked) {
                    suggestions.add(
                            new Placemark(
                                    Placemark.LocationType.CONTACT,
                                    context.getString(R.string.search_in_contacts, query)));
                }
                contacts = Single.just(suggestions);
            }
        } else {
            // Before Android M no contact search is attempted.
            contacts = Single.just(new ArrayList<>());
        }
        // Any failure in the contact query becomes an empty list, so the combined search still
        // completes.
        return contacts.onErrorReturn(error -> new ArrayList<>());
    }

    public void repeatLastQuery() {
        submitQuery(lastQuery);
    }

    public Disposable subscribe(io.reactivex.observers.c_2<SearchResults> observer) {
        resultsSubject.a(AndroidSchedulers.mainThread()).b(observer);
        // Returns the observer itself as the handle, so the observer passed in must also implement
        // Disposable or this cast throws.
        return (Disposable) observer;
    }

    protected void performSearch(String query) {
        Context context = contextRef.get();
        // Stops silently if the context has been released or the query is null.
        if (context == null || query == null) {
            return;
        }
        // Text equal to the localized your-location label is treated as an empty query, so it
        // shows history instead of searching for those words.
        if (query.equals(context.getString(R.string.your_location))) {
            query = "";
        }
        // Disposes the running search so results from an older query cannot arrive after those of
        // a newer one.
        if (this.searchDisposable != null) {
            searchDisposable.dispose();
        }

        String finalQuery = query;
        // An empty query combines history with calendar events; any other query combines stops,
        // contacts and addresses. Both branches then share the map step below.
        this.searchDisposable = (TextUtils.isEmpty(finalQuery) ?
                Observable
                        .a(
                                loadResults(context, cellWidth).toObservable(),
                                searchCalendarEvents(context, finalQuery).toObservable(),
                                (SearchResults results, List<Placemark> calendarEvents) -> {
                                    ArrayList<Placemark> list = new ArrayList<>();
                                    // Calendar events whose title equals a recent entry's name,
                                    // ignoring case, are dropped so the same place is not listed
                                    // twice; for example, an event "Gym" is skipped if "gym" is
                                    // already in recents.
                                    if (calendarEvents != null && calendarEvents.size() > 0) {
                                        for (Placemark calendar : calendarEvents) {
                                            boolean match = false;
                                            if (results.getRecent() != null) {
                                                for (Placemark placemark : results.getRecent()) {
                                                    String name = calendar.getName();
                                                    if (placemark != null && name != null
                                                            && name.equalsIgnoreCase(placemark.getName())) {
                                                        match = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!match) {
                                                list.add(calendar);
                                            }
                                        }
                                    }
                                    // The filtered list is always set, even when empty, so it
                                    // replaces any calendar events already on the history results.
                                    results.setCalendarEvents(list);
                                    // The clipboard is checked only on the empty-query path.
                                    Placemark clipboard = getClipboardPlacemark(context);
                                    if (clipboard != null) {
                                        results.setClipboardPlacemark(clipboard);
                                    }
                                    return results;
                                }
                        ) :
                Observable
                        .a(
                                searchStops(context, finalQuery, cellWidth).toObservable(),
                                searchContacts(context, finalQuery).toObservable(),
                                searchAddresses(context, finalQuery),
                                (SearchResults results, List<Placemark> contacts, List<Placemark> addresses) -> {
                                    // Each section gets its header only when it has entries, and
                                    // the headed lists replace the originals on the results.
                                    addresses = prependTitle(addresses, context.getString(R.string.search_results));
                                    results.setAddresses(addresses);

                                    contacts = prependTitle(contacts, context.getString(R.string.contacts));
                                    results.setContacts(contacts);
                                    // Favorites are also hidden here, so both paths honour
                                    // HIDE_FAVORITES.
                                    if (behaviors.contains(SearchEngineBehavior.HIDE_FAVORITES)) {
                                        results.setFavorites(new Placemark[0]);
                                    }

                                    return results;
                                }
                        )
                )
                .map((SearchResults results) -> {
                    // Applies to both branches; each behavior adds its entries only when it is in
                    // the list.
                    results.setShowCurrentLocation(behaviors.contains(SearchEngineBehavior.SHOW_CURRENT_LOCATION));
                    if (behaviors.contains(SearchEngineBehavior.SHOW_ROUTES)) {
                        results.addRoutes();
                    }
                    if (behaviors.contains(SearchEngineBehavior.SHOW_CHOOSE_ON_MAP)) {
                        results.setChooseOnMap(Placemark.createChooseFromMap(context, favoriteType));
                    }

                    // Recent and stops sections get headers last. prependTitle skips an empty or
                    // already headed section, so reused results are not headed twice.
                    Placemark[] prepend = prependTitle(results.getRecent(), context.getString(R.string.recent));
                    results.setRecent(prepend);

                    List<Placemark> stops = results.getStops();
                    stops = prependTitle(stops, context.getString(R.string.stops_and_stations));
                    results.setStops(stops);

                    return results;
                })
                .b(Schedulers.b())
                .c(this::onResultsChanged);
    }

    private int computeCellWidth(Context context) {
        Resources res = context.getResources();
        // Space left for cell text is split into 16 parts with integer division; for example, a
        // 1080 px screen with 72 px icon padding and 32 px content padding gives (1080-72-32)/16 =
        // 61.
        return ((res.getDisplayMetrics().widthPixels
                - res.getDimensionPixelOffset(R.dimen.cell_icon_and_padding)
                - res.getDimensionPixelOffset(R.dimen.cell_content_padding))) / 16;
    }

    public Single<List<Placemark>> searchCalendarEvents(
            final Context context,
            final String query) {
        // Returns no events for a null context or query, or before Android M.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || query == null) {
            return Single.just(new ArrayList<>());
        }

        if (PermissionHelper.hasPermission(context, Manifest.permission.READ_CALENDAR)) {
            return Single.create((SingleOnSubscribe<List<Placemark>>) emitter -> {
                final long now = new Date().getTime();
                // The window ends one day ahead: 24*60*60*1000 = 86,400,000 ms, computed in int
                // without overflow and then added to the long timestamp.
                final String dayFromNow = (now + 24 * 60 * 60 * 1000) + "";

                // Arguments follow CALENDAR_SELECTION order: now bounds the end time and
                // dayFromNow bounds the start time.
                Cursor cursor = SearchEngine.this.queryCursor(context, Events.CONTENT_URI,
                        CALENDAR_PROJECTION, CALENDAR_SELECTION,
                        new String[]{now + "", dayFromNow});

                if (cursor != null) {
                    List<Placemark> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Placemark placemark = new Placemark(
                                Placemark.LocationType.CALENDAR,
                                cursor.getString(1));
                        // The event location serves both as the reference and as the address.
                        placemark.setGoogleReference(cursor.getString(2));
                        placemark.setAddress(cursor.getString(2));
                        placemark.setEventStartTime(cursor.getLong(3));
                        placemark.setId(cursor.getInt(0));

                        // The match is a substring test on the lowercased location. On the
                        // empty-query path the query is "", which every location contains, so all
                        // events in the window that have a location are kept.
                        if (placemark.getAddress() != null
                                && placemark.getAddress().toLowerCase().contains(query)) {
                            list.add(placemark);
                        }
                    }

                    cursor.close();
                    emitter.onSuccess(list);
                } else {
                    emitter.onSuccess(new ArrayList<>());
                }
            }).b(AndroidSchedulers.mainThread());
        } else {
            // Same prompt rule as contacts, using its own preference flag.
            boolean hasAsked =
                    preferences.getBoolean("asked_calendar_permissions", false);

            List<Placemark> suggestions = new ArrayList<>();
            if (!hasAsked) {
                suggestions.add(
                        new Placemark(
                                Placemark.LocationType.CALENDAR,
                                context.getString(R.string.show_upcoming_events)));
            }
            return Single.just(suggestions);
        }
    }

    private Single<SearchResults> loadSavedResults(Context context, int cellWidth) {
        return Single.create((SingleOnSubscribe<SearchResults>) emitter -> {
            // This history is not tied to a location; loadResults falls back to it only when its
            // chosen position is null.
            emitter.onSuccess(TransitLib.getInstance(context).getSearchHistory(cellWidth));
        });
    }

    private Single<SearchResults> searchStops(final Context context, final String query,
                                         final int cellWidth) {
        if (context == null) {
            return Single.just(new SearchResults());
        } else {
            return Single.create((SingleOnSubscribe<SearchResults>) emitter -> {
                SearchResults results = TransitLib.getInstance(context).searchStop(query,
                        cellWidth);
                // Every returned stop is flagged as a suggestion. The query is stored on the
                // results so onResultsChanged records it as lastQuery.
                if (results.getStops() != null) {
                    for (Placemark placemark : results.getStops()) {
                        placemark.setStopSuggestion(true);
                    }
                }
                results.setQuery(query);
                emitter.onSuccess(results);
            });
        }
    }

    /**
     * Synchronized so the lastQuery update and the emission happen together for each result,
     * whatever thread delivers it.
     */
    protected synchronized void onResultsChanged(SearchResults results) {
        this.lastQuery = results.getQuery();
        resultsSubject.onNext(results);
    }

    private Placemark[] prependTitle(Placemark[] d, String title) {
        // Adds a TITLE header only to a non-empty array that is not already headed, so a second
        // call leaves one header. The input array is not changed; a new array one element longer
        // is returned.
        if (d != null && d.length > 0
                && d[0].getLocationType() != Placemark.LocationType.TITLE) {
            Placemark[] placemarks = new Placemark[d.length + 1];
            placemarks[0] = new Placemark(Placemark.LocationType.TITLE, title);
            System.arraycopy(d, 0, placemarks, 1, d.length);
            return placemarks;
        } else {
            return d;
        }
    }

    private List<Placemark> prependTitle(List<Placemark> d, String title) {
        if (d != null && !d.isEmpty()
                && d.get(0).getLocationType() != Placemark.LocationType.TITLE) {
            // Inserts in place, so the list passed in is changed and must accept insertion.
            d.add(0, new Placemark(Placemark.LocationType.TITLE, title));
        }
        return d;
    }

    public void setSelectedPlacemark(Placemark selectedPlacemark) {
        this.selectedPlacemark = selectedPlacemark;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        // A missing location or exactly (0,0) counts as unknown and falls back to the origin's
        // position, and then to (0,0) itself.
        if (location == null || (location.latitude == 0 && location.longitude == 0)) {
            if (origin != null) {
                return origin.getLatLng();
            }
            return new LatLng(0, 0);
        } else {
            return location;
        }
    }

    protected Single<SearchResults> loadResults(Context context, int cellWidth) {
        // Position priority: the explicit location, then the origin, then the selected placemark,
        // then getLocation.
        LatLng location = this.location;
        if (location == null) {
            if (origin != null) {
                location = this.origin.getLatLng();
            } else if (selectedPlacemark != null) {
                location = selectedPlacemark.getLatLng();
            } else {
                location = getLocation();
            }
        }

        if (context == null) {
            // A null context gives an error result instead of an empty one.
            return Single.error(new IllegalAccessException());
        } else {
            // Saved history is used only when the chosen source gives null; when nothing is known,
            // getLocation itself returns (0,0) rather than null.
            return (location != null ?
                    searchHistory(context, location, behaviors.contains(SearchEngineBehavior.SHOW_MISSING_FAVORITE), cellWidth)
                            .map((SearchResults results) -> {
                                // Origin and selected-placemark adjustments are applied to the
                                // history before favorites are hidden.
                                if (origin != null) {
                                    results.applyOrigin(origin, context);
                                }
                                if (selectedPlacemark != null) {
                                    results.applySelectedPlacemark(selectedPlacemark, context);
                                }
                                if (behaviors.contains(SearchEngineBehavior.HIDE_FAVORITES)) {
                                    results.setFavorites(new Placemark[0]);
                                }
                                return results;
                            })
                    : loadSavedResults(context, cellWidth))
                    .b((SearchResults results) -> {
                        // Empty-query results carry an empty query, so onResultsChanged resets
                        // lastQuery to "".
                        results.setQuery("");
                    });
        }
    }

    protected Cursor queryCursor(
            Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs) {
        // loadInBackground runs the query on the calling thread with no sort order and can return
        // null, which callers treat as no rows.
        return new CursorLoader(context, uri, projection, selection, selectionArgs,
                null).loadInBackground();
    }

    protected Placemark getClipboardPlacemark(Context context) {
        Placemark placemark = null;

        try {
            if (context != null && clipboardManager != null
                    &&  !TextUtils.isEmpty(clipboardManager.getText())) {
                String name = context.getString(R.string.clipboard);
                String text = clipboardManager.getText().toString();
                // Only text that starts with digits followed by whitespace is taken as an address;
                // for example, "12 Main St" matches while "Main St 12" does not.
                if (text.matches("^[0-9]+\\s.*")) {
                    // Built with coordinates -1,-1 and the clipboard text as its address.
                    placemark = new Placemark(name, -1.0, -1.0);
                    placemark.setLocationType(Placemark.LocationType.CLIPBOARD);
                    placemark.setAddress(text);
                }
            }
        } catch (Exception ignored) {
        }
        return placemark;
    }

    protected Observable<List<Placemark>> searchAddresses(Context context, String query) {
        List<Placemark> placemarks = new ArrayList<>();

        // Online lookups need a connection and at least three trimmed characters, the same minimum
        // as contact search.
        if (query != null && TransitConnectivityManager.isConnected(context)
                && !TextUtils.isEmpty(query.trim()) && query.trim().length() > 2) {

            // The provider is chosen on each call from the experiment flag.
            AutocompleteProvider provider = TransitLib.isExperimentActivated("mapbox_autocomplete") ?
                    new MapboxAutocompleteProvider() :
                    new DefaultAutocompleteProvider();
            return
                    provider.search(
                            context,
                            query,
                            this.selectedPlacemark != null ?
                                    this.selectedPlacemark.getLatLng() :
                                    getLocation())
                            .b(150, TimeUnit.MILLISECONDS)
                            .b(Schedulers.b())
                            .a(placemarks);
        } else {
            // Offline or short queries give an empty list at once.
            return Observable.just(placemarks);
        }
    }


    private Single<SearchResults> searchHistory(
            final Context context, final LatLng location,
            final boolean showMissingFavorite, final int cellWidth) {
        return Single.create((SingleOnSubscribe<SearchResults>) emitter -> {
            SearchResults results =
                    TransitLib.getInstance(context).getSearchHistoryForLocation(location.latitude,
                            location.longitude, showMissingFavorite, cellWidth);
            // A null history is replaced by an empty SearchResults, so the combining step always
            // receives an object.
            if (results != null) {
                emitter.onSuccess(results);
            } else {
                emitter.onSuccess(new SearchResults());
            }
        });
    }

    /**
     * Read only when SHOW_CHOOSE_ON_MAP builds its entry during a search.
     */
    public void setFavoriteType(Placemark.FavoriteType favoriteType) {
        this.favoriteType = favoriteType;
    }

    /**
     * Flags are checked with behaviors.contains during each search, so their order and any
     * duplicates in the list make no difference.
     */
    public enum SearchEngineBehavior {
        NO_CUSTOM_BEHAVIOR,
        SHOW_MISSING_FAVORITE,
        SHOW_ROUTES,
        SHOW_CURRENT_LOCATION,
        SHOW_CHOOSE_ON_MAP,
        HIDE_FAVORITES,
    }
}
