package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes a future made by CallbackToFutureAdapter through the completer it is given.
 */
public interface FutureResolver extends CallbackToFutureAdapter.Resolver {
}
