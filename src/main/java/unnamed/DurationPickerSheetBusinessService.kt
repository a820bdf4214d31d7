package unnamed

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.DurationPickerSheet

/** The duration picker sheet's C++ interaction protocol, made and observed as the other bottom sheets' business services do. */
class DurationPickerSheetBusinessService(context: CoroutineScope) :
    ViperModuleProtocolService<DurationPickerSheet>(context) {
    private external fun createDurationPickerSheetInteractionProtocol(viperContext: Long): Long

    override fun createProtocolWithContext(viperContext: Long) =
        createDurationPickerSheetInteractionProtocol(viperContext)

    override external fun addModelObserver(
        protocol: Long,
        callback: CppValueCallback<DurationPickerSheet?>
    )

    override external fun cleanUp(protocol: Long)
}
