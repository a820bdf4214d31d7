package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lifecycle and time helpers under the names the minified build gave them: a view model's
 * coroutine scope (cancelled when the view model is cleared), and an int amount of a unit as a
 * Kotlin Duration.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static CoroutineScope scopeOf(final ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(final ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(final ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static long toDuration(final int amount, final DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    /** Makes the readers of a never-equal state read it again, by writing Unit to it. */
    public static void signal(final Object state) {
        ((MutableValue) state).setValue(kotlin.Unit.INSTANCE);
    }
}
