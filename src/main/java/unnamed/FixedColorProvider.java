package unnamed;

import android.content.Context;

/** A widget color provider that gives one fixed color whatever the context. */
public final class FixedColorProvider implements ContextLongProvider {
    public final long color;

    public FixedColorProvider(long color) {
        this.color = color;
    }

    /** The color, read as value by the widget view updater. */
    public final long getValue() {
        return this.color;
    }

    @Override
    public final long getSizeBytes(Context context) {
        return this.color;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FixedColorProvider) && this.color == ((FixedColorProvider) obj).color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }
}
