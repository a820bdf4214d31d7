/*
 * Lazy-list item content for the nearby screen. For each index it takes that entry of `cells`,
 * wraps it in a box layout node and picks a composable by the cell's runtime type. Route cells,
 * paywall cells with pages and rideshare cells get a remembered page-selection callback built from
 * `pageIndexMapper`'s array; sharing-system cells take `padding` instead. The cell found last in
 * `listState` gets extra bottom padding derived from `selectedIndex`, and unknown cell types
 * compose nothing inside the box. `cells` supplies the item for each index, while `listState`
 * alone decides which cell is last.
 */
package unnamed;

import sydeto.java.src.NearbyInactiveRouteCell;
import sydeto.java.src.NearbyPaywallCell;
import sydeto.java.src.NearbyRideshareCell;
import sydeto.java.src.NearbyRouteCell;
import sydeto.java.src.NearbyServiceCell;
import sydeto.java.src.NearbySharingSystemCell;

import com.calvalio.droid.nearby.ui.NearbyComposablesKt;
import com.calvalio.droid.nearby.ui.NearbyRouteComposeKt;

import java.util.List;

import kotlin.Unit;

public final class NearbyCellListContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List cells;
    /**
     * Converted from pixels to dp for the last cell's bottom padding; null leaves that padding at
     * 0.
     */
    public final Integer selectedIndex;
    public final DensityScope density;
    /**
     * Called with a cell and its page count; the result is cast, so it must be an Integer[].
     */
    public final ComposeFunction2 pageIndexMapper;
    public final ComposableFunction onCellClick;
    public final BinaryInvoker onPageChanged;
    /**
     * Passed only to route cells and to paywall cells with pages.
     */
    public final boolean showDivider;
    /**
     * Used only for sharing-system cells.
     */
    public final float padding;
    /**
     * Its value must be a List, and that list, not `cells`, decides which cell is last.
     */
    public final MutableValue listState;

    public NearbyCellListContent(List cells, Integer selectedIndex, DensityScope density, ComposeFunction2 pageIndexMapper, ComposableFunction onCellClick, BinaryInvoker onPageChanged, boolean showDivider, float padding, MutableValue listState) {
        this.cells = cells;
        this.selectedIndex = selectedIndex;
        this.density = density;
        this.pageIndexMapper = pageIndexMapper;
        this.onCellClick = onCellClick;
        this.onPageChanged = onPageChanged;
        this.showDivider = showDivider;
        this.padding = padding;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object flags) {
        ItemScope itemScope = (ItemScope) scope;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int changed = ((Number) flags).intValue();
        int dirty;
        // Scope bits are 4 or 2 and index bits 32 or 16, each computed only when the caller left
        // those bits unset.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits read 146: bit 0 clear, both unchanged
        // marks, and the caller's 128 bit.
        boolean shouldRun = (dirty & 0x93) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
            // Throws IndexOutOfBoundsException for an index outside `cells`, and
            // ClassCastException if the entry is not a NearbyServiceCell.
            final NearbyServiceCell cell = (NearbyServiceCell) this.cells.get(index);
            composerImpl.startReplaceGroup(430111684);
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_ALIGNMENT, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            final CompositionLocalState currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            Modifier modifier = ObjectUtils.materializeModifier(composerImpl, modifierRoot);
            // Opens the box node, reused when recomposing and created only while inserting. Every
            // type branch below composes inside it until `endGroup(true)` at the end.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_POLICY, policy);
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_LOCALS, currentCompositionLocalScope);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_KEY_HASH, keyHashValue);
            ComposeNodeUpdater.recordUnit(composerImpl);
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SET_MODIFIER, modifier);
            MutableValue state = this.listState;
            // `indexOf` finds the first equal entry, so a cell that also appears earlier is not
            // treated as last. For an empty list `indexOf` gives -1 and size - 1 is also -1, so
            // every cell counts as last.
            boolean isLast = ((List) state.getValue()).indexOf(cell) == ((List) state.getValue()).size() - 1;
            // Only the last cell gets extra bottom padding
            float bottomPadding = 0.0f;
            if (isLast) {
                Integer selectedIndex = this.selectedIndex;
                if (selectedIndex != null) {
                    // E.g. `selectedIndex` 48 on the last cell becomes `density.pxToDp(48)`; all
                    // other cells keep 0.
                    int selected = selectedIndex;
                    bottomPadding = this.density.pxToDp(selected);
                }
            }
            if (cell instanceof NearbyRouteCell) {
                composerImpl.startReplaceGroup(82415809);
                final NearbyRouteCell routeCell = (NearbyRouteCell) cell;
                // The mapper's array is held in a PageIndexLambda of variant 0. A new lambda is
                // built when the composer reports the array changed or the slot is empty; paywall
                // and rideshare cells use variants 1 and 2.
                Integer[] pageIndices = (Integer[]) this.pageIndexMapper.invoke(cell, routeCell.getPages().size());
                boolean indicesChanged = composerImpl.changed(pageIndices);
                Object sub = composerImpl.rememberedValue();
                if (indicesChanged || sub == ComposeDefaults.EMPTY) {
                    sub = new PageIndexLambda(pageIndices, (byte) 0);
                    composerImpl.updateRememberedValue(sub);
                }
                ne4 onPageSelected = (ne4) sub;
                // Route cells get the list's click and page callbacks, the bottom padding and
                // `showDivider`, with no modifier.
                NearbyRouteComposeKt.NearbyRouteCompose(routeCell, this.onCellClick, this.onPageChanged, null, bottomPadding, this.showDivider, onPageSelected, composerImpl, 0, 8);
                composerImpl.endGroup(false);
            } else {
                if (cell instanceof NearbyInactiveRouteCell) {
                    composerImpl.startReplaceGroup(83231760);
                    // Inactive route cells take no page callback and no divider flag.
                    InactiveRouteCells.inactiveRouteCell((NearbyInactiveRouteCell) cell, this.onCellClick, null, bottomPadding, composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    if (cell instanceof NearbyPaywallCell) {
                        composerImpl.startReplaceGroup(83672952);
                        NearbyPaywallCell paywallCell = (NearbyPaywallCell) cell;
                        // A paywall cell without pages uses the plain PaywallCell, and one with
                        // pages uses the page-aware compose with its own remembered callback. Both
                        // are given the test tag NearbyPaywallCell.
                        if (paywallCell.getPages().isEmpty()) {
                            composerImpl.startReplaceGroup(83915837);
                            Modifier3 tagged = AppUtils.testTag(modifierRoot, "NearbyPaywallCell");
                            NearbyPaywallComposables.PaywallCell(paywallCell, this.onCellClick, tagged, bottomPadding, composerImpl, 384);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(84368747);
                            Integer[] pageIndices = (Integer[]) this.pageIndexMapper.invoke(cell, paywallCell.getPages().size());
                            boolean indicesChanged = composerImpl.changed(pageIndices);
                            Object sub2 = composerImpl.rememberedValue();
                            if (indicesChanged || sub2 == ComposeDefaults.EMPTY) {
                                sub2 = new PageIndexLambda(pageIndices, (byte) 1);
                                composerImpl.updateRememberedValue(sub2);
                            }
                            ne4 onPageSelected = (ne4) sub2;
                            Modifier3 tagged = AppUtils.testTag(modifierRoot, "NearbyPaywallCell");
                            BinaryInvoker onPageChanged = this.onPageChanged;
                            NearbyComposablesKt.PaywallCellCompose(paywallCell, this.showDivider, (kotlin.jvm.functions.Function1) this.onCellClick, onPageChanged, tagged, bottomPadding, onPageSelected);
                            composerImpl.endGroup(false);
                        }
                        // Closes the outer paywall group after whichever inner group ran.
                        composerImpl.endGroup(false);
                    } else {
                        if (cell instanceof NearbyRideshareCell) {
                            composerImpl.startReplaceGroup(85489087);
                            NearbyRideshareCell rideshareCell = (NearbyRideshareCell) cell;
                            Integer[] pageIndices = (Integer[]) this.pageIndexMapper.invoke(cell, rideshareCell.getPages().size());
                            boolean indicesChanged = composerImpl.changed(pageIndices);
                            Object sub4 = composerImpl.rememberedValue();
                            if (indicesChanged || sub4 == ComposeDefaults.EMPTY) {
                                sub4 = new PageIndexLambda(pageIndices, (byte) 2);
                                composerImpl.updateRememberedValue(sub4);
                            }
                            final ne4 onPageSelected2 = (ne4) sub4;
                            // Rideshare cells have no empty-pages branch; they always build the
                            // page callback.
                            NearbyComposablesKt.RideshareCellCompose(rideshareCell, (kotlin.jvm.functions.Function1) this.onCellClick, this.onPageChanged, ModifierCompanion.INSTANCE, bottomPadding, onPageSelected2);
                            composerImpl.endGroup(false);
                        } else {
                            if (cell instanceof NearbySharingSystemCell) {
                                composerImpl.startReplaceGroup(86249424);
                                NearbySharingSystemCell sharingCell = (NearbySharingSystemCell) cell;
                                float cellPadding = this.padding;
                                // Sharing-system cells get the list's padding in addition to the
                                // bottom padding, and no page callback.
                                NearbyComposablesKt.SharingSystemCellCompose(sharingCell, (kotlin.jvm.functions.Function1) this.onCellClick, this.onPageChanged, ModifierCompanion.INSTANCE, cellPadding, bottomPadding);
                                composerImpl.endGroup(false);
                            } else {
                                // Any other cell type composes only an empty group inside the box.
                                composerImpl.startReplaceGroup(86729769);
                                composerImpl.endGroup(false);
                            }
                        }
                    }
                }
            }
            // Closes the box node, then the outer replace group; every type branch reaches both.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
