/*
 * A LayoutStateHolder that also keeps a long count, which can be read and set, and takes a long
 * start value.
 */
package unnamed;

public interface TimedCounter extends LayoutStateHolder {
    long getCount();

    void setCount(final long n);

    void setStart(final long n);
}
