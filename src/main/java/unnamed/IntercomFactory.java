/*
 * One class that serves many roles, with the kind byte set by each constructor deciding what get
 * and toString return. The members are largely independent: placeholder output methods, an eager
 * sharing-start command, a three-digit status code parser, clipping of contact normals on linked
 * segments, a scheduler config by priority, a shared-instance cache, and set-up of the Intercom
 * SDK. initializeIntercom must run first, because requireIntercom throws until
 * IntercomClient.instance is set.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;
import kotlinx.coroutines.flow.Flow;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import io.intercom.android.sdk.ui.theme.ThemeMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlinx.coroutines.flow.SharingCommand;

public class IntercomFactory implements kotlinx.coroutines.flow.SharingStarted, ExtractorSink, SnapshotCallback, ContactTypes, LabelValidator, Comparator2, ObjectMapper, Formatter, dagger.internal.Provider {
    /**
     * Picks the branch in get (21 builds a scheduler config, any other kind a TripPlannerRouting)
     * and in toString (9, 23 and 25 have fixed names).
     */
    public final byte kind;

    @Override
    public SampleWriter createWrapper(int i, int i2) {
        // Both arguments are ignored, and each call returns a new NullSampleWriter.
        return new NullSampleWriter();
    }

    /** A placeholder output: the seek map is ignored. */
    @Override
    public void forwardEvent(SeekIndex seekMap) {
    }

    /** A placeholder output: the end of the tracks is ignored. */
    @Override
    public void markAllDirty() {
    }

    public IntercomFactory(Settings settings, EmptyList emptyList) {
        // Sets kind 20 whatever the arguments are; only the list is null-checked, through
        // getClass.
        this.kind = (byte) 20;
        emptyList.getClass();
        String str = Settings.label;
        new ConcurrentHashMap(3, 1.0f, 2);
    }

    public IntercomFactory(MultiTypeHandler2 multiTypeHandler2) {
        this.kind = (byte) 29;
    }

    public IntercomFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Flow command(kotlinx.coroutines.flow.StateFlow source) {
        // Emits START once and never STOP, so sharing starts at once and keeps running; the source
        // flow is not read.
        return kotlinx.coroutines.flow.FlowKt.flowOf(SharingCommand.START);
    }

    @Override
    public byte[] toBytes(Object obj) {
        Integer integer = (Integer) obj;
        throw new UnsupportedOperationException();
    }

    /**
     * Adjusts a contact normal found against one segment in a chain of linked segments, using the
     * neighbour on the side the normal leans toward. The result is one of three: the normal is
     * left as is, it is set to the segment's perpendicular, or both the normal and
     * result.magnitude are zeroed. A segment with no neighbours is never touched.
     */
    public static void clipSegment(Link2 link, ContactResult result) {
        Vector2 normal = (Vector2) result.payload;
        Link2 prev = link.prev;
        Link2 next = link.next;
        if (prev != null || next != null) {
            Vector2 c = normal.copy();
            Vector2[] endpoints = link.endpoints;
            // value is endpoint 0 minus endpoint 1, normalized; (d, d2) = (value.y, -value.x) is
            // its perpendicular, h is the part of the normal along the segment, and d5 is its part
            // along that perpendicular.
            Vector2 value = endpoints[0].subtract(endpoints[1]);
            value.normalize();
            double d = value.y;
            double d2 = -value.x;
            double h = c.dot(value);
            double d5 = c.y * d2 + c.x * d;
            // h <= 0 sends the check to the previous segment and h > 0 to the next one; a missing
            // neighbour on that side leaves the normal unchanged.
            if (h <= 0.0d) {
                if (prev != null) {
                    Vector2[] prevEndpoints = prev.endpoints;
                    Vector2 prevEdge = prevEndpoints[0].subtract(prevEndpoints[1]);
                    prevEdge.normalize();
                    prevEdge.normalize();
                    // If the previous segment does not turn positively into this one, a normal
                    // below this segment (d5 < 0) is dropped and any other is snapped to the
                    // segment's perpendicular, so direction (1, 0) gives (0, -1).
                    if (!(prevEdge.cross(value) > 0.0d)) {
                        if (d5 < 0.0d) {
                            normal.zero();
                            result.magnitude = 0.0d;
                            return;
                        }
                        normal.x = d;
                        normal.y = d2;
                        return;
                    }
                    double d3 = prevEdge.y;
                    double d4 = -prevEdge.x;
                    // c.x * d4 - c.y * d3 equals minus the dot product of c with the previous
                    // segment's direction, so the normal is dropped when it points against that
                    // direction.
                    if (c.x * d4 - c.y * d3 > 0.0d) {
                        normal.zero();
                        result.magnitude = 0.0d;
                        return;
                    }
                }
            } else if (next != null) {
                Vector2[] nextEndpoints = next.endpoints;
                Vector2 nextEdge = nextEndpoints[0].subtract(nextEndpoints[1]);
                nextEdge.normalize();
                nextEdge.normalize();
                if (!(value.cross(nextEdge) > 0.0d)) {
                    if (d5 < 0.0d) {
                        normal.zero();
                        result.magnitude = 0.0d;
                        return;
                    }
                    normal.x = d;
                    normal.y = d2;
                    return;
                }
                double d3 = nextEdge.y;
                double d4 = -nextEdge.x;
                // d3 * c.y - d4 * c.x equals the dot product of c with the next segment's
                // direction, so here the normal is dropped when it points along that direction.
                if (d3 * c.y - d4 * c.x > 0.0d) {
                    normal.zero();
                    result.magnitude = 0.0d;
                }
            }
        }
    }

    @Override
    public Object parseBytes(byte[] bArr) {
        // Only the first three bytes are read, as ASCII digits; fewer than three throws
        // NumberFormatException with the bytes shown in the message.
        if (bArr.length < 3) {
            throw new NumberFormatException("Malformed status code ".concat(new String(bArr, HttpHeaderUtils.US_ASCII)));
        }
        // "404" is the bytes 52, 48, 52, so (52-48) + (48-48)*10 + (52-48)*100 = 404.
        return Integer.valueOf((bArr[2] - 48) + ((bArr[1] - 48) * 10) + ((bArr[0] - 48) * 100));
    }

    /**
     * Synchronized on this factory; throws IllegalStateException until initializeIntercom has
     * stored a client.
     */
    public synchronized IntercomClient requireIntercom() {
        IntercomClient intercomInstance;
        intercomInstance = IntercomClient.instance;
        if (intercomInstance == null) {
            throw new IllegalStateException("Intercom has been initialized incorrectly. Please make sure the first Intercom method you call is initialize() and that you're passing in the correct app ID and API key");
        }
        return intercomInstance;
    }

    @Override
    public void bind(Object obj, Accumulator accumulator) {
        ValuePair point = (ValuePair) obj;
        // Writes the pair's second value and then its first into the given accumulator, the same
        // call wrap makes on a fresh Accumulator.
        point.writeTo(point.second, point.first, accumulator);
    }

    @Override
    public Accumulator wrap(Object obj) {
        ValuePair point = (ValuePair) obj;
        point.getClass();
        Accumulator accumulator = new Accumulator();
        point.writeTo(point.second, point.first, accumulator);
        return accumulator;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 21:
                ValueFactory valueFactory = new ValueFactory((byte) 2);
                HashMap hashMap = new HashMap();
                Priority priority = Priority.DEFAULT;
                Set set = Collections.EMPTY_SET;
                if (set == null) {
                    Logger4.reportNullPointer("Null flags");
                } else {
                    // Builds one PriorityConfig for each of DEFAULT, HIGHEST and VERY_LOW; the
                    // first two have an empty flag set, and VERY_LOW requires DEVICE_IDLE.
                    hashMap.put(priority, new PriorityConfig(30000L, 86400000L, set));
                    Priority priority2 = Priority.HIGHEST;
                    if (set == null) {
                        Logger4.reportNullPointer("Null flags");
                    } else {
                        hashMap.put(priority2, new PriorityConfig(1000L, 86400000L, set));
                        Priority priority3 = Priority.VERY_LOW;
                        if (set == null) {
                            Logger4.reportNullPointer("Null flags");
                        } else {
                            Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)));
                            if (unmodifiableSet == null) {
                                Logger4.reportNullPointer("Null flags");
                            } else {
                                hashMap.put(priority3, new PriorityConfig(86400000L, 86400000L, unmodifiableSet));
                                // Every Priority value must have an entry; if the enum had more
                                // values than the three set here, an illegal state would be
                                // reported and get would return null.
                                if (hashMap.keySet().size() < Priority.values().length) {
                                    IllegalStateLogger.reportIllegalState("Not all priorities have been configured");
                                } else {
                                    new HashMap();
                                    return new JobSchedulerConfig(valueFactory, hashMap);
                                }
                            }
                        }
                    }
                }
                return null;
            default:
                // Any kind other than 21, including 20 and 29 from the other constructors, gives a
                // new TripPlannerRouting on each call.
                return new TripPlannerRouting();
        }
    }

    /**
     * Double-checked lazy creation: once cachedInstance is set, the unlocked read skips the lock,
     * and the second read under the lock stops two racing callers from both building one. The
     * holder is built from the application context, which must not be null.
     */
    public MultiRoleHolder2 getSharedInstance(Context context) {
        MultiRoleHolder2 multiRoleHolder2 = MultiRoleHolder2.cachedInstance;
        if (multiRoleHolder2 == null) {
            synchronized (this) {
                multiRoleHolder2 = MultiRoleHolder2.cachedInstance;
                if (multiRoleHolder2 == null) {
                    MultiRoleHolder2 multiRoleHolder22 = new MultiRoleHolder2(Objects.requireNonNull(context.getApplicationContext()));
                    MultiRoleHolder2.cachedInstance = multiRoleHolder22;
                    multiRoleHolder2 = multiRoleHolder22;
                }
            }
        }
        return multiRoleHolder2;
    }

    public void getScreenBounds(View view, Rect outRect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // The bounds always start at 0, 0 and span the display's full pixel size, whatever the
        // view's own position or size.
        outRect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public synchronized void initializeIntercom(Application application) {
        // A second call only logs a warning, and the first client stays.
        if (IntercomClient.instance != null) {
            DrawingUtils.intercomLogger.warn("Intercom has already been initialized");
            return;
        }
        // A null application skips set-up and falls through to the error log below.
        if (application != null) {
            IntercomLogger logger3 = DrawingUtils.intercomLogger;
            boolean z;
            // The regex strips every character other than letters, digits, '-' and '$', so
            // "YOUR_APP_ID" becomes "YOURAPPID", which is not empty, and set-up goes on.
            if (new Regex("[^A-Za-z0-9\\-$]").replace("YOUR_APP_ID", "").isEmpty()) {
                logger3.error("The app ID (YOUR_APP_ID) you provided is either null or empty. We need a valid app ID to enable Intercom in your app");
                z = false;
            } else {
                z = true;
            }
            if (z) {
                // Order matters here: the client is stored first, then the single EventTracker is
                // created if absent and attached, and only then is r called on the SDK.
                IntercomClient.instance = createIntercomInstance(application);
                EventTracker eventTracker = EventTracker.instance;
                if (eventTracker == null) {
                    eventTracker = new EventTracker();
                    EventTracker.instance = eventTracker;
                }
                eventTracker.attach(application, io.intercom.android.sdk.c.a());
                io.intercom.android.sdk.c.a().r();
                return;
            }
        }
        DrawingUtils.intercomLogger.error("Intercom has been initialized incorrectly. Please make sure that you're passing in the correct app ID and API key");
    }

    public void onRangeChanged(WindowView imageWrapWrapper, int i, int i2) {
    }

    @Override
    public void onSnapshot(StateSnapshot snapshot) {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        return ObjectUtils.isEqual(obj, obj2);
    }

    /**
     * Kinds 9, 23 and 25 have fixed names; any other kind falls back to Object's class-and-hash
     * form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return "DistanceManifoldPointId[]";
            case 23:
                return "SharingStarted.Eagerly";
            case 25:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public static IntercomClient createIntercomInstance(Application application) {
        // q is called with the application and both keys before the SDK is read through a(); each
        // requireNonNull below throws NullPointerException if that SDK field is still null.
        io.intercom.android.sdk.c.q(application, "YOUR_API_KEY", "YOUR_APP_ID");
        io.intercom.android.sdk.c sdk = io.intercom.android.sdk.c.a();
        io.intercom.android.sdk.m5.data.b dataLayer = sdk.b();
        ThemeMode themeMode = ThemeSettings.getThemeMode();
        ((MutableValue) ThemeState.themeModeState).setValue(ThemeSettings.getThemeMode());
        return new IntercomClient(sdk.c(), Objects.requireNonNull(sdk.B), Objects.requireNonNull(sdk.z),
                new DataLayerAdapter(dataLayer), sdk.h(), Objects.requireNonNull(sdk.d()), application, sdk.k(),
                Objects.requireNonNull(sdk.y), Objects.requireNonNull(sdk.b_2), Objects.requireNonNull(sdk.A), sdk.l(),
                Objects.requireNonNull(sdk.c_2), dataLayer, sdk.o(), sdk.n());
    }
}
