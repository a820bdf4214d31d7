package com.calvalio.droid.shared.ui

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel
import com.calvalio.droid.shared.util.SmartStringUtils
import handlers.RideActionHandler

/**
 * Fills the ride notification's minibar layouts (minibar_notification_view_small and _big) from a
 * MinibarViewModel. The caches hold what was last rendered and are cleared when the ride service
 * shuts down.
 */
object MinibarRemoteViews {

    /** Resolved texts by their source string, so each is resolved once per ride. */
    @JvmField
    val cache: MutableMap<String, String> = HashMap()

    /** The view model last rendered into each layout, by layout id. */
    @JvmField
    val stateCache: MutableMap<Int, MinibarViewModel> = HashMap()

    @JvmStatic
    fun render(viewModel: MinibarViewModel, views: RemoteViews, context: Context, actionHandler: RideActionHandler?) {
        views.setTextViewText(R.id.minibar_primary_text, resolve(viewModel.title, context))
        setOptionalText(views, R.id.leftTextView, viewModel.leftText, context)
        setOptionalText(views, R.id.rightTextView, viewModel.rightText, context)
        val action = viewModel.actions.firstOrNull()
        if (actionHandler != null && action != null) {
            views.setOnClickPendingIntent(R.id.container, actionHandler.pendingIntentFor(action))
        }
        stateCache[views.layoutId] = viewModel
    }

    private fun setOptionalText(views: RemoteViews, id: Int, text: String?, context: Context) {
        if (text.isNullOrEmpty()) {
            views.setViewVisibility(id, View.GONE)
        } else {
            views.setTextViewText(id, resolve(text, context))
            views.setViewVisibility(id, View.VISIBLE)
        }
    }

    private fun resolve(text: String, context: Context): String =
        cache.getOrPut(text) { SmartStringUtils.resolve(SmartString(text), false, true, context) }
}
