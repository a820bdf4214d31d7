/*
 * Receives the emoji metadata load result for an EmojiLoaderState. An error goes to the filter
 * processor's onLoadFailed. Success stores the metadata, builds a new processor from it, and calls
 * onLoadSucceeded.
 */
package unnamed;

import android.os.Build;

public final class LayoutUpdateObserver extends BaseAnimationState {
    public final EmojiLoaderState loaderState;

    public LayoutUpdateObserver(EmojiLoaderState loaderState) {
        this.loaderState = loaderState;
    }

    @Override
    public final void onError(Throwable error) {
        this.loaderState.filterProcessor.onLoadFailed(error);
    }

    @Override
    public final void onLayoutReady(EmojiCompatState emojiCompatState) {
        int sdkInt = Build.VERSION.SDK_INT;
        EmojiLoaderState state = this.loaderState;
        state.metadata = emojiCompatState;
        TextFilterProcessor textFilterProcessor = state.filterProcessor;
        state.processor = new CallbackHolder2(state.metadata, textFilterProcessor.spanFactory, textFilterProcessor.glyphChecker, sdkInt >= 34 ? ExclusionSets.defaults() : ExclusionSets.defaults());
        // onLoadSucceeded runs only after metadata and processor are assigned, so code reacting to
        // success sees both.
        this.loaderState.filterProcessor.onLoadSucceeded();
    }
}
