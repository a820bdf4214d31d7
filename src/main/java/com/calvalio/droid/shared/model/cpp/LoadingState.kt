/*
 * Marks whether content is still loading or has finished loading.
 */
package com.calvalio.droid.shared.model.cpp

enum class LoadingState {
    LOADING,
    LOADED
}
