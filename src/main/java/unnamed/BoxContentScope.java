package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The scope of a box's content (Compose's BoxScope as the lowered code reads it): modifyBase makes
 * a child take the box's size, modifyWithParams (align, BoxScope's own name) places it by an alignment. Both only add the
 * child's data to the modifier; INSTANCE is the scope of a plain box.
 */
public interface BoxContentScope {
    BoxContentScope INSTANCE = new BoxContentScope() {
    };

    default Modifier3 modifyBase(Modifier3 modifier) {
        return modifier.then(new ChildAlignmentData(Alignment.Companion.getCenter(), true));
    }

    default Modifier3 modifyWithParams(Modifier3 modifier, Alignment alignment) {
        return modifier.then(new ChildAlignmentData(alignment, false));
    }

    default Modifier3 align(UiModifier modifier, Alignment alignment) {
        return modifyWithParams((Modifier3) modifier, alignment);
    }
}
