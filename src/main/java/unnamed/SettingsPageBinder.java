/*
 * Captures every argument of one renderSettingsPage call so that the call can be replayed later as
 * a two-argument callback taking a Composer and an Integer.
 */
package unnamed;

import sydeto.java.src.TimebarLegSectionSimple;

import kotlin.Unit;

public final class SettingsPageBinder implements BinaryInvoker {
    public final TimebarLegSectionSimple section;
    public final boolean enabled;
    public final float alpha;
    public final boolean visible;
    public final Action0 onEnter;
    public final Action0 onExit;
    public final Modifier3 content;
    public final int flags;

    public SettingsPageBinder(final TimebarLegSectionSimple section, final boolean b, final float n, final boolean b2, final Action0 action1, final Action0 action2, final Modifier3 modifier3, final int changedFlags) {
        this.section = section;
        this.enabled = b;
        this.alpha = n;
        this.visible = b2;
        this.onEnter = action1;
        this.onExit = action2;
        this.content = modifier3;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is ORed into the stored flags before spreadBits runs, and spreadBits' result
        // becomes the last argument of renderSettingsPage. The other captured fields are passed on
        // unchanged, in constructor order.
        final int spreadBits = ComposeUtils2.spreadBits(this.flags | 0x1);
        ArrayUtil.renderSettingsPage(this.section, this.enabled, this.alpha, this.visible, this.onEnter, this.onExit, this.content, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
