/*
 * Two uses share four double fields, chosen by the type byte. Type 1 starts as the identity
 * rotation-plus-translation, holding the angle's cosine and sine and an offset, and rotates,
 * transforms, interpolates and advances vectors. Any other type starts as an empty
 * latitude-longitude bounds builder. includePoint widens cosine and sine as the south and north
 * latitudes and translateX and translateY as the west and east longitudes, and toBounds turns them
 * into LatLngBounds.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

final public class PointTransform {
    public final byte type;
    public double cosine;
    public double sine;
    public double translateX;
    public double translateY;

    public PointTransform(byte type) {
        this.type = type;

        switch (type) {
            case 1: {
                cosine = 1.0d;
                sine = 0.0d;
                translateX = 0.0d;
                translateY = 0.0d;
                break;
            }
            default: {
                // The infinities make the first included latitude become both south and north, and
                // a NaN west marks that no point has been included yet.
                cosine = Double.POSITIVE_INFINITY;
                sine = Double.NEGATIVE_INFINITY;
                translateX = Double.NaN;
                translateY = Double.NaN;
                break;
            }
        }
    }

    public LatLngBounds toBounds() {
        // Throws IllegalStateException until includePoint has run at least once.
        com.google.common.base.Preconditions.checkState(!Double.isNaN(translateX), "no included points");
        return new LatLngBounds(new LatLng(cosine, translateX), new LatLng(sine, translateY));
    }

    /**
     * Applies the inverse rotation with no offset; for example cosine 0 and sine 1 map (1, 0) to
     * (0, -1).
     */
    public Vector2 rotateVector(Vector2 input) {
        Vector2 result = new Vector2();

        result.x = (cosine * input.x) + (sine * input.y);
        result.y = (-sine * input.x) + (cosine * input.y);

        return result;
    }

    /**
     * Rotates by the angle and then adds the offset; for example cosine 0, sine 1 and offset (2,
     * 0) map (1, 0) to (2, 1).
     */
    public Vector2 transformPoint(Vector2 input) {
        Vector2 result = new Vector2();

        result.x = (cosine * input.x) - (sine * input.y) + translateX;
        result.y = (cosine * input.y) + (sine * input.x) + translateY;

        return result;
    }

    /**
     * Computes the same x as transformPoint without allocating a Vector2; transformY does the same
     * for y.
     */
    public double transformX(Vector2 input) {
        return (cosine * input.x) - (sine * input.y) + translateX;
    }

    public double transformY(Vector2 input) {
        return (sine * input.x) + (cosine * input.y) + translateY;
    }

    public void includePoint(LatLng point) {
        java.util.Objects.requireNonNull(point, "point must not be null");

        // For example latitudes 10 and then -5 leave south at -5 and north at 10.
        cosine = Math.min(cosine, point.latitude);
        sine = Math.max(sine, point.latitude);

        double x = point.longitude;

        if (Double.isNaN(translateX)) {
            translateX = x;
            translateY = x;
        } else {
            // The longitude range may wrap across the antimeridian.
            boolean contains = translateX <= translateY
                    ? (translateX <= x && x <= translateY)
                    : (translateX <= x || x <= translateY);
            if (!contains) {
                // Picks whichever edge needs the smaller move, measured in degrees modulo 360,
                // with ties moving the east edge. For example west 170, east 175 and x = -175 give
                // 345 against 10, so east becomes -175 and the range wraps across the
                // antimeridian.
                if (((translateX - x) + 360.0d) % 360.0d < ((x - translateY) + 360.0d) % 360.0d) {
                    translateX = x;
                } else {
                    translateY = x;
                }
            }
        }
    }

    /**
     * Blends the offsets linearly and the angle along the shorter way round. Each angle comes from
     * acos(cosine) given the sign of sine, and the difference is wrapped into [-π, π]. For example
     * 170° and -170° differ by 20°, so t = 0.5 gives 180°. Every input is read before out is
     * written, so out may be this or other.
     */
    public void interpolateTo(PointTransform other, double t, PointTransform out) {
        double interpX = ((1.0 - t) * translateX) + (other.translateX * t);
        double interpY = ((1.0 - t) * translateY) + (other.translateY * t);

        double angleThis = Math.acos(cosine);
        if (!(sine >= 0.0)) {
            angleThis = -angleThis;
        }

        double angleOther = Math.acos(other.cosine);
        if (!(other.sine >= 0.0)) {
            angleOther = -angleOther;
        }

        double angleDiff = angleOther - angleThis;

        if (angleDiff < -Math.PI) {
            angleDiff += 2.0 * Math.PI;
        }
        if (angleDiff > Math.PI) {
            angleDiff -= 2.0 * Math.PI;
        }

        double angle = angleThis + (t * angleDiff);

        out.cosine = Math.cos(angle);
        out.sine = Math.sin(angle);
        out.translateX = interpX;
        out.translateY = interpY;
    }

    /**
     * Writes into out this transform rotated by r·translation radians and moved by
     * point·translation. Only out changes, and since it is copied first, out may be this.
     */
    public void advanceBy(Vector2 point, double r, double translation, PointTransform out) {
        out.copyFrom(this);

        double rad = r * translation;

        double radCos = Math.cos(rad);
        double radSin = Math.sin(rad);

        // Clamping to [-1, 1] keeps rounding drift in cosine and sine out of values where acos in
        // interpolateTo would return NaN.
        double cosine = FloatRounding.clamp((radCos * out.cosine) - (radSin * out.sine), -1.0, 1.0);
        double sine = FloatRounding.clamp((radSin * out.cosine) + (radCos * out.sine), -1.0, 1.0);
        double translateX = out.translateX + (point.x * translation);
        double translateY = out.translateY + (point.y * translation);

        out.cosine = cosine;
        out.sine = sine;
        out.translateX = translateX;
        out.translateY = translateY;
    }

    /**
     * Composes the angle into the rotation and swings the offset about the origin; for example
     * angle π/2 about (0, 0) moves offset (1, 0) to (0, 1).
     */
    public void rotateAround(double angle, double originx, double originy) {
        double c = Math.cos(angle);
        double s = Math.sin(angle);

        double newCosine = FloatRounding.clamp((cosine * c) - (sine * s), -1.0, 1.0);

        double newSine = FloatRounding.clamp((cosine * s) + (sine * c), -1.0, 1.0);

        cosine = newCosine;
        sine = newSine;

        double dx = translateX - originx;
        double dy = translateY - originy;

        double x = c * dx - s * dy;
        double y = s * dx + c * dy;

        translateX = x + originx;
        translateY = y + originy;
    }

    public void copyFrom(PointTransform source) {
        cosine = source.cosine;
        sine = source.sine;
        translateX = source.translateX;
        translateY = source.translateY;
    }

    public void translateBy(Vector2 point) {
        translateX += point.x;
        translateY += point.y;
    }

    /**
     * Type 1 prints the matrix row by row as [cos -sin | tx][sin cos | ty], and other types use
     * Object's default.
     */
    @Override
    public String toString() {
        switch (type) {
            case 1: {
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                sb.append(cosine);
                sb.append(" ");
                sb.append(-sine);
                sb.append(" | ");
                sb.append(translateX);
                sb.append("][");
                sb.append(sine);
                sb.append(" ");
                sb.append(cosine);
                sb.append(" | ");
                sb.append(translateY);
                sb.append("]");
                return sb.toString();
            }

            default:
                return super.toString();
        }
    }
}
