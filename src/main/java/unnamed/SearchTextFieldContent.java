package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import com.calvalio.droid.search.views.SearchViewState;
import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A search field's text field content in its plainest form: the text the field's state holds (what
 * the user typed, or the model's text put there), shown as text, and typing goes into that state; a
 * tap on it asks for the focus. Nothing is drawn.
 */
public final class SearchTextFieldContent implements Function2 {
    public final TextStyle style;
    public final SearchTextField model;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final FocusRequester focusRequester;
    public final String testTag;
    public final SearchFieldState fieldState;
    public final ButtonTheme interactionSource;
    public final MutableValue focusState;
    public final DensityScope density;
    public final SearchViewState viewState;
    public final float padding;
    public final SearchCallbacks callbacks;

    public SearchTextFieldContent(TextStyle style, SearchTextField model, boolean enabled, Modifier3 modifier,
            FocusRequester focusRequester, String testTag, SearchFieldState fieldState, ButtonTheme interactionSource,
            MutableValue focusState, DensityScope density, SearchViewState viewState, float padding,
            SearchCallbacks callbacks) {
        this.style = style;
        this.model = model;
        this.enabled = enabled;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.testTag = testTag;
        this.fieldState = fieldState;
        this.interactionSource = interactionSource;
        this.focusState = focusState;
        this.density = density;
        this.viewState = viewState;
        this.padding = padding;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier3 clickable = ClickableModifiers.clickable(this.modifier, null, null, true, null, null, () -> {
            this.focusRequester.requestFocus();
            return Unit.INSTANCE;
        }, 0);
        ProxyComposition.Box(clickable, composerImpl, 0);
        String text = this.fieldState.getText().toString();
        composerImpl.addText(text);
        // The field takes the user's typing into its state, as a text field over that state does; the
        // field the model focuses is the one typed into.
        composerImpl.addTextField(text, Boolean.TRUE.equals(this.model.focused), typed -> {
            this.fieldState.setTextAndPlaceCursorAtEnd(typed);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
