/*
 * Keeps the arguments of one TagRenderers tag composition and, when invoked with a composer, calls
 * the same composable again with them. The kind chooses which of the three tag composables is
 * called.
 */
package unnamed;

import sydeto.java.src.TagCrowdingStatus;
import sydeto.java.src.TagFloatingServiceName;
import sydeto.java.src.TagImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a tag of TagRenderers (kind 6 an image, 7 a crowding status, 8 a floating service name) with the arguments of its last composition. */
public final class TagRestarter implements Function2 {
    public final Object tag;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public TagRestarter(Object tag, Modifier3 modifier, int changed, byte kind) {
        this.tag = tag;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Only kinds 6 and 7 are matched; every other kind, 8 included, falls to the floating
        // service name.
        switch (kind) {
            case 6:
                // The tag is cast to the kind's type, so a tag that does not match its kind throws
                // ClassCastException. changed gets bit 0 set, so 4 becomes 5. The force argument
                // is not read.
                TagRenderers.ImageTag((TagImage) tag, modifier, c, changed | 1);
                break;
            case 7:
                TagRenderers.CrowdingStatusTag((TagCrowdingStatus) tag, modifier, c, changed | 1);
                break;
            default:
                TagRenderers.FloatingServiceTag((TagFloatingServiceName) tag, modifier, c, changed | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
