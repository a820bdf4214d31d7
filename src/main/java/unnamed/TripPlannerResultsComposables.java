/*
 * Draws the trip planner results screen. renderResults works out which arguments changed and fills
 * in defaults. It shifts the grid style by any vertical offset and keeps remembered grid, scroll
 * and gesture state, fading the grid when it appears or disappears. It then emits a layout node
 * carrying its modifiers and measure policy, and inside it calls renderCells and a spacer.
 * renderCells walks the cells and sends each one to the renderer for its type, with test tags and
 * padding. Both functions register a restart block so the composer can run them again alone.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;
import android.animation.ValueAnimator;
import android.content.Context;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.Grid;
import sydeto.java.src.GridLine;
import sydeto.java.src.LoadingState;
import sydeto.java.src.NoticeCell;
import sydeto.java.src.PartnerCell;
import sydeto.java.src.SectionCell;
import sydeto.java.src.TripPlanCell;
import sydeto.java.src.TripPlannerCell;
import sydeto.java.src.TripPlannerResults;
import sydeto.java.src.TripPlannerResultsAlignment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class TripPlannerResultsComposables {

    /**
     * changed carries per-parameter change bits from the caller; changed1 marks defaulted
     * parameters: 16 contentPadding, 32 gridStyle, 64 isDragging, 128 verticalOffset.
     */
    public static final void renderResults(TripPlannerResults result, Action1 darkLambda, int position, Modifier3 modifier, ContentPadding2 contentPadding, GridStyle gridStyle, boolean isDragging, float verticalOffset, Composer composer, int changed, int changed1) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(363683691);
        // Each parameter owns a two-bit pair in changed, starting at bit 1 and moving up three
        // bits per parameter (6, 48, 384, ...). When the caller left a pair at zero, this function
        // asks the composer and stores the upper bit (changed) or the lower bit (same).
        if ((changed & 6) == 0) {
            i2 = (composerImpl.changed(result) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerImpl.changedInstance(darkLambda) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerImpl.changedInt(position) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // A defaulted contentPadding is never compared and is recorded with its lower bit,
            // 8192; gridStyle is handled the same way below.
            i2 |= (changed1 & 16) == 0 && composerImpl.changed(contentPadding) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i2 |= (changed1 & 32) == 0 && composerImpl.changed(gridStyle) ? 131072 : 65536;
        }
        // A defaulted isDragging gets both bits of its pair, 1572864, instead of a comparison;
        // verticalOffset gets 12582912 in the same way.
        if ((changed1 & 64) != 0) {
            i2 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i2 |= composerImpl.changedBoolean(isDragging) ? 1048576 : 524288;
        }
        if ((changed1 & 128) != 0) {
            i2 |= 12582912;
        } else if ((changed & 12582912) == 0) {
            i2 |= composerImpl.changedFloat(verticalOffset) ? 8388608 : 4194304;
        }
        int i8 = i2;
        // 4793491 covers bit 0 and the lower bit of all eight pairs, and equals 4793490 only when
        // every parameter was found unchanged and bit 0 is clear; that case passes false to
        // shouldExecute.
        if (composerImpl.shouldExecute(i8 & 1, (i8 & 4793491) != 4793490)) {
            composerImpl.startDefaults();
            // Defaults are filled in only when bit 0 of changed is clear or the composer reports
            // invalid defaults; otherwise the remembered defaults group is skipped.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((changed1 & 16) != 0) {
                    contentPadding = new ContentPadding(16.0f, 40.0f, 16.0f, 40.0f);
                    // A freshly built default must not count as unchanged, so contentPadding's
                    // bits 13 to 15 are cleared; -458753 does the same for gridStyle's bits 16 to
                    // 18.
                    i8 &= -57345;
                }
                if ((changed1 & 32) != 0) {
                    gridStyle = new GridStyle((DensityScope) composerImpl.consume(ContentColorLocal.density));
                    i8 &= -458753;
                }
                if ((changed1 & 64) != 0) {
                    isDragging = false;
                }
                if ((changed1 & 128) != 0) {
                    verticalOffset = 0.0f;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((changed1 & 16) != 0) {
                    i8 &= -57345;
                }
                if ((changed1 & 32) != 0) {
                    i8 &= -458753;
                }
            }
            composerImpl.endDefaults();
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.density);
            ContentPadding2 contentPadding2;
            // The remembered pair holds the last gridStyle instance shifted and the pixel shift
            // already added to it; it starts as null and 0.
            Object shiftRecord = composerImpl.rememberedValue();
            if (shiftRecord == ComposeDefaults.EMPTY) {
                shiftRecord = new Object[]{null, 0.0f};
                composerImpl.updateRememberedValue(shiftRecord);
            }
            Object[] appliedShift = (Object[]) shiftRecord;
            // A positive offset shifts the grid's top values and the top padding by the same
            // amount, so grid lines stay aligned with the cells. gridStyle is changed in place, by
            // what the remembered record shows is not yet applied to it (a restart passes the same
            // instance again).
            if (Dp.compare(verticalOffset, 0.0f) > 0) {
                composerImpl.startReplaceGroup(-1701014996);
                float shiftPx = DensityConversions.dpToPx(verticalOffset, density);
                // If 10 dp converts to 20 px on a gridStyle that is not recorded, the delta is 20;
                // if the same instance later comes with a value converting to 24 px, only the
                // extra 4 is added.
                float deltaPx = appliedShift[0] == gridStyle ? shiftPx - (Float) appliedShift[1] : shiftPx;
                appliedShift[0] = gridStyle;
                appliedShift[1] = shiftPx;
                gridStyle.topPx += deltaPx;
                gridStyle.labelTopPx += deltaPx;
                gridStyle.lineTopPx += deltaPx;
                // Only the top edge gets verticalOffset added; the other edges of the padding stay
                // as the caller gave them.
                contentPadding2 = CommonHelpers.addPadding(contentPadding, ContentPadding.paddingValues(0.0f, verticalOffset, 0.0f, 0.0f, 13), composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1700696905);
                composerImpl.end(false);
                contentPadding2 = contentPadding;
            }
            Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
            boolean zJ = ComposeUtils5.isDarkTheme(composerImpl);
            // True only when verticalOffset's three-bit field holds just its changed bit, 8388608;
            // then GridState is rebuilt around the newly shifted gridStyle.
            boolean changed2 = (29360128 & i8) == 8388608;
            Object objQ = composerImpl.rememberedValue();
            Object emptyPlaceholder = ComposeDefaults.EMPTY;
            if (changed2 || objQ == emptyPlaceholder) {
                objQ = androidx.compose.runtime.k.g(new GridState(context, gridStyle, density));
                composerImpl.updateRememberedValue(objQ);
            }
            DerivedStateOwner gridStateHolder = (MutableValue) objQ;
            Object objQ2 = composerImpl.rememberedValue();
            if (objQ2 == emptyPlaceholder) {
                // Remembered once with the grid of the first result, so the first composition
                // never fades; later results are compared against it.
                objQ2 = androidx.compose.runtime.k.g(result.getGrid());
                composerImpl.updateRememberedValue(objQ2);
            }
            MutableValue mutableState = (MutableValue) objQ2;
            Grid grid = (Grid) mutableState.getValue();
            Grid grid2 = result.getGrid();
            // Fade the grid in or out when it appears or disappears
            if (grid == null && grid2 != null || grid != null && grid2 == null) {
                composerImpl.startReplaceGroup(-1700110726);
                // Alpha goes from 0 to 255 when a grid appears and from 255 to 0 when it goes
                // away, animated over 250 ms unless animations are disabled, in which case the end
                // value is set at once.
                int i10 = mutableState.getValue() == null ? 0 : 255;
                int i11 = result.getGrid() == null ? 0 : 255;
                if (!AccessibilityUtils.isAnimationDisabled()) {
                    composerImpl.startReplaceGroup(-1699942613);
                    ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(i10, i11);
                    valueAnimatorOfInt.setDuration(250L);
                    boolean zF = composerImpl.changed(gridStateHolder);
                    Object objQ3 = composerImpl.rememberedValue();
                    if (zF || objQ3 == emptyPlaceholder) {
                        objQ3 = new TicketAnimatorUpdateListener(gridStateHolder, (byte) 10);
                        composerImpl.updateRememberedValue(objQ3);
                    }
                    valueAnimatorOfInt.addUpdateListener((ValueAnimator.AnimatorUpdateListener) objQ3);
                    valueAnimatorOfInt.start();
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1699584904);
                    composerImpl.end(false);
                    ((GridState) gridStateHolder.getValue()).alpha = i11;
                }
                // Records the new grid, so the next composition fades again only if presence
                // changes once more.
                mutableState.setValue(result.getGrid());
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1699467817);
                composerImpl.end(false);
            }
            Grid grid3 = result.getGrid();
            if (grid3 != null) {
                GridState gridState = (GridState) gridStateHolder.getValue();
                HashMap lineLabels = gridState.lineLabels;
                // Labels are rebuilt from scratch on every composition with a grid, so removed
                // lines drop out and colors follow the current dark-theme flag.
                lineLabels.clear();
                for (GridLine line : grid3.getGridLines()) {
                    lineLabels.put(line, new GridLineLabel(Objects.requireNonNull(com.calvalio.droid.shared.util.SmartStringUtils.resolve(line.getTitle(), false, false, gridState.context)), grid3.getTextColor().asColorInt(zJ), line.getColor().asColorInt(zJ)));
                }
                gridState.grid = grid3;
            }
            // A new int state starting at 0 is made whenever the ordinal of the refresh button
            // animation state changes.
            boolean zD = composerImpl.changedInt(result.getRefreshButtonAnimationState().ordinal());
            Object objQ4 = composerImpl.rememberedValue();
            if (zD || objQ4 == emptyPlaceholder) {
                objQ4 = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(objQ4);
            }
            MutableIntState mutableIntState = (MutableIntState) objQ4;
            Object objQ5 = composerImpl.rememberedValue();
            if (objQ5 == emptyPlaceholder) {
                objQ5 = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(objQ5);
            }
            // Created once and never reset here; its value goes to renderCells, and the state
            // itself goes to the measure policy.
            MutableIntState mutableIntState2 = (MutableIntState) objQ5;
            boolean zC = composerImpl.changedFloat(result.getScrollXPosition());
            Object objQ6 = composerImpl.rememberedValue();
            if (zC || objQ6 == emptyPlaceholder) {
                // The horizontal scroll starts at the negated pixel value of scrollXPosition and
                // is replaced whenever that position changes.
                objQ6 = androidx.compose.runtime.k.c(-DensityConversions.dpToPx(result.getScrollXPosition(), density));
                composerImpl.updateRememberedValue(objQ6);
            }
            MutableFloatState mutableFloatState = (MutableFloatState) objQ6;
            Object objQ7 = composerImpl.rememberedValue();
            if (objQ7 == emptyPlaceholder) {
                objQ7 = AppUiUtils.rememberCoroutineScopeCompat(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(objQ7);
            }
            LayoutStateHolder coroutineScope = (LayoutStateHolder) objQ7;
            Object objQ8 = composerImpl.rememberedValue();
            if (objQ8 == emptyPlaceholder) {
                // The animatable is seeded once with the first scroll value and is not rebuilt
                // when the scroll state is replaced.
                objQ8 = AnimatableFactory.create(mutableFloatState.getFloatValue());
                composerImpl.updateRememberedValue(objQ8);
            }
            androidx.compose.animation.core.a aVar = (androidx.compose.animation.core.a) objQ8;
            boolean zF2 = composerImpl.changed(mutableIntState) | composerImpl.changed(mutableFloatState);
            Object objQ9 = composerImpl.rememberedValue();
            if (zF2 || objQ9 == emptyPlaceholder) {
                // The gesture callback gets the refresh int state and the scroll state.
                objQ9 = new DispatchingLambda7(mutableIntState, mutableFloatState, (byte) 12);
                composerImpl.updateRememberedValue(objQ9);
            }
            GestureStateHolder gestureState = TripDetailsComposables.rememberGestureState((Action1) objQ9, composerImpl);
            boolean zH = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(mutableIntState) | composerImpl.changedInstance(aVar) | composerImpl.changed(mutableFloatState);
            Object objQ10 = composerImpl.rememberedValue();
            if (zH || objQ10 == emptyPlaceholder) {
                // This handler owns the coroutine scope, the animatable and both states, and
                // reaches renderCells as scrollerCallback.
                objQ10 = new com.calvalio.droid.trip_planner.TimebarScrollToPositionHandler(coroutineScope, aVar, mutableIntState, mutableFloatState);
                composerImpl.updateRememberedValue(objQ10);
            }
            Action1 action12 = (Action1) objQ10;
            int screenWidth = UiUtils.getScreenWidth((Context) composerImpl.consume(CompositionLocals.secondaryLocal));
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 modifier3T = modifier.then(SizeModifiers.FillBothSpec);
            boolean zH2 = composerImpl.changedInstance(gestureState);
            Object objQ11 = composerImpl.rememberedValue();
            if (zH2 || objQ11 == emptyPlaceholder) {
                objQ11 = new GestureHandlerLambda(gestureState, (byte) 16);
                composerImpl.updateRememberedValue(objQ11);
            }
            // The gesture modifier is applied only while not dragging; the screen background color
            // follows the dark theme flag.
            Modifier3 modifier3J = BackgroundModifiers.background(com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.applyIf(modifier3T, !isDragging, (Action1) objQ11), Colors.screenBackground.asColor_vNxB06k(zJ), BasicShapes.RECTANGLE);
            boolean zF3 = composerImpl.changed(gridStateHolder) | composerImpl.changed(density) | composerImpl.changed(mutableFloatState);
            Object objQ12 = composerImpl.rememberedValue();
            if (zF3 || objQ12 == emptyPlaceholder) {
                // Receives density, the grid state holder and the scroll state, and is rebuilt if
                // any of them changes.
                objQ12 = new DispatchingLambda7(density, gridStateHolder, mutableFloatState, (byte) 2);
                composerImpl.updateRememberedValue(objQ12);
            }
            Modifier3 modifier3U = lb1.u(modifier3J, (Action1) objQ12);
            Object objQ13 = composerImpl.rememberedValue();
            if (objQ13 == emptyPlaceholder) {
                objQ13 = new TransitionLambda((byte) 26);
                composerImpl.updateRememberedValue(objQ13);
            }
            Modifier3 modifier3J2 = PipelineHelper.chainWithFlag(modifier3U, false, (Action1) objQ13);
            ImmutableList tripPlannerCellListK = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(result.getTripPlannerCells());
            // The tag is only set once every cell has finished loading
            String lVar = "AllTripPlannerCellsLoaded";
            // An empty list keeps the loaded tag, because no cell is checked; the first cell that
            // is not Loaded clears it.
            if (tripPlannerCellListK == null || !tripPlannerCellListK.isEmpty()) {
                Iterator it2 = tripPlannerCellListK.iterator();
                while (it2.hasNext()) {
                    if (((TripPlannerCell) it2.next()).getLoadingState() != LoadingState.Loaded) {
                        lVar = "";
                        break;
                    }
                }
            }
            Modifier3 modifier3T2 = AppUtils.testTag(modifier3J2, lVar);
            // Only vertical padding goes on the container; horizontal padding reaches the cells
            // through paddingWithDirection in the renderCells call.
            Modifier3 modifier3F1 = ObjectUtils.padding(modifier3T2, CommonHelpers.verticalPadding(contentPadding2));
            boolean zF4 = composerImpl.changed(density) | composerImpl.changedInt(screenWidth) | composerImpl.changed(mutableIntState);
            Object objQ14 = composerImpl.rememberedValue();
            if (zF4 || objQ14 == emptyPlaceholder) {
                // The measure policy is rebuilt when density, screen width or the refresh int
                // state changes.
                objQ14 = new CellListState(density, screenWidth, mutableIntState, mutableIntState2);
                composerImpl.updateRememberedValue(objQ14);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) objQ14;
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot slot = composerImpl.currentLocalMap();
            Modifier3 modifier3D1 = ObjectUtils.materializeModifier(composerImpl, modifier3F1);
            composerImpl.startReusableNode();
            // A node is created only while inserting; otherwise the existing one is reused, and
            // the calls after this update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, local map, key hash and modifier are each stored on the node
            // through updateRemembered.
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_LOCAL_MAP, slot);
            Integer numValueOf = Integer.valueOf(iHashCode);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_KEY_HASH, numValueOf);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_MODIFIER, modifier3D1);
            ImmutableList tripPlannerCellListK2 = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(result.getTripPlannerCells());
            TripPlannerResultsAlignment alignment = result.getAlignment();
            boolean zF5 = composerImpl.changed(mutableFloatState);
            Object objQ15 = composerImpl.rememberedValue();
            if (zF5 || objQ15 == emptyPlaceholder) {
                objQ15 = new ScrollOffsetLambda(mutableFloatState, (byte) 4);
                composerImpl.updateRememberedValue(objQ15);
            }
            // Shifting by 3 moves darkLambda's pair from bits 4 and 5 to bits 7 and 8, its slot as
            // renderCells' third parameter; masking with 896 drops the rest.
            renderCells(tripPlannerCellListK2, alignment, darkLambda, zJ, (Function0) objQ15, CommonHelpers.paddingWithDirection(contentPadding2, composerImpl), mutableIntState2.getIntValue(), action12, composerImpl, (i8 << 3) & 896);
            // After the cells comes a spacer sized by position, converted from pixels to dp.
            Spacers.spacer(composerImpl, SizeModifiers.paddingAll(modifierCompanion, DensityConversions.toDp(position, density)));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block receives the arguments and both flag words, so the composer can rerun
        // this function by itself.
        ComposeScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new RenderResultsRestart(result, darkLambda, position, modifier, contentPadding, gridStyle, isDragging, verticalOffset, changed, changed1);
        }
    }

    /**
     * Renders each cell in order by its runtime type, and uses changed the same way renderResults
     * does to decide whether it can skip.
     */
    public static final void renderCells(ImmutableList tripPlannerCellList, TripPlannerResultsAlignment alignment, Action1 darkLambda, boolean isDark, Function0 scrollOffsetGetter, ContentPadding padding2, int secondaryRefreshAnimationState, Action1 scrollerCallback, Composer composer, int changed) {
        int i2;
        String str;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1932090235);
        if ((changed & 6) == 0) {
            i2 = (composerImpl.changed(tripPlannerCellList) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerImpl.changedInt(alignment.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerImpl.changedInstance(darkLambda) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composerImpl.changedBoolean(isDark) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composerImpl.changedInstance(scrollOffsetGetter) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i2 |= composerImpl.changed(padding2) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i2 |= composerImpl.changedInt(secondaryRefreshAnimationState) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i2 |= composerImpl.changedInstance(scrollerCallback) ? 8388608 : 4194304;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 4793491) != 4793490)) {
            Iterator it = tripPlannerCellList.iterator();
            int i8 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i10 = i8 + 1;
                // The index only goes negative when it has wrapped past Integer.MAX_VALUE, and
                // then an index overflow is thrown.
                if (i8 < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                TripPlannerCell tripPlannerCell2 = (TripPlannerCell) next;
                if (tripPlannerCell2 instanceof TripPlanCell) {
                    composerImpl.startReplaceGroup(-1421150033);
                    // A section index below 997 switches a loaded cell's tag to
                    // SpecialTransitTripPlanCell.
                    boolean isSpecialTransit = ((TripPlanCell) tripPlannerCell2).getIdentifier().getSectionIndex() < 997;
                    Modifier3 modifier3Y = ModifierExtensions.testTag(ModifierCompanion.INSTANCE, "tripPlanCell");
                    // The click lambda is rebuilt when the cell changes or when
                    // scrollOffsetGetter's pair holds just its changed bit, 16384.
                    boolean changed2 = composerImpl.changed(tripPlannerCell2) | ((i2 & 57344) == 16384);
                    Object objQ = composerImpl.rememberedValue();
                    if (changed2 || objQ == ComposeDefaults.EMPTY) {
                        objQ = new DispatchingLambda7((TripPlanCell) tripPlannerCell2, scrollOffsetGetter, (byte) 13);
                        composerImpl.updateRememberedValue(objQ);
                    }
                    Modifier3 modifier3F0 = AppUtils.withOnClick(modifier3Y, (Action1) objQ);
                    TripPlanCell tripPlannerCell3 = (TripPlanCell) tripPlannerCell2;
                    // A loading cell is tagged LoadingTripPlanCell; any state other than Loading
                    // or Loaded ends the function through throwNoWhenBranch.
                    switch (tripPlannerCell3.getLoadingState()) {
                        case Loading:
                            str = "LoadingTripPlanCell";
                            break;
                        case Loaded:
                            str = isSpecialTransit ? "SpecialTransitTripPlanCell" : "TripPlanCell";
                            break;
                        default:
                            ErrorUtil.throwNoWhenBranch();
                            return;
                    }
                    Modifier3 modifier3TestTag = AppUtils.testTag(modifier3F0, str);
                    TripPlanCellView.TripPlanCell(tripPlannerCell3, alignment, darkLambda, isDark, modifier3TestTag, padding2, scrollOffsetGetter, secondaryRefreshAnimationState, scrollerCallback);
                    composerImpl.end(false);
                } else if (tripPlannerCell2 instanceof SectionCell) {
                    composerImpl.startReplaceGroup(-1419596220);
                    // Section cells get 40 top padding on top of padding2; shifting by 6 moves
                    // isDark's pair to bits 4 and 5, its place as the second parameter.
                    SectionCellRow.renderSectionCell((SectionCell) tripPlannerCell2, isDark, ObjectUtils.paddingEdges(ObjectUtils.padding(ModifierCompanion.INSTANCE, padding2), 0.0f, 40.0f, 0.0f, 0.0f, 13), composerImpl, (i2 >> 6) & 112);
                    composerImpl.end(false);
                } else if (tripPlannerCell2 instanceof NoticeCell) {
                    composerImpl.startReplaceGroup(-1419260056);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The first cell gets 16 top padding and later ones get 8; shifting by 3
                    // places darkLambda and isDark in bits 4 to 9, matching this call's second and
                    // third parameters.
                    ComposeUtils4.NoticeCellBackground((NoticeCell) tripPlannerCell2, darkLambda, isDark, ObjectUtils.paddingEdges(ObjectUtils.padding(companion, padding2), 0.0f, i8 == 0 ? 16.0f : 8.0f, 0.0f, 0.0f, 13), composerImpl, (i2 >> 3) & 1008);
                    composerImpl.end(false);
                } else if (tripPlannerCell2 instanceof PartnerCell) {
                    composerImpl.startReplaceGroup(-1418832721);
                    PartnerCell partnerCell = (PartnerCell) tripPlannerCell2;
                    int i13 = i2 >> 3;
                    PartnerCellRow.renderPartnerCell(partnerCell, darkLambda, isDark, AppUtils.testTag(ObjectUtils.paddingEdges(ObjectUtils.padding(ModifierCompanion.INSTANCE, padding2), 0.0f, i8 == 0 ? 16.0f : 8.0f, 0.0f, 0.0f, 13), "PartnerCell"), composerImpl, i13 & 1008);
                    composerImpl.end(false);
                } else {
                    // Cell types that are not handled draw nothing but still open and close a
                    // group.
                    composerImpl.startReplaceGroup(-1418386507);
                    composerImpl.end(false);
                }
                i8 = i10;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        // Captures the list and the other arguments with changed, so a restart repeats this same
        // pass over the cells.
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new RenderCellsRestart(tripPlannerCellList, alignment, darkLambda, isDark, scrollOffsetGetter, padding2, secondaryRefreshAnimationState, scrollerCallback, changed);
        }
    }
}
