// Stands in for the native methods of com.calvalio.droid.favorite.service.FavoriteEditorBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the favorite editor of the context the router made
// for it (routeToAddFavorite's favoriteType and editing). Its icons are the favorite types' (NONE aside); a home or a
// work that another saved place already holds can't be picked again and stands under its own title. Picking an icon
// (its select action, the type's ordinal) makes it the editor's type; the name typed is kept.
// The place is where the user is (the engine's last location), named and addressed by the sample network's stop
// nearest to it. The main action saves it with the name typed (an empty one: the placeholder, as the save dialog does
// with its hint) and the type picked, and closes the editor; with no place (no location yet) there is no main action
// until the location comes. Every caller routes the editor for a new place (a saved one is edited in the save dialog).
// A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.FavoriteEditor;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.FavoriteEditorItemList;
import sydeto.java.src.FavoriteItem;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.favorite.service.FavoriteEditorBusinessService", isInAndroidSdk = false)
public class ShadowFavoriteEditorBusinessService {
    /** The identifier of an icon's select action; its parameters are the favorite type's ordinal. */
    public static final String SELECT = "selectFavoriteType";
    static final String SAVE = "save";

    static final class Editor {
        Placemark.FavoriteType type = Placemark.FavoriteType.Star;
        boolean editing;
        String name = "";
        CppValueCallback<FavoriteEditor> model;
        CppValueCallback<FavoriteEditorItemList> list;
    }

    private static final Map<Long, Editor> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        Editor editor = new Editor();
        Map<String, Object> args = RouterService.arguments(viperContext);
        if (args != null) {
            int type = (Integer) args.get("favoriteType");
            if (type > 0 && type < Placemark.FavoriteType.values().length) {
                editor.type = Placemark.FavoriteType.values()[type];
            }
            editor.editing = Boolean.TRUE.equals(args.get("editing"));
        }
        long handle = Engine.newHandle();
        protocols.put(handle, editor);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<FavoriteEditor> callback) {
        Editor editor = protocols.get(protocol);
        if (editor != null) {
            editor.model = callback;
            callback.onResponse(model(editor));
        }
    }

    @Implementation
    protected void addListObserver(long protocol, CppValueCallback<FavoriteEditorItemList> callback) {
        Editor editor = protocols.get(protocol);
        if (editor != null) {
            editor.list = callback;
            callback.onResponse(list(editor));
        }
    }

    @Implementation
    protected void removeListObserver(long protocol, CppValueCallback<FavoriteEditorItemList> callback) {
        Editor editor = protocols.get(protocol);
        if (editor != null && editor.list == callback) {
            editor.list = null;
        }
    }

    @Implementation
    protected void nameChanged(long protocol, String name) {
        Editor editor = protocols.get(protocol);
        if (editor != null) {
            editor.name = name;
        }
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Editor editor = protocols.get(protocol);
        if (editor == null) {
            return;
        }
        if (SAVE.equals(action.identifier)) {
            Placemark place = place(editor);
            if (place == null) {
                return;
            }
            place.setFirestoreId("favorite-" + Engine.newHandle());
            place.setFavoriteType(editor.type);
            place.setFavoriteName(editor.name.isEmpty() ? placeholder(editor) : editor.name);
            new ShadowTransitLib().savePlacemark(place);
            RouterService.dismissTop();
            return;
        }
        if (!SELECT.equals(action.identifier)) {
            return;
        }
        editor.type = Placemark.FavoriteType.values()[Integer.parseInt(action.parameters)];
        if (editor.model != null) {
            editor.model.onResponse(model(editor));
        }
        if (editor.list != null) {
            editor.list.onResponse(list(editor));
        }
    }

    /** A new place where the user is: each open editor sends its model again, with its main action once it has a place. */
    static void locationChanged() {
        for (Editor editor : protocols.values()) {
            if (editor.model != null) {
                editor.model.onResponse(model(editor));
            }
        }
    }

    private static FavoriteEditor model(Editor editor) {
        return new FavoriteEditor(editor.name, placeholder(editor), editor.editing ? "Edit favorite" : "Add favorite",
                place(editor) != null ? new UserAction(SAVE, "") : null, "Save", null,
                new Colors(0xFFF2F2F2, 0xFF202020));
    }

    /** Home and work are named by their type; any other place by its own name, as the save dialog's hint is. */
    private static String placeholder(Editor editor) {
        Placemark place = place(editor);
        boolean homeOrWork = editor.type == Placemark.FavoriteType.HOME || editor.type == Placemark.FavoriteType.WORK;
        return homeOrWork || place == null ? name(editor.type) : place.getName();
    }

    /** A new place where the user is; null before the engine has a location. */
    private static Placemark place(Editor editor) {
        if (!Engine.hasLocation()) {
            return null;
        }
        SampleNetwork.Stop nearest = ShadowAvatarPickerBusinessService.nearestStop();
        return new Placemark(nearest.name, Engine.latitude, Engine.longitude, Placemark.FavoriteType.NONE.ordinal(),
                Placemark.LocationType.FAVORITE.ordinal());
    }

    /** Every type's icon; a home or work another saved place holds is unavailable. The editor's type is the one picked. */
    private static FavoriteEditorItemList list(Editor editor) {
        List<FavoriteItem> available = new ArrayList<>();
        List<FavoriteItem> unavailable = new ArrayList<>();
        for (Placemark.FavoriteType type : Placemark.FavoriteType.values()) {
            if (type == Placemark.FavoriteType.NONE) {
                continue;
            }
            boolean taken = false;
            if (type == Placemark.FavoriteType.HOME || type == Placemark.FavoriteType.WORK) {
                for (Object saved : Engine.favorites) {
                    taken |= ((Placemark) saved).getFavoriteType() == type && !(editor.editing && type == editor.type);
                }
            }
            FavoriteItem item = new FavoriteItem(type.getTransitAsset(),
                    new Accessibility(new SmartString(name(type)), null, new ArrayList<>(), new ArrayList<>()),
                    new Colors(0xFF5C5C5C, 0xFFDADADA), new Colors(0xFFFFFFFF), new Colors(0xFF1F8A4C),
                    !taken, taken ? null : new UserAction(SELECT, String.valueOf(type.ordinal())));
            (taken ? unavailable : available).add(item);
        }
        int selected = -1;
        for (int i = 0; i < available.size(); i++) {
            if (available.get(i).getImageName().equals(editor.type.getTransitAsset())) {
                selected = i;
            }
        }
        Label title = new Label(new Colors(0xFF5C5C5C, 0xFFDADADA), TransitTextStyle.values()[0], LetterCase.Default, "Already saved");
        return new FavoriteEditorItemList(available, unavailable, title, selected);
    }

    /** The type's name as the user reads it: Home, Work, Java cup. */
    private static String name(Placemark.FavoriteType type) {
        String name = type.name().replaceAll("([a-z])([A-Z])", "$1 $2");
        return name.charAt(0) + name.substring(1).toLowerCase();
    }
}
