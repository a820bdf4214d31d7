/*
 * Holds one static default, copied from DrawingUtils when the class initializes.
 */
package unnamed;

public abstract class SharedDefaults
{
    public static final IntercomLogger defaultValue;
    
    static {
        defaultValue = DrawingUtils.intercomLogger;
    }
}
