/*
 * Holds one Function0 in a final field set at construction; nothing here invokes it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueHolder3 {
    public final Function0 value;

    public ValueHolder3(Function0 function0) {
        this.value = function0;
    }
}
