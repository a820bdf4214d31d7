/*
 * Composable lambda that renders ConversationCta with a captured presence, enabled flag and style,
 * passing along its stored changed and default flags.
 */
package unnamed;

import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceButtonStyle;

import kotlin.Unit;

public final class TeamPresenceButtonLambda implements BinaryInvoker {
    public final ConversationCtaData presence;
    public final boolean enabled;
    public final TeamPresenceButtonStyle style;
    public final int changedFlags;
    public final byte defaultFlags;

    public TeamPresenceButtonLambda(ConversationCtaData presence, boolean z, TeamPresenceButtonStyle teamPresenceButtonStyle, int i, int i2) {
        this.presence = presence;
        this.enabled = z;
        this.style = teamPresenceButtonStyle;
        this.changedFlags = i;
        // Only the low 8 bits of the defaults are kept.
        this.defaultFlags = (byte) i2;
    }

    @Override
    public final Object invoke(Object composerObject, Object number) {
        Composer composer = (Composer) composerObject;
        ((Number) number).intValue();
        // Bit 0 is set on the stored changed flags before spreading, e.g. stored 0 becomes
        // spreadBits(1); the changed value given to invoke is not used.
        int bits = ComposeUtils2.spreadBits(this.changedFlags | 1);
        ConversationCtaComponents.ConversationCta(
                this.presence,
                this.enabled,
                this.style,
                composer,
                bits,
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
