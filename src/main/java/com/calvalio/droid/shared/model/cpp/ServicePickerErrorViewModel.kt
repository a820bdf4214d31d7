/*
 * Takes error text, its colours, an icon and an outline icon as constructor parameters.
 */
package com.calvalio.droid.shared.model.cpp

class ServicePickerErrorViewModel(
    text: String,
    textColors: Colors,
    iconImage: ImageViewModel,
    iconOutlineImage: ImageViewModel
)
