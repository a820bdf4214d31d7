// Stand-in for androidx.navigation's navOptions { } builder function under the name the recovered code uses: the
// block sets the options on a new builder, which is the options the navigation takes.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavOptionsFactory {
    private NavOptionsFactory() {
    }

    public static NavOptionsSpec create(Function1 block) {
        NavOptionsSpec options = new NavOptionsSpec();
        block.invoke(options);
        return options;
    }
}
