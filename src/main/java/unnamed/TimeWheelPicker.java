package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.calvalio.droid.shared.compose.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The time picker's wheels: an hour wheel (00-23) and a minute wheel (00-59) side by side, each a
 * ComposeHelpers.wheel showing visibleAround rows above and below the selected one, looping or not, in the text
 * style; a pick hands the hour or the minute to its callback. The selection band behind the selected row takes the
 * highlight's colour, corners and border (the Compose stand-in draws nothing). Written from its one site
 * (TimePickerComponentCompose) and the wheel it is built of.
 */
public final class TimeWheelPicker {
    private static final ImmutableList HOURS = twoDigits(24);
    private static final ImmutableList MINUTES = twoDigits(60);

    private TimeWheelPicker() {
    }

    private static ImmutableList twoDigits(int count) {
        List<String> values = new ArrayList<>(count);
        for (int value = 0; value < count; value++) {
            values.add(value < 10 ? "0" + value : Integer.toString(value));
        }
        return ExtensionsKt.toImmutableList(values);
    }

    public static void render(int hour, Action1 onHourChange, int minute, Action1 onMinuteChange, TextStyle textStyle,
            Modifier3 modifier, boolean looping, int visibleAround, SelectionHighlight highlight, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-1510240321);
        ComposeHelpers.wheel(HOURS, hour, onHourChange, textStyle, visibleAround, looping, modifier,
                (ComposeContext) composerImpl, 0);
        ComposeHelpers.wheel(MINUTES, minute, onMinuteChange, textStyle, visibleAround, looping, modifier,
                (ComposeContext) composerImpl, 0);
        composerImpl.p(false);
    }
}
