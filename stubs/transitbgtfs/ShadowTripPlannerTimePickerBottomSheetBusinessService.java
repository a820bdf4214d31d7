// Stands in for the native methods of
// com.calvalio.droid.trip_planner_time_picker_bottom_sheet.service.TripPlannerTimePickerBottomSheetBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the trip planner's time picker, made for a trip planner
// results module (newContext: its protocol, its planning mode and date). Its model: one time picker component, the
// modes (Now, Leave at, Arrive by) as buttons, the chosen one on the picker's colour, over the date in the network's
// time zone. A mode tapped, or a time picked (the component's action, the date in seconds), plans the results again for
// that mode and time (a time picked while planning for now is a time to leave at). A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.DateTime;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Background;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundShape;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.ButtonType;
import sydeto.java.src.Component;
import sydeto.java.src.ComponentRelativeWidth;
import sydeto.java.src.ComponentType;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.Padding;
import sydeto.java.src.TextButton;
import sydeto.java.src.TimePickerAndroidColors;
import sydeto.java.src.TimePickerComponent;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.TripPlannerTimePickerBottomSheet;

@Implements(className = "com.calvalio.droid.trip_planner_time_picker_bottom_sheet.service.TripPlannerTimePickerBottomSheetBusinessService",
        isInAndroidSdk = false)
public class ShadowTripPlannerTimePickerBottomSheetBusinessService {
    /** A mode's button (its parameters: the mode), and the picker's action (its parameters: {"date": seconds}). */
    static final String MODE = "time_mode";
    static final String PICK_TIME = "pick_time";
    private static final String[] MODES = {"Now", "Leave at", "Arrive by"};

    /** The picker of one results module: its protocol, the planning mode and date, the observers. */
    static final class Picker {
        long results;
        int mode;
        long dateSec;
        final List<CppValueCallback<TripPlannerTimePickerBottomSheet>> observers = new ArrayList<>();
    }

    private static final Map<Long, Picker> contexts = new ConcurrentHashMap<>();
    private static final Map<Long, Picker> protocols = new ConcurrentHashMap<>();

    /** A context for the picker of the results module's protocol, planning in the mode for the date. */
    static long newContext(long results, int mode, long dateSec) {
        Picker picker = new Picker();
        picker.results = results;
        picker.mode = mode;
        picker.dateSec = dateSec;
        long handle = Engine.newHandle();
        contexts.put(handle, picker);
        return handle;
    }

    @Implementation
    protected long createTripPlannerTimePickerBottomSheetInteractionProtocol(long viperContext) {
        long handle = Engine.newHandle();
        Picker picker = contexts.get(viperContext);
        if (picker != null) {
            protocols.put(handle, picker);
        }
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<TripPlannerTimePickerBottomSheet> callback) {
        Picker picker = protocols.get(protocol);
        if (picker != null) {
            picker.observers.add(callback);
            callback.onResponse(sheet(picker));
        }
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Picker picker = protocols.get(protocol);
        if (picker == null) {
            return;
        }
        if (MODE.equals(action.identifier)) {
            picker.mode = Integer.parseInt(action.parameters);
        } else if (PICK_TIME.equals(action.identifier)) {
            picker.dateSec = JsonParser.parseString(action.parameters).getAsJsonObject().get("date").getAsLong();
            if (picker.mode == ShadowTripPlannerResultsBusinessService.NOW) {
                picker.mode = ShadowTripPlannerResultsBusinessService.LEAVE_AT;
            }
        } else {
            return;
        }
        ShadowTripPlannerResultsBusinessService.planAgain(picker.results, picker.mode, picker.dateSec);
        for (CppValueCallback<TripPlannerTimePickerBottomSheet> callback : new ArrayList<>(picker.observers)) {
            callback.onResponse(sheet(picker));
        }
    }

    private static TripPlannerTimePickerBottomSheet sheet(Picker picker) {
        Colors white = new Colors(0xFFFFFFFF);
        Colors black = new Colors(0xFF000000);
        Colors chosen = new Colors(0xFF30B566);
        ArrayList<TextButton> buttons = new ArrayList<>();
        for (int mode = 0; mode < MODES.length; mode++) {
            boolean selected = mode == picker.mode;
            Background background = new Background(new BackgroundStyle(selected ? chosen : white, BackgroundEffect.Flat_Flat),
                    new Padding(8, 12, 8, 12), 12, BackgroundShape.Rectangle, null);
            buttons.add(new TextButton(ButtonType.Text, new UserAction(MODE, String.valueOf(mode)), null, null, 0f, background, null,
                    new Label(selected ? white : black, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, MODES[mode]), null));
        }
        TimePickerComponent component = new TimePickerComponent("time_picker", ComponentType.TimePicker, ComponentRelativeWidth.FullWidth,
                null, false, true, 0, null, buttons, new DateTime(new Date(picker.dateSec * 1000)), Engine.network().zone().getId(),
                new UserAction(PICK_TIME, ""), new TimePickerAndroidColors(black, white, chosen, white, new Colors(0xFFEEEEEE)));
        ArrayList<Component> components = new ArrayList<>();
        components.add(component);
        return new TripPlannerTimePickerBottomSheet(components, white);
    }
}
