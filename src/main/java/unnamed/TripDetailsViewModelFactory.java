/*
 * ViewModel factory that reuses the running trip view model held in GoService when it matches the
 * requested native object, and otherwise builds a new TripDetailsViewModel. The application must
 * be present in the creation extras.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.service.GoService;
import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel;

public final class TripDetailsViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        extras.getClass();

        // A missing application is passed to IllegalStateLogger.fail and no model is returned.
        Object nonNullValue = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        if (nonNullValue == null) {
            IllegalStateLogger.fail("Required value was null.");
            return null;

        } else {
            Application application = (Application) nonNullValue;
            BaseViewModel baseViewModel = GoService.tripViewModel;
            // The object reference is stored in the extras under TripDetailsViewModel.Companion as
            // its key; it may be absent.
            Long aLong = extras.get(TripDetailsViewModel.Companion);
            // Reuse the running view model when it refers to the same native object
            Boolean found = baseViewModel != null && aLong != null &&
                            TransitLib.getRealObjectRef(baseViewModel.objectRef) == TransitLib.getRealObjectRef(aLong.longValue());

            // References are compared after TransitLib.getRealObjectRef, so two different raw
            // handles that map to the same object still match.
            if (found) {
                return (T) baseViewModel;
            }

            // Any mismatch or missing value creates a fresh model; the result is not stored back
            // into GoService here.
            return (T) new TripDetailsViewModel(application);
        }
    }
}
