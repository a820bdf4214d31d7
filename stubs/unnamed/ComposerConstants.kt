// Stand-in for Compose runtime's Composer.Empty (the marker rememberedValue gives for an empty slot)
// under the holder name the re-homed code in `unnamed` reads it from.
package unnamed

object ComposerConstants {
    @JvmField val EMPTY: tp0 = Composer.Empty
    @JvmField val Empty: tp0 = Composer.Empty
    @JvmField val empty: tp0 = Composer.Empty
}
