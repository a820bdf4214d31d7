package com.calvalio.droid.widget.eta_widget.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import unnamed.ErrorCallback
import com.calvalio.droid.shared.model.cpp.WidgetSize
import com.calvalio.droid.shared.model.cpp.widget.InstantETAWidget

import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.widget.TravelMode
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InstantETAWidgetBusinessService(
    private val scope: CoroutineScope
) {

    // The engine is asked, and answers, on the main thread, where the answer's observers are.
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main

    // The loads not yet answered; cancel() drops them.
    private val loads = ArrayList<Job>()

    // Handle of the native loader; 0 until it has been created.
    private var cppInstantETALoaderRef: Long = 0

    /**
     * The native loader is created at most once. Later calls ignore cacheDir, and a 0 result is
     * retried on the next call.
     */
    fun ensureLoaderRef(cacheDir: String) {
        if (cppInstantETALoaderRef == 0L) {
            cppInstantETALoaderRef = createInstantETAWidgetLoaderRef(cacheDir)
        }
    }

    /**
     * Runs f only when a loader exists. Otherwise it reports to the callback, or does nothing at
     * all if the callback is null.
     */
    private suspend fun executeWithValidInstantETALoader(
        f: suspend () -> Unit,
        callback: ErrorCallback? = null
    ) {
        if (cppInstantETALoaderRef != 0L) {
            f()
        } else {
            callback?.onError(Throwable("_cppInstantETALoaderRef was not set"))
        }
    }

    /**
     * Does no loader check of its own. The size is passed by ordinal, so reordering WidgetSize
     * changes what the native side receives.
     */
    private suspend fun loadInstantETAAfterInit(
        placemarkJson: String,
        travelModeTypeOrdinal: Int,
        widgetIdString: String,
        widgetSize: WidgetSize,
        cppValueCallback: CppValueCallback<InstantETAWidget>
    ) {
        loadInstantETA(
            cppInstantETALoaderRef,
            placemarkJson,
            travelModeTypeOrdinal,
            widgetIdString,
            widgetSize.ordinal,
            cppValueCallback
        )
    }

    /**
     * Asks the engine for the instant ETA of a saved place (null when the widget's place is no
     * longer a favorite) by a travel mode, drawn at the widget's size; the answer goes to the callback.
     */
    fun loadInstantETA(
        placemark: Placemark?,
        travelMode: TravelMode.TravelModeType,
        widgetId: Int,
        widgetSize: WidgetSize,
        callback: CppValueCallback<InstantETAWidget>
    ) {
        loads.add(scope.launch(dispatcher) {
            executeWithValidInstantETALoader({
                loadInstantETAAfterInit(Gson().toJson(placemark), travelMode.ordinal, widgetId.toString(), widgetSize, callback)
            }, callback)
        })
    }

    /** Cancels the loads not yet answered. */
    fun cancel() {
        loads.forEach { it.cancel() }
        loads.clear()
    }

    private external fun createInstantETAWidgetLoaderRef(directoryPath: String): Long
    private external fun loadInstantETA(
        _cppInstantETALoaderRef: Long,
        placemarkString: String,
        travelModeTypeOrdinal: Int,
        widgetId: String,
        widgetSizeOrdinal: Int,
        callback: CppValueCallback<InstantETAWidget>
    )


}
