package unnamed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.compose.BottomSheetState
import sydeto.java.src.DurationPickerSheet

/** Recomposes DurationPickerSheetScreen.Sheet with the view model and caller bits it was first given. */
class DurationSheetRestart(
    val screen: DurationPickerSheetScreen,
    val viewModel: DurationPickerSheet?,
    val changed: Int,
    val tag: Byte,
) : BinaryInvoker {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        screen.Sheet(viewModel, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Recomposes DurationPickerSheetScreen.SheetLayout with the arguments and caller bits it was first given. */
class DurationSheetLayoutRestart(
    val screen: DurationPickerSheetScreen,
    val viewModel: DurationPickerSheet,
    val isDarkTheme: Boolean,
    val bottomSheetState: BottomSheetState,
    val modifier: Modifier?,
    val changed: Int,
    val tag: Byte,
) : BinaryInvoker {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        screen.SheetLayout(viewModel, isDarkTheme, bottomSheetState, modifier, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Recomposes DurationPickerSheetScreen.FloatingImages with the arguments and caller bits it was first given. */
class FloatingImagesRestartLambda(
    val screen: DurationPickerSheetScreen,
    val images: List<*>,
    val isDarkTheme: Boolean,
    val modifier: Modifier?,
    val changed: Int,
    val tag: Byte,
) : BinaryInvoker {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        screen.FloatingImages(images, isDarkTheme, modifier, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * The duration picker sheet's top content: the sheet header's floating images. Body inferred: the
 * screen's FloatingImages is the one part of the sheet nothing else draws, and this block captures
 * the screen, the sheet and the theme flag.
 */
class SheetScreenContentLambda(
    val screen: DurationPickerSheetScreen,
    val sheet: DurationPickerSheet,
    val isDarkTheme: Boolean,
    val kind: Byte,
) : BinaryInvoker {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        screen.FloatingImages(sheet.header.floatingImages, isDarkTheme, ModifierCompanion, composer as Composer, 0)
        return Unit
    }
}
