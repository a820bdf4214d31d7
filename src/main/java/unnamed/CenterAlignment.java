/*
 * A stateless value for centre alignment: every instance equals every other, hashes to 3 and
 * prints as Center.
 */
package unnamed;

public final class CenterAlignment
{
    @Override
    public final boolean equals(final Object o) {
        return o instanceof CenterAlignment;
    }
    
    @Override
    public final int hashCode() {
        return 3;
    }
    
    @Override
    public final String toString() {
        return "Center";
    }
}
