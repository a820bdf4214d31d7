// Stands in for the native methods of com.calvalio.droid.share_eta.service.ShareETABusinessService, which transitBgtfs
// (the app's C++ core, not in the tree) implements: the sheet that shares the ETA of the trip whose details the user
// looks at (the context the trip details module made when the user tapped the trip's ETA). Its model names the trip's
// arrival at its stop; it uses the system's share sheet, so once the sheet's action events are observed the engine
// sends one share event, whose link (transit://follow_eta, see linkOf) the sheet hands to the system's share sheet.
// The sample network has no map content, followers or share targets of its own. A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import android.net.Uri;

import com.calvalio.droid.shared.core.service.CppTwoValueCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.AccessibilityWithValue;
import sydeto.java.src.Background;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundShape;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.ButtonType;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.Padding;
import sydeto.java.src.ShareETA;
import sydeto.java.src.ShareETAFollowerSection;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TextButton;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.TripETA;

@Implements(className = "com.calvalio.droid.share_eta.service.ShareETABusinessService", isInAndroidSdk = false)
public class ShadowShareETABusinessService {
    /** The action event that carries the link to share. */
    static final String SHARE_LINK = "ShareLink";

    /** One sheet's trip, and whether its share event was sent. */
    static final class Protocol {
        SampleNetwork.TripPlan plan;
        boolean sent;
    }

    static final Map<Long, SampleNetwork.TripPlan> contexts = new ConcurrentHashMap<>();
    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();
    /** The link of each share event sent, by the event's reference. */
    static final Map<Long, String> links = new ConcurrentHashMap<>();

    /** A new context for sharing the trip's ETA; the router hands it to the module. */
    static long newContext(SampleNetwork.TripPlan plan) {
        long handle = Engine.newHandle();
        contexts.put(handle, plan);
        return handle;
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Protocol state = new Protocol();
        state.plan = contexts.get(viperContext);
        protocols.put(handle, state);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<ShareETA> callback) {
        Protocol state = protocols.get(protocol);
        if (state == null || state.plan == null) {
            return;
        }
        SampleNetwork.TripPlan plan = state.plan;
        Colors text = Colors.defaultText;
        String arrival = "Arriving at " + plan.to.name + " at " + Engine.format(plan.arrival).substring(11, 16);
        ShareETA share = new ShareETA(eta(plan, "Arriving at " + plan.to.name, null), new BackgroundStyle(new Colors(0xFFFFFFFF), BackgroundEffect.Flat_Flat),
                smartLabel("Share your ETA", text), smartLabel(arrival, text), button("Share", new UserAction(SHARE_LINK, "")),
                button("Not now", null), null, null, new ArrayList<>(), null);
        share.setHeaderSection(new ShareETAFollowerSection(smartLabel("Share your ETA: " + arrival, text), new ArrayList<>()));
        share.setShare(linkOf(plan));
        share.setUseShareSheet(true);
        callback.onResponse(share);
    }

    /** The sheet shares through the system's share sheet: its one share event, with the trip's link. */
    @Implementation
    protected void addActionEventObserver(long protocol, CppTwoValueCallback<String, Long> callback) {
        Protocol state = protocols.get(protocol);
        if (state == null || state.plan == null || state.sent) {
            return;
        }
        state.sent = true;
        long event = Engine.newHandle();
        links.put(event, linkOf(state.plan));
        callback.onResponse(SHARE_LINK, event);
    }

    @Implementation
    protected String getShareUrlFromActionEventNative(long actionEventRef) {
        return links.get(actionEventRef);
    }

    @Implementation
    protected void reportShareLinkResult(long protocol) {
    }

    @Implementation
    protected void addMapViewProjectionObserver(long protocol, CppValueCallback<MapViewProjectionRequest> callback) {
    }

    @Implementation
    protected void refreshMapViewProjection(long protocol) {
    }

    @Implementation
    protected void mapViewProjectedPathPolylinesDidChange(long protocol, String mapViewProjectionResultsJson) {
    }

    /**
     * The link that follows the trip's ETA: its route, direction, stops and departure, and the sharer (the avatar
     * picker's username and emoji), which ShadowFollowETABusinessService reads back.
     */
    static String linkOf(SampleNetwork.TripPlan plan) {
        return new Uri.Builder().scheme("transit").authority("follow_eta")
                .appendQueryParameter("route", String.valueOf(plan.route.id))
                .appendQueryParameter("direction", String.valueOf(plan.pattern.direction))
                .appendQueryParameter("from", String.valueOf(plan.from.id))
                .appendQueryParameter("to", String.valueOf(plan.to.id))
                .appendQueryParameter("departure", String.valueOf(plan.departure))
                .appendQueryParameter("name", ShadowAvatarPickerBusinessService.username().getLabel().getText())
                .appendQueryParameter("emoji", ShadowAvatarPickerBusinessService.username().getEmoji())
                .build().toString();
    }

    /** The trip's arrival card: its title over the time of arrival, in the route's colour; a tap sends action. */
    static TripETA eta(SampleNetwork.TripPlan plan, String title, UserAction action) {
        Colors color = new Colors(0xFF000000 | Integer.parseInt(plan.route.color, 16));
        Colors text = new Colors(0xFF000000 | Integer.parseInt(plan.route.textColor, 16));
        String time = Engine.format(plan.arrival).substring(11, 16);
        return new TripETA(new Label(text, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, title), new SmartString(time), false, color,
                new Background(new BackgroundStyle(color, BackgroundEffect.Flat_Flat), new Padding(8, 16, 8, 16), 16, BackgroundShape.Rectangle, null),
                action, new AccessibilityWithValue(new SmartString(title), new SmartString(time), null, new ArrayList<>(), new ArrayList<>()));
    }

    private static SmartLabel smartLabel(String text, Colors color) {
        return new SmartLabel(color, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, new SmartString(text));
    }

    private static TextButton button(String title, UserAction action) {
        return new TextButton(ButtonType.Text, action, null, null, 0f, null, null,
                new Label(Colors.defaultText, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, title), null);
    }
}
