/*
 * Lays out the items of a lazy list from a search and an ordered list of field indexes. Each index
 * picks a text field of the search, which gets one list item keyed by that field's id. Each item
 * draws its field in the expanded state with the shared callbacks and the light-mode flag.
 */
package unnamed;

import java.util.List;

import androidx.compose.animation.t;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposerKt;

import com.calvalio.droid.search.views.SearchComposablesKt;
import com.calvalio.droid.search.views.SearchViewState;
import com.calvalio.droid.shared.model.cpp.search.Search;
import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import kotlin.Unit;

/**
 * The expanded search bar's list: one item per slot, in the order fields gives (position 0 the
 * origin slot; each entry an index into the search's text fields), each the slot's field as an
 * expanded text field.
 */
public final class ExpandedSearchListContent implements Action1 {
    public final Search search;
    public final List fields;
    public final t visibilityState;
    public final AnimatedVisibilityScope columnScope;
    public final SearchCallbacks callbacks;
    public final boolean isLightMode;

    public ExpandedSearchListContent(Search search, List fields, t visibilityState, AnimatedVisibilityScope columnScope,
            SearchCallbacks callbacks, boolean isLightMode) {
        this.search = search;
        this.fields = fields;
        this.visibilityState = visibilityState;
        this.columnScope = columnScope;
        this.callbacks = callbacks;
        this.isLightMode = isLightMode;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // For example, fields [0, 2] over three text fields gives items for fields 0 and 2 in that
        // order, and field 1 gets no item. An entry that is not a Number fails the cast, and an
        // index outside searchTextFields throws.
        for (Object index : this.fields) {
            // Held in a local per pass, so each item's lambda draws the field of its own index.
            final SearchTextField field = this.search.searchTextFields[((Number) index).intValue()];
            // Lazy list keys must be unique, so the same index listed twice, or two fields sharing
            // an id, makes the list throw.
            scope.item(field.id, null, itemScope -> {
                SearchComposablesKt.searchTextField(field, this.callbacks, TextStyleDefaults.searchFieldStyle,
                        this.isLightMode, SearchViewState.EXPANDED, null, 4.0F, "SearchTextField",
                        ComposerKt.getCurrentComposer(), 0, 32);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
