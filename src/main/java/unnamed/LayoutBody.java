/*
 * An immutable value object describing a sized, shaped body with an id, a static flag and a
 * starting translation. Equality, hashing and the text form all cover the same six fields, and the
 * translation is compared and printed through ColorValue2 helpers instead of as a raw long.
 */
package unnamed;

public final class LayoutBody implements ShapedBody {

    public final int width;
    public final int height;
    public final ColorSpec shape;
    public final long initialTranslation;
    public final String id;
    public final boolean isStatic;

    public LayoutBody(String id, int width, int height, ColorSpec shape, boolean isStatic, long initialTranslation) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.isStatic = isStatic;
        this.initialTranslation = initialTranslation;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ColorSpec getShape() {
        return this.shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayoutBody) {
                LayoutBody columnInfo = (LayoutBody) other;
                // Fields are compared in order: id, width, height, shape, isStatic, and then the
                // translation through ColorValue2.areEqual.
                return ObjectUtils.areEqual(this.id, columnInfo.id) && this.width == columnInfo.width && this.height == columnInfo.height && ObjectUtils.areEqual(this.shape, columnInfo.shape) && this.isStatic == columnInfo.isStatic && ColorValue2.areEqual(this.initialTranslation, columnInfo.initialTranslation);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        // Folds id, width and height through HashCombiner, then shape, isStatic as 1 or 0, and the
        // translation's Long.hashCode, multiplying by 31 between steps; a null id or shape throws
        // here.
        return Long.hashCode(this.initialTranslation) + ((((this.shape.hashCode() + HashCombiner.combine(this.height, HashCombiner.combine(this.width, hashCode * 31, 31), 31)) * 31) + (this.isStatic ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        int width = this.width;
        int height = this.height;
        ColorSpec shape = this.shape;
        boolean isStatic = this.isStatic;
        long translation = this.initialTranslation;
        // The translation is printed with ColorValue2.format rather than as its raw long value.
        return "LayoutBody(id=" + str + ", width=" + width + ", height=" + height + ", shape=" + shape + ", isStatic=" + isStatic + ", initialTranslation=" + ColorValue2.format(translation) + ")";
    }
}
