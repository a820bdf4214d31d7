/*
 * Captures every argument of one searchTextField call, including its changed and defaults bit
 * masks, so the composer can rerun it on restart with identical inputs.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import com.calvalio.droid.search.views.SearchComposablesKt;
import com.calvalio.droid.search.views.SearchViewState;
import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import kotlin.Unit;

/** Restart block of SearchComposablesKt.searchTextField: composes it again with the captured arguments and defaults bits. */
public final class SearchTextFieldRecompose implements BinaryInvoker {
    public final SearchTextField model;
    public final SearchCallbacks callbacks;
    public final TextStyle value;
    public final boolean focused;
    public final SearchViewState visibleInputState;
    public final Modifier3 modifier;
    public final float height;
    public final String hint;
    public final int changed;
    /**
     * The defaults mask of the original call is passed through unchanged, so parameters left at
     * their defaults then are defaulted again.
     */
    public final int defaults;

    public SearchTextFieldRecompose(SearchTextField model, SearchCallbacks callbacks, TextStyle value, boolean focused, SearchViewState visibleInputState, Modifier3 modifier, float height, String hint, int changed, int defaults) {
        this.model = model;
        this.callbacks = callbacks;
        this.value = value;
        this.focused = focused;
        this.visibleInputState = visibleInputState;
        this.modifier = modifier;
        this.height = height;
        this.hint = hint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changed mask gets its low bit ORed in before spreadBits reshapes it, and the
        // composer argument is cast to Composer.
        SearchComposablesKt.searchTextField(this.model, this.callbacks, this.value, this.focused, this.visibleInputState, this.modifier, this.height, this.hint, (Composer) composer, ComposeUtils2.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
