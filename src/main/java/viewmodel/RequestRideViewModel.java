package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The request-ride screen's view model, kept across configuration changes. The screen holds no
 * state in it yet.
 */
public class RequestRideViewModel extends ViewModel {
}
