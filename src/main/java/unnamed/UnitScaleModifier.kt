/*
 * Sets field z of each node to 1f. All instances compare equal and share one hash.
 */
package unnamed

internal class UnitScaleModifier : t97() {
    override fun g(node: o97) {
        (node as k10).z = 1f
    }

    override fun hashCode(): Int = (1f.hashCode() * 31) + false.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || other is UnitScaleModifier
}
