package unnamed;

/**
 * One entry of a toString helper's list (see SwitchableHolder's kind 5): a name, its value and the
 * next entry. A null name prints the value alone; the helper may skip entries whose value is null.
 */
public class ToStringValueHolder {
    public final byte kind;
    public Object name;
    public Object value;
    public Object next;

    public ToStringValueHolder(byte kind) {
        this.kind = kind;
    }
}
