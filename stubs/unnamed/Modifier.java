// Stand-in for androidx.compose.ui.Modifier under the third name the re-homed code in `unnamed`
// gives it: every Modifier3 (the first name, stubs/unnamed/Modifier3.kt) is a Modifier.
package unnamed;

public interface Modifier {
    /** The empty modifier, Modifier's companion, as lowered Java reads it from here. */
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
