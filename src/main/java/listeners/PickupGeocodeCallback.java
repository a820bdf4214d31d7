package listeners;

import com.calvalio.droid.request_ride.ConfirmPickupLocationView;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.service.GeocodeCallback;

import pickup.PickupConfirmation;

/**
 * Takes a reverse-geocoded name into a pickup placemark of the card. Built with a placemark, it
 * names that placemark and shows it. Built with a mode, it names the card's current pickup: mode 0
 * shows it, mode 1 sends it as the confirmed pickup. A failed lookup changes nothing.
 */
public final class PickupGeocodeCallback implements GeocodeCallback<Placemark> {
    private final ConfirmPickupLocationView view;
    private final Placemark placemark;
    private final int mode;

    public PickupGeocodeCallback(ConfirmPickupLocationView view, Placemark placemark) {
        this.view = view;
        this.placemark = placemark;
        this.mode = 0;
    }

    public PickupGeocodeCallback(ConfirmPickupLocationView view, int mode) {
        this.view = view;
        this.placemark = null;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Placemark result) {
        Placemark target = placemark != null ? placemark : view.pickupPlacemark;
        target.setName(result.getName());
        if (mode == 1) {
            view.selectionSubject.onNext(new PickupConfirmation(target, view.selectedPaymentMethod, view.selectedSeats));
        } else {
            ConfirmPickupLocationView.updatePlacemark(view, target);
        }
    }

    @Override
    public void onError(String message, Exception exception) {
    }
}
