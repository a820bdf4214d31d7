// Stand-in for Compose constants that lowered code reads under one name: the ComposeUiNode
// setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier, the
// no-op setters of ComposeRuntime.kt) and the Alignment values it passes to Box, Row and inline
// images.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object ComposeKeys {
    @JvmField val setMeasurePolicy: df4 = j97.Z
    @JvmField val setCompositionLocalMap: df4 = j97.Y
    @JvmField val setCompositeKeyHash: df4 = j97.J0
    @JvmField val setModifier: df4 = j97.Q

    /** Box's default content alignment, Alignment.TopStart. */
    @JvmField val boxAlignment: BiasAlignment = Alignment.TopStart as BiasAlignment
    @JvmField val contentAlignment: Alignment = Alignment.Center

    /** The vertical alignment of an inline image in its row: centered unless "Top" or "Bottom". */
    @JvmField val DEFAULT_FILTER: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val TOP_FILTER: Alignment.Vertical = Alignment.Top
    @JvmField val BOTTOM_FILTER: Alignment.Vertical = Alignment.Bottom

    /** The alignment of an inline image in its box, by the same parameter. */
    @JvmField val DEFAULT_ALIGNMENT: Alignment = Alignment.Center
    @JvmField val TOP_ALIGNMENT: Alignment = Alignment.TopCenter
    @JvmField val BOTTOM_ALIGNMENT: Alignment = Alignment.BottomCenter

    // The node setters under the other spellings lowered Java reads them by.
    @JvmField val SET_MEASURE_POLICY: df4 = j97.Z
    @JvmField val SetMeasurePolicy: df4 = j97.Z
    @JvmField val SET_POLICY: df4 = j97.Z
    @JvmField val measurePolicyKey: df4 = j97.Z
    @JvmField val measurePolicySetter: df4 = j97.Z
    @JvmField val setLocalMap: df4 = j97.Y
    @JvmField val SET_LOCAL_MAP: df4 = j97.Y
    @JvmField val SET_LOCALS: df4 = j97.Y
    @JvmField val SET_SLOT: df4 = j97.Y
    @JvmField val SetResolvedCompositionLocals: df4 = j97.Y
    @JvmField val SetResolvedLocals: df4 = j97.Y
    @JvmField val setCompositionLocals: df4 = j97.Y
    @JvmField val setLocals: df4 = j97.Y
    @JvmField val SET_COMPOSITION_LOCAL_MAP: df4 = j97.Y
    @JvmField val SET_COMPOSITION_LOCALS: df4 = j97.Y
    @JvmField val SetCompositionLocal: df4 = j97.Y
    @JvmField val SetCompositionLocalMap: df4 = j97.Y
    @JvmField val SetLocals: df4 = j97.Y
    @JvmField val localMapKey: df4 = j97.Y
    @JvmField val localMapSetter: df4 = j97.Y
    @JvmField val SetCompositeKeyHash: df4 = j97.J0
    @JvmField val SET_COMPOSITE_KEY_HASH: df4 = j97.J0
    @JvmField val setKeyHash: df4 = j97.J0
    @JvmField val SET_KEY_HASH: df4 = j97.J0
    @JvmField val KEY_HASH_SETTER: df4 = j97.J0
    @JvmField val compositeKeyHashKey: df4 = j97.J0
    @JvmField val SET_MODIFIER: df4 = j97.Q
    @JvmField val SetModifier: df4 = j97.Q
    @JvmField val SetModifierValue: df4 = j97.Q
    @JvmField val MODIFIER_SETTER: df4 = j97.Q
    @JvmField val modifierKey: df4 = j97.Q
    @JvmField val modifierSetter: df4 = j97.Q

    // Alignments under the other spellings: TopStart (Box's default), Center, TopCenter, BottomCenter.
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val b_2: Alignment = Alignment.TopStart
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart
    @JvmField val CENTER: BiasAlignment = Alignment.Center as BiasAlignment
    @JvmField val center: BiasAlignment = Alignment.Center as BiasAlignment
    @JvmField val topCenter: BiasAlignment = Alignment.TopCenter as BiasAlignment
    @JvmField val BOTTOM_CENTER: BiasAlignment = Alignment.BottomCenter as BiasAlignment

    // The obfuscated setter names (j97's) and the alignments the other names spell out.
    @JvmField val Z: df4 = j97.Z
    @JvmField val Y: df4 = j97.Y
    @JvmField val J0: df4 = j97.J0
    @JvmField val Q: df4 = j97.Q
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val alignStart: Alignment.Horizontal = Alignment.Start
    /** A box's content at its start or end edge, centered vertically (the time picker's first and last buttons). */
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val ALIGN_START: Alignment.Horizontal = Alignment.Start
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterHorizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val verticalTop: Alignment.Vertical = Alignment.Top
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val verticalBottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val bottomEdge: Alignment.Vertical = Alignment.Bottom
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val centerAlignment: Alignment = Alignment.Center
    @JvmField val CenterAlignment: Alignment = Alignment.Center
    @JvmField val TOP_CENTER: BiasAlignment = Alignment.TopCenter as BiasAlignment
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val bottomCenterAlignment: Alignment = Alignment.BottomCenter
    @JvmField val topStartAlignment: Alignment = Alignment.TopStart
    // Box's default content alignment and Column's default horizontal alignment, as other names read them.
    @JvmField val DEFAULT_KEY: Alignment = Alignment.TopStart
    @JvmField val ColumnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val columnHorizontalAlignment: Alignment.Horizontal = Alignment.Start
    /** The column children's alignments of ThreeSlotContent's slots: the first slot centered, the third at the start. */
    @JvmField val FIRST_KEY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val SECOND_KEY: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTERED_ALIGNMENT: Alignment.Horizontal = Alignment.CenterHorizontally

    // The node setters under the names the layout lambdas of UiComposables, ComposeUtils,
    // ComposeContentLambda3 and DrawingUtils read.
    @JvmField val policyKey: df4 = j97.Z
    @JvmField val slotKey: df4 = j97.Y
    @JvmField val SetLocalMap: df4 = j97.Y
    @JvmField val hashKey: df4 = j97.J0
    @JvmField val keyHashSetter: df4 = j97.J0
    @JvmField val SET_COMPOSITE_KEY: df4 = j97.J0
    @JvmField val INIT_BLOCK: df4 = j97.J0

    // Row vertical alignments (CenterVertically), box content alignments (TopStart, Box's default)
    // and a Column's horizontal alignment (Start, Column's default) under the names callers read.
    @JvmField val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val RowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val itemAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val DefaultAlignment: Alignment = Alignment.TopStart
    @JvmField val ReusableKey: Alignment = Alignment.TopStart
    @JvmField val defaultLocals: Alignment = Alignment.TopStart
    @JvmField val layoutKey: Alignment.Horizontal = Alignment.Start

    // The alignments SizeModifiers' shared wrap-content elements are built for, by their names.
    @JvmField val horizontalEnd: Alignment.Horizontal = Alignment.End
    @JvmField val boxStart: Alignment = Alignment.TopStart
    @JvmField val boxEnd: Alignment = Alignment.BottomEnd

    // j97's names of the same values, as SearchComposablesKt reads them from this holder, and the
    // composition-locals setter and LocalDensity under the names other callers use.
    @JvmField val f: BiasAlignment = Alignment.Center as BiasAlignment
    @JvmField val c: BiasAlignment = Alignment.TopCenter as BiasAlignment
    @JvmField val w: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val VerticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val SetCompositionLocals: df4 = j97.Y
    @JvmField val localDensity = androidx.compose.ui.platform.LocalDensity

    // Box, Row and Column alignments under the names other callers read them by. Where a use
    // shows which alignment it is, that one (a menu button padded from the end and bottom sits in
    // the BottomEnd corner; PaddingEnd aligns to the end); elsewhere the layouts' defaults:
    // TopStart, Start and Top.
    @JvmField val cornerAlignment: Alignment = Alignment.BottomEnd
    @JvmField val PaddingEnd: Alignment = Alignment.TopEnd
    @JvmField val PaddingStart: Alignment = Alignment.TopStart
    @JvmField val headerAlignment: Alignment = Alignment.TopStart
    @JvmField val HeaderAlignment: Alignment = Alignment.TopStart
    @JvmField val r: Alignment = Alignment.BottomCenter // j97.r, read from this holder as f and c are
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val BoxAlignment: Alignment = Alignment.TopStart
    @JvmField val TILE_BOX_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val boxContentAlignment: Alignment = Alignment.TopStart
    @JvmField val ContentAlignment: Alignment = Alignment.TopStart
    @JvmField val outerAlignment: Alignment = Alignment.TopStart
    @JvmField val innerAlignment: Alignment = Alignment.TopStart
    @JvmField val imageAlignment: Alignment = Alignment.TopStart
    @JvmField val layoutAlignment: Alignment = Alignment.TopStart
    @JvmField val crownAlignment: Alignment = Alignment.TopStart
    @JvmField val rankAlignment: Alignment = Alignment.TopStart
    @JvmField val wrapAlignment: Alignment = Alignment.TopStart
    @JvmField val LogoAlignment: Alignment = Alignment.TopStart
    @JvmField val TextAlignment: Alignment = Alignment.TopStart
    @JvmField val BackgroundAlignment: Alignment = Alignment.TopStart
    @JvmField val goButtonAlignment: Alignment = Alignment.TopStart
    @JvmField val buttonAlignment: Alignment = Alignment.TopStart
    @JvmField val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    /** The alignment of a spaced row arrangement left at its default: Start. */
    @JvmField val spacingAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val AvatarAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val HEADER_ROW_ALIGNMENT: Alignment.Vertical = Alignment.Top

    /** materializeModifier under the name DispatchLambda5 calls it by. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier3): Modifier3 = androidx.compose.ui.materializeModifier(composer, modifier)

    @JvmField val CENTER_START: Alignment = Alignment.CenterStart

    @JvmField val cardAlignment: Alignment = Alignment.TopStart
    @JvmField val containerAlignment: Alignment = Alignment.TopStart
    @JvmField val rowVerticalAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val cardVerticalAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val ROOT_KEY: Alignment = Alignment.TopStart
}
