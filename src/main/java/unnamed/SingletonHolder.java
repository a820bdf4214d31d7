/*
 * Single shared Variant instance, created once when the class initializes.
 */
package unnamed;

public final class SingletonHolder extends Variant
{
    public static final SingletonHolder INSTANCE;
    
    static {
        INSTANCE = new SingletonHolder();
    }
}
