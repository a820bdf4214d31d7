// Stands in for the native methods of com.calvalio.droid.royale.service.AvatarPickerBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the avatar picker module. Its model is the
// user's emoji username, made from the sample network: the emoji of the mode of a route at the stop nearest
// the engine's last location (the network's first stop before any location) and that stop's first word before
// "Rider". A tap on the username (its open-editor action) shows the username's editor. No avatars are offered and
// a search finds none. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerActionButtons;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerButtons;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerColors;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.EmojiUsername;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ButtonType;
import sydeto.java.src.ImageButton;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.royale.service.AvatarPickerBusinessService", isInAndroidSdk = false)
public class ShadowAvatarPickerBusinessService {
    static final String OPEN_EDITOR = "OpenUsernameEditor";

    /** Each protocol's observer and its display (an AvatarPicker.Display ordinal). */
    static final Map<Long, Object[]> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, new Object[]{null, AvatarPicker.Display.DEFAULT.ordinal()});
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected void addModelObserver(long protocol, CppValueCallback<Object> callback) {
        Object[] state = protocols.get(protocol);
        if (state != null) {
            state[0] = callback;
            callback.onResponse(picker((Integer) state[1]));
        }
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected void userPerformedAction(long protocol, UserAction action) {
        Object[] state = protocols.get(protocol);
        if (state != null && OPEN_EDITOR.equals(action.identifier)) {
            state[1] = AvatarPicker.Display.EDIT_USERNAME.ordinal();
            if (state[0] != null) {
                ((CppValueCallback<Object>) state[0]).onResponse(picker((Integer) state[1]));
            }
        }
    }

    @Implementation
    protected void search(String query, long protocol) {
    }

    private static AvatarPicker picker(int display) {
        AvatarPickerActionButtons buttons = new AvatarPickerActionButtons(button("Shuffle"), button("Share"), button("Invisible"), 0);
        return new AvatarPicker(null, new AvatarPickerColors(), new AvatarPickerButtons(), buttons, null, new EmojiUsername[0], username(), false,
                null, display, null, null, null, new UserAction(OPEN_EDITOR, ""));
    }

    /** The user's emoji username, which the leaderboards show too. */
    static EmojiUsername username() {
        SampleNetwork network = Engine.network();
        SampleNetwork.Stop nearest = network.stops[0];
        if (Engine.hasLocation()) {
            for (SampleNetwork.Stop stop : network.stops) {
                if (SampleNetwork.distance(Engine.latitude, Engine.longitude, stop.lat, stop.lon)
                        < SampleNetwork.distance(Engine.latitude, Engine.longitude, nearest.lat, nearest.lon)) {
                    nearest = stop;
                }
            }
        }
        String mode = "bus";
        for (SampleNetwork.Route route : network.routes) {
            for (SampleNetwork.Pattern pattern : route.patterns) {
                for (int[] stop : pattern.stops) {
                    if (stop[0] == nearest.id) {
                        mode = route.mode;
                    }
                }
            }
        }
        String emoji = mode.equals("subway") ? "\uD83D\uDE87" : "\uD83D\uDE8C";
        String prefix = nearest.name.split(" ")[0];
        Colors text = Colors.defaultText;
        return new EmojiUsername(emoji, 64, label(prefix + " Rider", text), label(prefix, text), label("Rider", text), 24, null,
                new Colors(0xFFFFC107));
    }

    private static ImageButton button(String label) {
        return new ImageButton(ButtonType.Image, null, null, null, 0f, null,
                new Accessibility(new SmartString(label), null, new ArrayList<>(), new ArrayList<>()),
                new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), label.toLowerCase()));
    }

    private static Label label(String text, Colors color) {
        return new Label(color, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, text);
    }
}
