/*
 * NamedFlag with one shared PUBLIC instance, named "public", with its flag set to true.
 */
package unnamed;

public final class PublicVisibility extends NamedFlag
{
    public static final PublicVisibility PUBLIC;
    
    static {
        PUBLIC = new PublicVisibility("public", true);
    }
    
    public PublicVisibility(final String s, final boolean b) {
        super(s, b);
    }
}
