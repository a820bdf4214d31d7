/*
 * Forwards a typeface to its owner unless isCancelled is set. A failure applies the typeface given
 * at construction; a success applies the one it receives.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResultCallback extends ComposeUtils2 {
    public final Typeface typeface;
    public final TypefaceOwner owner;
    /**
     * Once set, both callbacks stop applying anything.
     */
    public boolean isCancelled;

    public TypefaceResultCallback(TypefaceOwner owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public void onFailed(int reason) {
        if (!isCancelled) {
            owner.apply(typeface);
        }
    }

    @Override
    public void applyTypefaceStyle(Typeface typeface, boolean systemFallback) {
        if (!isCancelled) {
            owner.apply(typeface);
        }
    }
}
