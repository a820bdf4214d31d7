/*
 * Replays one of three TagRenderers composables from the arguments captured at its last
 * composition. Two constructors cover the two argument shapes, leaving the unused field null, and
 * invoke picks the target by kind, passing the captured changed flags with bit 0 set.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import sydeto.java.src.TagPriceIndicator;
import sydeto.java.src.TagText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a TagRenderers part with a dark-mode flag (kind 13 the crown with rays, 16 a price indicator tag, 17 a text tag) with the arguments of its last composition. */
public final class ContentFlagRestarter implements Function2 {
    public final Object content;
    public final Object colors;
    public final boolean isDarkMode;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    /**
     * Crown shape (kind 13): content and colors, no modifier.
     */
    public ContentFlagRestarter(Object content, Object colors, boolean isDarkMode, int changed, byte kind) {
        this.content = content;
        this.colors = colors;
        this.isDarkMode = isDarkMode;
        this.modifier = null;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Tag shape (kinds 16 and 17): content and modifier, no colors.
     */
    public ContentFlagRestarter(Object content, boolean isDarkMode, Modifier3 modifier, int changed, byte kind) {
        this.content = content;
        this.colors = null;
        this.isDarkMode = isDarkMode;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 13:
                // changed | 1 sets bit 0, the bit a restart group reads as dirty & 1.
                TagRenderers.drawCrownWithRays((ImageViewModel) content, (Colors) colors, isDarkMode, c, changed | 1);
                break;
            case 16:
                TagRenderers.PriceIndicatorTag((TagPriceIndicator) content, isDarkMode, modifier, c, changed | 1);
                break;
            // Every kind other than 13 and 16, not just 17, ends here and casts content to
            // TagText.
            default:
                TagRenderers.TextTag((TagText) content, isDarkMode, modifier, c, changed | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
