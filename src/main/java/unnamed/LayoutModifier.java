/*
 * Transforms a Modifier3, either alone or with a ModifierParams value.
 */
package unnamed;

public interface LayoutModifier {
    Modifier3 modifyBase(Modifier3 modifier);

    Modifier3 modifyWithParams(Modifier3 modifier, ModifierParams translateModifier);
}
