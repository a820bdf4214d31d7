package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-argument function over a captured one, by kind. Kind 20 is listSaver's save: the list the
 * captured save makes of the value, each item checked as saveable by the scope; an empty list saves
 * nothing (null).
 */
public final class Function2Adapter implements BinaryInvoker {
    public final BinaryInvoker content;
    public final byte kind;

    public Function2Adapter(BinaryInvoker content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                SaverScope scope = (SaverScope) obj;
                List list = (List) this.content.invoke(scope, obj2);
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item != null && !scope.canBeSaved(item)) {
                        throw new IllegalArgumentException("item can't be saved");
                    }
                }
                if (list.isEmpty()) {
                    return null;
                }
                return new ArrayList(list);
            }
        }
    }
}
