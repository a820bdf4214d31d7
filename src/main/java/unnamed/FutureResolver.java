package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completes a future through the completer it is handed. */
public interface FutureResolver extends CallbackToFutureAdapter.Resolver {
}
