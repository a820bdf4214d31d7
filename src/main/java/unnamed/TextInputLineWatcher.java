/*
 * Watches an EditText inside a TextInputLayout and, after each edit, calls back into the layout.
 * It also tracks the line count so the field's minimum height is reset when lines drop. Only
 * afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLineWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public int lastLineCount;

    public TextInputLineWatcher(TextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout inputLayout = this.inputLayout;
        // w is always called with the negation of J1 and false. p and x receive the edited text
        // only while the flags w and L are set.
        inputLayout.w(!inputLayout.J1, false);
        if (inputLayout.w) {
            inputLayout.p(editable);
        }
        if (inputLayout.L) {
            inputLayout.x(editable);
        }
        int lineCount = this.editText.getLineCount();
        // Only a drop in lines resets the minimum height to C1, skipped when it already matches; a
        // rise just records the new count. Going from 3 lines to 2 resets it, from 2 to 3 does
        // not.
        if (lineCount != this.lastLineCount) {
            if (lineCount < this.lastLineCount) {
                EditText editText = this.editText;
                if (editText.getMinimumHeight() != inputLayout.C1) {
                    editText.setMinimumHeight(inputLayout.C1);
                }
            }
            this.lastLineCount = lineCount;
        }
    }
}
