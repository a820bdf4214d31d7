/*
 * Composable body that lays out the profile home as a lazy vertical grid inside a box with
 * constraints. It subtracts the view padding from the box width, then picks a column count by
 * testing even candidates against the components' flexible maximum widths. The count, the span
 * lambda and the grid item content are remembered in the composer's slots, so each is rebuilt only
 * when its inputs change. The grid then renders the items, and a debug menu button is placed at a
 * corner of the box. Remembered values are read back by position, so the order of rememberedValue
 * calls must not change.
 */
package com.calvalio.droid.profile_home;

import sydeto.java.src.Component;
import sydeto.java.src.ProfileHome;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.AnimationSpecs;
import unnamed.AppUiUtils;
import unnamed.BackgroundShapesKt;
import unnamed.BinaryInvoker;
import unnamed.BoxConstraintsScope;
import unnamed.ColumnsFitLambda;
import unnamed.ComposableLambda2;
import unnamed.ComposeDefaults;
import unnamed.ComposeKeys;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Constraints;
import unnamed.ContentMeasurer;
import unnamed.ContentPadding;
import com.calvalio.droid.shared.compose.DebugMenuButtonComposeKt;
import unnamed.DensityScope;
import unnamed.FixedColumns;
import unnamed.ModifierUtils;
import kotlin.jvm.functions.Function3;
import kotlin.sequences.Sequence;
import unnamed.IllegalStateLogger;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.MultiCaseFunction2;
import unnamed.MutableValue;
import unnamed.ObjectUtils;
import unnamed.PipelineHelper;
import unnamed.ProfileGridItems;
import unnamed.SemanticsLambda;
import unnamed.SpacedArrangement;
import unnamed.ModifierExtensions;
import unnamed.bm5;
import unnamed.ArrangementAlignment;

public final class ProfileHomeContent implements Function3 {
    public final DensityScope density;
    public final ProfileHome home;
    public final int containerWidth;
    public final androidx.compose.foundation.lazy.grid.b gridState;
    public final int columns;
    public final androidx.compose.animation.core.a animationSpec;
    public final float cornerRadius;
    public final Action1 onItemClick;
    public final boolean isExpanded;
    public final ProfileAnimationStep animationStep;
    public final Action1 onNavigate;
    public final float topPadding;
    public final float bottomPadding;
    public final MutableValue animationState;
    public final ContentMeasurer layoutScope;

    public ProfileHomeContent(DensityScope density, ProfileHome home, int containerWidth, androidx.compose.foundation.lazy.grid.b gridState, int columns, androidx.compose.animation.core.a animationSpec, float cornerRadius, Action1 onItemClick, boolean isExpanded, ProfileAnimationStep animationStep, Action1 onNavigate, float topPadding, float bottomPadding, MutableValue animationState, ContentMeasurer layoutScope) {
        this.density = density;
        this.home = home;
        this.containerWidth = containerWidth;
        this.gridState = gridState;
        this.columns = columns;
        this.animationSpec = animationSpec;
        this.cornerRadius = cornerRadius;
        this.onItemClick = onItemClick;
        this.isExpanded = isExpanded;
        this.animationStep = animationStep;
        this.onNavigate = onNavigate;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.animationState = animationState;
        this.layoutScope = layoutScope;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxConstraintsScope scope = (BoxConstraintsScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // Bits 1 to 3 describe the scope parameter; when the caller left them at 0 (unknown), the
        // composer is asked and 4 (changed) or 2 (unchanged) is stored.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bit 0, the scope slot's unchanged bit and bit 4. Only the value
        // 18 allows skipping, and the composer makes the final call using bit 0.
        boolean shouldRender = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            int maxWidth = Constraints.maxWidth(scope.constraints);
            float left = this.home.getViewPadding().getLeft();
            DensityScope density = this.density;
            // Pixel width left for content. For example, a 1080 px box with 16 dp padding on each
            // side at density 2.625 gives 1080 − 42 − 42 = 996 px.
            int contentWidth = maxWidth - density.dpToRoundedPx(left) - density.dpToRoundedPx(this.home.getViewPadding().getRight());
            float contentWidthDp = density.toDp(contentWidth);
            Integer contentWidthKey = contentWidth;
            Object effect = composerImpl.rememberedValue();
            MutableValue mutableValue = this.animationState;
            Object empty = ComposeDefaults.EMPTY;
            // Created on the first composition only; later passes reuse the same block instance.
            if (effect == empty) {
                effect = new ProfileHomeScreenKt$ProfileHomeCompose$5$1$1(mutableValue, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The block is passed with the content width as its key, so a width change gives it a
            // new key while other recompositions keep the old one.
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) effect, contentWidthKey);
            ArrayList<Component> components = this.home.getComponents();
            // The column search below is costly, so its result is cached and redone only when the
            // content width, the component list or the density reports a change.
            boolean columnsChanged = composerImpl.changedInt(contentWidth) | composerImpl.changed(components) | composerImpl.changed(density);
            Object columnCount = composerImpl.rememberedValue();
            if (columnsChanged || columnCount == empty) {
                int spacing = density.dpToRoundedPx(8.0f);
                Iterable<Component> allComponents = this.home.getComponents();
                // Only components that report a flexible maximum width are collected; the others
                // do not limit the column count.
                ArrayList<Integer> maxWidths = new ArrayList<>();
                Iterator<Component> it = allComponents.iterator();
                while (it.hasNext()) {
                    Integer flexibleMaxWidth = AppUiUtils.getFlexibleMaxWidth(it.next());
                    if (flexibleMaxWidth != null) {
                        maxWidths.add(flexibleMaxWidth);
                    }
                }
                // Largest of those widths, or null when no component has one, which leads to a
                // single candidate of 1.
                Integer firstMaxWidth = kotlin.collections.CollectionsKt.maxOrNull(maxWidths);
                // Even upper bound for the column count, derived from the content width
                int maxColumns;
                if (firstMaxWidth != null) {
                    // Each column needs its maximum width plus an 8 dp gap, and adding 8 to the
                    // content width allows for one gap fewer than there are columns; the result is
                    // rounded up to an even number. Example: 360 dp of content and a 100 dp
                    // maximum give 368 / 108 = 3.41, rounded up to 4, halved to 2, so 4. Example:
                    // 100 dp and 200 dp give 0.52 → 1 → 0.5 → 1, so 2.
                    int half = (int) (float) Math.ceil((int) (float) Math.ceil((contentWidthDp + 8.0f) / (firstMaxWidth.intValue() + 8.0f)) / 2.0f);
                    maxColumns = (half < 1 ? 1 : half) * 2;
                } else {
                    maxColumns = 1;
                }
                // The fit test gets the content width and the 8 dp spacing in pixels, plus the
                // home model, the measurer and the density, and answers for one candidate count at
                // a time.
                ColumnsFitLambda fitsColumns = new ColumnsFitLambda(contentWidth, spacing, this.home, this.layoutScope, density);
                Integer startColumns = maxColumns;
                // Candidates start at maxColumns and go down by two while at least 2. The loop below
                // takes the first one that fits.
                Sequence candidates = kotlin.sequences.SequencesKt.generateSequence(startColumns, new MultiCaseFunction2((byte) 13));
                MultiCaseFunction2 candidateFilter = new MultiCaseFunction2((byte) 14);
                Sequence filtered = kotlin.sequences.SequencesKt.takeWhile(candidates, candidateFilter);
                Iterator candidateIterator = filtered.iterator();
                // First candidate whose layout fits
                Object found;
                while (true) {
                    if (!candidateIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = candidateIterator.next();
                    if ((Boolean) fitsColumns.invoke(found)) {
                        break;
                    }
                }
                Integer foundColumns = (Integer) found;
                // When no candidate passes the fit test, or none is produced, the grid falls back
                // to one column.
                columnCount = foundColumns != null ? foundColumns.intValue() : 1;
                composerImpl.updateRememberedValue(columnCount);
            }
            int gridColumns = ((Number) columnCount).intValue();
            boolean spanChanged = composerImpl.changed(this.home) | composerImpl.changedInt(gridColumns);
            Object spanLambda = composerImpl.rememberedValue();
            if (spanChanged || spanLambda == empty) {
                // The span lambda captures the home and the chosen column count, so it is rebuilt
                // when either of them changes.
                spanLambda = new ComposableLambda2(this.home, gridColumns, (byte) 7);
                composerImpl.updateRememberedValue(spanLambda);
            }
            BinaryInvoker function2 = (BinaryInvoker) spanLambda;
            // Integer arithmetic truncates; for example, 1000 gives 2000 / 3 = 666.
            int itemSize = this.containerWidth * 2 / 3;
            FixedColumns gridCells = new FixedColumns(gridColumns);
            SpacedArrangement verticalArrangement = new SpacedArrangement(8.0f, true, new ArrangementAlignment((byte) 9));
            androidx.compose.foundation.layout.PaddingValues paddingValues = BackgroundShapesKt.toPaddingValues(this.home.getViewPadding());
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 small = ObjectUtils.padding(modifierCompanion, paddingValues);
            Object semantics = composerImpl.rememberedValue();
            if (semantics == empty) {
                // Keyless and created once, because the lambda is built only from a constant.
                semantics = new SemanticsLambda((byte) 18);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier3 result2 = PipelineHelper.chainWithFlag(small, false, (Action1) semantics);
            // Every value the item content captures is checked, so a change in any of them
            // produces a new content lambda. The checks use | rather than ||, so every changed
            // call runs and keeps its slot.
            boolean contentChanged = composerImpl.changedInt(gridColumns) | composerImpl.changedInt(this.columns)
                    | composerImpl.changed(density) | composerImpl.changed(this.home) | composerImpl.changed(function2)
                    | composerImpl.changedInstance(this.animationSpec) | composerImpl.changedFloat(this.cornerRadius)
                    | composerImpl.changedInt(itemSize) | composerImpl.changed(this.onItemClick)
                    | composerImpl.changedBoolean(this.isExpanded);
            // The step enum is compared through its ordinal.
            contentChanged = composerImpl.changedInt(this.animationStep.ordinal()) | contentChanged;
            contentChanged = contentChanged | composerImpl.changed(this.onNavigate) | composerImpl.changedFloat(this.topPadding)
                    | composerImpl.changedFloat(this.bottomPadding);
            Object gridContent = composerImpl.rememberedValue();
            if (contentChanged || gridContent == empty) {
                gridContent = new ProfileGridItems(this.home, function2, gridColumns, this.columns, density, this.animationSpec, this.cornerRadius, itemSize, this.onItemClick, this.isExpanded, this.animationStep, this.onNavigate, this.animationState, this.topPadding, this.bottomPadding);
                composerImpl.updateRememberedValue(gridContent);
            }
            Action1 content = (Action1) gridContent;
            // The grid is driven by the fixed column count, the padding and semantics modifier,
            // the saved grid state, 8 dp vertical spacing and the remembered item content.
            AnimationSpecs.lazyVerticalGrid(gridCells, result2, this.gridState, null, null, verticalArrangement, null, false, null, content, composerImpl, 0, 952);
            // Emitted after the grid in the same box scope, aligned through that scope with the
            // corner alignment key and tagged so UI tests can find it.
            DebugMenuButtonComposeKt.DebugMenuButtonCompose(this.isExpanded, ModifierExtensions.testTag(ModifierUtils.decorate(bm5.k1(scope.modifyWithParams(modifierCompanion, ComposeKeys.cornerAlignment), 0.0f, 0.0f, 16.0f, 16.0f, 3)), "DebugMenuButton"), composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
