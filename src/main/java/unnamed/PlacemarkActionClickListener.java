/*
 * Click handler that runs the action of a placemark. For an unlock action it first posts a
 * deferred task to the button. It then passes the placemark service, the action, the current
 * selection of the sheet view model, the hosting activity and a callback to the view model's
 * execute.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.ui.BottomSheetButton;
import com.calvalio.droid.shared.ui.PlacemarkActionsView;

public final class PlacemarkActionClickListener
implements View.OnClickListener {
    /**
     * Supplies the action, whose type and value are read on each click.
     */
    public final PlacemarkViewModel $placemarkViewModel;
    public final BottomSheetButton $unlockButton;
    public final PlacemarkActionSheetViewModel $dataManager;
    public final PlacemarkContent $serviceHolder;
    public final PlacemarkActionsView $actionsView;

    public PlacemarkActionClickListener(PlacemarkViewModel placemarkViewModel, BottomSheetButton bottomSheetButton, PlacemarkActionSheetViewModel placemarkActionSheetViewModel, PlacemarkContent placemarkContent, PlacemarkActionsView placemarkActionsView) {
        this.$placemarkViewModel = placemarkViewModel;
        this.$unlockButton = bottomSheetButton;
        this.$dataManager = placemarkActionSheetViewModel;
        this.$serviceHolder = placemarkContent;
        this.$actionsView = placemarkActionsView;
    }

    @Override
    public final void onClick(View view) {
        int n = PlacemarkActionsView.DEFAULT_FLAGS;
        PlacemarkViewModel placemarkViewModel = this.$placemarkViewModel;
        ActionType type = placemarkViewModel.action.getType();
        View unlockButton = this.$unlockButton;
        // View.post queues the task on the button's message queue, so it runs after this onClick
        // returns and after execute has been called.
        if (type == ActionType.UNLOCK) {
            unlockButton.post(new DeferredClick(unlockButton, true, (byte) 1));
        }
        DefaultActionablePlacemarkService service = this.$serviceHolder.placemarkService;
        Context context = this.$actionsView.getContext();
        // The context must be a non-null TransitActivity; any other context throws
        // NullPointerException or ClassCastException here, before execute runs.
        context.getClass();
        TransitActivity activity = (TransitActivity) context;
        // The callback captures the view model and the button.
        DispatchingLambda3 callback = new DispatchingLambda3(placemarkViewModel, unlockButton, (byte) 25);
        PlacemarkActionSheetViewModel placemarkActionSheetViewModel = this.$dataManager;
        placemarkActionSheetViewModel.getClass();
        service.getClass();
        // The selection is read at click time, so each click sends whatever selection is current.
        placemarkActionSheetViewModel.execute(service, placemarkViewModel.action, placemarkActionSheetViewModel.currentSelection(), activity, callback);
    }
}
