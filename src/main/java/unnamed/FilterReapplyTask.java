/*
 * Reapplies a TextProcessingFilter's processing to a TextView's current text on the view's own
 * handler thread. onInitialized posts the task, and run checks that the view and filter still
 * exist, that this filter is still among the view's input filters and that the view is attached.
 * It then runs TextFilterProcessor over the whole text and sets the result, carrying over the
 * selection. Both are held through weak references, so a pending task does not keep the view or
 * the filter alive.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplyTask extends ScheduledTask implements Runnable {
    public final WeakReference<TextProcessingFilter> filterRef;
    public final WeakReference<TextView> textViewRef;

    public FilterReapplyTask(TextView view, TextProcessingFilter filter) {
        this.textViewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        TextView textView = this.textViewRef.get();
        if (textView != null) {
            Handler handler = textView.getHandler();
            if (handler != null) {
                // getHandler gives null while the view is not attached to a window; nothing is
                // posted then, and run is not scheduled by this call.
                handler.post(this);
            }
        }
    }

    @Override
    public void run() {
        TextView textView = this.textViewRef.get();
        TextProcessingFilter filter = this.filterRef.get();
        if (filter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return;
        }
        boolean reapply = false;
        int i = 0;
        while (true) {
            if (i >= filters.length) {
                break;
            }
            // Matches by identity, so only this exact filter instance counts; an equal but
            // different instance does not.
            if (filters[i] == filter) {
                reapply = true;
                break;
            }
            i++;
        }
        if (!reapply || !textView.isAttachedToWindow()) {
            return;
        }
        // Re-run the processor over the current text and keep the selection.
        CharSequence text = textView.getText();
        TextFilterProcessor processor = TextFilterProcessor.getInstance();
        CharSequence processed = processor.process(0, text == null ? 0 : text.length(), text, Integer.MAX_VALUE, 0);
        // An identical object back means the processor changed nothing, so the text is left alone
        // and the selection is not touched.
        if (text == processed) {
            return;
        }
        // Selection offsets are read from the processed text and are -1 when it has no selection
        // spans.
        int selStart = Selection.getSelectionStart(processed);
        int selEnd = Selection.getSelectionEnd(processed);
        textView.setText(processed);
        if (processed instanceof Spannable) {
            Spannable sp = (Spannable) processed;
            // Restores a range when both ends exist; otherwise it collapses to a cursor at
            // whichever single end is present.
            if (selStart >= 0 && selEnd >= 0) {
                Selection.setSelection(sp, selStart, selEnd);
            } else if (selStart >= 0) {
                Selection.setSelection(sp, selStart);
            } else if (selEnd >= 0) {
                Selection.setSelection(sp, selEnd);
            }
        }
    }
}
