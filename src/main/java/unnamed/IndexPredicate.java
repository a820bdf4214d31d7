/*
 * Declares a single check of whether a given int index is accepted.
 */
package unnamed;

public interface IndexPredicate {
  boolean accepts(int index);
}
