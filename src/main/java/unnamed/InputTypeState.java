/*
 * Immutable value recording which input types are enabled, which file extensions are trusted and
 * how many media items are available. equals, hashCode and toString all cover the same six fields,
 * so two states with identical settings compare equal and hash alike.
 */
package unnamed;

import java.util.Set;

public final class InputTypeState {
    /**
     * Every input type enabled, no trusted extensions and 10 available media items.
     */
    public static final InputTypeState DEFAULT = new InputTypeState(true, true, true, true, EmptySets.EMPTY, 10);
    public final boolean mediaInputEnabled;
    public final boolean gifInputEnabled;
    public final boolean cameraInputEnabled;
    public final boolean fileInputEnabled;
    /**
     * hashCode calls hashCode on this set directly, so it must not be null; equals compares it
     * through Checks.areEqual.
     */
    public final Set trustedFileExtensions;
    public final int availableMediaItems;

    public InputTypeState(boolean mediaInputEnabled, boolean gifInputEnabled, boolean cameraInputEnabled, boolean fileInputEnabled, Set trustedFileExtensions, int availableMediaItems) {
        this.mediaInputEnabled = mediaInputEnabled;
        this.gifInputEnabled = gifInputEnabled;
        this.cameraInputEnabled = cameraInputEnabled;
        this.fileInputEnabled = fileInputEnabled;
        this.trustedFileExtensions = trustedFileExtensions;
        this.availableMediaItems = availableMediaItems;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first difference returns false; the
        // set goes through Checks.areEqual and the count through ==.
        if (this == obj) { return true; }
        if (!(obj instanceof InputTypeState)) { return false; }
        InputTypeState other = (InputTypeState) obj;
        if (this.mediaInputEnabled != other.mediaInputEnabled) { return false; }
        if (this.gifInputEnabled != other.gifInputEnabled) { return false; }
        if (this.cameraInputEnabled != other.cameraInputEnabled) { return false; }
        if (this.fileInputEnabled != other.fileInputEnabled) { return false; }
        if (!Checks.areEqual(this.trustedFileExtensions, other.trustedFileExtensions)) { return false; }
        return this.availableMediaItems == other.availableMediaItems;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode, which is 1231 for true and 1237 for false, times 31. It
        // then folds in each remaining field in the same order equals checks them, so a field
        // added to equals must be added here too.
        int result = Boolean.hashCode(this.mediaInputEnabled) * 31;
        result = BoolHashing.mixBoolean(result, 31, this.gifInputEnabled);
        result = BoolHashing.mixBoolean(result, 31, this.cameraInputEnabled);
        result = BoolHashing.mixBoolean(result, 31, this.fileInputEnabled);
        result = (result + this.trustedFileExtensions.hashCode()) * 31;
        return Integer.hashCode(this.availableMediaItems) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InputTypeState(mediaInputEnabled=");
        sb.append(this.mediaInputEnabled);
        sb.append(", gifInputEnabled=");
        sb.append(this.gifInputEnabled);
        sb.append(", cameraInputEnabled=");
        sb.append(this.cameraInputEnabled);
        sb.append(", fileInputEnabled=");
        sb.append(this.fileInputEnabled);
        sb.append(", trustedFileExtensions=");
        sb.append(this.trustedFileExtensions);
        sb.append(", availableMediaItems=");
        return BoolHashing.appendIntAndClose(sb, this.availableMediaItems, ')');
    }
}
