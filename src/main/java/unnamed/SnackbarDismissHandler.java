/*
 * Dismisses a pending snackbar by resuming its waiting continuation with SnackbarResult.Dismissed.
 * Two handlers are equal when their owners are equal and they hold the same continuation object.
 */
package unnamed;

import androidx.compose.material3.SnackbarResult;

import kotlin.Result;

public final class SnackbarDismissHandler implements Dismissible {
    public final SnackbarMessage owner;
    public final Continuation2 disposableHandle;

    public SnackbarDismissHandler(SnackbarMessage owner, Continuation2 continuation) {
        this.owner = owner;
        this.disposableHandle = continuation;
    }

    @Override
    public final void dismiss() {
        // The state check means only a still-incomplete continuation is resumed, so a second
        // dismiss does nothing.
        if (this.disposableHandle.getState() instanceof IncompleteState) {
            this.disposableHandle.resumeWith(SnackbarResult.Dismissed);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        final SnackbarDismissHandler that = (SnackbarDismissHandler) o;
        return ObjectUtils.areEqual(this.owner, that.owner) &&
                this.disposableHandle == that.disposableHandle;

    }

    @Override
    public final int hashCode() {
        // The owner must be non-null here, or hashCode throws NullPointerException.
        int result = this.owner.hashCode();
        result = 31 * result + this.disposableHandle.hashCode();
        return result;
    }
}
