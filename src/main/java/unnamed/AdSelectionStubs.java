/*
 * Offers two ad selection calls that take a continuation, one with a SelectionRequest and one with
 * a SelectionConfig. Each call intercepts the caller's continuation, wraps it in a
 * ResumableContinuation built with 1, and calls prepare on it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.adservices.adselection.AdSelectionManager;

import kotlin.Unit;

public final class AdSelectionStubs {
    public AdSelectionStubs() {
    }

    public final Object selectAds(AdSelectionManager manager, SelectionRequest request, Continuation<? super Unit> completion) {
        new ResumableContinuation(1, ContinuationUtils.intercepted(completion)).prepare();
        throw null;
    }

    public final Object selectAdsWithConfig(AdSelectionManager manager, SelectionConfig config, Continuation<? super Unit> completion) {
        new ResumableContinuation(1, ContinuationUtils.intercepted(completion)).prepare();
        throw null;
    }
}
