/*
 * Builder whose setters each call copyOnWrite first, then forward their argument to the wrapped
 * instance cast to QueryMessage.
 */
package unnamed;

import com.google.firestore.v1.StructuredQuery$Direction;

public final class StructuredQueryBuilder extends MessageBuilder2 implements MessageAccessor
{
    public StructuredQueryBuilder(final com.google.protobuf.n parent) {
        super(parent);
    }

    public void setDirection(final StructuredQuery$Direction direction) {
        // copyOnWrite has to run before the change below, never after it.
        copyOnWrite();
        ((QueryMessage)super.instance).applyDirection(direction);
    }

    public void setCursor(final Options options) {
        this.copyOnWrite();
        ((QueryMessage)super.instance).applyCursor(options);
    }
}
