/*
 * Single callback contract: implementations receive each Event2 through accept2.
 */
package unnamed;

public interface Callback2 {
    void accept2(Event2 event);
}
