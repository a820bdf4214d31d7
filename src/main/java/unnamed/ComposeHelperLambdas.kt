package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Label
import sydeto.java.src.LabelButtonComponent
import sydeto.java.src.RoyaleBanner
import sydeto.java.src.SmartStringButtonComponent
import sydeto.java.src.TextButtonComponent
import sydeto.java.src.VehicleDetailsSheetIndicator

// The restart blocks of the composables in ComposeHelpers.kt: each composes its function again with
// the arguments of the first call and that call's changed flags with the force bit set.

class SizeModeRestart(
    private val info: WidgetInfo, private val size: Long, private val content: ComposeFunction2,
    private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        renderWidgetSizes(updateChangedFlags(changed or 1), size, composer as Composer, content, info)
        return Unit
    }
}

class SizeBoxRestart(
    private val size: Long, private val info: WidgetInfo, private val content: ComposeFunction2, private val changed: Int,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GlanceWidgetContent(updateChangedFlags(changed or 1), size, composer as Composer, content, info)
        return Unit
    }
}

/** Kind 25 restarts LabelButton, kind 26 SmartStringButton. */
class ButtonComponentRestart(
    private val component: Any, private val pillSize: Boolean, private val modifier: Modifier3,
    private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        val f = updateChangedFlags(changed or 1)
        if (kind.toInt() == 25) {
            LabelButton(component as LabelButtonComponent, pillSize, modifier, c, f)
        } else {
            SmartStringButton(component as SmartStringButtonComponent, pillSize, modifier, c, f)
        }
        return Unit
    }
}

/** Restarts TextButton. */
class ButtonRestart(
    private val component: TextButtonComponent, private val onAction: ComposableFunction, private val pillSize: Boolean,
    private val modifier: Modifier3, private val alignment: Alignment, private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TextButton(component, onAction, pillSize, modifier, alignment, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

class SizedImageRestart(
    private val model: ImageViewModel, private val size: Int, private val modifier: Modifier3,
    private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ImageViewContent(model, size, modifier, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

class ImageViewRestart(
    private val model: ImageViewModel, private val modifier: Modifier3, private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ImageContent(model, modifier, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

class AlertDialogRestart(
    private val title: String, private val text: String, private val onDismiss: ComposeFunction0?,
    private val changed: Int, private val defaultMask: Int,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        AlertDialogContent(title, text, onDismiss, composer as Composer, updateChangedFlags(changed or 1), defaultMask)
        return Unit
    }
}

/** Restarts RoyaleBannerView, or (kind 15) VehicleDetailsIndicator. */
class ComponentCallback private constructor(
    private val subject: Any, private val onAction: ComposableFunction, private val modifier: Modifier3,
    private val pillSize: Boolean, private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    constructor(banner: RoyaleBanner, onAction: ComposableFunction, modifier: Modifier3, pillSize: Boolean, changed: Int) :
        this(banner, onAction, modifier, pillSize, changed, 0)

    constructor(indicator: VehicleDetailsSheetIndicator, pillSize: Boolean, onAction: ComposableFunction, modifier: Modifier3, changed: Int, kind: Byte) :
        this(indicator, onAction, modifier, pillSize, changed, kind)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        val f = updateChangedFlags(changed or 1)
        if (kind.toInt() == 15) {
            VehicleDetailsIndicator(subject as VehicleDetailsSheetIndicator, pillSize, onAction, modifier, c, f)
        } else {
            RoyaleBannerView(subject as RoyaleBanner, onAction, modifier, pillSize, c, f)
        }
        return Unit
    }
}

/** A pressed element is drawn at 95% of its size. */
class PressedLayerLambda(private val pressed: State<Boolean>, private val kind: Byte) : ComposableFunction {
    override fun invoke(layer: Any?): Any? {
        val scale = if (pressed.value) 0.95f else 1f
        (layer as GraphicsLayerScope).scaleX = scale
        layer.scaleY = scale
        return Unit
    }
}

/** Hands the banner's action to onAction, if it has one. */
class ActionClickLambda(private val banner: RoyaleBanner, private val onAction: ComposableFunction, private val kind: Byte) : ComposeFunction0 {
    override fun invoke(): Any? {
        banner.userAction?.let { onAction.invoke(it) }
        return Unit
    }
}

/** Hands tapAction to onAction, if there is one. */
class TapActionLambda(private val tapAction: UserAction?, private val onAction: ComposableFunction) : ComposeFunction0 {
    override fun invoke(): Any? {
        tapAction?.let { onAction.invoke(it) }
        return Unit
    }
}

/** Does nothing. */
class EmptyActionLambda(private val kind: Byte) : ComposeFunction0 {
    override fun invoke(): Any? = Unit
}

/** Runs onDismiss. */
class DismissLambda(private val onDismiss: ComposeFunction0?, private val kind: Byte) : ComposeFunction0 {
    override fun invoke(): Any? {
        onDismiss?.invoke()
        return Unit
    }
}

/** A dialog's title (kind 7) or text (kind 8) as a Text. */
class DialogTextLambda(private val text: String, private val kind: Byte) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        if (c.shouldExecute(f and 1, (f and 3) != 2)) Text(text) else c.skipToGroupEnd()
        return Unit
    }
}

/** The indicator is described by its title. */
class IndicatorSemanticsLambda(private val indicator: VehicleDetailsSheetIndicator, private val kind: Byte) : ComposableFunction {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = indicator.title.text
        return Unit
    }
}
