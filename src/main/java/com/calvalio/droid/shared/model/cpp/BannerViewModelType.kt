/*
 * Lists the five kinds of banner view model as a plain enum.
 */
package com.calvalio.droid.shared.model.cpp

enum class BannerViewModelType {
    Default,
    DepartureChange,
    OfflineConnection,
    Permissions,
    WeakGPS,
}
