/*
 * Fills a rideshare cell with up to three product slots from one category. bindCategory lets the
 * superclass bind its part first, shows the no-departures text for an empty product array, then
 * maps products 0 to 2 onto scheduleItinerary1 to 3 and hides slots with no product. bindProduct
 * first makes the time and symbol visible again and formats the ETA as a relative time. It then
 * sets the realtime symbol's margins and finally chooses what stays visible from the loading state
 * and the product's availability. noUpcomingDeparture, scheduleItinerary1, rideshare and the bind
 * helpers come from the superclass.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyRideshare;
import com.calvalio.droid.shared.model.cpp.RideshareCategory;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.ui.RealTimeSymbol;
import com.calvalio.droid.shared.util.DimenUtils;
import com.calvalio.droid.shared.util.RelativeTimeFormatter;

public class DirectionMultipleRideshareHolder extends DirectionRideshareHolder {

	/**
	 * Second and third slots only; the first slot is bound by the superclass binding.
	 */
	@BindView(R.id.schedule_itinerary_2)
	protected View scheduleItinerary2;
	@BindView(R.id.schedule_itinerary_3)
	protected View scheduleItinerary3;

	public DirectionMultipleRideshareHolder(View itemView, NearbyRideshare rideshare) {
		super(itemView, rideshare);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bindCategory(RideshareCategory category, NearbyRideshare rideshare) {
		super.bindCategory(category, rideshare);

		RideshareProduct[] products = category.getProducts();
		if (products.length == 0) {
			noUpcomingDeparture.setVisibility(View.VISIBLE);
			bindText(noUpcomingDeparture, itemView.getContext().getString(R.string.no_upcoming_departures), rideshare);
		} else {
			noUpcomingDeparture.setVisibility(View.GONE);
		}
		bindProductSlot(scheduleItinerary1, products, 0);
		bindProductSlot(scheduleItinerary2, products, 1);
		bindProductSlot(scheduleItinerary3, products, 2);
	}

	private void bindProductSlot(View slotView, RideshareProduct[] products, int index) {
		// Index must be below the array length: with two products, index 2 is hidden.
		if ((products.length - 1) >= index) {
			bindProduct(slotView, products[index]);
		} else {
			slotView.setVisibility(View.GONE);
		}
	}

	private void bindProduct(View slotView, RideshareProduct product) {
		Context context = slotView.getContext();
		// Made visible first, because an earlier bind with fewer products may have hidden this
		// slot.
		slotView.setVisibility(View.VISIBLE);

		TextView headsign = slotView.findViewById(R.id.headsign);
		bindHeadsign(headsign, product);

		int eta = product.getEtaMinutes();
		TextView textTime = slotView.findViewById(R.id.route_time);
		RealTimeSymbol realTimeSymbol = slotView.findViewById(R.id.route_realtime_symbol);
		ImageView noService = slotView.findViewById(R.id.no_service);
		TextView message = slotView.findViewById(R.id.message);
		// The branch badge and direction arrow never apply to a product, so they are hidden every
		// time. The time and symbol are made visible here, and the state checks below may hide
		// them again.
		slotView.findViewById(R.id.branch).setVisibility(View.GONE);
		slotView.findViewById(R.id.route_direction_img).setVisibility(View.GONE);
		textTime.setVisibility(View.VISIBLE);
		realTimeSymbol.setVisibility(View.VISIBLE);

		long now = System.currentTimeMillis();
		// The wait is converted from seconds: a wait of 240 gives now + 240,000 ms. The 1000L
		// keeps the multiplication in long.
		long timestamp = now + (product.getWait() * 1000L);
		String etaString = String.valueOf(eta);
		bindText(textTime, RelativeTimeFormatter.format(context, rideshare, etaString, timestamp, true, context.getResources().getDimensionPixelSize(R.dimen.larger), context.getResources().getDimensionPixelSize(R.dimen.small)), rideshare);
		ConstraintLayout.LayoutParams timeParams = (ConstraintLayout.LayoutParams) realTimeSymbol.getLayoutParams();
		// Each branch sets one margin and clears the other: bottom for ETAs over 60 minutes, top
		// otherwise.
		if (Integer.parseInt(etaString) > 60) {
			// Example: an eta of 75 takes this branch (bottom 18 dp offset, top 0), while an eta
			// of 5 gets top 11 dp and bottom 0.
			timeParams.bottomMargin = DimenUtils.dpToPxOffset(18, context);
			timeParams.topMargin = 0;
		} else {
			timeParams.topMargin = DimenUtils.dpToPx(11, context);
			timeParams.bottomMargin = 0;
		}
		// Setting the params again is what makes the view pick up the changed margins.
		realTimeSymbol.setLayoutParams(timeParams);

		bindRealTimeSymbol(realTimeSymbol);
		bindIcon((ImageView) slotView.findViewById(R.id.icon), product);
		// While loading, the time and symbol are INVISIBLE so the slot keeps its size, and both
		// the no-service icon and the message are removed.
		if (rideshare.isLoading()) {
			textTime.setVisibility(View.INVISIBLE);
			realTimeSymbol.setVisibility(View.INVISIBLE);
			noService.setVisibility(View.GONE);
			message.setVisibility(View.GONE);
		} else {
			// Available with a valid ETA shows the time and symbol, and Available without one
			// shows the tinted no-service icon. Blocked shows the blocked message, and every other
			// value shows the unavailable message. In every case without a time, the time and
			// symbol become INVISIBLE.
			switch (product.getAvailability()) {
				case Available:
					if (!product.hasValidEta()) {
						textTime.setVisibility(View.INVISIBLE);
						realTimeSymbol.setVisibility(View.INVISIBLE);
						noService.setColorFilter(rideshare.getTextColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
						noService.setVisibility(View.VISIBLE);
						message.setVisibility(View.GONE);
					} else {
						noService.setVisibility(View.GONE);
						textTime.setVisibility(View.VISIBLE);
						realTimeSymbol.setVisibility(View.VISIBLE);
						message.setVisibility(View.GONE);
					}
					break;
				case Blocked:
					message.setVisibility(View.VISIBLE);
					bindText(message, itemView.getContext().getString(R.string.blocked_rideshare), rideshare);
					noService.setVisibility(View.GONE);
					textTime.setVisibility(View.INVISIBLE);
					realTimeSymbol.setVisibility(View.INVISIBLE);
					break;
				default:
					message.setVisibility(View.VISIBLE);
					bindText(message, itemView.getContext().getString(R.string.unavailable_rideshare), rideshare);
					noService.setVisibility(View.GONE);
					textTime.setVisibility(View.INVISIBLE);
					realTimeSymbol.setVisibility(View.INVISIBLE);
					break;
			}
		}
	}

}
