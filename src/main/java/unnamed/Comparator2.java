package unnamed;

/** Tells whether two values count as equal. */
public interface Comparator2 {
    boolean test(Object first, Object second);
}
