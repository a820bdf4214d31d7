/*
 * Immutable value describing a physics body: an id, width, height, shape, static flag and starting
 * dyn4j translation. Equality, hash code and string form all cover the same six fields, so equal
 * bodies hash alike and can serve as map keys.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;

public final class WorldBody {
    public final String id;
    public final double width;
    public final double height;
    public final PhysicsShape shape;
    public final boolean isStatic;
    public final Vector2 initialTranslation;

    public WorldBody(String id, double width, double height, PhysicsShape shape, boolean isStatic, Vector2 initialTranslation) {
        // Calling getClass on a null id throws NullPointerException, so a body can never have a
        // null id.
        id.getClass();
        this.id = id;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.isStatic = isStatic;
        this.initialTranslation = initialTranslation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WorldBody) {
            WorldBody worldBody = (WorldBody) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (ObjectUtils.areEqual(this.id, worldBody.id) && Double.compare(this.width, worldBody.width) == 0 && Double.compare(this.height, worldBody.height) == 0 && this.shape.equals(worldBody.shape) && this.isStatic == worldBody.isStatic && this.initialTranslation.equals(worldBody.initialTranslation)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds id, width, height, shape, the static flag and the translation in that order with
        // multiplier 31, using the same fields that equals compares.
        return this.initialTranslation.hashCode() + ((((this.shape.hashCode() + ExceptionUtils.mixHash(this.height, ExceptionUtils.mixHash(this.width, this.id.hashCode() * 31, 31), 31)) * 31) + (this.isStatic ? 1 : 0)) * 31);
    }

    public final String toString() {
        return "WorldBody(id=" + this.id + ", width=" + this.width + ", height=" + this.height + ", shape=" + this.shape + ", isStatic=" + this.isStatic + ", initialTranslation=" + this.initialTranslation + ')';
    }
}
