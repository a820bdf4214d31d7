/*
 * Trip history bottom sheet view model that tracks screen width. prepareView reads the display
 * width and density once and launches a single stored job with the width in dp. setScreenWidth
 * launches a further coroutine with a width the caller supplies.
 */
package com.calvalio.droid.trip_history_bottom_sheet.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_history_bottom_sheet.service.TripHistoryBottomSheetBusinessService;

import java.util.Objects;

import unnamed.CoroutineUtils;

public final class TripHistoryBottomSheetViewModel extends BaseViewModel {
    public TripHistoryBottomSheetViewModel(Application context) {
        // The business service receives GlobalScope, not this view model's scope.
        super(context, new TripHistoryBottomSheetBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }

    @Override
    public final void prepareView() {
        // Only the first call launches the view job; later calls do nothing while prepareJob is set.
        if (this.prepareJob != null) {
            return;
        }
        Context applicationContext = getApplication();
        DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
        float widthPixels = (float) displayMetrics.widthPixels;
        // Example: a width of 1080 px at density 2.75 passes about 392.7 dp to the job.
        float density = displayMetrics.density;
        // Screen width in dp
        this.prepareJob = CoroutineUtils.launch(this.scope, null, null, new TripHistoryBottomSheetViewModel$prepareView$1(this, widthPixels / density, null), 3);
    }

    public final void setScreenWidth(float f) {
        // No job is stored or checked here, so each call starts another coroutine.
        CoroutineUtils.launch(this.scope, null, null, new TripHistoryBottomSheetViewModel$setScreenWidth$1(this, f, null), 3);
    }
}
