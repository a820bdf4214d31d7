// Stand-in for an outside callback interface under the obfuscated name l21 that the recovered dispatcher
// ActionDispatcher5 implements: a future's resolver (s gets the completer and gives a tag for the future).
package unnamed;

public interface l21 {
    Object s(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer);
}
