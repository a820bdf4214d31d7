// Stands in for the native methods of com.calvalio.droid.settings.service.SettingService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the settings list's sections and its
// toggles. A Robolectric shadow, registered in robolectric.properties. The engine's settings here are
// which of the sample network's routes and sharing systems the user shows: one section of transit
// services, an item per mode (checked when all its routes are, semi-checked when some are) with an
// item per route under it, and one section of the sharing systems. What the user hid, and which
// mode items are open, is kept in Engine.settings ("hidden.route.<id>", "hidden.system.<id>",
// "expanded.<mode>"). A hidden sharing system is a network the user has not added: its row is the network preview
// card (ShadowNetworkPreviewBusinessService.preview), whose Add button shows it again.
// Before them, a section of the app's own settings: the units row (checked while the engine words distances in metric
// units, titled with the app's use_metric_system string, by which SettingsScreen knows it), the app theme row (the theme
// policy TransitLib keeps, as the app's theme_policy menu words it), the accent colour row and the notifications row; then
// the user's places (the saved places of ShadowTransitLib's store, Engine.favorites): home and work, a missing one as the
// row that adds it, then each other saved place, then the row that adds a place.
package transitbgtfs;

import android.content.Context;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.LocationSettingItem;
import com.calvalio.droid.shared.model.cpp.NotificationSettingItem;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.SettingItem;
import com.calvalio.droid.shared.model.cpp.SettingSection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.settings.service.SettingService", isInAndroidSdk = false)
public class ShadowSettingService {
    private static final int CHECKED = SettingItem.CheckMode.Checked.ordinal();
    private static final int SEMI_CHECKED = SettingItem.CheckMode.SemiChecked.ordinal();
    private static final int UNCHECKED = SettingItem.CheckMode.UnChecked.ordinal();
    private static final int CHECK_BOX = SettingItem.ItemType.CheckBox.ordinal();

    /** The engine settings keys each handed-out item's reference stands for (a mode's item: its routes' keys). */
    private final List<Long> refs = new ArrayList<>();

    @Implementation
    protected void getSettingsSection(double latFrom, double lngFrom, double latTo, double lngTo,
            boolean canReuseExistingDataSource, CppValueCallback<SettingSection[]> callback) {
        SampleNetwork network = Engine.network();
        Map<String, List<SampleNetwork.Route>> modes = new LinkedHashMap<>();
        for (SampleNetwork.Route route : network.routes) {
            modes.computeIfAbsent(route.mode, mode -> new ArrayList<>()).add(route);
        }
        List<SettingItem> modeItems = new ArrayList<>();
        int modeIndex = 0;
        for (Map.Entry<String, List<SampleNetwork.Route>> mode : modes.entrySet()) {
            List<String> keys = new ArrayList<>();
            List<SettingItem> routeItems = new ArrayList<>();
            for (SampleNetwork.Route route : mode.getValue()) {
                String key = "hidden.route." + route.id;
                keys.add(key);
                routeItems.add(item(List.of(key), route.shortName + " " + route.longName, null, false, new SettingItem[0], shown(key) ? CHECKED : UNCHECKED, route.id));
            }
            long shown = keys.stream().filter(ShadowSettingService::shown).count();
            int check = shown == keys.size() ? CHECKED : shown == 0 ? UNCHECKED : SEMI_CHECKED;
            String name = Character.toUpperCase(mode.getKey().charAt(0)) + mode.getKey().substring(1);
            boolean expanded = Boolean.parseBoolean(Engine.settings.get("expanded." + mode.getKey()));
            SettingItem modeItem = item(keys, name, shown + " of " + keys.size() + " routes", expanded,
                    routeItems.toArray(new SettingItem[0]), check, 1000 + modeIndex++);
            Engine.natives.put(modeItem.getNativeRef(), new Object[]{keys, "expanded." + mode.getKey()});
            modeItems.add(modeItem);
        }
        List<SettingItem> systemItems = new ArrayList<>();
        for (SampleNetwork.SharingSystem system : network.sharingSystems) {
            String key = "hidden.system." + system.systemId;
            SettingItem systemItem = item(List.of(key), system.name, null, false, new SettingItem[0], shown(key) ? CHECKED : UNCHECKED, 2000 + system.systemId,
                    shown(key) ? null : ShadowNetworkPreviewBusinessService.preview(system, system.stations.length, false));
            systemItems.add(systemItem);
        }
        callback.onResponse(new SettingSection[]{
                appSection(),
                places(),
                new SettingSection("Transit services", modeItems.toArray(new SettingItem[0])),
                new SettingSection("Sharing services", systemItems.toArray(new SettingItem[0])),
        });
    }

    /** The user's places: home and work (a missing one as the row adding it), each other saved place, then the row adding one. */
    private static SettingSection places() {
        List<SettingItem> rows = new ArrayList<>();
        for (Placemark.FavoriteType type : new Placemark.FavoriteType[]{Placemark.FavoriteType.HOME, Placemark.FavoriteType.WORK}) {
            Placemark saved = null;
            for (Object place : Engine.favorites) {
                saved = saved == null && ((Placemark) place).getFavoriteType() == type ? (Placemark) place : saved;
            }
            Placemark missing = new Placemark();
            missing.setMissingFavoriteType(type);
            rows.add(saved != null ? new LocationSettingItem(saved) : new LocationSettingItem(type == Placemark.FavoriteType.HOME ? "Home" : "Work", missing));
        }
        for (Object place : Engine.favorites) {
            Placemark.FavoriteType type = ((Placemark) place).getFavoriteType();
            if (type != Placemark.FavoriteType.HOME && type != Placemark.FavoriteType.WORK) {
                rows.add(new LocationSettingItem((Placemark) place));
            }
        }
        rows.add(new LocationSettingItem("Add a place", new Placemark(Placemark.LocationType.UNKNOWN, "Add a place")));
        return new SettingSection("Places", rows.toArray(new SettingItem[0]));
    }

    /** Shows what the item hides, or hides all it shows (a semi-checked mode hides all its routes). */
    @Implementation
    @SuppressWarnings("unchecked")
    protected void settingItemToggle(long ref) {
        Object[] item = (Object[]) Engine.natives.get(ref);
        if (item == null) {
            return;
        }
        List<String> keys = (List<String>) item[0];
        boolean allShown = keys.stream().allMatch(ShadowSettingService::shown);
        for (String key : keys) {
            Engine.settings.put(key, String.valueOf(allShown));
        }
        ShadowNetworkPreviewBusinessService.settingsChanged();
    }

    @Implementation
    protected void toggleExpanded(long ref) {
        Object[] item = (Object[]) Engine.natives.get(ref);
        if (item != null && item[1] != null) {
            String key = (String) item[1];
            Engine.settings.put(key, String.valueOf(!Boolean.parseBoolean(Engine.settings.get(key))));
        }
    }

    /** A network preview card's Add shows what its item hides. */
    @Implementation
    @SuppressWarnings("unchecked")
    protected void userPerformedAction(long ref, String actionId, String params) {
        Object[] item = (Object[]) Engine.natives.get(ref);
        if (item != null && ShadowNetworkPreviewBusinessService.ADD.equals(actionId)) {
            for (String key : (List<String>) item[0]) {
                Engine.settings.put(key, "false");
            }
            ShadowNetworkPreviewBusinessService.settingsChanged();
        }
    }

    @Implementation
    protected void cleanUp() {
        for (Long ref : refs) {
            Engine.natives.remove(ref);
        }
        refs.clear();
    }

    /**
     * The app's own settings, in one section: the units row, the app theme row (its policy as its subtitle), the
     * accent colour row and the notifications row.
     */
    private static SettingSection appSection() {
        Context context = TransitApp.getInstance();
        String units = context.getString(R.string.use_metric_system);
        boolean metric = TransitLib.useSystemMetric();
        String theme = context.getString(R.string.android_theme_settings_title);
        String policy = context.getResources().getStringArray(R.array.theme_policy)[TransitLib.getThemePolicy().getMenuIndex()];
        return new SettingSection("General", new SettingItem[]{
                appItem(units, null, metric ? CHECKED : UNCHECKED, CHECK_BOX, 3000, units + (metric ? ", on" : ", off")),
                appItem(theme, policy, -1, SettingItem.ItemType.ThemeOption.ordinal(), 3001, theme + ", " + policy),
                appItem("Accent color", null, -1, SettingItem.ItemType.AccentPicker.ordinal(), 3002, "Accent color"),
                new NotificationSettingItem(context)});
    }

    private static SettingItem appItem(String title, String subtitle, int check, int type, int identifier, String label) {
        return new SettingItem(Engine.newHandle(), title, null, subtitle, false, new SettingItem[0], check, type, identifier, label, label, null);
    }

    private static boolean shown(String key) {
        return !Boolean.parseBoolean(Engine.settings.get(key));
    }

    private SettingItem item(List<String> keys, String title, String subtitle, boolean expanded, SettingItem[] children, int check, int identifier) {
        return item(keys, title, subtitle, expanded, children, check, identifier, null);
    }

    private SettingItem item(List<String> keys, String title, String subtitle, boolean expanded, SettingItem[] children, int check, int identifier,
            sydeto.java.src.NetworkPreview networkPreview) {
        long ref = Engine.newHandle();
        refs.add(ref);
        Engine.natives.put(ref, new Object[]{keys, null});
        String label = title + ", " + (check == CHECKED ? "shown" : check == UNCHECKED ? "hidden" : "partly shown");
        return new SettingItem(ref, title, null, subtitle, expanded, children, check, CHECK_BOX, identifier, label, label, networkPreview);
    }
}
