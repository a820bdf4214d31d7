/*
 * Resolves a color resource id against a context into a Compose color value packed in a long, each
 * time it is asked. Equality and hashing use the id only.
 */
package unnamed;

import android.content.Context;

public final class ResourceColorProvider implements ContextLongProvider {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final long getSizeBytes(Context context) {
        // The color is resolved on every call with the given context, so that context's theme and
        // configuration decide it.
        return androidx.compose.ui.graphics.ColorKt.Color(context.getColor(this.resId));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ResourceColorProvider) && this.resId == ((ResourceColorProvider) obj).resId;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return BoolHashing.appendWithSuffix(new StringBuilder("ResourceColorProvider(resId="), this.resId, ')');
    }
}
