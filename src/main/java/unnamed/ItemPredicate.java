/*
 * Tests an arbitrary item and returns true when it matches.
 */
package unnamed;

public interface ItemPredicate {
    boolean test(Object item);
}
