package pickup;

import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;

/**
 * What the pickup card sends when the rider confirms: the pickup placemark, the chosen payment
 * method (null when the product lists none) and the seat count (0 when none was asked for).
 */
public final class PickupConfirmation {
    public final Placemark placemark;
    public final RidesharePaymentMethod paymentMethod;
    public final int seats;

    public PickupConfirmation(Placemark placemark, RidesharePaymentMethod paymentMethod, int seats) {
        this.placemark = placemark;
        this.paymentMethod = paymentMethod;
        this.seats = seats;
    }
}
