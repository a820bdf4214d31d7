/*
 * Describes a stroke for Compose drawing with width, miter limit, cap, join and an optional path
 * effect. It provides field-wise equality, a combined hash, and a readable form that names the cap
 * and join codes.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final PathEffectRef pathEffect;

    public StrokeStyle(
        float width, 
        float miter, 
        int cap, 
        int join, 
        PathEffectRef pathEffect, 
        int flags
    ) {
        // Flag bits replace passed values with defaults: 2 sets miter to 4.0, 4 sets cap to 0, 8
        // sets join to 0, and 16 drops the path effect; width has no bit. Example: flags = 6 keeps
        // width, join and path effect but gives miter 4.0 and cap 0.
        float default_miter = (flags & 2) != 0 ? 4.0F : miter;

        int default_cap = (flags & 4) != 0 ? 0 : cap;
        int default_join = (flags & 8) != 0 ? 0 : join;
        PathEffectRef default_pathEffect = (flags & 16) != 0 ? null : pathEffect;

        this.width = width;
        this.miter = default_miter;
        this.cap = default_cap;
        this.join = default_join;
        this.pathEffect = default_pathEffect;
    }

    @Override public final boolean equals(Object t) {
        if (this == t) return true;

        if (!(t instanceof StrokeStyle)) return false;

        StrokeStyle style = (StrokeStyle) t;
        // Floats compare with ==, and path effects through ObjectUtils.equal.
        return this.width == style.width 
            && this.miter == style.miter 
            && this.cap == style.cap 
            && this.join == style.join
            && ObjectUtils.equal(this.pathEffect, style.pathEffect);
    }

    @Override public final int hashCode() {
        int width_hash = Float.hashCode(this.width);
        int miter_hash = ExceptionUtils.combineFloat(
            width_hash * 31, 
            this.miter, 
            31
        );

        int miter_cap_hash = HashCombiner.combine(
            this.cap, 
            miter_hash, 
            31
        );

        int miter_cap_join_hash = HashCombiner.combine(
            this.join, 
            miter_cap_hash, 
            31
        );

        PathEffectRef pathEffectRef = this.pathEffect;
        // A null path effect adds 0 to the hash.
        int refHash = pathEffectRef != null ? pathEffectRef.hashCode() : 0;

        return miter_cap_join_hash + refHash;
    }

    @Override public final String toString() {
        String name00 = "Unknown";
        // Cap codes 0, 1 and 2 print as Butt, Round and Square, and join codes 0, 1 and 2 as
        // Miter, Round and Bevel; any other code prints Unknown.
        String name01 = this.cap == 0
            ? "Butt"
            : this.cap == 1
                ? "Round"
                : this.cap == 2
                    ? "Square"
                    : name00;
            ;

        String name10 = this.join == 0
            ? "Miter"
            : this.join == 1
                ? "Round"
                : this.join == 2
                    ? "Bevel"
                    : name00;
            ;

        StringBuilder sb = HashCombiner.startBuilder("Stroke(width=", this.width, ", miter=", this.miter, ", cap=");
        
        HashCombiner.appendFields(sb, name01, ", join=", name10, ", pathEffect=");

        sb.append(this.pathEffect);
        sb.append(")");

        String s = sb.toString();
        
        return s;
    }
}
