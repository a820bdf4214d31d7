/*
 * FloatMapper that returns its input unchanged.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatMapper {
    @Override
    public final float apply(float v) {
        return v;
    }
}
