/*
 * convert always throws NullPointerException, whether list is null or not.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.List;

public abstract class ListConverter {
    public KSerializer convert(List list) {
        list.getClass();
        throw null;
    }
}
