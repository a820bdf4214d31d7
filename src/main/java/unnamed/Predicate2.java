/*
 * Declares one test that accepts or rejects a Node2.
 */
package unnamed;

public interface Predicate2 {
    boolean accept(Node2 type);
}
