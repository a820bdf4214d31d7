/*
 * Padding value made of a dp amount and a list of resource ids, with sum, equality, hash and text.
 * Instances are immutable; plus returns a new one.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Padding made of a dp amount and a list of resource ids.
 */
public final class PaddingDimension {
    public final float dp;
    public final List resourceIds;

    static {
        // Builds one instance at class load and discards it.
        new PaddingDimension(3, 0.0F);
    }

    public PaddingDimension(int mask, float dp) {
        // Bit 0 of mask replaces dp with zero; for example, mask 3 with dp 5 gives 0 dp. The id
        // list always starts empty.
        this((mask & 1) != 0 ? 0.0F : dp, EmptyList.INSTANCE);
    }

    /**
     * dp values add, e.g. 4 + 8 gives 12. The ids are joined with other's list first.
     */
    public final PaddingDimension plus(PaddingDimension other) {
        float newDp = this.dp + other.dp;
        List newResourceIds = kotlin.collections.CollectionsKt.plus((java.util.Collection) other.resourceIds, (Iterable) this.resourceIds);
        return new PaddingDimension(newDp, newResourceIds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingDimension)) {
            return false;
        }
        PaddingDimension padding = (PaddingDimension) other;
        // dp is compared through n83.b rather than ==, and the lists are compared through bm5.m.
        if (!n83.b(this.dp, padding.dp)) {
            return false;
        }
        return bm5.m(this.resourceIds, padding.resourceIds);
    }

    @Override
    public int hashCode() {
        int hashCode = Float.hashCode(this.dp);
        // The hash is the dp hash times 31 plus the list hash, matching the two fields used by
        // equals.
        return this.resourceIds.hashCode() + hashCode * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaddingDimension(dp=");
        // dp is printed through n83.c rather than as a raw float.
        sb.append((Object) n83.c(this.dp));
        sb.append(", resourceIds=");
        return BoolHashing.appendAndClose(sb, this.resourceIds, ')');
    }

    public PaddingDimension(float dp, List resourceIds) {
        this.dp = dp;
        this.resourceIds = resourceIds;
    }
}
