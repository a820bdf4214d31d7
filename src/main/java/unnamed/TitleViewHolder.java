package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView titleView;

    public TitleViewHolder(final FrameLayout frameLayout) {
        super(frameLayout);
        this.titleView = new TextView(frameLayout.getContext());
        final float n = 8.0f;
        // Padding of 8 start, 48 top and 4 bottom, scaled and rounded. A scale of 2.0 gives 16, 96
        // and 8.
        frameLayout.setPadding(FloatRounding.roundToInt(ColorSpecHelper.current().scale() * n), FloatRounding.roundToInt(ColorSpecHelper.current().scale() * 48.0f), 0, FloatRounding.roundToInt(ColorSpecHelper.current().scale() * 4.0f));
        // The single-argument setTextSize uses sp units, so this is 18sp.
        this.titleView.setTextSize(18.0f);
        final TextView titleView = this.titleView;
        final Context context = titleView.getContext();
        context.getClass();
        titleView.setTypeface(TransitFonts.getRegular(context));
        frameLayout.addView(this.titleView);
    }
}
