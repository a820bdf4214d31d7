// Stand-in for the submit button listener of the Intercom SDK's feedback prompt under the name the
// re-homed code in `unnamed` gives it: no messenger runs here, so the text is sent nowhere; an empty
// text keeps the prompt open, any other closes it.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class SubmitClickListener implements View.OnClickListener {
    private final FeedbackPromptHost host;
    private final TextView message;
    private final Button button;
    private final EditText input;
    private final AlertDialog dialog;

    public SubmitClickListener(FeedbackPromptHost host, TextView message, Button button, EditText input, AlertDialog dialog) {
        this.host = host;
        this.message = message;
        this.button = button;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (input.getText().toString().trim().isEmpty()) {
            return;
        }
        dialog.dismiss();
    }
}
