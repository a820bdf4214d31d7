/*
 * Holds an nx5 projection and a capturedSupertypes list that the constructor leaves null; toString
 * prints only the projection, wrapped as CapturedType(...).
 */
package unnamed;

import java.util.ArrayList;

public final class CapturedTypeImpl implements ProcessingHandle {
    public ArrayList capturedSupertypes;
    public final nx5 projection;

    public CapturedTypeImpl(nx5 typeProjection) {
        this.projection = typeProjection;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ')';
    }
}
