package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;

import kotlin.Unit;

import sydeto.java.src.ToggleComponent;

/**
 * The content of ToggleComponentKt.ToggleWithColors: the switch in the toggle's colours (thumb in
 * the foreground colour, track in the background colour). A change hands the checked value to
 * onCheckedChange and then the toggle's user action to onAction (DispatchingLambda7 kind 4).
 */
public final class ToggleSurfaceContent implements BinaryInvoker {
    public final boolean darkMode;
    public final long foregroundColor;
    public final long backgroundColor;
    public final boolean checked;
    public final Action1 onCheckedChange;
    public final Action1 onAction;
    public final ToggleComponent component;
    public final Modifier3 modifier;

    public ToggleSurfaceContent(boolean darkMode, long foregroundColor, long backgroundColor, boolean checked,
            Action1 onCheckedChange, Action1 onAction, ToggleComponent component, Modifier3 modifier) {
        this.darkMode = darkMode;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.onAction = onAction;
        this.component = component;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int changed = ((Integer) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SwitchColors colors = new SwitchColors(foregroundColor, backgroundColor, foregroundColor, backgroundColor);
            SwitchKt.Switch(checked, new DispatchingLambda7(onCheckedChange, onAction, component, (byte) 4), modifier, null, true,
                    colors, null, composerImpl, 0, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
