// Stand-in for the Intercom SDK's attachment preview composables under their minified holder c: c is the preview
// screen's bottom bar (the preview state, its two callbacks, the composer and the changed flags). No messenger runs
// under the host, so no preview opens and it composes nothing.
package io.intercom.android.sdk.m5.preview.ui;

public final class c {
    private c() {
    }

    public static void c(unnamed.PreviewUiState state, kotlin.jvm.functions.Function1 onItemClick, unnamed.Action onSendClick, Object composer,
            int changed) {
    }
}
