/*
 * Builds the alternate-route dialog from its arguments. showDialog puts the routes and crowdsource
 * flag in the arguments, keeps the dismiss listener and shows the fragment. onViewCreated reads
 * them back to set the header and fill the list. onDismiss passes each dismissal on to that
 * listener. The "not sure" button cancels the dialog.
 */
package com.calvalio.droid.go.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.adapter.OverlappingLinesAdapter;
import com.calvalio.droid.shared.dialog.BaseDialogFragment;
import com.calvalio.droid.shared.model.cpp.AlternateRoute;

/**
 * Lists the routes that overlap the ride; tapping one confirms it on the ride through
 * RidingModeService (OverlappingLinesAdapter does the hand-over).
 */
public class OverlappingLinesDialog extends BaseDialogFragment {
    @BindView(R.id.image)
    View image;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private DialogInterface.OnDismissListener dismissListener;

    public OverlappingLinesDialog() {
        super(R.layout.dialog_overlapping_lines);
    }

    /**
     * The routes and the crowdsource flag go into the arguments; the listener is a plain field and
     * is not restored when the fragment is recreated.
     */
    public static OverlappingLinesDialog showDialog(FragmentManager fm, AlternateRoute[] routes, boolean crowdsource, DialogInterface.OnDismissListener dismissListener) {
        OverlappingLinesDialog d = new OverlappingLinesDialog();
        Bundle args = new Bundle();
        args.putSerializable("routes", routes);
        args.putBoolean("crowdsource", crowdsource);
        d.setArguments(args);
        d.dismissListener = dismissListener;
        d.show(fm, "overlapping_lines");
        return d;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // A false or missing flag hides the image and replaces the layout's subtitle with the
            // crowdsourced description.
            if (!args.getBoolean("crowdsource")) {
                image.setVisibility(View.GONE);
                subtitle.setText(R.string.go_crowdsourced_alternate_route_modal_description);
            }

            // Null routes leave the list with no layout manager or adapter, so the dialog shows
            // with an empty list.
            AlternateRoute[] routes = (AlternateRoute[]) args.getSerializable("routes");
            if (routes != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                recyclerView.setAdapter(new OverlappingLinesAdapter(routes));
                recyclerView.setHasFixedSize(true);
            }
        } else {
            // A dialog made without arguments, for example not through showDialog, closes itself
            // at once.
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is null after the fragment is recreated, so those dismissals are not passed
        // on.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @OnClick(R.id.not_sure)
    protected void onNotSureClicked() {
        // Cancelling the dialog also dismisses it, so onDismiss and the listener still run.
        getDialog().cancel();
    }
}
