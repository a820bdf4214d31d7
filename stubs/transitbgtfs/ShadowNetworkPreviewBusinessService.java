// Stands in for the native methods of com.calvalio.droid.network_preview.service.NetworkPreviewBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the network preview module, the app's own
// (the activity's network preview card makes it with no context). A network the user has not added is a sharing
// system of the sample network hidden in the settings ("hidden.system.<id>" in Engine.settings); while one has
// stations near the engine's last location, the card previews it (its name, its stations near by) with an Add
// button, which shows it again (a change of the user's synced settings, told to FirestoreService's observers, as the
// open settings list is one), and a Not now button, which takes the card away until the settings change. The
// settings list shows the same card in place of a hidden system's row (ShadowSettingService). A Robolectric shadow,
// registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.ButtonType;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.NetworkPreview;
import sydeto.java.src.TextButton;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.network_preview.service.NetworkPreviewBusinessService", isInAndroidSdk = false)
public class ShadowNetworkPreviewBusinessService {
    static final String ADD = "AddNetwork";
    static final String NOT_NOW = "DismissNetworkPreview";

    static final Map<Long, CppValueCallback<Object>> observers = new ConcurrentHashMap<>();
    /** The system whose card the user put off, until the settings change. */
    static volatile Integer dismissed;

    /** The settings changed: the card follows them. */
    static void settingsChanged() {
        dismissed = null;
        NetworkPreview preview = nearbyPreview();
        for (CppValueCallback<Object> observer : observers.values()) {
            observer.onResponse(preview);
        }
    }

    /** The card of a sharing system the user has not added; its subtitle says what it has (near the user, or in all). */
    static NetworkPreview preview(SampleNetwork.SharingSystem system, int stations, boolean near) {
        Colors text = Colors.defaultText;
        Colors accent = new Colors(0xFF000000 | Integer.parseInt(system.color, 16));
        Colors onAccent = new Colors(0xFF000000 | Integer.parseInt(system.textColor, 16));
        String subtitle = stations + (stations == 1 ? " docking station" : " docking stations") + (near ? " near you" : ", not on your map yet");
        return new NetworkPreview(label(system.name, text), label(subtitle, Colors.secondaryText),
                new TextButton(ButtonType.Text, new UserAction(ADD, String.valueOf(system.systemId)), null, null, 0f, null, null,
                        label("Add", onAccent), null),
                near ? new TextButton(ButtonType.Text, new UserAction(NOT_NOW, String.valueOf(system.systemId)), null, null, 0f, null, null,
                        label("Not now", accent), null) : null);
    }

    static boolean hidden(SampleNetwork.SharingSystem system) {
        return Boolean.parseBoolean(Engine.settings.get("hidden.system." + system.systemId));
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        return Engine.newHandle();
    }

    @Implementation
    protected void cleanUp(long protocol) {
        observers.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Object> callback) {
        observers.put(protocol, callback);
        callback.onResponse(nearbyPreview());
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        if (ADD.equals(action.identifier)) {
            Engine.settings.put("hidden.system." + action.parameters, "false");
            com.calvalio.droid.settings.service.FirestoreService.documentsChanged();
        } else if (NOT_NOW.equals(action.identifier)) {
            dismissed = Integer.valueOf(action.parameters);
        }
        NetworkPreview preview = nearbyPreview();
        for (CppValueCallback<Object> observer : observers.values()) {
            observer.onResponse(preview);
        }
    }

    /** The first hidden system with stations near the engine's last location, unless put off. */
    private static NetworkPreview nearbyPreview() {
        if (!Engine.hasLocation()) {
            return null;
        }
        for (SampleNetwork.SharingSystem system : Engine.network().sharingSystems) {
            if (!hidden(system) || Integer.valueOf(system.systemId).equals(dismissed)) {
                continue;
            }
            int stations = 0;
            for (Object[] near : Engine.network().stationsNear(Engine.latitude, Engine.longitude, Engine.WALK_RADIUS)) {
                stations += near[0] == system ? 1 : 0;
            }
            if (stations > 0) {
                return preview(system, stations, true);
            }
        }
        return null;
    }

    private static Label label(String text, Colors color) {
        return new Label(color, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, text);
    }
}
