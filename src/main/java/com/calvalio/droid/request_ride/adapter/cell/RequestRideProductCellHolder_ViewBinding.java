/*
 * Butter Knife view binding for `RequestRideProductCellHolder`. The constructor finds each child
 * view of the product row by id and assigns it to the holder's matching protected field. `unbind`
 * reverses this by nulling those fields, and the binding's own target reference makes `unbind` a
 * one-time operation.
 */
package com.calvalio.droid.request_ride.adapter.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RealTimeSymbol;

public class RequestRideProductCellHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null once `unbind` has run.
   */
  private RequestRideProductCellHolder target;

  /**
   * Each lookup fails with the quoted field name if the id is absent from the row or the view is
   * not of the requested type.
   */
  public RequestRideProductCellHolder_ViewBinding(RequestRideProductCellHolder target, View source) {
    this.target = target;

    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'selectedImage'", ImageView.class);
    target.rideshareImage = Utils.findRequiredViewAsType(source, R.id.rideshare_image, "field 'rideshareImage'", ImageView.class);
    target.rideshareName = Utils.findRequiredViewAsType(source, R.id.rideshare_name, "field 'rideshareName'", TextView.class);
    // `priceBackground` is declared as a plain `View`, so it is looked up without a type check.
    target.priceBackground = Utils.findRequiredView(source, R.id.rideshare_price_background, "field 'priceBackground'");
    target.ridesharePrices = Utils.findRequiredViewAsType(source, R.id.rideshare_prices, "field 'ridesharePrices'", TextView.class);
    target.surgeIcon = Utils.findRequiredViewAsType(source, R.id.surge_icon, "field 'surgeIcon'", ImageView.class);
    target.surge = Utils.findRequiredViewAsType(source, R.id.rideshare_surge, "field 'surge'", TextView.class);
    target.rideShareTime = Utils.findRequiredViewAsType(source, R.id.rideshare_time, "field 'rideShareTime'", TextView.class);
    target.rideshareTimeMinute = Utils.findRequiredViewAsType(source, R.id.rideshare_time_minute, "field 'rideshareTimeMinute'", TextView.class);
    // The real-time symbol must be a `RealTimeSymbol` view, because the holder calls `setColor` on
    // it.
    target.realTimeSymbol = Utils.findRequiredViewAsType(source, R.id.rideshare_realtime_symbol, "field 'realTimeSymbol'", RealTimeSymbol.class);
    target.noEta = Utils.findRequiredViewAsType(source, R.id.noService, "field 'noEta'", ImageView.class);
    target.questionMark = Utils.findRequiredViewAsType(source, R.id.question_mark, "field 'questionMark'", ImageView.class);
    target.blockedTextView = Utils.findRequiredViewAsType(source, R.id.blocked_text, "field 'blockedTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestRideProductCellHolder target = this.target;
    // Calling `unbind` twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling every bound field releases the holder's references to the row's views.
    target.selectedImage = null;
    target.rideshareImage = null;
    target.rideshareName = null;
    target.priceBackground = null;
    target.ridesharePrices = null;
    target.surgeIcon = null;
    target.surge = null;
    target.rideShareTime = null;
    target.rideshareTimeMinute = null;
    target.realTimeSymbol = null;
    target.noEta = null;
    target.questionMark = null;
    target.blockedTextView = null;
  }
}
