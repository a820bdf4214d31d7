/*
 * Immutable pair of a key and a transition object; equality compares the key by value and the
 * transition by reference.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final androidx.compose.runtime.internal.a transition;

    public FadeInFadeOutAnimationItem(TransitionKey key, androidx.compose.runtime.internal.a transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem fadeInFadeOutAnimationItem = (FadeInFadeOutAnimationItem) obj;
        // The transition is compared with ==, so two items holding equal but distinct transition
        // objects are unequal, even though hashCode uses the transition's own hashCode.
        return KotlinChecks.areEqual(this.key, fadeInFadeOutAnimationItem.key) && this.transition == fadeInFadeOutAnimationItem.transition;
    }

    @Override
    public int hashCode() {
        Object obj = this.key;
        // A null key hashes as 0, leaving just the transition's hash.
        return this.transition.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
