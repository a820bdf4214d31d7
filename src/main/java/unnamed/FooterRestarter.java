/*
 * Replays a SponsorFooter call: the constructor stores the footer's call inputs plus a kind, and
 * invoke hands them back unchanged with the composer it receives. Each restart of the scope
 * redraws the footer from those captured values.
 */
package unnamed;

import kotlin.Unit;

import sydeto.java.src.SponsorFooterComponent;

/**
 * Restart block of TagRenderers.SponsorFooter (kind 17): composes it again with the inputs of its last call.
 */
public final class FooterRestarter implements df4 {
    public final SponsorFooterComponent component;
    public final Action1 onClick;
    public final Modifier3 modifier;
    public final boolean isDarkMode;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    /**
     * The flags of the captured call, reused on every restart; the field is final, so this object
     * never updates them.
     */
    public final int changed;
    public final byte kind;

    public FooterRestarter(SponsorFooterComponent component, Action1 onClick, Modifier3 modifier, boolean isDarkMode, androidx.compose.foundation.layout.PaddingValues contentPadding, int changed, byte kind) {
        this.component = component;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isDarkMode = isDarkMode;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before ChangedFlags.update; invoke's second argument,
        // also named changed, is not read, and the flags come from the field.
        TagRenderers.SponsorFooter(this.component, this.onClick, this.modifier, this.isDarkMode, this.contentPadding, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
