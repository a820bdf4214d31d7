/*
 * Extends Headers2 and exposes the shared ExtendedScopeCompanion instance as Companion.
 */
package unnamed;

public interface ExtendedScope extends Headers2 {
    ExtendedScopeCompanion Companion = ExtendedScopeCompanion.INSTANCE;
}
