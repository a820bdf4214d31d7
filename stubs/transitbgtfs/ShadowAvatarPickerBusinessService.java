// Stands in for the native methods of com.calvalio.droid.royale.service.AvatarPickerBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the avatar picker module. Its model is the
// user's emoji username, made from the sample network: the emoji the user picked (before any pick, the emoji of
// the mode of a route at the stop nearest the engine's last location, or the network's first stop before any
// location) and that stop's first word before "Rider"; and the emojis to pick from, one for each mode the
// network's routes run. A tap on the username (its open-editor action) shows the username's editor; a tap on an
// emoji makes it the user's (Engine.avatarEmoji), which the username and the user's avatar (the profile's) show.
// A tap on the share button (its share action) opens the share sheet of the username's image
// (ShadowShareBottomSheetBusinessService): "Riding from <the stop> as" over the emoji username, on the colour of a
// route there. A search finds nothing. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerActionButtons;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerButtons;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerColors;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerEmojis;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerItem;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.EmojiUsername;
import com.calvalio.droid.shared.model.cpp.share_sheet.ShareSheetAvatarImage;
import com.calvalio.droid.router.RouterService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ButtonType;
import sydeto.java.src.ImageButton;
import sydeto.java.src.ImageRichTextImageButton;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.royale.service.AvatarPickerBusinessService", isInAndroidSdk = false)
public class ShadowAvatarPickerBusinessService {
    static final String OPEN_EDITOR = "OpenUsernameEditor";
    /** An emoji's tap action; its parameters are the emoji. */
    static final String PICK_EMOJI = "PickEmoji";
    static final String SHARE = "ShareUsername";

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
        if (state != null && PICK_EMOJI.equals(action.identifier)) {
            Engine.avatarEmoji = action.parameters;
            if (state[0] != null) {
                ((CppValueCallback<Object>) state[0]).onResponse(picker((Integer) state[1]));
            }
        } else if (state != null && SHARE.equals(action.identifier)) {
            RouterService.routeToShareSheet(ShadowShareBottomSheetBusinessService.newContext(shareImage()));
        } else if (state != null && OPEN_EDITOR.equals(action.identifier)) {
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
        AvatarPickerActionButtons buttons = new AvatarPickerActionButtons(button("Shuffle", null), button("Share", new UserAction(SHARE, "")),
                button("Invisible", null), 0);
        List<AvatarPickerItem> emojis = new ArrayList<>();
        for (SampleNetwork.Route route : Engine.network().routes) {
            AvatarPickerItem emoji = new AvatarPickerItem(emojiOf(route.mode), new UserAction(PICK_EMOJI, emojiOf(route.mode)),
                    new AvatarPickerItem[0], AvatarPickerItem.Type.EMOJI.ordinal());
            if (!emojis.contains(emoji)) {
                emojis.add(emoji);
            }
        }
        return new AvatarPicker(null, new AvatarPickerColors(), new AvatarPickerButtons(), buttons, null, new EmojiUsername[0], username(), false,
                new AvatarPickerEmojis(emojis.toArray(new AvatarPickerItem[0])), display, null, null, null, new UserAction(OPEN_EDITOR, ""));
    }

    /** The image the share button shares: the user's emoji username, where they ride from, on their route's colour. */
    private static ShareSheetAvatarImage shareImage() {
        SampleNetwork.Stop stop = nearestStop();
        SampleNetwork.Route route = routeAt(stop);
        Colors text = Colors.defaultText;
        SmartLabel header = new SmartLabel(new Colors(0xFFFFFFFF), TransitTextStyle.Style_16_20_Regular, LetterCase.Default,
                new SmartString("Riding from " + stop.name + " as"));
        ImageRichTextImageButton footer = new ImageRichTextImageButton(ButtonType.Image, null, null, null, 0f, null, null,
                new SmartLabel(text, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, new SmartString("Pick your own rider name")),
                null, null, null, 0f);
        return new ShareSheetAvatarImage(header, footer, new Colors(0xFF000000 | Integer.parseInt(route.color, 16)), Colors.M0, username());
    }

    static SampleNetwork.Stop nearestStop() {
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
        return nearest;
    }

    /** The last route of the network that stops there (the network's first route at none). */
    private static SampleNetwork.Route routeAt(SampleNetwork.Stop at) {
        SampleNetwork.Route found = Engine.network().routes[0];
        for (SampleNetwork.Route route : Engine.network().routes) {
            for (SampleNetwork.Pattern pattern : route.patterns) {
                for (int[] stop : pattern.stops) {
                    if (stop[0] == at.id) {
                        found = route;
                    }
                }
            }
        }
        return found;
    }

    /** The user's emoji username (see the top of this file). */
    static EmojiUsername username() {
        SampleNetwork.Stop nearest = nearestStop();
        String emoji = Engine.avatarEmoji != null ? Engine.avatarEmoji : emojiOf(routeAt(nearest).mode);
        String prefix = nearest.name.split(" ")[0];
        Colors text = Colors.defaultText;
        return new EmojiUsername(emoji, 64, label(prefix + " Rider", text), label(prefix, text), label("Rider", text), 24, null,
                new Colors(0xFFFFC107));
    }

    /** The user's avatar, as the engine's other modules give it (the profile's): the username's emoji on its rays' colour, named by the username. */
    static Avatar avatar() {
        EmojiUsername username = username();
        return new Avatar(username.getEmoji(), Avatar.Type.EMOJI.ordinal(), Avatar.DisplayStyle.DEFAULT.ordinal(), username.getRayColors(),
                Colors.defaultText, null, null, 0, null, false, true, false, false, true, 1f,
                username.getEmoji() + " " + username.getLabel().getText(), null, null, null);
    }

    private static String emojiOf(String mode) {
        return mode.equals("subway") ? "\uD83D\uDE87" : "\uD83D\uDE8C";
    }

    private static ImageButton button(String label, UserAction tapAction) {
        return new ImageButton(ButtonType.Image, tapAction, null, null, 0f, null,
                new Accessibility(new SmartString(label), null, new ArrayList<>(), new ArrayList<>()),
                new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), label.toLowerCase()));
    }

    private static Label label(String text, Colors color) {
        return new Label(color, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, text);
    }
}
