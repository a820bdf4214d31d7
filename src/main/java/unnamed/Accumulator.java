package unnamed;

import java.util.ArrayList;

/** Collects the values an object writes of itself, in the order written. */
public final class Accumulator {
    public final ArrayList values = new ArrayList();

    public void add(Object value) {
        this.values.add(value);
    }
}
