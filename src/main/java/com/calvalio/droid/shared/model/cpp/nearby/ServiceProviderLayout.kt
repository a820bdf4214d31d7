package com.calvalio.droid.shared.model.cpp.nearby

/**
 * The layouts a nearby service cell can be shown in. No code of the app names one yet, so it has
 * no constants; the engine's cells list theirs by ordinal.
 */
enum class ServiceProviderLayout
