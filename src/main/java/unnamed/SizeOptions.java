/*
 * Immutable image-request size settings compared field by field, with equals and hashCode built
 * from the same four fields.
 */
package unnamed;

import coil.size.Precision;
import coil.size.Scale;

public final class SizeOptions {

    public final SizeResolver size;

    public final Scale scale;

    public final Dimension extra;

    public final Precision precision;

    public SizeOptions(SizeResolver size, Scale scale, Dimension extra, Precision precision) {
        this.size = size;
        this.scale = scale;
        this.extra = extra;
        this.precision = precision;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizeOptions)) return false;
        SizeOptions o = (SizeOptions) other;
        // Scale and Precision are compared by identity; the other two fields use null-tolerant
        // ObjectUtils.areEqual.
        return ObjectUtils.areEqual(size, o.size) && scale == o.scale
                && ObjectUtils.areEqual(extra, o.extra) && precision == o.precision;
    }

    @Override public final int hashCode() {
        // Null fields contribute 0, so hashing never throws, and equal instances hash alike
        // because both methods read the same fields.
        int result = (size != null ? size.hashCode() : 0) * 31;
        result = (result + (scale != null ? scale.hashCode() : 0)) * 28629151;
        result = (result + (extra != null ? extra.hashCode() : 0)) * 31;
        return (result + (precision != null ? precision.hashCode() : 0)) * 887503681;
    }
}
