/*
 * Defines access to boxed Integer indices and offsets. Only the start item index can be both read
 * and written. Frame and target frame can only be set, and the anchor offsets can only be read.
 */
package unnamed;

public interface IntegerStateHolder extends StateHolder {
    public abstract Integer getStartItemIndex();

    public abstract void setStartItemIndex(Integer param1);

    public abstract void setFrameIndex(Integer param1);

    public abstract void setTargetFrame(Integer param1);

    public abstract Integer getLastAnchorStartOffset();

    public abstract Integer getLastAnchorEndOffset();
}
