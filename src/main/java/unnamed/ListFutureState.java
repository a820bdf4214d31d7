package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The state of a future over a list of futures: the completer it completes once every future in
 * the list is done; null until attached.
 */
public final class ListFutureState {
    public CallbackToFutureAdapter.Completer completer;
}
