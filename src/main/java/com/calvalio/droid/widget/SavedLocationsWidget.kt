/*
 * Widget class behind the provider, whose c override builds a SelectedFavoritesLambda of kind 1.
 */
package com.calvalio.droid.widget

import android.content.Context

import androidx.glance.appwidget.f

import unnamed.SelectedFavoritesLambda

class SavedLocationsWidget : f() {
    override suspend fun c(context: Context) {
        androidx.glance.appwidget.b.d { SelectedFavoritesLambda(context, 1) }
    }
}
