/*
 * Shows a list of nearby routes and, when one is tapped, hands that route to RidingModeService
 * through a short-lived binding. The routes array and a crowdsource flag come from the fragment
 * arguments; without arguments the list is not set up and super.a() is called instead. Tapping
 * "not sure" cancels the dialog, which reaches onCancel and then the optional cancel listener.
 */
package com.calvalio.droid.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.NearbyRouteAdapter2;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.service.RidingModeService;

public class OverlappingLinesDialog extends BaseDialogFragment {
    @BindView(R.id.image)
    View image;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Optional; it is called after the base onCancel has run.
     */
    public DialogInterface.OnCancelListener cancelListener;

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public OverlappingLinesDialog() {
        super(R.layout.dialog_overlapping_lines);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = super.getArguments();
        com.calvalio.droid.adapter.cells.ItemClickListener<NearbyRoute> itemClickListener = new com.calvalio.droid.adapter.cells.ItemClickListener<NearbyRoute>() {
            @Override
            public void onClick(View view) {
                // Each tap makes a new binding with the listener's current item.
                bindRidingService(getItem());
            }
        };

        if (args != null) {
            // A missing key reads as false, so the image is also hidden and the alternate-route
            // text shown when the flag is absent.
            if (!args.getBoolean("crowdsource")) {
                this.image.setVisibility(View.GONE);
                this.subtitle.setText(R.string.go_crowdsourced_alternate_route_modal_description);
            }

            NearbyRoute[] routes = (NearbyRoute[]) args.getSerializable("routes");
            // Without a routes array, the list stays without an adapter.
            if (routes != null) {
                this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                this.recyclerView.setAdapter(new NearbyRouteAdapter2(routes, itemClickListener));
                this.recyclerView.setHasFixedSize(true);
            }
        } else {
            super.a();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @OnClick(R.id.not_sure)
    protected void onNotSureClicked() {
        // cancel() is used rather than dismiss() so that onCancel runs and the cancel listener
        // fires.
        getDialog().cancel();
    }

    // Binds to the riding service only long enough to hand over the chosen route.
    private void bindRidingService(final NearbyRoute route) {
        final Context bindContext = super.j();
        Intent intent = new Intent(bindContext, RidingModeService.class);
        // BIND_AUTO_CREATE starts the service if it is not running, and the cast in
        // onServiceConnected requires the binder to be a LocalBinder.
        bindContext.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((RidingModeService.LocalBinder) service).confirmRoute(route);
                // Unbind on the same context the binding was made on.
                bindContext.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
