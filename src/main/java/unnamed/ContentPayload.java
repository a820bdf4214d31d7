package unnamed;

/**
 * One class serves several roles, each told apart by what it was built with: a kind alone, the
 * one value a role wraps (the content info of committed input content, a described class, a
 * callback's owner), or an owner with the view it works on.
 */
public final class ContentPayload {
    public final byte kind;
    public final Object contentInfo;
    public final Object target;
    /** The value a holder of this kind keeps; none is handed in, so it stays null. */
    public Object value;

    public ContentPayload(byte kind) {
        this.kind = kind;
        this.contentInfo = null;
        this.target = null;
    }

    public ContentPayload(Object contentInfo) {
        this.kind = 0;
        this.contentInfo = contentInfo;
        this.target = null;
    }

    public ContentPayload(Object contentInfo, Object target) {
        this.kind = 0;
        this.contentInfo = contentInfo;
        this.target = target;
    }
}
