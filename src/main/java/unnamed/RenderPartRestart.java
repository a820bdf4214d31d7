/*
 * Captures the arguments of one renderPart call, including its content lambda and defaults mask,
 * and repeats the call with whatever composer invoke receives.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import io.intercom.android.sdk.models.Part;

import kotlin.Unit;

/**
 * The restart block of PartRenderer.renderPart: composes it again with the same arguments and bit 0 of the changed
 * flags set, as a recomposition passes them.
 */
public final class RenderPartRestart implements df4 {
    public final Part part;
    public final Modifier3 outerModifier;
    public final PartAttributionFooter footer;
    public final Alignment.Horizontal arrangement;
    public final c48 contentPadding;
    public final ne4 onTap;
    public final androidx.compose.runtime.internal.a content;
    /**
     * The only mask altered on restart: invoke sets bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed back untouched on every restart.
     */
    public final int defaults;

    public RenderPartRestart(Part part, Modifier3 outerModifier, PartAttributionFooter footer, Alignment.Horizontal arrangement, c48 contentPadding,
            ne4 onTap, androidx.compose.runtime.internal.a content, int changed, int defaults) {
        this.part = part;
        this.outerModifier = outerModifier;
        this.footer = footer;
        this.arrangement = arrangement;
        this.contentPadding = contentPadding;
        this.onTap = onTap;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is not read here, not even unboxed. The composer is cast to oy1, so a
        // composer of any other type fails the cast. For example, changed 0 goes in as
        // updateChangedFlags(1).
        PartRenderer.renderPart(this.part, this.outerModifier, this.footer, this.arrangement, this.contentPadding, this.onTap,
                this.content, (oy1) composer, ComposeUtils2.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
