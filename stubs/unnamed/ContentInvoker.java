// Stand-in for the body of Compose's lowered layout calls under the name the re-homed sheets give it: the content
// runs inside its node with the composer and its own changed flags, then the node (or group) is ended.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentInvoker {
    private ContentInvoker() {
    }

    public static void invokeAndEnd(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }
}
