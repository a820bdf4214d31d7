/*
 * The fields are private and set once, so each replay of AvatarMarkerKt.drawBorderedAvatar gets
 * the same references as the call that created this block.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.ui.marker.AvatarMarkerKt;

import sydeto.java.src.SmartLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Composes the bordered avatar label again with the same arguments when its scope is invalidated. */
public final class BorderedAvatarLambda implements BinaryInvoker {
    private final Avatar avatar;
    private final SmartLabel label;
    private final boolean enabled;
    private final boolean dark;
    private final Function0 onClick;
    private final ButtonTheme theme;
    private final int changed;

    public BorderedAvatarLambda(Avatar avatar, SmartLabel label, boolean enabled, boolean dark, Function0 onClick, ButtonTheme theme, int changed) {
        this.avatar = avatar;
        this.label = label;
        this.enabled = enabled;
        this.dark = dark;
        this.onClick = onClick;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is not even cast; the saved flags, with bit 0 set, go through
        // ChangedFlags.update.
        AvatarMarkerKt.drawBorderedAvatar(avatar, label, enabled, dark, onClick, theme, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
