/*
 * Composable body for the search bar that lays out a full-width row whose background colour
 * follows focus and whose contents depend on the search view state. It first folds change
 * information for its scope and view-state arguments into the packed flags, then either composes
 * the row or skips the whole group. State 0 shows the expanded search when there are at least two
 * text fields; state 1 shows an edit box for the first entry of $fieldsState inside a weighted
 * box; both add the swap button when the search has a right button. Each startNode is closed by
 * endGroup(true) and each startGroup by endGroup(false) in the same branch.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.layout.MeasurePolicy;
import com.calvalio.droid.search.views.SearchComposablesKt;
import com.calvalio.droid.search.views.SearchViewState;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.search.Search;
import com.calvalio.droid.shared.model.cpp.search.SearchRightButton;
import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchContentLambda implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.animation.t $this_SearchContent;
    public final SearchCallbacks $callbacks;
    /**
     * Its value is read as a collection; in state 1 its first element is used as the
     * SearchTextField for the edit box.
     */
    public final MutableValue $fieldsState;
    public final boolean $focused;
    public final Search $search;

    public SearchContentLambda(Search search, boolean focused, MutableValue mutableValue, androidx.compose.animation.t sharedScope, SearchCallbacks searchCallbacks) {
        this.$search = search;
        this.$focused = focused;
        this.$fieldsState = mutableValue;
        this.$this_SearchContent = sharedScope;
        this.$callbacks = searchCallbacks;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as scope, view state, composer and packed changed flags, in that order.
        AnimatedVisibilityScope columnScope = (AnimatedVisibilityScope) obj;
        SearchViewState searchViewState = (SearchViewState) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        androidx.compose.ui.BiasAlignment biasAlignment = ComposeKeys.boxAlignment;
        // Both arguments must be non-null; getClass makes a null fail here.
        columnScope.getClass();
        searchViewState.getClass();
        int flags = intValue;
        // Bits 1-3 (mask 6) describe the content scope. When the caller left them unset, the
        // composer compares the scope: 4 means changed, 2 means unchanged. Bit 8 asks for an
        // identity comparison instead of equals.
        if ((intValue & 6) == 0) {
            flags = (((intValue & 8) == 0 ? ((GroupComposer) composer).changed(columnScope) : ((GroupComposer) composer).changedInstance(columnScope)) ? 4 : 2) | intValue;
        }
        int changedFlags = flags;
        // Bits 4-5 (mask 48) describe the view state: when the caller left them unset, the
        // composer compares its ordinal, giving 32 if changed and 16 if unchanged.
        if ((flags & 48) == 0) {
            changedFlags = (((GroupComposer) composer).changedInt(searchViewState.ordinal()) ? 32 : 16) | flags;
        }
        GroupComposer groupComposer = (GroupComposer) composer;
        // The second argument is false only when (changedFlags & 147) equals 146, that is bit 1
        // clear and both arguments reported unchanged with bit 128 set; for example flags 2 | 16 |
        // 128 = 146 lets the composer skip, while 4 | 16 | 128 = 148 forces the body to run.
        if (groupComposer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            Colors colors = this.$search.backgroundColor;
            // Full-width background in a rectangle shape, its colour chosen from the search's
            // background colours by the focus flag.
            Modifier chainWithModifiers = BackgroundModifiers.background(SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0f), colors.asColor_vNxB06k(this.$focused), Shapes.RECTANGLE);
            androidx.compose.ui.Alignment.Vertical imageColorFilter = ComposeKeys.verticalAlignment;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(AnimationSpecs.start, imageColorFilter, groupComposer, 48);
            // The composer's composite key hash, folded to an int, is stored on the row node
            // below.
            int hashCode = Long.hashCode(groupComposer.compositeKeyHash);
            ComposerSlot attributes = groupComposer.currentLocals();
            Modifier materialized = ObjectUtils.materializeModifier(groupComposer, chainWithModifiers);
            ComposeInitial.Companion.getClass();
            // On first composition (inserting) a new layout node is created from the factory; on
            // recomposition the existing node is reused.
            groupComposer.startNode();
            Function0 composeNodeFactory = androidx.compose.ui.node.d.b1;
            if (groupComposer.inserting) {
                groupComposer.createNode(composeNodeFactory);
            } else {
                groupComposer.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            // The measure policy, local map, composite hash and modifier are applied to the node
            // through their setter keys, in this order.
            TransitComposables.updateRemembered(groupComposer, setMeasurePolicy, measurePolicy);
            df4 setLocalMap = ComposeKeys.setLocalMap;
            TransitComposables.updateRemembered(groupComposer, setLocalMap, attributes);
            df4 setCompositeHash = ComposeKeys.setCompositeKeyHash;
            TransitComposables.updateRemembered(groupComposer, setCompositeHash, Integer.valueOf(hashCode));
            TransitComposables.finishHashUpdate(groupComposer);
            df4 setModifier = ComposeKeys.setModifier;
            TransitComposables.updateRemembered(groupComposer, setModifier, materialized);
            Search search = this.$search;
            SearchRightButton rightButton = search.rightButton;
            boolean focused = this.$focused;
            androidx.compose.animation.t sharedScope = this.$this_SearchContent;
            SearchCallbacks searchCallbacks = this.$callbacks;
            // Sentinel held by a remembered slot that has nothing stored yet; compared by identity
            // below.
            Object gzipCompression = ComposeDefaults.empty;
            // Ordinals 0 and 1 select the two layouts; any other state throws a branch mismatch.
            switch (searchViewState.ordinal()) {
                case 0:
                    // Each branch and sub-case opens a group with its own key, so the composer can
                    // tell which content was composed last time.
                    groupComposer.startGroup(-688702317);
                    // Expanded search appears only with at least two text fields; with fewer an
                    // empty group takes its place.
                    if (search.searchTextFields.length >= 2) {
                        groupComposer.startGroup(-688653492);
                        // The content scope's bits 1-3 are shifted into bits 16-18 for the callee.
                        // For example, a changed flag of 4 becomes 4 << 15 = 0x20000.
                        SearchComposablesKt.expandedSearch(search, focused, searchCallbacks, sharedScope, columnScope, groupComposer, 6 | changedFlags << 15 & 0x70000);
                        groupComposer.endGroup(false);
                    } else {
                        groupComposer.startGroup(-688127825);
                        groupComposer.endGroup(false);
                    }
                    if (rightButton == null) {
                        groupComposer.startGroup(-688063098);
                        groupComposer.endGroup(false);
                    } else {
                        groupComposer.startGroup(-688063097);
                        // Non-short-circuit | runs both comparisons on every pass; the action is
                        // rebuilt when callbacks or button instance changed or nothing is stored
                        // yet.
                        boolean changed = groupComposer.changedInstance(searchCallbacks) | groupComposer.changedInstance(rightButton);
                        Object action = groupComposer.rememberedValue();
                        if (changed || action == gzipCompression) {
                            action = new RightButtonAction(searchCallbacks, rightButton, (byte) 1);
                            groupComposer.updateRememberedValue(action);
                        }
                        // changedFlags << 6 & 0x380 moves the scope's bits 1-3 into bits 7-9 for
                        // the callee; for example a changed flag of 4 becomes 256.
                        SearchComposablesKt.swapButton(rightButton, sharedScope, columnScope, (Action0) action, groupComposer, changedFlags << 6 & 0x380);
                        groupComposer.endGroup(false);
                    }
                    groupComposer.endGroup(false);
                    break;
                case 1: {
                    groupComposer.startGroup(-691153146);
                    DerivedStateOwner fieldsState = this.$fieldsState;
                    // In state 1 the edit box shows only when the fields list is non-empty, and it
                    // always takes element 0.
                    if (!((Collection) fieldsState.getValue()).isEmpty()) {
                        groupComposer.startGroup(-691110335);
                        Modifier3 sharedModifier = androidx.compose.animation.t.f(sharedScope, androidx.compose.animation.t.e("shared_text_field", groupComposer), columnScope);
                        float weight = 1.0f;
                        // The weight is the constant 1.0, so this positive check always passes and
                        // the Float.MAX_VALUE cap below never applies.
                        if (!(1.0f > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The weighted modifier is then aligned with the same vertical alignment
                        // used for the row.
                        Modifier weighted = sharedModifier.then(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)).then(new VerticalAlignModifier(imageColorFilter));
                        MeasurePolicy boxPolicy = ProxyComposition.boxPolicy(biasAlignment, false);
                        int boxHash = Long.hashCode(groupComposer.compositeKeyHash);
                        ComposerSlot boxLocals = groupComposer.currentLocals();
                        Modifier boxModifier = ObjectUtils.materializeModifier(groupComposer, weighted);
                        groupComposer.startNode();
                        if (groupComposer.inserting) {
                            groupComposer.createNode(composeNodeFactory);
                        } else {
                            groupComposer.useNode();
                        }
                        TransitComposables.updateRemembered(groupComposer, setMeasurePolicy, boxPolicy);
                        TransitComposables.updateRemembered(groupComposer, setLocalMap, boxLocals);
                        NodeUpdates.setCompositeHash(boxHash, groupComposer, setCompositeHash, groupComposer);
                        TransitComposables.updateRemembered(groupComposer, setModifier, boxModifier);
                        SearchComposablesKt.searchEditBox((SearchTextField) ((java.util.List) fieldsState.getValue()).get(0), focused, searchCallbacks, search.leftImage, ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), groupComposer, 24576);
                        // endGroup(true) closes the box node opened by startNode; the following
                        // endGroup(false) closes the branch group.
                        groupComposer.endGroup(true);
                        groupComposer.endGroup(false);
                    } else {
                        groupComposer.startGroup(-689836049);
                        groupComposer.endGroup(false);
                    }
                    if (rightButton == null) {
                        groupComposer.startGroup(-689755698);
                        groupComposer.endGroup(false);
                    } else {
                        groupComposer.startGroup(-689755697);
                        Modifier3 padded = ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        // The semantics lambda captures no changing values, so it is created once
                        // and then reused from the remembered slot.
                        Object semantics = groupComposer.rememberedValue();
                        if (semantics == gzipCompression) {
                            semantics = new SemanticsLambda((byte) 8);
                            groupComposer.updateRememberedValue(semantics);
                        }
                        Modifier chainWithFlag = SemanticsModifiers.semantics(padded, false, (Action1) semantics);
                        MeasurePolicy boxPolicy = ProxyComposition.boxPolicy(biasAlignment, false);
                        int boxHash = Long.hashCode(groupComposer.compositeKeyHash);
                        ComposerSlot boxLocals = groupComposer.currentLocals();
                        Modifier boxModifier = ObjectUtils.materializeModifier(groupComposer, chainWithFlag);
                        groupComposer.startNode();
                        if (groupComposer.inserting) {
                            groupComposer.createNode(composeNodeFactory);
                        } else {
                            groupComposer.useNode();
                        }
                        TransitComposables.updateRemembered(groupComposer, setMeasurePolicy, boxPolicy);
                        TransitComposables.updateRemembered(groupComposer, setLocalMap, boxLocals);
                        NodeUpdates.setCompositeHash(boxHash, groupComposer, setCompositeHash, groupComposer);
                        TransitComposables.updateRemembered(groupComposer, setModifier, boxModifier);
                        // Same rebuild rule as in state 0, but the action is built with variant 0
                        // instead of 1.
                        boolean changed = groupComposer.changedInstance(searchCallbacks) | groupComposer.changedInstance(rightButton);
                        Object buttonAction = groupComposer.rememberedValue();
                        if (changed || buttonAction == gzipCompression) {
                            buttonAction = new RightButtonAction(searchCallbacks, rightButton, (byte) 0);
                            groupComposer.updateRememberedValue(buttonAction);
                        }
                        SearchComposablesKt.swapButton(rightButton, sharedScope, columnScope, (Action0) buttonAction, groupComposer, changedFlags << 6 & 0x380);
                        groupComposer.endGroup(true);
                        groupComposer.endGroup(false);
                    }
                    groupComposer.endGroup(false);
                    break;
                }
                default:
                    throw ComposeErrors.branchMismatch(-1269221810, groupComposer, false);
            }
            // Closes the row node opened before the switch.
            groupComposer.endGroup(true);
            return Unit.INSTANCE;
        }
        // Skipped path: the composer moves past this group's previous content without running the
        // body.
        groupComposer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
