package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.calvalio.droid.shared.model.cpp.PackageRequestError;

/**
 * Shows a package request error as a dialog: its title, its message and one button that closes it.
 */
public final class ErrorDialogPresenter {
    public final Context context;

    public ErrorDialogPresenter(Context context) {
        this.context = context;
    }

    public final void show(PackageRequestError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        if (error.getTitle() != null) {
            builder.setTitle(error.getTitle().getValue());
        }
        builder.setMessage(error.getMessage());
        if (error.getButtonTitle() != null) {
            builder.setPositiveButton(error.getButtonTitle(), null);
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }
}
