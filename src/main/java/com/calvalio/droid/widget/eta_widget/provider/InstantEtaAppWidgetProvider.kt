/*
 * Handles system callbacks for the eta home-screen widgets and turns them into intents for
 * EtaWidgetService, which draws and refreshes the widgets while it runs. A set of widget ids kept
 * in private shared preferences decides whether any eta widget counts as valid. Deletions remove
 * ids from that set, and once it is empty the service is told to drop its notification or to stop.
 * When the service isn't running, the provider draws each saved widget's init state itself through
 * ETAWidgetViewBinder. Widget sizes are cached in memory per id, so that an options change can
 * tell a resize from a plain redraw.
 */
package com.calvalio.droid.widget.eta_widget.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.WidgetSize
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.widget.ServiceUtils
import com.calvalio.droid.widget.eta_widget.ETAWidgetViewBinder
import com.calvalio.droid.widget.eta_widget.EtaWidgetCleaner
import com.calvalio.droid.widget.eta_widget.service.EtaWidgetService
import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider

open class InstantEtaAppWidgetProvider : AppWidgetProvider() {


    /**
     * Picks the request from service state and size. When the service is not running, it draws
     * init states. A resize with saved widgets asks for a placeholder and then a refresh at the
     * new size. An unchanged size asks for a redraw at that size.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        val newSize = getWidgetSize(context, newOptions)
        val oldSize = widgetSizes[appWidgetId]

        // oldSize is null for a widget not seen since the process started, so its first options
        // change always counts as a resize.
        val sizeDidChange = oldSize == null || oldSize != newSize
        widgetSizes[appWidgetId] = newSize

        if (!ServiceUtils.isServiceRunning(context, EtaWidgetService::class.java)) {
            displayInitStateIfNeeded(context)
        } else if (sizeDidChange) {
            if (hasNoValidWidgets(context)) {
                sendRefreshWidgetIntent(context, appWidgetId, newSize)
            } else {
                val intent = Intent(
                    context,
                    EtaWidgetService::class.java
                )
                // Sent before the refresh intent, so the service receives the placeholder action
                // for this widget ahead of the sized refresh.
                intent.action = "ETA_WIDGET_DRAW_PLACEHOLDER"
                intent.putExtra("WIDGET_ID_EXTRA", appWidgetId)
                startServiceCompat(context, intent)
                sendRefreshWidgetIntent(context, appWidgetId, newSize)
            }
        } else {
            if (!hasNoValidWidgets(context)) {
                val intent = Intent(
                    context,
                    EtaWidgetService::class.java
                )
                intent.action = "ETA_WIDGET_REDRAW_WIDGET"
                intent.putExtra("WIDGET_ID_EXTRA", appWidgetId)
                // The size travels as its enum ordinal, so the receiving side must map it back
                // with the same WidgetSize ordering.
                intent.putExtra("WIDGET_SIZE_ORDINAL", newSize.ordinal)
                startServiceCompat(context, intent)
            }
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * Each deleted id gets a clean-up intent to the service plus local clean-up through
     * EtaWidgetCleaner; after that, all deleted ids are removed from the saved set in one write.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val intent = Intent(
                context,
                EtaWidgetService::class.java
            )
            intent.action = "TRANSIT_APPWIDGET_CLEAN_UP"
            intent.putExtra("WIDGET_ID_EXTRA", appWidgetId)
            startServiceCompat(context, intent)
            EtaWidgetCleaner.cleanUp(context, appWidgetId)
        }
        saveValidWidgetIds(context, appWidgetIds)
        if (hasNoValidWidgets(context)) {
            // Inside this branch no eta ids remain, so this is true exactly when nearby widgets
            // exist. The service then only drops the eta notification; otherwise it is told to
            // stop.
            val onlyNearbyWidgetExists =
                NearbyAppWidgetProvider.hasWidgets(context) && !hasValidWidgets(context)
            if (onlyNearbyWidgetExists) {
                val intent = Intent(
                    context,
                    EtaWidgetService::class.java
                )
                intent.action = "ETA_WIDGET_REMOVE_NOTIFICATION"
                startServiceCompat(context, intent)
            } else {
                val intent = Intent(
                    context,
                    EtaWidgetService::class.java
                )
                intent.action = "ETA_WIDGET_STOP_SERVICE"
                startServiceCompat(context, intent)
            }
        }
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * When the service is down as the first eta widget is placed, saved widgets get their init
     * state drawn directly.
     */
    override fun onEnabled(context: Context) {
        if (!ServiceUtils.isServiceRunning(context, EtaWidgetService::class.java)) {
            displayInitStateIfNeeded(context)
        }
        super.onEnabled(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // super runs first, and then every update goes through refreshAllWidgets, which covers all
        // saved widgets rather than only the ids passed in.
        refreshAllWidgets(context)
    }

    companion object {
        /**
         * Process-wide cache of the last computed size per widget id; it is not persisted, so it
         * is empty again after the process ends.
         */
        val widgetSizes = HashMap<Int, WidgetSize>()

        /**
         * Takes the reported minimum width, passes it through DensityUtils.dpToPx and compares it
         * with the widget_eta_min_medium_width dimension in pixels: widths at or above that are
         * MEDIUM, narrower ones SMALL. A missing option reads as 0 from the Bundle.
         */
        fun getWidgetSize(context: Context, options: Bundle): WidgetSize {
            val width = DensityUtils.dpToPx(
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
                context
            )
            return if (width >= context.resources.getDimensionPixelSize(R.dimen.widget_eta_min_medium_width)) {
                WidgetSize.MEDIUM
            } else {
                WidgetSize.SMALL
            }
        }

        /**
         * All saved eta widget ids live in this private preferences file under the key
         * eta_valid_widget_ids.
         */
        fun getPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "transit_no_backup",
                Context.MODE_PRIVATE
            )
        }

        fun getValidWidgetIds(prefs: SharedPreferences): MutableSet<String> {
            // Falls back to an empty set when nothing is stored; the ids are held as decimal
            // strings.
            return prefs.getStringSet("eta_valid_widget_ids", HashSet()) as MutableSet<String>
        }

        fun getValidWidgetIdList(context: Context): java.util.ArrayList<Int> {
            val savedWidgetIds: MutableSet<String> = getValidWidgetIds(getPreferences(context))
            val validWidgetIds = java.util.ArrayList<Int>()
            for (id in savedWidgetIds) {
                // toInt throws NumberFormatException for any stored entry that is not a decimal
                // integer.
                validWidgetIds.add(id.toInt())
            }
            return validWidgetIds
        }

        /**
         * Cleans up every saved widget, then removes all of them from the saved set, which leaves
         * it empty.
         */
        fun cleanUpStaleWidgets(context: Context) {
            val validWidgetIds: ArrayList<Int> = getValidWidgetIdList(context)
            for (widgetId in validWidgetIds) {
                EtaWidgetCleaner.cleanUp(context, widgetId)
            }
            saveValidWidgetIds(context, validWidgetIds.toIntArray())
        }

        fun hasWidgets(context: Context): Boolean {
            return hasValidWidgets(context)
        }

        /**
         * Cancels the widgets' refresh intent, so that a refresh tap no longer reaches the stopped
         * service; the next init state makes it anew.
         */
        fun cancelUpdates(context: Context) {
            // buildIntentForAction builds the same service intent with request code 0 for any
            // action, so this cancels the single PendingIntent that every call shares.
            buildIntentForAction(context, "").cancel()
        }

        fun hasNoValidWidgets(context: Context): Boolean {
            return !hasValidWidgets(context)
        }

        /**
         * Check only the SharedPrefs for saved widget ids.
         *
         * @param context
         * @return true if valid widgets exists
         */
        fun hasValidWidgets(context: Context): Boolean {
            val savedWidgetIds: Set<String> = getValidWidgetIds(getPreferences(context))
            // Validity means only a non-empty saved set; the ids are not checked against
            // AppWidgetManager.
            return savedWidgetIds.isNotEmpty()
        }

        /**
         * Draw the init state of every saved eta widget.
         *
         * @param context
         */
        fun displayInitStateIfNeeded(context: Context) {
            // An empty saved set draws nothing.
            val validWidgetIdList: ArrayList<Int> = getValidWidgetIdList(context)
            for (id in validWidgetIdList) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // A manager lookup and a binder are made per id, and each binder gets
                // buildIntentForAction as its PendingIntent factory.
                val viewBinder = ETAWidgetViewBinder(
                    context,
                    appWidgetManager,
                    ::buildIntentForAction
                )
                viewBinder.updateWidget(id, true)
            }
        }

        fun refreshAllWidgets(context: Context) {
            // With no saved ids, nothing is sent or drawn.
            if (hasNoValidWidgets(context)) {
                return
            }

            if (ServiceUtils.isServiceRunning(context, EtaWidgetService::class.java)) {
                val intent = Intent(
                    context,
                    EtaWidgetService::class.java
                )
                intent.action = "ETA_WIDGET_REFRESH_ALL_WIDGETS"
                startServiceCompat(context, intent)
            } else {
                // the service is not running, so draw the init state instead
                displayInitStateIfNeeded(context)
            }
        }


        fun sendRefreshWidgetIntent(context: Context, appWidgetId: Int, widgetSize: WidgetSize) {
            // No intent is sent while no eta ids are saved.
            if (hasNoValidWidgets(context)) {
                return
            }
            val intent = Intent(context, EtaWidgetService::class.java)
            intent.action = "ETA_WIDGET_REFRESH_WIDGET"
            intent.putExtra("WIDGET_ID_EXTRA", appWidgetId)
            intent.putExtra("WIDGET_SIZE_ORDINAL", widgetSize.ordinal)
            startServiceCompat(context, intent)
        }

        /**
         * Removes the given ids from the saved set and writes back what remains: saved {3, 7, 9}
         * with widgetIds [7] leaves {3, 9}. The same editor removes the key, applies, puts the
         * remainder and commits, so the key ends up holding the remainder.
         */
        fun saveValidWidgetIds(context: Context, widgetIds: IntArray) {
            val widgetIdStrings = HashSet<String>()
            for (widgetId in widgetIds) {
                widgetIdStrings.add(widgetId.toString())
            }
            val prefs: SharedPreferences = getPreferences(context)
            val savedWidgetIds: MutableSet<String> = getValidWidgetIds(prefs)
            savedWidgetIds.removeAll(widgetIdStrings)
            val editor = prefs.edit()
            editor.remove("eta_valid_widget_ids").apply()
            editor.putStringSet("eta_valid_widget_ids", savedWidgetIds)
            editor.commit()
        }

        fun startServiceCompat(context: Context, intent: Intent) {
            // From API 26 the service is started as a foreground service and any failure is
            // swallowed, so that intent is lost. Older versions use startService with no catch, so
            // errors there reach the caller.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    ContextCompat.startForegroundService(context, intent)
                } catch (ignored: Throwable) {
                    // a failure to start the service is ignored
                }
            } else {
                context.startService(intent)
            }
        }

        /**
         * The same intent and request code 0 are used on every call, so FLAG_UPDATE_CURRENT keeps
         * one shared PendingIntent, and FLAG_IMMUTABLE stops senders from filling in its fields.
         * From API 26 it starts the service as a foreground service, in line with
         * startServiceCompat.
         */
        private fun buildIntentForAction(context: Context, action: String): PendingIntent {
            val intent = Intent(context, EtaWidgetService::class.java)
            intent.action = "ETA_WIDGET_REFRESH_WIDGET"
            return if (Build.VERSION.SDK_INT >= 26) {
                PendingIntent.getForegroundService(
                    context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getService(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }
    }
}
