package unnamed;

import android.graphics.PorterDuff;
import android.widget.TextView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.util.AnalyticUtility;

/**
 * Runs once a layer alert's promo code is copied (DispatchRunnable4 kind 4 hands it to
 * ClickActionHandler kind 2): the promo code row's copy icon takes the layer's alert colour (the
 * service's childColor, when it has one) to show the copy, and the copy is logged under the layer's
 * name. Inferred from the captured values, the row's icon tint set beside the site and the unused
 * stats_service_copy_promo_code event.
 */
public final class DispatchTask implements Runnable {
    public final TaggedHolder2 holder;
    public final int color;
    public final MapLayer mapLayer;
    public final byte kind;

    public DispatchTask(TaggedHolder2 holder, int color, MapLayer mapLayer, byte kind) {
        this.holder = holder;
        this.color = color;
        this.mapLayer = mapLayer;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextView promoCode = (TextView) ((FactoryRegistry) this.holder.value).fifth;
        if (this.color != 0) {
            promoCode.getCompoundDrawables()[2].setColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
        }
        AnalyticUtility.getInstance(promoCode.getContext()).logEvent(R.string.stats_sharing, R.string.stats_service_copy_promo_code, this.mapLayer.getName(), null);
    }
}
