/*
 * Keeps one ETACard together with its own horizontal-offset and opacity animation values, the
 * indices it moves between, and its AnimationState. Equality and hashing cover every field, but
 * the two animation values are compared by reference. Because the constructor always creates fresh
 * animation values, two separately built items are never equal, even for the same card and
 * indices.
 */
package unnamed;

import com.calvalio.droid.eta_cards.AnimationState;

import sydeto.java.src.ETACard;

public final class AnimatedItem {
    public ETACard item;
    /**
     * Starts at 0.0F in the constructor and is never replaced, because the field is final.
     */
    public final androidx.compose.animation.core.Animatable xTranslation;
    /**
     * Starts at 1.0F in the constructor and, like xTranslation, stays the same object for the
     * item's whole life.
     */
    public final androidx.compose.animation.core.Animatable alpha;
    public int originIndex;
    public int targetIndex;
    public AnimationState animationState;

    /**
     * Bits 8, 16 and 32 of defaultsMask replace originIndex, targetIndex and animationState with
     * 0, 0 and NONE. For example, a mask of 48 (16 + 32) keeps the passed originIndex but sets
     * targetIndex to 0 and the state to NONE.
     */
    public AnimatedItem(ETACard card, int originIndex, int targetIndex, AnimationState animationState, int defaultsMask) {
        androidx.compose.animation.core.Animatable xTranslation = androidx.compose.animation.core.AnimationKt.Animatable(0.0F);
        androidx.compose.animation.core.Animatable alpha = androidx.compose.animation.core.AnimationKt.Animatable(1.0F);
        if ((defaultsMask & 8) != 0) {
            originIndex = 0;
        }
        if ((defaultsMask & 16) != 0) {
            targetIndex = 0;
        }
        if ((defaultsMask & 32) != 0) {
            animationState = AnimationState.NONE;
        }
        this.item = card;
        this.xTranslation = xTranslation;
        this.alpha = alpha;
        this.originIndex = originIndex;
        this.targetIndex = targetIndex;
        this.animationState = animationState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimatedItem) {
                AnimatedItem other = (AnimatedItem) obj;
                if (ObjectUtils.areEqual(this.item, other.item)) {
                    // The animation values are compared with != on references, so copies holding
                    // equal animation state still count as different.
                    if (this.xTranslation != other.xTranslation) {
                        return false;
                    }

                    if (this.alpha != other.alpha) {
                        return false;
                    }

                    if (this.originIndex != other.originIndex) {
                        return false;
                    }

                    if (this.targetIndex != other.targetIndex) {
                        return false;
                    }

                    if (this.animationState == other.animationState) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31. item, originIndex,
        // targetIndex and animationState are public and mutable, so changing them while the item
        // is in a hash-based collection changes its hash. item and animationState must be non-null
        // here, since hashCode is called on them directly.
        int result = this.item.hashCode() * 31;
        result = (this.xTranslation.hashCode() + result) * 31;
        result = (this.alpha.hashCode() + result) * 31;
        result = HashCodes.combine(this.originIndex, result, 31);
        result = HashCodes.combine(this.targetIndex, result, 31);
        return this.animationState.hashCode() + result;
    }

    @Override
    public final String toString() {
        ETACard card = this.item;
        int origin = this.originIndex;
        int target = this.targetIndex;
        AnimationState state = this.animationState;
        StringBuilder builder = new StringBuilder("AnimatedItem(item=");
        builder.append(card);
        builder.append(", xTranslation=");
        builder.append(this.xTranslation);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", originIndex=");
        builder.append(origin);
        builder.append(", targetIndex=");
        builder.append(target);
        builder.append(", animationState=");
        builder.append(state);
        builder.append(")");
        return builder.toString();
    }
}
