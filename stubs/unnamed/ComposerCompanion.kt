// Stand-in for Compose's Composer companion (Composer.Empty, the empty slot marker) under the holder name
// and the member names other re-homed code reads it from.
package unnamed

object ComposerCompanion {
    @JvmField val Empty: tp0 = Composer.Empty
    @JvmField val empty: tp0 = Composer.Empty
    @JvmField val EMPTY: tp0 = Composer.Empty
}
