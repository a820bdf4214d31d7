/*
 * Interface joining CallableMember with Kotlin's zero-argument Function0, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CombinedAction extends CallableMember, Function0 {
}
