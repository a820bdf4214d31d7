package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import com.calvalio.droid.shared.compose.utils.applyIf
import sydeto.java.src.Background
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Composable body for the schedule header: draws the text in a box, and the box modifier depends
 * on whether the scroll offset has passed scrollThreshold.
 */
class ScheduleHeaderContent(
    @JvmField val scrollThreshold: Float,
    @JvmField val scrollOffsetRef: LongRef,
    @JvmField val density: DensityScope,
    @JvmField val textStyleRef: ObjectRef<TextStyle>,
    @JvmField val colorValue: Long,
    @JvmField val widthFractionRef: FloatRef,
    @JvmField val background: Background,
    @JvmField val enabled: Boolean,
    @JvmField val text: String,
) : Function3<String, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(s: String, composer: Composer, intValue: Int) {
        val composerImpl = composer as ComposerImpl
        // Runs only when the composer reports this group must execute; otherwise the group is
        // skipped as a whole at the else branch.
        if (composerImpl.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
            // The offset is converted with density before comparing. For example, with a threshold
            // of 100 px and a converted offset of 40 px, elevate is true.
            val elevate = scrollThreshold > density.dpToPx(offsetY(scrollOffsetRef.element))
            // Remembered slots are read in call order, so this read and the one below must keep
            // their order across recompositions. Each lambda is created once and then reused.
            var elevationFunction = composerImpl.rememberedValue()
            if (elevationFunction === Composer.Empty) {
                elevationFunction = ModifierLambda(29.toByte())
                composerImpl.updateRememberedValue(elevationFunction)
            }
            val modifier = ModifierCompanion.applyIf(elevate, elevationFunction as (Modifier3) -> Modifier3)
            // This is the exact complement of elevate, so exactly one of the two remembered
            // modifier lambdas is applied.
            val lowered = scrollThreshold <= density.dpToPx(offsetY(scrollOffsetRef.element))
            var shadowFunction = composerImpl.rememberedValue()
            if (shadowFunction === Composer.Empty) {
                shadowFunction = ModifierLambda(1.toByte())
                composerImpl.updateRememberedValue(shadowFunction)
            }
            val modifier2 = modifier.applyIf(lowered, shadowFunction as (Modifier3) -> Modifier3)
            val measurePolicy = BoxHelpers.boxMeasurePolicy(ComposeKeys.boxAlignment, false)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = materializeModifier(composerImpl, modifier2)
            // Emits the layout node that hosts the header text
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1)
            } else {
                composerImpl.useNode()
            }
            setNodeValue(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy)
            setNodeValue(composerImpl, ComposeKeys.setCompositionLocalMap, localMap)
            setNodeValue(composerImpl, ComposeKeys.setCompositeKeyHash, hashCode)
            ComposeNodeUpdater.updateCompositeKeyHash(composerImpl)
            setNodeValue(composerImpl, ComposeKeys.setModifier, materialized)
            val style =
                androidx.compose.ui.text.D_2.a(
                    textStyleRef.element,
                    colorValue,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    3,
                    0L,
                    null,
                    null,
                    16744446,
                )
            val modifier5 = ModifierCompanion.fillMaxWidth()
            val contentAlignment = ComposeKeys.contentAlignment
            val modifier7 = BoxScopeHolder.INSTANCE.align(modifier5, contentAlignment)
            val modifier9 =
                modifier7.heightIn(
                    Dp(density.pxToDp(widthFractionRef.element)),
                    Dp(density.pxToDp(scrollThreshold)),
                )
            // Exact float equality. Only when both values match is a fixed width of that size
            // added on top of the height bounds.
            val sameWidth = widthFractionRef.element == scrollThreshold
            styledText(
                3,
                1,
                0,
                28032,
                96,
                composerImpl,
                null,
                TransitUiUtils.applyBackgroundModifier(
                    minHeight(
                        if (sameWidth) {
                            modifier9.then(ModifierCompanion.width(Dp(density.pxToDp(widthFractionRef.element))))
                        } else {
                            modifier9
                        },
                        density.pxToDp(scrollThreshold),
                    ),
                    background,
                    enabled,
                    density,
                    true,
                    8,
                ),
                style,
                text,
                false,
            )
            // Closes the node group opened by startReusableNode above.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
