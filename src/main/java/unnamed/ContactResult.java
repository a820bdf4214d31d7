/*
 * Holds one of three contact or projection results, with kind choosing what payload holds and what
 * magnitude means. Kinds 0 and 2 are built from a kind alone and are printed by toString. Kind 1
 * comes from a map camera: its constructor projects the camera target with spherical Mercator math
 * and builds a 4×4 matrix around it, and project sends later coordinates through the same formulas
 * and matrix, returning screen x and y packed into one long.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class ContactResult {
    /**
     * Kinds 0 and 2 come from the byte constructor; the camera constructor always sets 1. The
     * casts in toString and project depend on payload matching this value.
     */
    public final byte kind;
    /**
     * A Separation for kind 2, a DoubleMatrix for kind 1, and a Vector2 for any other kind.
     */
    public final Object payload;
    /**
     * Depth for kind 0 and time for kind 2 in toString; for kind 1 it is the scale factor applied
     * to both projected coordinates.
     */
    public double magnitude;

    /**
     * Kind 2 starts with time 0 and a fresh Separation; every other kind gets a new Vector2 and
     * leaves magnitude at its default 0.0.
     */
    public ContactResult(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.magnitude = 0.0d;
                this.payload = new Separation();
                return;
            default:
                this.payload = new Vector2();
                return;
        }
    }

    /**
     * sourcePosition packs two floats, x in the high 32 bits and y in the low 32, the same layout
     * project returns. The matrix is built in an order that matters: translate to that position,
     * rotate by the negated bearing, translate by the projected target, then negate the y column.
     */
    public ContactResult(long sourcePosition, float scale, CameraPosition camera) {
        this.kind = (byte) 1;
        // Each zoom step doubles the factor; zoom 3 with scale 2 gives 8 × 2 = 16 times the
        // constant.
        this.magnitude = Math.pow(2.0d, camera.zoom) * scale * 6.388019798183277E-6d;
        // Longitude in radians times the 6378137 radius, shifted by the fixed offset so longitude
        // 0 lands on that offset, then scaled. project repeats this formula, so the two must stay
        // in step.
        double projectedX = (Math.toRadians(camera.target.longitude) * 6378137.0d + 2.00375083427892E7d) * this.magnitude;
        // Mercator y grows without bound toward the poles; the clamp keeps tan and log finite.
        // Latitude 0 gives log(tan(π/4)) = 0, so y is just the offset times magnitude.
        double coerced = kotlin.ranges.RangesKt.coerceIn(camera.target.latitude, -85.05112877980659d, 85.05112877980659d);
        double projectedY = (Math.log(Math.tan(Math.toRadians(coerced) / 2.0d + 0.7853981633974483d)) * 6378137.0d + 2.00375083427892E7d) * this.magnitude;
        DoubleMatrix matrixFloat = new DoubleMatrix((byte) 25);
        DoubleMatrix.translate(matrixFloat, Float.intBitsToFloat((int) (sourcePosition >> 32)), Float.intBitsToFloat((int) (sourcePosition & 0xFFFFFFFFL)));
        double bearingDegrees = camera.bearing;
        double[] m = matrixFloat.matrix;

        // Both in-place edits write fixed indices up to 15, so they run only on a full 4×4 array.
        if (m.length >= 16) {
            // Rewrites the first two columns as cos·c0 + sin·c1 and cos·c1 − sin·c0, a rotation by
            // −bearing. For bearing 90 the angle is −π/2, so sin = −1, cos = 0 and the new columns
            // become −c1 and c0. The old entries are copied first because each new column reads
            // both.
            double safeBearing = -bearingDegrees;
            double angle = safeBearing * 0.017453292519943295d;
            double sin = Math.sin(angle);
            double cos = Math.cos(angle);
            double row0 = m[0];
            double row1 = m[4];
            double row2 = -sin;
            double row3 = m[1];
            double row4 = m[5];
            double row5 = m[2];
            double row6 = m[6];
            double row7 = m[3];
            double row8 = m[7];
            m[0] = cos * row0 + sin * row1;
            m[1] = cos * row3 + sin * row4;
            m[2] = cos * row5 + sin * row6;
            m[3] = cos * row7 + sin * row8;
            m[4] = cos * row1 + row2 * row0;
            m[5] = cos * row4 + row2 * row3;
            m[6] = cos * row6 + row2 * row5;
            m[7] = cos * row8 + row2 * row7;
        }

        // x is negated here but y is not, because the y column is negated right after.
        DoubleMatrix.translate(matrixFloat, -projectedX, projectedY);

        // Flip the y axis
        if (m.length >= 16) {
            // Only the second column is multiplied by −1; the ×1.0 lines leave their entries
            // unchanged.
            m[0] = m[0] * 1.0d;
            m[1] = m[1] * 1.0d;
            m[2] = m[2] * 1.0d;
            m[3] = m[3] * 1.0d;
            m[4] = m[4] * (-1.0d);
            m[5] = m[5] * (-1.0d);
            m[6] = m[6] * (-1.0d);
            m[7] = m[7] * (-1.0d);
            m[8] = m[8] * 1.0d;
            m[9] = m[9] * 1.0d;
            m[10] = m[10] * 1.0d;
            m[11] = m[11] * 1.0d;
        }

        this.payload = matrixFloat;
    }

    /**
     * payload is cast to DoubleMatrix, so only instances built by the camera constructor can
     * project.
     */
    public long project(LatLng point) {
        double projectedX = (Math.toRadians(point.longitude) * 6378137.0d + 2.00375083427892E7d) * this.magnitude;
        double coerced = kotlin.ranges.RangesKt.coerceIn(point.latitude, -85.05112877980659d, 85.05112877980659d);
        double projectedY = (Math.log(Math.tan(Math.toRadians(coerced) / 2.0d + 0.7853981633974483d)) * 6378137.0d + 2.00375083427892E7d) * this.magnitude;

        double[] m = ((DoubleMatrix) this.payload).matrix;

        // Without a full 4×4 matrix the scaled Mercator coordinates are returned unchanged.
        if (m.length < 16) {
            return ((long) Float.floatToRawIntBits((float) projectedX) << 32) | (Float.floatToRawIntBits((float) projectedY) & 0xFFFFFFFFL);
        }

        double m0 = m[0];
        double m1 = m[1];
        double m3 = m[3];
        double m4 = m[4];
        double m5 = m[5];
        double m7 = m[7];
        double m12 = m[12];
        double m13 = m[13];
        double m15 = m[15];

        // Treats the point as (x, y, 0, 1) in column-major order, so the third column (m8 to m11)
        // and m14 play no part.
        double x = m0 * projectedX + m4 * projectedY + m12;
        double y = m1 * projectedX + m5 * projectedY + m13;
        // The fourth row gives the divisor. The check below masks the sign bit and compares with
        // the raw bits of positive infinity, so it catches both infinities and NaN; a zero
        // divisor, where 1/0 is infinite, is one such case.
        double inverseW = 1.0d / (m3 * projectedX + m7 * projectedY + m15);

        // Non-finite perspective divisor collapses the point to the origin
        if ((Double.doubleToRawLongBits(inverseW) & Long.MAX_VALUE) >= 9218868437227405312L) {
            inverseW = 0.0d;
        }

        float offsetX = (float) (x * inverseW);
        float offsetY = (float) (y * inverseW);

        return ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(offsetY) & 0xFFFFFFFFL);
    }

    @Override
    public String toString() {
        // Kind 1 has no labelled form and falls back to Object.toString.
        byte b2 = this.kind;
        Object obj = this.payload;
        switch (b2) {
            case 0:
                return new StringBuilder("Penetration[Normal=").append((Vector2) obj).append("|Depth=").append(this.magnitude).append("]").toString();
            case 2:
                return "TimeOfImpact[Time=" + this.magnitude + "|Separation=" + ((Separation) obj) + "]";
            default:
                return super.toString();
        }
    }
}
