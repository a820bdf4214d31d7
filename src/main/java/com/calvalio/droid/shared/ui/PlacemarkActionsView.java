package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;

import unnamed.NoOpCallback;
import unnamed.PlacemarkContent;

/**
 * The action buttons of a placemark sheet, one per action of the placemark. A tap is queued on
 * actionHandler and then handled by the sheet's view model; collapsing the sheet drops what is
 * still queued.
 */
public class PlacemarkActionsView extends LinearLayout {
    public static final int DEFAULT_FLAGS = 0;

    public final Handler actionHandler = new Handler(Looper.getMainLooper());
    public PlacemarkContent placemarkContent;
    public PlacemarkActionSheetViewModel viewModel;

    public PlacemarkActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void bind(PlacemarkContent content, PlacemarkActionSheetViewModel viewModel) {
        this.placemarkContent = content;
        this.viewModel = viewModel;
        removeAllViews();
        MapLayerAction[] actions = content.placemark.getModelInfo().getActions();
        if (actions == null) {
            return;
        }
        for (MapLayerAction action : actions) {
            BottomSheetButton button = new BottomSheetButton(getContext(), null);
            button.bind(action, content.placemark, null, false, () -> {
                actionHandler.post(() -> viewModel.handleAction(content.service, action, content, (TransitActivity) getContext(), new NoOpCallback((byte) 1)));
                return kotlin.Unit.INSTANCE;
            });
            addView(button);
        }
    }
}
