/*
 * BaseState subclass that adds a mutable long offset, which starts at zero.
 */
package unnamed;

public class OffsetBase extends BaseState {

    public long offset;

    public OffsetBase(int i) {
        super(i);
    }
}
