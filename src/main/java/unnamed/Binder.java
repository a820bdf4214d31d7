package unnamed;

import java.util.Collection;

/**
 * Binds values to the thing it stands for; bindItems binds a collection of them.
 */
public interface Binder {
    void bindItems(Collection values);
}
