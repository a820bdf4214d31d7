/*
 * Abstract random-access list of primitive long values whose subclasses supply the indexed getter
 * and the long setter.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractLongList extends ProtobufListBase implements RandomAccess, PrimitiveLongList {
    protected AbstractLongList() {
        super(false);
    }

    public abstract void setLong(long value);

    public abstract long getLong(int index);
}
