package unnamed;

/**
 * One holder class serving several callers, told apart by kind: a key and its value (10: an entry
 * of MultiRoleHolder2's class-to-converter table), two values kept together (1: a view binding's
 * root and list; 15: a custom tab's intent and its start options), or a single value (20, 22: a
 * context).
 */
public final class ContactSolverState {
    public final Object key;
    public final Object value;
    public final byte kind;

    public ContactSolverState(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    public ContactSolverState(Object key, byte kind) {
        this(key, null, kind);
    }
}
