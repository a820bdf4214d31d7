/*
 * Groups placemark view models under one type chosen by ordinal. typeIndex must be a valid index
 * into PlacemarkViewModelType.values(); otherwise the constructor throws
 * ArrayIndexOutOfBoundsException.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;

public class PlacemarksViewModelByType {
    public final PlacemarkViewModel.PlacemarkViewModelType placemarkViewModelType;
    public final PlacemarkViewModel[] placemarkViewModels;

    public PlacemarksViewModelByType(int typeIndex, PlacemarkViewModel[] models) {
        this.placemarkViewModelType = PlacemarkViewModel.PlacemarkViewModelType.values()[typeIndex];
        this.placemarkViewModels = models;
    }
}
