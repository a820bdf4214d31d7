/*
 * Abstract random-access base for lists of doubles that passes false to the primitive-list
 * superclass and leaves appending and removal by index to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends AbstractPrimitiveList implements RandomAccess, DoubleList
{
    public abstract void addDouble(final double p0);
    
    public abstract void removeAt(final int p0);
    
    protected AbstractDoubleList() {
        super(false);
    }
}
