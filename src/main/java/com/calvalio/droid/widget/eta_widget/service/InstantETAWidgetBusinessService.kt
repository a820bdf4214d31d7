package com.calvalio.droid.widget.eta_widget.service

import repository.WidgetRepository

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.core.service.ServiceCallback
import com.calvalio.droid.shared.model.cpp.WidgetSize
import com.calvalio.droid.shared.model.cpp.widget.InstantETAWidget

import kotlinx.coroutines.L_2
import kotlinx.coroutines.x_2

class InstantETAWidgetBusinessService(
    private val widgetRepository: WidgetRepository
) {

    private val dispatcher: x_2 = L_2.a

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
        callback: ServiceCallback? = null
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
