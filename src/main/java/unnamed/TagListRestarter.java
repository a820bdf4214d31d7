/*
 * Stores the tag list, dark mode flag, modifier, spacing, flags and defaults mask of one
 * TagListLayout call, and repeats that call when invoked.
 */
package unnamed;

import kotlin.Unit;

import sydeto.java.src.TagList;

/**
 * Restart block of TagRenderers.TagListLayout (kind 6): composes it again with the inputs and defaults of its last call.
 */
public final class TagListRestarter implements df4 {
    public final TagList tagList;
    public final boolean isDarkMode;
    public final Modifier3 modifier;
    public final ItemSpacing spacing;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public TagListRestarter(TagList tagList, boolean isDarkMode, Modifier3 modifier, ItemSpacing spacing, int changed, int defaults, byte kind) {
        this.tagList = tagList;
        this.isDarkMode = isDarkMode;
        this.modifier = modifier;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not read; the stored flags are used instead. Those
        // flags, with their lowest bit set (for example 0x10 becomes 0x11), pass through
        // ChangedFlags.update, while defaults goes to the call unchanged. A null spacing stays
        // null.
        TagRenderers.TagListLayout(this.tagList, this.isDarkMode, this.modifier, this.spacing, (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
