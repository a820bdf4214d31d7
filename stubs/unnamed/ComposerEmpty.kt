// Stand-in for Compose's Composer.Empty (the empty slot marker) under the holder name and the member names other re-homed
// Java in `unnamed` reads it from.
package unnamed

object ComposerEmpty {
    @JvmField val EMPTY: tp0 = Composer.Empty
    @JvmField val Empty: tp0 = Composer.Empty
    @JvmField val VALUE: tp0 = Composer.Empty
}
