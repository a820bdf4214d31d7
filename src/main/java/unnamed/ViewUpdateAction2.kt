/*
 * A two-argument callback whose behavior depends on the mode byte. In mode 0, built by the first
 * constructor, it folds one modifier element per call into shared refs and RemoteViews calls.
 * Clicks, sizes, icons and buttons are recorded, paddings are summed, the corner radius is kept,
 * and background colors are applied to the inserted view's main view. The second constructor takes
 * the mode as an argument; mode 1 and any other value forward the stored values and the composer
 * to one of two composable functions. The same untyped fields hold different things per
 * constructor, so each branch casts them back to what that constructor stored.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import java.util.Objects
import kotlin.jvm.internal.Ref

class ViewUpdateAction2 :
    ComposeFunction2 {
    private val boundsRef: Any?
    private val buttonRef: Any?
    private val elementRef: Any?
    private val iconRef: Any?
    private val imageRef: Any?
    private val linkRef: Any?
    private val remoteViews: Any?
    private val textRef: Any?
    private val viewIdHolder: Any?
    private val mode: Byte

    /**
     * In mode 0, invoke writes its results into these Ref objects, so they land in whatever Refs
     * the caller passed.
     */
    constructor(
        actionRef: Ref.ObjectRef<Any?>,
        widthRef: Ref.ObjectRef<Any?>,
        heightRef: Ref.ObjectRef<Any?>,
        context: Context,
        remoteViews: RemoteViews,
        insertedView: InsertedView,
        paddingRef: Ref.ObjectRef<Any?>,
        scrollRef: Ref.ObjectRef<*>,
        cornerRadiusRef: Ref.ObjectRef<Any?>,
        translationContext: TranslationContext,
        descriptionRef: Ref.ObjectRef<*>,
        iconModifierRef: Ref.ObjectRef<Any?>,
        buttonModifierRef: Ref.ObjectRef<Any?>
    ) {
        this.mode = 0
        this.elementRef = actionRef
        this.imageRef = widthRef
        this.linkRef = heightRef
        this.remoteViews = remoteViews
        this.viewIdHolder = insertedView
        this.boundsRef = paddingRef
        this.textRef = cornerRadiusRef
        this.iconRef = iconModifierRef
        this.buttonRef = buttonModifierRef
    }

    /**
     * Arguments are stored in order into the shared fields. The non-zero branches of invoke read
     * them back in that same order and cast them to the types they expect.
     */
    constructor(
        layoutState: Any?,
        rect: Any?,
        firstAction: ComposeFunction0,
        secondAction: ComposeFunction0,
        thirdAction: ComposeFunction0,
        firstContent: ComposableFunction,
        slot: ComposeFunctionBase,
        secondContent: ComposableFunction,
        thirdContent: ComposableFunction,
        flags: Int,
        mode: Byte
    ) {
        this.mode = mode
        this.elementRef = layoutState
        this.imageRef = rect
        this.linkRef = firstAction
        this.boundsRef = secondAction
        this.textRef = thirdAction
        this.iconRef = firstContent
        this.buttonRef = slot
        this.remoteViews = secondContent
        this.viewIdHolder = thirdContent
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.mode.toInt()) {
            0 -> {
                val actionRef = elementRef as Ref.ObjectRef<Any?>
                val widthRef = imageRef as Ref.ObjectRef<Any?>
                val heightRef = linkRef as Ref.ObjectRef<Any?>
                val views = remoteViews as RemoteViews
                val insertedView = viewIdHolder as InsertedView
                val paddingRef = boundsRef as Ref.ObjectRef<Any?>
                val cornerRadiusRef = textRef as Ref.ObjectRef<Any?>
                val iconModifierRef = iconRef as Ref.ObjectRef<Any?>
                val buttonModifierRef = buttonRef as Ref.ObjectRef<Any?>
                // The first argument must be Unit and the second a ModifierElement, or the casts
                // throw ClassCastException.
                first as Unit
                val element = second as ModifierElement
                // Checks run in order and the first matching type wins. A later element of the
                // same kind overwrites the earlier ref value, except paddings, which add up.
                if (element is ClickableModifier) {
                    actionRef.element = element
                } else if (element is WidthSizeModifier) {
                    widthRef.element = element
                } else if (element is HeightSizeModifier) {
                    heightRef.element = element
                } else if (element is BackgroundColorModifier) {
                    val viewId = insertedView.mainViewId
                    val colorProvider = element.colorProvider
                    // Fixed colors are converted to ARGB and set directly. A provider of any other
                    // kind sets nothing.
                    if (colorProvider is FixedColorProvider) {
                        views.setInt(viewId, "setBackgroundColor", DrawingUtils.toArgb(colorProvider.value))
                    } else if (colorProvider is ResourceColorProvider) {
                        val resId = colorProvider.resId
                        // Resource colors can only be set as a color directly from API 31 on
                        if (Build.VERSION.SDK_INT >= 31) {
                            RemoteViewsApi31.setColor(views, viewId, "setBackgroundColor", resId)
                        } else {
                            views.setInt(viewId, "setBackgroundResource", resId)
                        }
                    } else {
                        Objects.toString(colorProvider)
                    }
                } else if (element is PaddingModifier) {
                    // Successive paddings add up
                    val current = paddingRef.element as PaddingModifier?
                    paddingRef.element = if (current != null) {
                        // Each side is summed field by field; for example, a left padding of 4
                        // followed by 6 gives 10.
                        PaddingModifier(
                            current.left.plus(element.left),
                            current.start.plus(element.start),
                            current.top.plus(element.top),
                            current.right.plus(element.right),
                            current.end.plus(element.end),
                            current.bottom.plus(element.bottom)
                        )
                    } else {
                        element
                    }
                } else if (element is CornerRadiusModifier) {
                    cornerRadiusRef.element = element.radius
                } else if (element !is ContentWrapper2) {
                    if (element is IconModifier) {
                        iconModifierRef.element = element
                    } else if (element is ButtonModifier) {
                        buttonModifierRef.element = element
                    } else {
                        // Elements of any unlisted type change no ref.
                        Objects.toString(element)
                    }
                }
                return Unit
            }

            1 -> {
                // The first argument must be the composer and the second an Int.
                val composer = first as UiComposer
                second as Int
                // Stored fields are passed in the order the second constructor assigned them,
                // followed by the composer and a RecomposeFlags.update value.
                io.intercom.android.sdk.m5.conversation.ui.f.a(
                    elementRef as io.intercom.android.sdk.m5.conversation.m,
                    imageRef as Modifier3,
                    linkRef as ComposeFunction0,
                    boundsRef as ComposeFunction0,
                    textRef as ComposeFunction0,
                    iconRef as ComposableFunction,
                    buttonRef as ComposableFunction,
                    remoteViews as ComposableFunction,
                    viewIdHolder as ComposableFunction,
                    composer,
                    RecomposeFlags.update(49)
                )
                return Unit
            }

            else -> {
                val composer = first as UiComposer
                second as Int
                // Same forwarding, but the fields are read as a Modifier3, a HomeState and a
                // different mix of lambdas. The arguments to the second constructor must follow
                // this order when this branch is used.
                io.intercom.android.sdk.m5.home.ui.a.a(
                    elementRef as Modifier3,
                    imageRef as HomeState,
                    linkRef as ComposeFunction0,
                    boundsRef as ComposeFunction0,
                    textRef as ComposeFunction0,
                    iconRef as ComposableFunction,
                    buttonRef as ComposeFunction0,
                    remoteViews as ComposableFunction,
                    viewIdHolder as ComposableFunction,
                    composer,
                    RecomposeFlags.update(1)
                )
                return Unit
            }
        }
    }
}
