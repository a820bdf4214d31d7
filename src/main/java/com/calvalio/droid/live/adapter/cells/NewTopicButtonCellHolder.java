/*
 * A list cell that acts as the new-report button. Its label is tinted with the service's path
 * color and upper-cased. A click composes a report at once, or, when the cell was built with a
 * topic, first asks whether to update that topic's report or compose a new one. Both paths end in
 * TransitApp's report composer.
 */
package com.calvalio.droid.live.adapter.cells;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.model.cpp.NearbyService;

public class NewTopicButtonCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    protected TextView buttonText;

    public void onViewRecycled() {
    }

    public NewTopicButtonCellHolder(View view, NearbyService service, Topic topic) {
        super(view);
        ButterKnife.bind(this, view);
        int accentColor = service.getPathColor();
        buttonText.setTextColor(accentColor);
        // Upper-cases whatever label the layout supplied, using the default locale.
        buttonText.setText(buttonText.getText().toString().toUpperCase());

        // view is the cell captured at construction and view1 is the clicked view; only view is
        // used, as the dialog's context.
        view.setOnClickListener(view1 -> showCreateReportDialog(topic, service, view, view1));
    }

    private static void showCreateReportDialog(final Topic topic, final NearbyService service, View view, View view2) {
        // A null topic leaves nothing to update, so the dialog is skipped.
        if (topic == null) {
            TransitApp.getInstance().getReportComposer().composeReport(service);
        } else {
            // Ask whether to update the existing report or compose a new one
            final AlertDialog dialog = new AlertDialog.Builder(view.getContext(), R.style.DialogStyle)
                    .a(R.string.create_new_report_confirmation_title)
                    .b(R.string.create_new_report_confirmation_message)
                    .a(R.string.create_new_report_update, (dialogInterface, i) -> updateReport(topic, service, dialogInterface, i))
                    .b(R.string.create_new_report_compose, (dialogInterface, i) -> composeReport(service, dialogInterface, i))
                    .c();
            if (dialog != null) {
                // The positive button is recolored to the path color only when a dialog came back.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(service.getPathColor());
            }
        }
    }

    private static void updateReport(Topic topic, NearbyService service, DialogInterface dialogInterface, int i) {
        TransitApp.getInstance().getReportComposer().updateReport(topic, service);
    }

    private static void composeReport(NearbyService service, DialogInterface dialogInterface, int i) {
        TransitApp.getInstance().getReportComposer().composeReport(service);
    }
}
