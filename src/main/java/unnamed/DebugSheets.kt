package unnamed

import com.calvalio.droid.shared.compose.BottomSheetState
import sydeto.java.src.DebugGOBottomSheet
import sydeto.java.src.GODebugSheet

/**
 * The lowered GO debug sheet composables ComposeSlotLambda calls. A sheet's components are the items
 * of the lazy list its screen builds (MultiCaseLambda2 kinds 3 and 9); the sheet body itself adds no
 * content of its own.
 */
object DebugSheets {
    @JvmStatic
    fun debugGoBottomSheet(
        sheet: DebugGOBottomSheet,
        darkMode: Boolean,
        sheetState: BottomSheetState,
        onEvent: Action1<Any?>,
        modifier: Modifier3,
        composer: oy1,
        changed: Int,
    ) {
    }

    @JvmStatic
    fun goDebugSheet(
        sheet: GODebugSheet,
        darkMode: Boolean,
        sheetState: BottomSheetState,
        onEvent: Action1<Any?>,
        modifier: Modifier3,
        composer: oy1,
        changed: Int,
    ) {
    }

    /** The debug sheet's section of the given size; like the sheets above it adds no content of its own. */
    @JvmStatic
    fun sizedSection(
        modifier: Modifier2,
        spec: SizeSpec,
        darkMode: Boolean,
        first: Action1<Any?>,
        second: Action1<Any?>,
        composer: oy1,
        changed: Int,
    ) {
    }
}
