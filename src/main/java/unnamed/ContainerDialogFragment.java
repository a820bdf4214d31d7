package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that hosts child screens; a child's status bar follows this dialog's window.
 */
public abstract class ContainerDialogFragment extends DialogFragment {
}
