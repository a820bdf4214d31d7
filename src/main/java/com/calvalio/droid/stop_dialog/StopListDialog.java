/*
 * Dialog that lists the stops for a stop id passed in its arguments. onViewCreated gets the view
 * model, hands it the id, attaches the adapter and starts the loading spinner. onStart then
 * subscribes to the view model's stop stream and calls load, and onStop disposes that
 * subscription. Each received stop ends the loading state, draws the stop image, fills the adapter
 * and scrolls to the selected item. An error closes the dialog, and clicking an item selects it in
 * the view model and dismisses.
 */
package com.calvalio.droid.stop_dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.dialog.BaseDialogFragment;
import com.calvalio.droid.shared.model.cpp.schedule.DestinationStop;
import com.calvalio.droid.shared.ui.drawable.LoadingIndicatorDrawable;
import com.calvalio.droid.shared.ui.drawable.StopImageDrawable;
import com.calvalio.droid.stop_dialog.adapter.StopAdapter;
import com.calvalio.droid.stop_dialog.viewmodel.StopListViewModel;

import io.reactivex.disposables.Disposable;

public class StopListDialog extends BaseDialogFragment {
    /**
     * Argument key written by newInstance and read in onViewCreated.
     */
    public static String cppContextKey = "com.calvalio.droid.schedule.cpp_context";

    @BindView(R.id.stopPathImage)
    ImageView image;
    @BindView(R.id.stop_list)
    RecyclerView stopList;
    @BindView(R.id.loading_container)
    View loadingContainer;
    @BindView(R.id.loadingSpinner)
    ImageView loading;
    private StopListViewModel viewModel;
    private Disposable subscription;
    private LoadingIndicatorDrawable loadingDrawable;
    private StopAdapter stopAdapter;

    public StopListDialog() {
        super(R.layout.dialog_stop_list);
    }

    /**
     * Build the dialog through this factory so the id reaches the view model; with the bare
     * constructor, setContext is never called.
     */
    public static StopListDialog newInstance(long stopId) {
        Bundle args = new Bundle();
        args.putLong(cppContextKey, stopId);
        StopListDialog fragment = new StopListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A fresh drawable is built on every emission.
     */
    public void drawStopImage(DestinationStop stop) {
        loadingDrawable.stop();
        loadingContainer.setVisibility(View.GONE);
        StopImageDrawable stopImageDrawable = new StopImageDrawable(getContext());
        stopImageDrawable.setup("STOP_IMAGE_DRAW_CURRENT",
                stop.getColor(getContext()),
                ContextCompat.a(getContext(), R.color.main_background));
        image.setImageDrawable(stopImageDrawable);
    }

    @Override
    public void onStart() {
        super.onStart();
        subscription = viewModel.getStop().a(stop -> {
            drawStopImage(stop);
            stopAdapter.setStop(stop);
            // Index 0 needs no scroll because the list already starts at the top; negative indexes
            // are skipped too.
            if (stop.getSelectedItemIndex() > 0) {
                stopList.scrollToPosition(stop.getSelectedItemIndex());
            }
        }, error -> {
            // On failure the spinner is stopped and the dialog closes instead of staying in its
            // loading state.
            error.printStackTrace();
            loadingDrawable.stop();
            dismiss();
        });
        viewModel.load();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so each start gets a fresh subscription and nothing is delivered
        // while stopped.
        subscription.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model outlives view recreation.
        viewModel = ViewModelProviders.of(this).get(StopListViewModel.class);

        view.setMinimumWidth(getMaxDialogWidth());

        Bundle args = getArguments();
        if (args != null) {
            // getLong yields 0 when the key is absent.
            long stopId = args.getLong(cppContextKey);
            viewModel.setContext(stopId);
        }

        // The adapter outlives view recreation, and the null check keeps its click handler from
        // being registered more than once.
        if (stopAdapter == null) {
            stopAdapter = new StopAdapter();
            stopAdapter.getItemClicks().c((pos) -> {
                viewModel.selectItem(pos);
                dismiss();
            });
        }

        stopList.setHasFixedSize(false);
        stopList.setAdapter(stopAdapter);

        // Reuses a drawable already set on the ImageView; the cast expects any existing drawable
        // to be a LoadingIndicatorDrawable.
        loadingDrawable = ((LoadingIndicatorDrawable) loading.getDrawable());
        if (loadingDrawable == null) {
            float strokeWidth = getContext().getResources().getDimension(R.dimen.small_progress_width);
            int color = ContextCompat.a(getContext(), R.color.main_text_color);
            loadingDrawable = new LoadingIndicatorDrawable(color, strokeWidth);
            loading.setImageDrawable(loadingDrawable);
        }
        // Keeps running until a stop arrives or an error occurs.
        loadingDrawable.start();
    }
}
