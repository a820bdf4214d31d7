package com.calvalio.droid.shared.model.cpp

/** The banner a service picker shows instead of its products when they cannot be loaded. */
data class ServiceErrorBannerViewModel(
    val image: ImageViewModel,
    val title: String,
    val subtitle: String,
    val textColor: Colors,
    val backgroundColor: Colors
)
