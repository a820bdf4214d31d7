package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node that gathers the data of the values put into it, in the order they come.
 */
public class ElementNode {
    public final List<ByteArrayBuffer> parts = new ArrayList<>();

    public boolean combine(ByteArrayBuffer data) {
        return parts.add(data);
    }
}
