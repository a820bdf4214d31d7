package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;

public class PlacemarksViewModelByType {
    public PlacemarksViewModelByType(int typeIndex, PlacemarkViewModel[] models) {
        // typeIndex must be a valid ordinal, or the lookup throws ArrayIndexOutOfBoundsException.
        PlacemarkViewModel.PlacemarkViewModelType placemarkViewModelType = PlacemarkViewModel.PlacemarkViewModelType.values()[typeIndex];
    }
}
