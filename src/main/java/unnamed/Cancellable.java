package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * What a view's window insets are passed to: the dispatchers that implement it answer
 * onApplyWindowInsets.
 */
public interface Cancellable extends OnApplyWindowInsetsListener {
}
