/*
 * Declares a counter contract with add, increment and sum operations over long values.
 */
package unnamed;

public interface LongCounter {
    void add(long value);

    void increment();

    long sum();
}
