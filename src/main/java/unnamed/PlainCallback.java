package unnamed;

/**
 * One of the callback roles TaggedHandler takes on; its calls go through the other interfaces that
 * TaggedHandler implements, and no caller uses a member of this one, so it declares none.
 */
public interface PlainCallback {
}
