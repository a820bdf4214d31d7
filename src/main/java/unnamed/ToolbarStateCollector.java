/*
 * Flow collector whose behavior is fixed by mode. Mode 0 ignores the value, calls F(false) and
 * sets the toolbar state to None. Any other mode calls d.a() for a non-null value. For a null
 * value it cancels and clears the job held in d.a, if there is one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import kotlin.Unit;

public final class ToolbarStateCollector implements SharingMode {
    public final byte mode;
    public final androidx.compose.foundation.text.input.internal.selection.c collector;

    public ToolbarStateCollector(androidx.compose.foundation.text.input.internal.selection.c selectionState, byte mode) {
        this.mode = mode;
        this.collector = selectionState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                this.collector.F(false);
                this.collector.G(TextToolbarState.None);
                return Unit.INSTANCE;
            default:
                if (value != null) {
                    this.collector.d.a();
                } else {
                    // Both the holder and its job may be absent, in which case a null value does
                    // nothing.
                    ToolbarJobHolder jobHolder = this.collector.d.a;
                    if (jobHolder != null) {
                        kotlinx.coroutines.c job = jobHolder.job;
                        if (job != null) {
                            job.cancel(null);
                            // Clearing the field after cancel keeps a later null from cancelling
                            // the same job again.
                            jobHolder.job = null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
