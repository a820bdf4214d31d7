// Stands in for the native methods of com.calvalio.droid.royale.service.AppThemePickerBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the app theme picker. Its icons are the app's
// launcher entries (the launcher activity, "default", and the aliases TransitLib switches between), its colours the
// app's themes (DefaultTransitTheme and the Royale_<accent> styles TransitLib applies), each drawn in the theme's
// colorPrimary; the ones in use (as TransitLib saved them) are selected. The defaults are free; the others need
// Royale: picking one while unsubscribed (TransitLib.isSubscribedToRoyale) opens the upsell and selects nothing.
// Cancel and done close the picker. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;

import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.royale.UpsellScreen;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.AppThemeItem;
import com.calvalio.droid.shared.model.cpp.royale.AppThemePicker;
import com.calvalio.droid.shared.model.cpp.royale.AppThemeSection;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.AppThemePickerType;
import sydeto.java.src.ButtonType;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TextButton;
import sydeto.java.src.TransitTextStyle;
import unnamed.ThemeManager;

@Implements(className = "com.calvalio.droid.royale.service.AppThemePickerBusinessService", isInAndroidSdk = false)
public class ShadowAppThemePickerBusinessService {
    /** The identifiers of an item's tap action (its parameters name the icon or the theme style) and of the buttons. */
    public static final String SELECT_ICON = "selectAppIcon";
    public static final String SELECT_COLOR = "selectAppColor";
    public static final String CANCEL = "cancel";
    public static final String DONE = "done";
    private static final String LAUNCHER = "com.calvalio.droid.shared.activity.SplashActivity";
    private static final String FREE_THEME = "DefaultTransitTheme";

    static final class Picker {
        String icon;
        String theme;
        AppThemePickerType page = AppThemePickerType.AppIcon;
        CppValueCallback<AppThemePicker> model;
    }

    private static final Map<Long, Picker> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        Context context = TransitApp.getInstance();
        SharedPreferences pref = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        Picker picker = new Picker();
        picker.icon = iconName(pref.getString("royale_icon_new", pref.getString("royale_icon", LAUNCHER)));
        picker.theme = context.getResources().getResourceEntryName(ThemeManager.getCurrentStyle(context));
        long handle = Engine.newHandle();
        protocols.put(handle, picker);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<AppThemePicker> callback) {
        Picker picker = protocols.get(protocol);
        if (picker != null) {
            picker.model = callback;
            callback.onResponse(model(picker));
        }
    }

    /** Where the picker was opened from counts for analytics only. */
    @Implementation
    protected void init(int analyticSource, long protocol) {
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Picker picker = protocols.get(protocol);
        if (picker == null) {
            return;
        }
        boolean icon = SELECT_ICON.equals(action.identifier);
        if (icon || SELECT_COLOR.equals(action.identifier)) {
            boolean free = action.parameters.equals(icon ? "default" : FREE_THEME);
            if (!free && !TransitLib.isSubscribedToRoyale()) {
                RouterService.routeToUpsell(UpsellScreen.AnalyticSource.SETTINGS.ordinal());
                return;
            }
            if (icon) {
                picker.icon = action.parameters;
            } else {
                picker.theme = action.parameters;
            }
            picker.page = icon ? AppThemePickerType.AppIcon : AppThemePickerType.AppColor;
            if (picker.model != null) {
                picker.model.onResponse(model(picker));
            }
        } else if (CANCEL.equals(action.identifier) || DONE.equals(action.identifier)) {
            RouterService.dismissTop();
        }
    }

    private static AppThemePicker model(Picker picker) {
        Context context = TransitApp.getInstance();
        int accent = accent(context, styleOf(context, picker.theme));
        Colors grey = new Colors(0xFF5C5C5C, 0xFFDADADA);
        Colors background = new Colors(0xFFFFFFFF, 0xFF121212);
        Colors white = new Colors(0xFFFFFFFF);

        List<AppThemeItem> freeIcons = new ArrayList<>();
        List<AppThemeItem> royaleIcons = new ArrayList<>();
        try {
            for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.MATCH_DISABLED_COMPONENTS).activities) {
                if (info.name.startsWith(LAUNCHER)) {
                    String name = iconName(info.name);
                    AppThemeItem item = new AppThemeItem(name, new Colors(accent), white, new Colors(accent),
                            String.valueOf(info.loadLabel(context.getPackageManager())), new UserAction(SELECT_ICON, name), null);
                    item.setSelected(name.equals(picker.icon));
                    (name.equals("default") ? freeIcons : royaleIcons).add(item);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }

        List<AppThemeItem> freeColors = new ArrayList<>();
        List<AppThemeItem> royaleColors = new ArrayList<>();
        for (Field field : R.style.class.getFields()) {
            if (field.getName().equals(FREE_THEME) || field.getName().startsWith("Royale_")) {
                int color = accent(context, styleOf(context, field.getName()));
                AppThemeItem item = new AppThemeItem(null, new Colors(color), white, new Colors(color),
                        String.format("#%06X", color & 0xFFFFFF), new UserAction(SELECT_COLOR, field.getName()), null);
                item.setSelected(field.getName().equals(picker.theme));
                (field.getName().equals(FREE_THEME) ? freeColors : royaleColors).add(item);
            }
        }

        return new AppThemePicker(picker.icon, new Colors(accent), white, new Colors(accent), white, background,
                new Colors(Colors.blend(accent, 0.25f, 0xFFFFFFFF)), background,
                "App icon", sections(freeIcons, royaleIcons, grey), "App color", sections(freeColors, royaleColors, grey),
                picker.page.ordinal(), new Colors(accent), grey,
                button(CANCEL, "Cancel", grey), button(DONE, "Done", new Colors(accent)));
    }

    /** The free items under "Default", those that need Royale under "Royale"; an empty section is left out. */
    private static AppThemeSection[] sections(List<AppThemeItem> free, List<AppThemeItem> royale, Colors titleColor) {
        List<AppThemeSection> sections = new ArrayList<>();
        if (!free.isEmpty()) {
            sections.add(new AppThemeSection("Default", titleColor, free.toArray(new AppThemeItem[0]), true));
        }
        if (!royale.isEmpty()) {
            sections.add(new AppThemeSection("Royale", titleColor, royale.toArray(new AppThemeItem[0]), false));
        }
        return sections.toArray(new AppThemeSection[0]);
    }

    private static TextButton button(String identifier, String title, Colors color) {
        return new TextButton(ButtonType.Text, new UserAction(identifier, ""), null, null, 0f, null, null,
                new Label(color, TransitTextStyle.values()[0], LetterCase.Default, title), null);
    }

    /** The icon name of a launcher entry, as TransitLib names its aliases: "default" for the launcher activity itself. */
    private static String iconName(String activity) {
        String name = activity.substring(LAUNCHER.length());
        return name.isEmpty() ? "default" : name.startsWith("icon") ? name.substring(4) : name;
    }

    private static int styleOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    /** The theme's colorPrimary. */
    private static int accent(Context context, int style) {
        TypedArray values = context.obtainStyledAttributes(style, new int[]{R.attr.colorPrimary});
        try {
            return values.getColor(0, 0xFF000000);
        } finally {
            values.recycle();
        }
    }
}
