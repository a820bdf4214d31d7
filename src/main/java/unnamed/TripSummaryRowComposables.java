package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.SmartLabel;
import sydeto.java.src.TripSummaryDetailsStatsRow;

/**
 * One stats row of a trip summary's details in its plainest form: its label, then its value label
 * or, without one, its image values (TransitComposeLambda's restart re-invokes it). The row's
 * floating image is not drawn.
 */
public final class TripSummaryRowComposables {
    private TripSummaryRowComposables() {
    }

    public static final void Render(TripSummaryDetailsStatsRow row, boolean darkMode, Composer composer, int changed) {
        BitmapUtils.renderSmartLabel(row.getLabel(), darkMode, null, 0, 0, true, 0, null, composer, 0, 4);
        SmartLabel value = row.getValue();
        if (value != null) {
            BitmapUtils.renderSmartLabel(value, darkMode, null, 0, 0, true, 0, null, composer, 0, 4);
        } else {
            for (ImageViewModel image : row.getImageValues()) {
                ImageViews.image(image, null, null, null, false, null, composer, 0, 62);
            }
        }
    }
}
