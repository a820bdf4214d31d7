/*
 * Value holder pairing an avatar id with a mutable x/y offset; equals, hashCode and toString all
 * use all three fields.
 */
package unnamed;

public final class AvatarMarbleHolder {
    public final String avatarId;
    /**
     * Both offsets are mutable and feed hashCode, so changing them after the object is stored in a
     * hash-based collection changes its hash.
     */
    public float xOffset;
    public float yOffset;

    public AvatarMarbleHolder(float xOffset, float yOffset, String avatarId) {
        this.avatarId = avatarId;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarMarbleHolder)) {
            return false;
        }
        AvatarMarbleHolder avatarMarbleHolder = (AvatarMarbleHolder) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.avatarId.equals(avatarMarbleHolder.avatarId) && Float.compare(this.xOffset, avatarMarbleHolder.xOffset) == 0 && Float.compare(this.yOffset, avatarMarbleHolder.yOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.yOffset) + HashCombiner.combine(Float.hashCode(this.xOffset), this.avatarId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        float x = this.xOffset;
        // Produces AvatarMarbleHolder(id=…, xOffset=…, yOffset=…), with the helper appending
        // yOffset and the closing parenthesis.
        return Helpers.appendFloatString(this.yOffset, ")", new StringBuilder("AvatarMarbleHolder(id=").append(this.avatarId).append(", xOffset=").append(x).append(", yOffset="));
    }
}
