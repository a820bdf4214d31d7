// Stand-in for androidx.compose.ui.Modifier's companion (the empty modifier) under the name that
// some re-homed Compose code in `unnamed` declares it with: ComposeBoxSpec, its INSTANCE and
// instance are the empty modifier, as ModifierCompanion (stubs/unnamed/Modifier3.kt).
package unnamed

object ComposeBoxSpec : Modifier3 {
    @JvmField val instance: ComposeBoxSpec = this

    override infix fun then(other: Modifier3): Modifier3 = other
    override fun toString() = "Modifier"
}
