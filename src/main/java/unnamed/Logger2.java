package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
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

    /**
     * CameraX's log call for a message the build stripped: only the check whether tag logs at
     * level is left.
     */
    public static boolean log(final int level, final String tag) {
        return Log.isLoggable(tag, level);
    }

    /** Makes the readers of a never-equal state read it again, by writing Unit to it. */
    public static void signal(final Object state) {
        ((MutableValue) state).setValue(kotlin.Unit.INSTANCE);
    }

    /** Whether a 4x4 matrix (16 values, row after row) is the identity. */
    public static boolean isIdentity(final float[] matrix) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                if (matrix[row * 4 + column] != (row == column ? 1.0f : 0.0f)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Material3's SoftKeyboardListener(view, density, onKeyboardVisibilityChange), as ComposeLambda kind 15 composes
     * it again: while it is composed, a global layout listener on the view runs onKeyboardVisibilityChange each time
     * the keyboard shows or hides.
     */
    public static void renderInView(final View view, final DensityScope density, final Function0 onKeyboardVisibilityChange,
            final Composer composer, final int changed) {
        DisposableEffectKt.DisposableEffect(Arrays.asList(view, density), scope -> {
            final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                private boolean keyboardShown = keyboardShown(view);

                @Override
                public void onGlobalLayout() {
                    boolean shown = keyboardShown(view);
                    if (shown != keyboardShown) {
                        keyboardShown = shown;
                        onKeyboardVisibilityChange.invoke();
                    }
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            return (DisposableEffectResult) () -> view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        });
    }

    private static boolean keyboardShown(final View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }
}
