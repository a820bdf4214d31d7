/*
 * Handles the taps of the instant-ETA widget setup screen, with one listener made per view and its
 * index. The two pickers keep the rider's choices on the activity and echo them in the rows. Done
 * reads those choices back, stores them per widget id, marks the id valid, requests a refresh and
 * returns the id to the widget host.
 */
package etawidget

import android.app.Activity
import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.widget.TravelMode
import com.calvalio.droid.widget.eta_widget.EtaWidgetConfigActivity
import com.calvalio.droid.widget.eta_widget.EtaWidgetPreferences
import com.calvalio.droid.widget.eta_widget.provider.InstantEtaAppWidgetProvider

/**
 * The instant-ETA widget configuration screen's taps, by the index of the view: 0 the first row picks
 * the saved place among the user's favorites, 1 the second row picks the travel mode, 2 done saves
 * the choice for the widget being configured, counts the widget as valid, asks the widget service to
 * draw it and closes the screen with the widget's id.
 */
class ConfigClickListener(private val activity: EtaWidgetConfigActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any index other than 0 and 1 takes the done branch.
        when (index) {
            0 -> {
                val favorites = TransitLib.getInstance(activity).favoritePlacemarks
                // A favorite without its own favoriteName shows its name. Names keep the list's
                // order, so which points back at the same placemark.
                val names = favorites.map { it.favoriteName ?: it.name }.toTypedArray()
                AlertDialog.Builder(activity)
                    .setItems(names) { _, which ->
                        activity.placemark = favorites[which]
                        activity.binding.line1.text = names[which]
                    }
                    .show()
            }
            1 -> {
                // Modes are listed in enum order, each labelled by its string resource.
                val modes = TravelMode.TravelModeType.values()
                val labels = modes.map { activity.getString(it.res) }.toTypedArray()
                AlertDialog.Builder(activity)
                    .setItems(labels) { _, which ->
                        activity.travelModeType = modes[which]
                        activity.binding.line2.text = labels[which]
                    }
                    .show()
            }
            else -> {
                val widgetId = activity.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                // Opened without a widget id, the screen closes with no result set and nothing
                // stored.
                if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                    activity.finish()
                    return
                }
                val placemark = activity.placemark
                // With no place picked, nothing is saved for the widget, yet it is still marked
                // valid and refreshed below.
                if (placemark != null) {
                    EtaWidgetPreferences.save(activity, widgetId, placemark.firestoreId, activity.travelModeType)
                }
                val prefs = InstantEtaAppWidgetProvider.getPreferences(activity)
                // A fresh HashSet takes the stored ids plus this one as text, so widget 42 adds
                // "42". commit writes the set at once, before the refresh is requested.
                val validIds = HashSet(InstantEtaAppWidgetProvider.getValidWidgetIds(prefs))
                validIds.add(widgetId.toString())
                prefs.edit().putStringSet("eta_valid_widget_ids", validIds).commit()

                val options = AppWidgetManager.getInstance(activity).getAppWidgetOptions(widgetId)
                InstantEtaAppWidgetProvider.sendRefreshWidgetIntent(
                    activity,
                    widgetId,
                    InstantEtaAppWidgetProvider.getWidgetSize(activity, options),
                )
                // RESULT_OK with the widget's id tells the host that configuration finished, so
                // the widget is kept.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
                activity.finish()
            }
        }
    }
}
