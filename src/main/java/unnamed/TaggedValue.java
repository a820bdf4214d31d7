package unnamed;

/**
 * A value marked with the tag of its kind, and with an id where its kind has one.
 */
public abstract class TaggedValue {
    public final int id;
    public final byte tag;

    protected TaggedValue(int id, byte tag) {
        this.id = id;
        this.tag = tag;
    }

    protected TaggedValue(byte tag) {
        this(0, tag);
    }
}
