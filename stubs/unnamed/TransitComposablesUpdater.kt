// Stand-in for Compose runtime's Updater (Updater.set and the node-update calls after it) in the
// TransitComposables facade, under the member names the lowered Java calls it by (the facade's other
// part is src/main/java/unnamed/TransitComposables.kt). A setter's value is remembered when it changed;
// nodes are not built (see ComposeRuntime.kt), so applying it does nothing but lend a modifier's click
// to the node's content, each composition, and the calls that close a node's update have nothing to do.
@file:JvmName("TransitComposables")
@file:JvmMultifileClass

package unnamed

/** Updater.set: remembers value when it changed and applies setter with it to the current node. */
fun set(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) {
    val impl = composer as di4
    if (impl.S || impl.Q() != value) impl.n0(value)
    impl.b(value, setter)
}

fun updateRemembered(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = set(composer, setter, value)

fun updateNode(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = set(composer, setter, value)

fun w(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = set(composer, setter, value)

/** The calls that follow a node's key hash and close its update: nothing to apply without nodes. */
fun recordUnit(composer: Composer) {}

fun u(composer: Composer) {}

fun applyKeyHash(composer: Composer) {}

fun applyUpdates(composer: Composer) {}

fun commitKeyHash(composer: Composer) {}

fun commitUpdates(composer: Composer) {}

fun completeSetup(composer: Composer) {}

fun endKeyUpdate(composer: Composer) {}

fun finishKeyHash(composer: Composer) {}

fun finishKeyUpdate(composer: Composer) {}

fun finishNodeUpdate(composer: Composer) {}

fun finishNodeSetup(composer: Composer) {}

fun finishHashUpdate(composer: Composer) {}

fun flushUpdates(composer: Composer) {}

fun reconcileKeyHash(composer: Composer) {}

fun syncNode(composer: Composer) {}

fun updateKeyHash(composer: Composer) {}

fun updateReuse(composer: Composer) {}

fun initNode(composer: Composer) {}
