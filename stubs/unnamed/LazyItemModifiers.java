// Stands in for Compose foundation's LazyItemScope modifier (animateItem on the Modifier companion) that
// lowered lazy item content calls with its item scope. Nothing is animated or placed, so the item's
// modifier is the Modifier companion.
package unnamed;

public final class LazyItemModifiers {
    private LazyItemModifiers() {
    }

    /** The modifier of an item composed in scope. */
    public static Modifier3 itemModifier(ItemScope scope) {
        return ModifierCompanion.INSTANCE;
    }
}
