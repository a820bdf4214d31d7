/*
 * Keeps the tag list, dark mode flag and changed flags of one renderTags composition and replays
 * them into the composer it is invoked with.
 */
package unnamed;

import sydeto.java.src.TagList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TagRenderers.renderTags with the arguments of its last composition. */
public final class TagsRestarter implements Function2 {
    public final TagList tagList;
    public final boolean isDarkMode;
    public final int changed;

    public TagsRestarter(TagList tagList, boolean isDarkMode, int changed) {
        this.tagList = tagList;
        this.isDarkMode = isDarkMode;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is not read; changed gets bit 0 set, so 0 is passed as 1 and 6 as 7.
        TagRenderers.renderTags(tagList, isDarkMode, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
