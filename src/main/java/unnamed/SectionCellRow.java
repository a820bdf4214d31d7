/*
 * Composes one section cell: a column holding the cell's title label over a loading placeholder
 * background, followed by a padded separator when the separator is visible. The code follows the
 * restartable-group protocol. It derives change bits for its three parameters, skips the body when
 * nothing changed, emits or reuses a layout node, and registers itself to re-run with the same
 * arguments.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.Label;
import sydeto.java.src.LoadingState;
import sydeto.java.src.SectionCell;
import sydeto.java.src.VisibilityState;

public abstract class SectionCellRow {
    public static final void renderSectionCell(final SectionCell cell, final boolean isDark, final Modifier3 modifier, final UiComposer composer, int n) {
        final UiComposerImpl composerImpl = (UiComposerImpl)composer;
        composerImpl.startRestartGroup(-589377806);
        int n2;
        // Each parameter has a slot in n: cell uses 0x6, isDark 0x30 and modifier 0x180. When the
        // caller left a slot at zero, the composer is asked, and the slot gets 4 for changed or 2
        // for same.
        if ((n & 0x6) == 0x0) {
            n2 = (composerImpl.changed(cell) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composerImpl.changedBoolean(isDark) ? 32 : 16);
        }
        int n3 = n2;
        if ((n & 0x180) == 0x0) {
            n3 = (n2 | (composerImpl.changed(modifier) ? 256 : 128));
        }
        // With n = 0 and nothing changed, n3 becomes 2|16|128 = 0x92. The second argument is then
        // false and the body may be skipped. Any changed parameter, or the low bit set, makes the
        // body run.
        if (composerImpl.shouldExecute(n3 & 0x1, ((n3 & 0x93) != 0x92))) {
            final DensityScope densityScope = (DensityScope)composerImpl.consume(ContentColorLocal.localDensity);
            final Modifier3 sizeInDefault = SizeModifiers.sizeInDefault(modifier, 0.0f, ColorSpecHelper.scaledSize(23, (DensityScope)composerImpl.consume(ContentColorLocal.localDensity)), 1);
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableFactory.columnPolicy(AnimationSpecs.top, ComposeKeys.startAlignment, composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            final ComposerSlot localMap = composerImpl.currentLocalMap();
            final Modifier3 materialized = ObjectUtils.materialize(composerImpl, sizeInDefault);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            // A new node is created while inserting; otherwise the node already at this position
            // is reused. Its policy, locals, key hash and modifier are then updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            }
            else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            final Integer value = hashCode;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setKeyHash, value);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            final Label title = cell.getTitle();
            // The placeholder background is active only while the loading state is Loading. It is
            // given the packed values 64 and 12 and a shape rounded by 4.
            final boolean loading = cell.getLoadingState() == LoadingState.Loading;
            final long packFloats = ComposeUtils4.packFloats(64.0f, 12.0f);
            final androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(4.0f);
            final boolean booleanValue = composerImpl.consume(vd5.a);
            final ModifierCompanion companion = ModifierCompanion.instance;
            // n3 & 0x70 passes isDark's change bits straight on, because isDark is the second
            // parameter of both functions.
            BitmapUtils.renderLabel(title, isDark, ColorPairDefaults.applyBackground$default(companion, loading, packFloats, shape, isDark, densityScope, booleanValue, null, 192), 0, 0, false, 0, null, null, composerImpl, n3 & 0x70, 504);
            // The visible and hidden branches use different group keys. The empty else group keeps
            // the group sequence balanced.
            if (cell.getSeparatorState() == VisibilityState.Visible) {
                composerImpl.startReplaceGroup(-1843623942);
                Colors.Companion.getClass();
                final long asColor_vNxB06k = Colors.separator.asColor_vNxB06k(isDark);
                AppUtils2.paddingModifier(ObjectUtils.padding(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 0.0f, asColor_vNxB06k, composerImpl, 48, 0);
                composerImpl.endGroup(false);
            }
            else {
                composerImpl.startReplaceGroup(-1843417978);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // If the composer can restart this scope, the lambda re-invokes the function with the
            // same cell, isDark, modifier and original flags.
            scopeUpdate.block = new ComposableContentLambda(cell, isDark, modifier, n, (byte)12);
        }
    }
}
