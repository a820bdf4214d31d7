// Stand-in for androidx.glance.action's LambdaAction under the name the re-homed glance code in
// `unnamed` gives it: a click that runs block, found again by its key.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LambdaClickAction implements ClickAction {
    public final String key;
    public final Function0 block;

    public LambdaClickAction(String key, Function0 block) {
        this.key = key;
        this.block = block;
    }
}
