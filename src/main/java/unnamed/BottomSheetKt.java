/*
 * Composes a bottom sheet with Jetpack Compose. rememberSheetState builds a BottomSheetState from
 * the screen height, the system bar insets and a starting TransitBottomSheetValue.
 * SheetLayoutWithDefaults and SheetLayoutDefaults fill in the arguments flagged in defaultMask and
 * then call SheetLayout. SheetLayout adds nested-scroll interop and an expanded flag before
 * calling BottomSheet, which places a lazy list and top, center and bottom slots in one box. Each
 * composable opens a restart group, builds change flags, then either emits or skips, and finally
 * registers a lambda that re-runs it with its captured arguments. The static sheetOffsetState is
 * shared process-wide and is read while BottomSheet composes.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calvalio.droid.shared.compose.BackgroundEffectType;
import com.calvalio.droid.shared.compose.ScrimSpacerPointerHandler;
import com.calvalio.droid.shared.compose.BottomSheetState;
import com.calvalio.droid.shared.compose.TransitBottomSheetValue;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;

import sydeto.java.src.ShadowElevation;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class BottomSheetKt {
    /**
     * Static, so one instance is shared by every sheet composed in the process rather than living
     * per BottomSheetState.
     */
    public static final MutableValue isDraggingState;
    /**
     * Read during BottomSheet's composition, so a write to it makes each composing BottomSheet
     * re-run and rebuild its offset derived state.
     */
    public static final androidx.compose.runtime.MutableFloatState sheetOffsetState;

    static {
        sheetOffsetState = androidx.compose.runtime.k.c(0.0F);
        isDraggingState = androidx.compose.runtime.k.g(Boolean.FALSE);
    }

    /**
     * Emits a box node holding content, laid out with the box alignment and the given modifier;
     * SheetBackground has the same body and differs only in its restart group key and the byte
     * passed to SheetRestartLambda.
     */
    public static final void SheetContent(int flags, Composer composer, BinaryInvoker content, Modifier3 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(396123330);
        // Each parameter owns three bits of the flags: bits 1-3 for content, bits 4-6 for
        // modifier. A slot the caller left at zero is filled here with 4 when the argument differs
        // from the stored one and with 2 when it matches.
        int changedFlags = (flags & 6) == 0 ? flags | (!composerImpl.changedInstance(content) ? 2 : 4) : flags;
        if ((flags & 48) == 0) {
            changedFlags |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int flags2 = changedFlags & 1;
        // Mask 19 keeps bit 0 (forced run) and the low bit of both slots. The value 18 means
        // nothing is forced and both slots say unchanged, and that is the only case that skips.
        // For example, flags 4|16 give 20 & 19 = 16, which is not 18, so the body runs.
        if (composerImpl.shouldExecute(flags2, (changedFlags & 19) != 18)) {
            androidx.compose.ui.BiasAlignment biasAlignment = ComposeKeys.boxAlignment;
            MeasurePolicy measurePolicy = ProxyComposition.rememberBoxPolicy(biasAlignment, false);
            // The composite key hash gives the node a position-based identity; it is captured
            // before the node starts and is stored on it through SET_KEY_HASH below.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composerImpl, modifier);
            ComposeInitial.instance.getClass();
            // The node is created only while the composer is inserting, which is the first
            // composition at this position; on later passes the existing node is reused, and the
            // setters below update only the properties whose values changed.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, local map, key hash and modifier are set in this order before
            // any child is emitted, because the children are composed into the node opened just
            // above.
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localMap);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hashCode));
            ComposeNodeUpdater.finishKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MODIFIER, materializedModifier);
            // Only content's own slot (bits 1-3) is passed on, so the lambda can skip itself when
            // its instance is unchanged; the true argument ends the node opened above.
            ContentInvoker.invokeAndEnd(changedFlags & 14, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group read snapshot state, and then
        // there is nothing to re-run. Otherwise the lambda stores the original flags, not
        // changedFlags, so a restart recomputes them from scratch.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SheetRestartLambda(content, modifier, flags, (byte) 0);
        }
    }

    /**
     * Lays out the sheet body: a lazy list drawn with BackgroundEffectModifier, plus three
     * overlays placed at top center, center and bottom center. expandedProvider is called while
     * composing and decides both the drawing and whether overscroll is used.
     */
    public static final void BottomSheet(androidx.compose.runtime.internal.a content, Action1 listContent, BottomSheetState state,
                                  Function0 expandedProvider, Modifier3 modifier,
                                  long cornerRadius, long shadowOffset, float elevation, long color, float bottomPadding, BackgroundEffectType effectType,
                                  boolean enabled, BinaryInvoker topContent, BinaryInvoker centerContent, BinaryInvoker bottomContent,
                                  Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1314519480);
        // The first int holds ten three-bit slots in order: content, listContent, state,
        // expandedProvider, modifier, cornerRadius, shadowOffset, elevation, color, bottomPadding.
        // The second int holds effectType, enabled, topContent, centerContent and bottomContent.
        int id1 = (changed & 6) == 0 ? changed | (!composerImpl.changedInstance(content) ? 2 : 4) : changed;
        if ((changed & 48) == 0) {
            id1 |= composerImpl.changedInstance(listContent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            id1 |= composerImpl.changed(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            id1 |= composerImpl.changedInstance(expandedProvider) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            id1 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            id1 |= composerImpl.changedLong(cornerRadius) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            id1 |= composerImpl.changedLong(shadowOffset) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            id1 |= composerImpl.changedFloat(elevation) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            id1 |= composerImpl.changedLong(color) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            id1 |= composerImpl.changedFloat(bottomPadding) ? 536870912 : 268435456;
        }
        // effectType is compared by ordinal, with -1 standing for null, so a null type and a real
        // type never compare equal.
        int id2 = (changed1 & 6) == 0 ? changed1 | (composerImpl.changedInt(effectType == null ? -1 : effectType.ordinal()) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            id2 |= composerImpl.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            id2 |= composerImpl.changedInstance(topContent) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            id2 |= composerImpl.changedInstance(centerContent) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            id2 |= composerImpl.changedInstance(bottomContent) ? 16384 : 8192;
        }
        // 306783379 (0x12492493) keeps bit 0 and the low bit of all ten slots, and 9363 (0x2493)
        // does the same for the five slots of the second int. The body is skipped only when no
        // slot says 'differs' and bit 0 is clear.
        if (composerImpl.shouldExecute(id1 & 1, (id1 & 306783379) != 306783378 || (id2 & 9363) != 9362)) {
            composerImpl.startDefaults();
            // This composable declares no default expressions, so the defaults block stays empty;
            // on a forced restart with valid defaults it is skipped as a group.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The coroutine scope is created on first composition only and kept for the life of
            // this call site; it is handed to SheetListContent further down.
            Object oQ = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (oQ == empty) {
                oQ = CoroutineScopes.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(oQ);
            }
            LayoutStateHolder layoutStateHolder = (LayoutStateHolder) oQ;
            Density density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
            // The size slot starts at a packed size of 0 and is written by the PointerLambda that
            // SheetDraggable receives as its size callback, so it holds the last measured size of
            // the top slot.
            Object oQ2 = composerImpl.rememberedValue();
            if (oQ2 == empty) {
                oQ2 = androidx.compose.runtime.k.g(new PackedSize(0L));
                composerImpl.updateRememberedValue(oQ2);
            }
            MutableValue sizeState = (MutableValue) oQ2;
            long size = ((PackedSize) sizeState.getValue()).packedValue;
            // Reading the shared float here subscribes this composition to it, and its value also
            // keys the derived state below.
            float sheetOffset = ((androidx.compose.runtime.FloatState) sheetOffsetState).getFloatValue();
            // A single '|' is used, so both changed() calls run on every pass and each updates its
            // stored comparand; with '||' a true first result would skip the second call and move
            // every later remembered slot.
            boolean changedInstance = composerImpl.changedLong(size) | composerImpl.changedFloat(sheetOffset);
            Object oQ3 = composerImpl.rememberedValue();
            // valueSource is rebuilt whenever the measured size or the shared offset has changed
            // since the last pass, and otherwise the remembered derived state is reused.
            if (changedInstance || oQ3 == empty) {
                oQ3 = DerivedStates.derivedStateOf(new SizeDerivedLambda(sizeState, state, density, (byte) 5));
                composerImpl.updateRememberedValue(oQ3);
            }
            DerivedStateOwner valueSource = (DerivedStateOwner) oQ3;
            // valueSource2 is keyed on the current float value of valueSource, so it is recreated
            // each time that value moves.
            boolean changedInstance2 = composerImpl.changedFloat(((Number) valueSource.getValue()).floatValue());
            Object oQ4 = composerImpl.rememberedValue();
            if (changedInstance2 || oQ4 == empty) {
                oQ4 = DerivedStates.derivedStateOf(new StateSourceLambda(state, valueSource, (byte) 25));
                composerImpl.updateRememberedValue(oQ4);
            }
            DerivedStateOwner valueSource2 = (DerivedStateOwner) oQ4;
            androidx.compose.ui.BiasAlignment biasAlignment = ComposeKeys.boxAlignment;
            MeasurePolicy measurePolicy = ProxyComposition.rememberBoxPolicy(biasAlignment, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composerImpl, modifier);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localMap);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hashCode));
            ComposeNodeUpdater.finishKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MODIFIER, materializedModifier);
            // The list state belongs to the BottomSheetState, so scrolling survives recomposition
            // as long as the same state object is passed in.
            androidx.compose.foundation.lazy.b listState = state.listState;
            // The lazy list is padded by elevation converted with floatToDp, while the three
            // overlays below use density.toPx(elevation).
            float paddingDp = DensityUtils.floatToDp(elevation, density);
            Modifier3 companion = Modifier.INSTANCE;
            // The sheet's height (state.minHeight) is applied only when its height is fixed
            // (state.dismissable). Otherwise NaN, Compose's unspecified size, is passed.
            Modifier3 heightModifier = SizeModifiers.heightIn(SizeModifiers.padding(companion, paddingDp), state.dismissable ? state.minHeight : Float.NaN, 0.0F, 2);
            androidx.compose.foundation.lazy.b listState2 = state.listState;
            float height = state.minHeight;
            // valueSource yields pixels, and the drawing code receives the same value converted to
            // dp.
            float offsetDp = density.toDp(((Number) valueSource.getValue()).floatValue());
            // expandedProvider is read during composition, so the drawing is rebuilt when the flag
            // changes only if this composable recomposes.
            boolean expanded = (Boolean) expandedProvider.invoke();
            Modifier3 sheetModifier = heightModifier.then(DrawModifiers.drawWithCache(companion,
                    new BackgroundEffectModifier(cornerRadius, shadowOffset, height, density, expanded, listState2, offsetDp, color, effectType)));
            // The overscroll effect is only used while the sheet is not expanded
            androidx.compose.foundation.c overscrollEffect;
            if ((Boolean) expandedProvider.invoke()) {
                // The two branches use different replace-group keys, so the slot that holds the
                // remembered overscroll effect exists only in the collapsed branch and is dropped
                // or created anew when the flag flips.
                composerImpl.startReplaceGroup(1745354587);
                composerImpl.end(false);
                overscrollEffect = null;
            } else {
                composerImpl.startReplaceGroup(1303226748);
                overscrollEffect = OverscrollFactory.remember(composerImpl);
                composerImpl.end(false);
            }
            // The bit tests pick out parameters the caller already marked as different: 0x380==256
            // is state, 0xe==4 is content, 0x70000000==536870912 is bottomPadding, and 0x70==32 is
            // listContent in the first int or enabled in the second. Every changed() call still
            // runs because '|' does not short-circuit.
            boolean contentChanged = composerImpl.changed(valueSource) | composerImpl.changed(density) | (id1 & 0x380) == 256
                    | composerImpl.changedInstance(layoutStateHolder) | (id1 & 0xe) == 4
                    | (0x70000000 & id1) == 536870912 | (id1 & 0x70) == 32 | (id2 & 0x70) == 32;
            Object oQ5 = composerImpl.rememberedValue();
            if (contentChanged || oQ5 == empty) {
                // SheetListContent captures the scope, density, valueSource and sizeState as well
                // as the arguments, so it is recreated whenever any of those inputs changes and
                // the lazy list gets a new item builder.
                oQ5 = new SheetListContent(listContent, state, enabled, density, layoutStateHolder, valueSource, content, sizeState, bottomPadding);
                composerImpl.updateRememberedValue(oQ5);
            }
            // The list receives the remembered content lambda as its item builder; the trailing 0
            // and 252 are the flag and default arguments for this call.
            LazyColumns.lazyColumn(sheetModifier, listState, null, null, null, null, false, overscrollEffect, (Action1) oQ5, composerImpl, 0, 252);
            boolean offsetChanged = composerImpl.changed(valueSource2);
            Object oQ6 = composerImpl.rememberedValue();
            if (offsetChanged || oQ6 == empty) {
                // offsetProvider wraps valueSource2 and is remade only when that derived state
                // object changes, so SheetDraggable reads the current offset through it.
                oQ6 = new DerivedActionLambda(valueSource2, (byte) 13);
                composerImpl.updateRememberedValue(oQ6);
            }
            Function0 offsetProvider = (Function0) oQ6;
            Object oQ7 = composerImpl.rememberedValue();
            if (oQ7 == empty) {
                // The size callback is remembered with no key because it only writes to sizeState,
                // which is itself remembered for the life of this call site.
                oQ7 = new PointerLambda(sizeState, (byte) 2);
                composerImpl.updateRememberedValue(oQ7);
            }
            Action1 onSizeChanged = (Action1) oQ7;

            androidx.compose.ui.BiasAlignment topCenter = ComposeKeys.topCenter;
            ImageLayoutModifiers imageLayoutModifiers = ImageLayoutModifiers.INSTANCE;
            // Bits 7-9 of id2 (topContent's slot) are shifted down to bits 1-3, the slot
            // SheetDraggable uses for content. 0x180 fills bits 7-8, which gives onSizeChanged a
            // nonzero slot so SheetDraggable does not compare it again. Modifier and
            // offsetProvider are left at zero and are compared inside.
            SheetDraggable(topContent, offsetProvider, onSizeChanged, SizeModifiers.padding(imageLayoutModifiers.align(companion, topCenter), density.toPx(elevation)), composerImpl, id2 >> 6 & 0xe | 0x180);
            // centerContent's slot (bits 10-12) is shifted down by 9 into bits 1-3, and the same
            // is done with a shift of 12 for bottomContent in the next call.
            SheetBackground(id2 >> 9 & 0xe, composerImpl, centerContent, SizeModifiers.padding(imageLayoutModifiers.align(companion, biasAlignment), density.toPx(elevation)));
            SheetContent(id2 >> 12 & 0xe, composerImpl, bottomContent, SizeModifiers.padding(imageLayoutModifiers.align(companion, ComposeKeys.bottomCenter), density.toPx(elevation)));
            // Ends the box node opened above after all four children, the list and the three
            // overlays, have been emitted.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda keeps the caller's original changed and changed1 so that a re-run
            // alone recomputes every slot.
            updateScope.block = new BottomSheetLambda(content, listContent, state, expandedProvider, modifier, cornerRadius, shadowOffset, elevation, color, bottomPadding, effectType, enabled, topContent, centerContent, bottomContent, changed, changed1);
        }
    }

    /**
     * Emits a column holding content, with extra padding derived from topMargin minus bottomMargin
     * when topMargin is not zero.
     */
    public static final void DragHandle(androidx.compose.runtime.internal.a content, int topMargin,
                                  float bottomMargin, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(1741447860);
        // Every parameter is compared here no matter what the caller put in changed, and the
        // result is ORed into it. 0x93 selects bit 0 plus the low bit of the three slots, and 0x92
        // means all three are unchanged.
        int id1 = (composerImpl.changedInstance(content) ? 0x4 : 0x2) | changed | (composerImpl.changedInt(topMargin) ? 0x20 : 0x10) | (composerImpl.changedFloat(bottomMargin) ? 0x100 : 0x80);
        if (composerImpl.shouldExecute(id1 & 1, (id1 & 0x93) != 0x92)) {
            Modifier3 columnModifier = SizeModifiers.wrapContent(Modifier.INSTANCE, null, 3);
            Density density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
            // With topMargin 0 the column gets no padding at all. Otherwise, if intToDp gives 32
            // dp and bottomMargin is 12 dp, the padding is 20 dp; if bottomMargin is 40 dp, the
            // difference is -8 and maxOf raises it to 0.
            if (topMargin != 0) {
                float margin = DensityUtils.intToDp(topMargin, density) - bottomMargin;
                columnModifier = ObjectUtils.padding(columnModifier,
                        0.0F,
                        0.0F,
                        kotlin.comparisons.ComparisonsKt.maxOf(new Dp(margin), new Dp(0.0F)).value,
                        0.0F, 11);
            }
            MeasurePolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeKeys.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composerImpl, columnModifier);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localMap);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hashCode));
            ComposeNodeUpdater.finishKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MODIFIER, materializedModifier);

            // Content's slot moves from bits 1-3 to bits 4-6, behind the column scope receiver,
            // which takes bits 1-2 (0x6).
            Integer contentFlags = 0x6 | (id1 << 3 & 0x70);
            content.invoke(ColumnScopes.INSTANCE, composerImpl, contentFlags);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();

        if (updateScope != null) {
            updateScope.block = new ComposableBoxLambda(content, topMargin, bottomMargin, changed);
        }
    }

    /**
     * Emits a box whose size is reported through onSizeChanged and whose position comes from
     * offsetProvider, with content inside.
     */
    public static final void SheetDraggable(BinaryInvoker content, Function0 offsetProvider, Action1 onSizeChanged, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1588748557);

        int id = changed;
        if ((changed & 6) == 0) {
            id = changed | (composerImpl.changedInstance(content) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            id |= composerImpl.changedInstance(offsetProvider) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            id |= composerImpl.changedInstance(onSizeChanged) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            id |= composerImpl.changed(modifier) ? 2048 : 1024;
        }

        if (!composerImpl.shouldExecute(id & 1, (id & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Density keys both remembered callbacks, so a density change rebuilds the size
            // conversion and the offset conversion.
            Density density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
            Object empty = ComposeDefaults.EMPTY;

            // (id & 896) == 256 means the caller marked onSizeChanged as different. The
            // changed(density) call runs in every case because '|' is used.
            boolean sizeCallbackChanged = ((id & 896) == 256) | composerImpl.changed(density);
            Object sizeSlot = composerImpl.rememberedValue();
            if (sizeCallbackChanged || sizeSlot == empty) {
                sizeSlot = new DraggableLambda(onSizeChanged, density, (byte) 0);
                composerImpl.updateRememberedValue(sizeSlot);
            }
            // The size callback is attached first, so it sits outside the offset in the modifier
            // chain.
            Modifier3 sizedModifier = LayoutModifiers.onSizeChanged(modifier, (Action1) sizeSlot);

            // (id & 112) == 32 means the caller marked offsetProvider as different.
            boolean offsetChanged = ((id & 112) == 32) | composerImpl.changed(density);
            Object offsetSlot = composerImpl.rememberedValue();
            if (offsetChanged || offsetSlot == empty) {
                offsetSlot = new OffsetLambda(density, offsetProvider);
                composerImpl.updateRememberedValue(offsetSlot);
            }

            // The offset modifier takes a lambda, so offsetProvider is called when the offset is
            // needed and not while this function composes.
            Modifier3 offsetModifier = OffsetModifiers.offset(sizedModifier, (Action1) offsetSlot);

            Object semanticsSlot = composerImpl.rememberedValue();
            if (semanticsSlot == empty) {
                // Remembered with no key, so the same handler instance is passed to chainDefault
                // on every pass.
                semanticsSlot = new NoOpHandler((byte) 3);
                composerImpl.updateRememberedValue(semanticsSlot);
            }

            Modifier3 boxModifier = PipelineHelper.chainDefault(offsetModifier, (Action1) semanticsSlot);

            MeasurePolicy measure = ProxyComposition.rememberBoxPolicy(ComposeKeys.boxAlignment, false);

            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composerImpl, boxModifier);

            ComposeInitial.instance.getClass();

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measure);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localMap);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hashCode));
            ComposeNodeUpdater.finishKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MODIFIER, materializedModifier);

            ContentInvoker.invokeAndEnd(id & 14, content, composerImpl, true);
        }

        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The byte 15 is passed with the captured arguments; the restart uses the original
            // changed value.
            updateScope.block = new SheetDraggableLambda(content, offsetProvider, onSizeChanged, modifier, changed, (byte) 15);
        }
    }

    /**
     * Draws a full-width strip of the given height filled with ColorConstants.SCRIM; it is
     * clickable only when z is false, and it always gets the remembered pointer handler.
     */
    public static final void SheetScrim(float height, boolean z, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-1098252614);
        // All three parameters are compared and ORed into changed. 147 keeps bit 0 and each slot's
        // low bit, and 146 means all three are unchanged.
        int id1 = (!composerImpl.changedFloat(height) ? 2 : 4) | changed | (!composerImpl.changedBoolean(z) ? 16 : 32) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(id1 & 1, (id1 & 147) != 146)) {
            // Width fraction 1.0 fills the full available width, and the rectangle shape keeps the
            // scrim's corners square.
            Modifier3 scrimModifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fractionalWidth(Modifier.INSTANCE, 1.0F), height),
                    ColorConstants.SCRIM, androidx.compose.ui.graphics.RectangleShape.INSTANCE);

            boolean clickable = !z;
            // (id1 & 896) == 256 means onClick compared as different, so the click wrapper is
            // rebuilt around the new callback.
            boolean callbackChanged = (id1 & 896) == 256;
            Object oQ2 = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (callbackChanged || oQ2 == empty) {
                oQ2 = new ActionFunction2(onClick, (byte) 12);
                composerImpl.updateRememberedValue(oQ2);
            }

            // applyIf adds the click wrapper only when clickable is true, so with z true the strip
            // does not take clicks through this wrapper.
            Modifier3 clickModifier = ComposeExtensionsKt.applyIf(scrimModifier, clickable, (Action1) oQ2);

            Object oQ3 = composerImpl.rememberedValue();
            if (oQ3 == empty) {
                // The handler is a single shared instance, remembered once so the same object
                // reaches pointerInput on every pass.
                oQ3 = ScrimSpacerPointerHandler.INSTANCE;
                composerImpl.updateRememberedValue(oQ3);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) oQ3;
            // Unit is a constant key, so the pointer handler keeps running across recompositions
            // and is never restarted by a key change.
            Modifier3 pointerModifier = androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(clickModifier, Unit.INSTANCE, handler);

            Object oQ5 = composerImpl.rememberedValue();
            if (oQ5 == empty) {
                oQ5 = new NoOpHandler((byte) 2);
                composerImpl.updateRememberedValue(oQ5);
            }

            // The spacer emits no children; all of the scrim's behavior sits in the modifier chain
            // built above.
            Spacers.spacer(composerImpl, PipelineHelper.chainDefault(pointerModifier, (Action1) oQ5));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ScrimLambda(height, z, onClick, changed);
        }
    }

    /**
     * Same box emission as SheetContent; BottomSheet uses it to hold the center slot, aligned to
     * the box center.
     */
    public static final void SheetBackground(int changed, Composer composer, BinaryInvoker content,
                                          Modifier3 modifier) {
        int flags;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2025907152);
        flags = changed;
        if ((changed & 6) == 0) {
            flags |= composerImpl.changedInstance(content) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.changed(modifier) ? 32 : 16;
        }

        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            MeasurePolicy measure = ProxyComposition.rememberBoxPolicy(ComposeKeys.boxAlignment, false);

            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composerImpl, modifier);

            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measure);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localMap);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_KEY_HASH, Integer.valueOf(hashCode));
            ComposeNodeUpdater.finishKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MODIFIER, materializedModifier);

            ContentInvoker.invokeAndEnd(flags & 14, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SheetRestartLambda(content, modifier, changed, (byte) 1);
        }
    }

    /**
     * Adds nested-scroll interop and an expanded flag, then calls BottomSheet with the same
     * arguments and expandedProvider inserted as its fourth parameter.
     */
    public static final void SheetLayout(androidx.compose.runtime.internal.a content,
                                  Action1 listContent,
                                  BottomSheetState state,
                                  Modifier3 modifier,
                                  long cornerRadius,
                                  long shadowOffset,
                                  float elevation,
                                  long color,
                                  float bottomPadding,
                                  BackgroundEffectType effectType,
                                  boolean enabled,
                                  BinaryInvoker topContent,
                                  BinaryInvoker centerContent,
                                  BinaryInvoker bottomContent,
                                  Composer composer,
                                  int changed,
                                  int changed1) {
        int flags2;
        int flags;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(1773547756);
        // The slot layout matches BottomSheet's without expandedProvider: in the first int,
        // effectType takes the tenth slot (bits 28-30), and the second int starts with enabled.
        if ((changed & 6) == 0) {
            flags2 = changed | (composerImpl.changedInstance(content) ? 4 : 2);
        } else {
            flags2 = changed;
        }
        if ((changed & 48) == 0) {
            flags2 |= composerImpl.changedInstance(listContent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags2 |= composerImpl.changed(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags2 |= composerImpl.changedLong(cornerRadius) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags2 |= composerImpl.changedLong(shadowOffset) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            flags2 |= composerImpl.changedFloat(elevation) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags2 |= composerImpl.changedLong(color) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            flags2 |= composerImpl.changedFloat(bottomPadding) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            flags2 |= composerImpl.changedInt(effectType == null ? -1 : effectType.ordinal()) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            flags = changed1 | (composerImpl.changedBoolean(enabled) ? 4 : 2);
        } else {
            flags = changed1;
        }
        if ((changed1 & 48) == 0) {
            flags |= composerImpl.changedInstance(topContent) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            flags |= composerImpl.changedInstance(centerContent) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            flags |= composerImpl.changedInstance(bottomContent) ? 2048 : 1024;
        }
        // 0x12492493 keeps bit 0 and the low bit of every slot. The body skips only when the
        // result is 306783378 (all unchanged, not forced) and the second int's four slots are
        // likewise unchanged (1171 versus 1170).
        int flags12 = flags2 & 0x12492493;
        if (!composerImpl.shouldExecute(flags2 & 1, flags12 != 306783378 || (flags & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object oQ = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (oQ == empty) {
                // The expanded flag is remembered with no key, so it stays bound to the state
                // passed on first composition.
                oQ = DerivedStates.derivedStateOf(new SheetExpandedFlag(state, (byte) 3));
                composerImpl.updateRememberedValue(oQ);
            }
            DerivedStateOwner expandedState = (DerivedStateOwner) oQ;
            // The Android view and its view configuration are both read from composition locals;
            // together they key the nested-scroll connection below.
            View view = (View) composerImpl.consume(CompositionLocals.quinaryLocal);
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = composerImpl.consume(UiLocals.viewConfiguration);

            // rememberNestedScrollInteropConnection: both changed() calls always run, and the
            // connection is remade only when the view or the view configuration changes.
            boolean viewChanged = composerImpl.changed(view) | composerImpl.changed(viewConfiguration);
            Object oQ2 = composerImpl.rememberedValue();
            if (viewChanged || oQ2 == empty) {
                oQ2 = new ViewNestedScrollConnection(view, viewConfiguration.getMinimumFlingVelocity());
                composerImpl.updateRememberedValue(oQ2);
            }

            // The connection is passed to nestedScroll with no dispatcher; the resulting modifier
            // becomes the one BottomSheet receives.
            Modifier3 scrollModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifier, (ViewNestedScrollConnection) oQ2, null);

            Object oQ3 = composerImpl.rememberedValue();
            if (oQ3 == empty) {
                // The provider reads the remembered derived flag, so BottomSheet gets an
                // up-to-date value each time it calls the provider.
                oQ3 = new DerivedActionLambda(expandedState, (byte) 14);
                composerImpl.updateRememberedValue(oQ3);
            }
            Function0 expandedProvider = (Function0) oQ3;
            // Shifting left by 3 moves each slot from modifier onward up one position to make room
            // for expandedProvider. For example, cornerRadius at bits 13-15 moves to bits 16-18
            // (0x70000), its slot in BottomSheet. 0xc00 marks expandedProvider's slot as nonzero
            // so BottomSheet does not compare it.
            int shiftedFlags = flags2 << 3;
            int shiftedFlags2 = flags << 3;
            // effectType's bits 28-30 shift right by 27 into bits 1-3 of BottomSheet's second int,
            // and enabled, topContent, centerContent and bottomContent each move up one slot.
            BottomSheet(content, listContent, state, expandedProvider, scrollModifier, cornerRadius, shadowOffset, elevation, color, bottomPadding, effectType, enabled, topContent, centerContent, bottomContent, composerImpl,
                    flags2 & 0xe | 0xc00 | flags2 & 0x70 | flags2 & 0x380 | shiftedFlags & 0x70000 | shiftedFlags & 0x380000 | shiftedFlags & 0x1c00000
                    | shiftedFlags & 0xe000000 | shiftedFlags & 0x70000000,
                    0xe & flags2 >> 27 | shiftedFlags2 & 0x70 | shiftedFlags2 & 0x380 | shiftedFlags2 & 0x1c00 | shiftedFlags2 & 0xe000);
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SheetLayoutRestartLambda(content, listContent, state, modifier, cornerRadius, shadowOffset, elevation, color, bottomPadding, effectType, enabled, topContent, centerContent, bottomContent, changed, changed1);
        }
    }

    /**
     * Resolves defaults for the arguments flagged in defaultMask, wraps listItems in a
     * LambdaDispatcher4 and calls SheetLayout. Bit n of defaultMask stands for parameter n: 0x8
     * modifier, 0x10 cornerRadius, 0x40 elevation, 0x100 bottomPadding, 0x200 effectType, 0x400
     * enabled, 0x800 topContent.
     */
    public static final void SheetLayoutDefaults(androidx.compose.runtime.internal.a content, androidx.compose.runtime.internal.a listItems,
                                          BottomSheetState state,
                                          Modifier3 modifier,
                                          long cornerRadius,
                                          long shadowOffset,
                                          float elevation,
                                          long color,
                                          float bottomPadding,
                                          BackgroundEffectType effectType,
                                          boolean enabled,
                                          BinaryInvoker topContent,
                                          BinaryInvoker centerContent,
                                          BinaryInvoker bottomContent,
                                          Composer composer,
                                          int changed,
                                          int changed1,
                                          int defaultMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-507262946);

        int flags2 = (changed & 6) == 0 ? changed | (!composerImpl.changedInstance(content) ? 2 : 4) : changed;
        if ((changed & 48) == 0) {
            flags2 |= composerImpl.changedInstance(listItems) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags2 |= composerImpl.changed(state) ? 256 : 128;
        }

        int mask8 = defaultMask & 8;
        Modifier3 resolvedModifier = modifier;
        // A defaulted modifier gets 3072 in its slot, so it is treated as known and not compared;
        // cornerRadius and elevation are compared only when their default bit is clear.
        if (mask8 != 0) {
            flags2 |= 3072;
        } else if ((changed & 3072) == 0) {
            flags2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            flags2 |= ((defaultMask & 0x10) == 0 && composerImpl.changedLong(cornerRadius)) ? 0x4000 : 0x2000;
        }

        int flags3 = flags2 | 0x30000;
        if ((changed & 1572864) == 0) {
            flags3 |= ((defaultMask & 0x40) == 0 && composerImpl.changedFloat(elevation)) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags3 |= composerImpl.changedLong(color) ? 8388608 : 4194304;
        }
        int mask100 = defaultMask & 0x100;
        if (mask100 != 0) {
            flags3 |= 0x6000000;
        } else if ((changed & 100663296) == 0) {
            flags3 |= composerImpl.changedFloat(bottomPadding) ? 67108864 : 33554432;
        }
        int mask200 = defaultMask & 0x200;
        if (mask200 != 0) {
            flags3 |= 0x30000000;
        } else if ((changed & 805306368) == 0) {
            flags3 |= composerImpl.changedInt(effectType == null ? -1 : effectType.ordinal()) ? 536870912 : 268435456;
        }
        int mask400 = defaultMask & 0x400;
        int otherFlags;
        if (mask400 != 0) {
            otherFlags = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            otherFlags = changed1 | (composerImpl.changedBoolean(enabled) ? 4 : 2);
        } else {
            otherFlags = changed1;
        }
        int mask800 = defaultMask & 0x800;
        if (mask800 != 0) {
            otherFlags |= 48;
        } else if ((changed1 & 48) == 0) {
            otherFlags |= composerImpl.changedInstance(topContent) ? 32 : 16;
        }
        // 0xd80 puts nonzero values in the centerContent and bottomContent slots of the second int
        // without comparing them.
        int flags14 = otherFlags | 0xd80;

        BackgroundEffectType backgroundEffectType;
        BinaryInvoker topSlot;
        BinaryInvoker centerSlot;
        BinaryInvoker bottomSlot;
        if (composerImpl.shouldExecute(flags3 & 1, (flags3 & 306783379) != 306783378 || (flags14 & 1171) != 1170)) {
            composerImpl.startDefaults();
            // Bit 0 set while the defaults are still valid means this is a restart whose arguments
            // already hold resolved defaults, so the default expressions are not run again; the
            // flags for any parameter that was defaulted are cleared instead.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 0x10) != 0) {
                    // Clearing the cornerRadius slot makes SheetLayout compare the resolved value
                    // itself, since the caller's bits describe the argument as it was passed, not
                    // the default.
                    flags3 &= ~0xe000;
                }
                topSlot = topContent;
                centerSlot = centerContent;
                bottomSlot = bottomContent;
                flags3 = (defaultMask & 0x40) != 0 ? flags3 & ~0x380000 : flags3;
                backgroundEffectType = effectType;
            } else {
                if (mask8 != 0) {
                    resolvedModifier = Modifier.INSTANCE;
                }
                if ((defaultMask & 0x10) != 0) {
                    // The radius is 32 converted through floatToDp with the current density; its
                    // bits then fill both 32-bit halves of the packed long, so both components
                    // carry the same radius.
                    float radius = DensityUtils.floatToDp(32.0F, composerImpl.consume(CompositionLocals.LOCAL_DENSITY));
                    long highBits = Float.floatToRawIntBits(radius);
                    // Packs the same value into both halves of the long
                    cornerRadius = Float.floatToRawIntBits(radius) & 0xffffffffL | highBits << 32;
                    flags3 &= ~0xe000;
                }
                long zeroBits = Float.floatToRawIntBits(0.0F);
                shadowOffset = Float.floatToRawIntBits(0.0F) & 0xffffffffL | zeroBits << 32;
                if ((defaultMask & 0x40) != 0) {
                    // The default elevation comes from ShadowPainter for Elevation_16, and its
                    // slot is cleared for the same reason as cornerRadius.
                    elevation = ShadowPainter.elevationOf(ShadowElevation.Elevation_16);
                    flags3 &= ~0x380000;
                }
                bottomPadding = mask100 != 0 ? 0.0F : bottomPadding;
                backgroundEffectType = mask200 != 0 ? BackgroundEffectType.Flat : effectType;
                enabled = mask400 != 0 ? true : enabled;
                topSlot = mask800 != 0 ? SheetComposables.defaultTop : topContent;
                BinaryInvoker defaultCenter = SheetComposables.defaultCenter;
                bottomSlot = SheetComposables.defaultBottom;
                centerSlot = defaultCenter;
            }

            composerImpl.endDefaults();

            // A slot that is still null after defaulting falls back to a SheetComposables value,
            // so SheetLayout always receives non-null slot lambdas.
            BinaryInvoker defaultDf12 = topSlot == null ? SheetComposables.fallbackTop : topSlot;
            BinaryInvoker defaultDf13 = centerSlot == null ? SheetComposables.fallbackCenter : centerSlot;
            BinaryInvoker defaultDf14 = bottomSlot == null ? SheetComposables.fallbackBottom : bottomSlot;

            // Bits 4-6 equal to 32 mean listItems differs, and then a new LambdaDispatcher4 wraps
            // it; otherwise the remembered wrapper is reused.
            boolean listItemsChanged = (flags3 & 112) == 32;
            Object x = composerImpl.rememberedValue();
            if (listItemsChanged || x == ComposeDefaults.EMPTY) {
                x = new LambdaDispatcher4(listItems, (byte) 19);
                composerImpl.updateRememberedValue(x);
            }

            // 0x7fffff8e clears bit 0 and bits 4-6, so SheetLayout compares the wrapper in place
            // of listItems itself. Only enabled's slot (0xe) of the second int is passed on, which
            // leaves the three content slots to be compared again.
            SheetLayout(content, (Action1) x, state, resolvedModifier, cornerRadius, shadowOffset, elevation, color,
                    bottomPadding, backgroundEffectType, enabled, defaultDf12, defaultDf13, defaultDf14, composerImpl, flags3 & 0x7fffff8e, flags14 & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
            centerSlot = centerContent;
            bottomSlot = bottomContent;
            backgroundEffectType = effectType;
            topSlot = topContent;
        }

        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures the resolved modifier, effect type and slots together
            // with the original defaultMask, so a forced restart enters the branch that keeps
            // these values.
            updateScope.block = new BackgroundEffectContentLambda(content, listItems, state, resolvedModifier, cornerRadius, shadowOffset, elevation, color, bottomPadding, backgroundEffectType, enabled, topSlot, centerSlot, bottomSlot, changed, changed1, defaultMask);
        }
    }

    /**
     * Defaults-filling entry that takes listContent as an Action1 and passes it to SheetLayout as
     * is. Mask bits are 0x8 modifier, 0x10 cornerRadius, 0x20 shadowOffset, 0x100 bottomPadding,
     * 0x200 effectType, 0x800 topContent and 0x2000 bottomContent.
     */
    public static final void SheetLayoutWithDefaults(androidx.compose.runtime.internal.a content, Action1 listContent, BottomSheetState state, Modifier3 modifier, long cornerRadius, long shadowOffset, float elevation, long color, float bottomPadding, BackgroundEffectType effectType,
                                              boolean enabled, BinaryInvoker topContent, BinaryInvoker centerContent, BinaryInvoker bottomContent, Composer composer, int changed, int changed1, int defaultMask) {
        // getClass() on a null listContent throws NullPointerException before any group is opened.
        listContent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1170078226);

        int flags8 = (changed & 6) == 0 ? changed | (composerImpl.changedInstance(content) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            flags8 |= composerImpl.changedInstance(listContent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags8 |= composerImpl.changed(state) ? 256 : 128;
        }
        int mask8 = defaultMask & 8;
        if (mask8 != 0) {
            flags8 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags8 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags8 |= ((defaultMask & 0x10) == 0 && composerImpl.changedLong(cornerRadius)) ? 0x4000 : 0x2000;
        }
        int mask20 = defaultMask & 0x20;
        if (mask20 != 0) {
            flags8 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            flags8 |= composerImpl.changedLong(shadowOffset) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            flags8 |= composerImpl.changedFloat(elevation) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags8 |= composerImpl.changedLong(color) ? 8388608 : 4194304;
        }
        int mask100 = defaultMask & 0x100;
        if (mask100 != 0) {
            flags8 |= 100663296;
        } else if ((changed & 100663296) == 0) {
            flags8 |= composerImpl.changedFloat(bottomPadding) ? 67108864 : 33554432;
        }
        int mask200 = defaultMask & 0x200;
        if (mask200 != 0) {
            flags8 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            flags8 |= composerImpl.changedInt(effectType == null ? -1 : effectType.ordinal()) ? 536870912 : 268435456;
        }

        // 6 fills enabled's slot without comparing it; with 0x800 set, 54 also fills topContent's
        // slot.
        int flags2 = changed1 | 6;
        int mask800 = defaultMask & 0x800;
        if (mask800 != 0) {
            flags2 = changed1 | 54;
        } else if ((changed1 & 48) == 0) {
            flags2 |= composerImpl.changedInstance(topContent) ? 32 : 16;
        }
        int flags4 = flags2 | 384;
        int mask2000 = defaultMask & 0x2000;
        // 384 fills centerContent's slot. A defaulted bottomContent adds 3456 (0xd80), which fills
        // both the center and bottom slots; otherwise bottomContent is compared unless the caller
        // filled its slot.
        int flags5 = mask2000 != 0 ? flags2 | 3456 : (changed1 & 3072) == 0 ? flags4 | (composerImpl.changedInstance(bottomContent) ? 2048 : 1024) : flags4;

        Modifier3 resolvedModifier;
        BackgroundEffectType backgroundEffectType;
        BinaryInvoker topSlot;
        BinaryInvoker centerSlot;
        BinaryInvoker bottomSlot;
        if (composerImpl.shouldExecute(flags8 & 1, (flags8 & 0x12492493) != 306783378 || (flags5 & 1171) != 1170)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 0x10) != 0) {
                    flags8 &= ~0xe000;
                }
                resolvedModifier = modifier;
                topSlot = topContent;
                centerSlot = centerContent;
                bottomSlot = bottomContent;
                backgroundEffectType = effectType;
            } else {
                resolvedModifier = mask8 != 0 ? Modifier.INSTANCE : modifier;
                if ((defaultMask & 0x10) != 0) {
                    float radius = DensityUtils.floatToDp(32.0F, composerImpl.consume(CompositionLocals.LOCAL_DENSITY));
                    long highBits = Float.floatToRawIntBits(radius);
                    // Packs the same value into both halves of the long
                    cornerRadius = Float.floatToRawIntBits(radius) & 0xffffffffL | highBits << 32;
                    flags8 &= ~0xe000;
                }
                if (mask20 != 0) {
                    long zeroBits = Float.floatToRawIntBits(0.0F);
                    // A defaulted shadowOffset packs 0.0 into both halves, giving a long made of
                    // the bits of two zero floats.
                    shadowOffset = Float.floatToRawIntBits(0.0F) & 0xffffffffL | zeroBits << 32;
                }
                bottomPadding = mask100 != 0 ? 0.0f : bottomPadding;
                backgroundEffectType = mask200 != 0 ? BackgroundEffectType.Flat : effectType;
                if (mask800 != 0) {
                    topSlot = SheetComposables.simpleTop;
                } else {
                    topSlot = topContent;
                }
                BinaryInvoker simpleCenter = SheetComposables.simpleCenter;
                if (mask2000 != 0) {
                    bottomSlot = SheetComposables.simpleBottom;
                } else {
                    bottomSlot = bottomContent;
                }
                centerSlot = simpleCenter;
                enabled = true;
            }

            composerImpl.endDefaults();
            // Null slots fall back to the simpleFallback values. flags8 & 0x7ffffffe drops bit 0
            // and passes the remaining slots through unchanged, because listContent is forwarded
            // as is; 6 marks enabled's slot as known.
            SheetLayout(content, listContent, state, resolvedModifier, cornerRadius, shadowOffset, elevation, color,
                    bottomPadding, backgroundEffectType,
                    enabled, topSlot == null ? SheetComposables.simpleFallbackTop : topSlot,
                    centerSlot == null ? SheetComposables.simpleFallbackCenter : centerSlot,
                    bottomSlot == null ? SheetComposables.simpleFallbackBottom : bottomSlot, composerImpl, flags8 & 0x7ffffffe, 6);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            backgroundEffectType = effectType;
            centerSlot = centerContent;
            bottomSlot = bottomContent;
            topSlot = topContent;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SheetLayoutWithDefaultsLambda(
                    content, listContent, state, resolvedModifier,
                    cornerRadius, shadowOffset, elevation,
                    color, bottomPadding, backgroundEffectType, enabled,
                    topSlot, centerSlot, bottomSlot,
                    changed, changed1, defaultMask
            );
        }
    }

    /**
     * Builds a BottomSheetState whose starting offset follows value. Each getClass() call
     * throws NullPointerException on null. Bit 8 of defaultMask selects fixedHeight = false.
     */
    public static final BottomSheetState rememberSheetState(TransitBottomSheetValue value, Function0 onStateChange, boolean fixedHeight, Composer composer, int changed, int defaultMask) {
        // The offset chosen below depends on value, and onStateChange is stored in the new state.
        value.getClass();
        onStateChange.getClass();
        boolean resolvedFixedHeight = (defaultMask & 8) != 0 ? false : fixedHeight;
        androidx.compose.runtime.ProvidableCompositionLocal configurationLocal = CompositionLocals.primaryLocal;
        ComposerImpl ci = (ComposerImpl) composer;

        Configuration configuration = (Configuration) ci.consume(configurationLocal);
        Density density = ci.consume(CompositionLocals.LOCAL_DENSITY);
        WeakHashMap viewMap = InsetsHolder.viewMap;
        // The status bar top inset and the navigation bar bottom inset are converted from pixels
        // using the current density.
        float topInset = DensityUtils.intToDp(InsetsAccess.current(ci).getStatusBars().getInsets().top, density);
        float bottomInset = density.toDp(InsetsAccess.current(ci).getNavigationBars().getInsets().bottom);
        // Example: screenHeightDp 800 with a 24 dp top inset and a 48 dp bottom inset gives a
        // sheetHeight of 872.
        float sheetHeight = configuration.screenHeightDp + topInset + bottomInset;

        // The list state starts at item 0 with scroll offset 0 and is remembered at this call
        // site; BottomSheet later drives its lazy list with it.
        androidx.compose.foundation.lazy.b listState = LazyListStates.remember(0, 0, ci, (changed >> 6) & 14, 2);

        Context context = ci.consume(CompositionLocals.localContext);
        Object oQ4 = ci.rememberedValue();
        // The accessibility check runs only on first composition and is then reused, so a later
        // change in accessibility services is not seen by this state.
        if (oQ4 == ComposeDefaults.EMPTY) {
            Object systemService = context.getSystemService("accessibility");
            // getClass() throws NullPointerException if the system returns no accessibility
            // service.
            systemService.getClass();
            oQ4 = AccessibilityChecks.isAccessibilityActive((AccessibilityManager) systemService);
            ci.updateRememberedValue(oQ4);
        }

        boolean booleanValue = (Boolean) oQ4;

        float offset;
        // The offset grows as the sheet shows less: Expanded is 0. With a sheetHeight of 872,
        // HalfExpanded gives 436, TwoThirdExpanded about 290.67 and FiveSixthExpanded about
        // 145.33, while NearlyExpanded is a fixed 80 whatever the height.
        switch (value) {
            case Expanded:
                offset = 0.0F;
                break;
            case HalfExpanded:
                offset = sheetHeight / 2.0F;
                break;
            case TwoThirdExpanded:
                offset = 0.33333334F * sheetHeight;
                break;
            case FiveSixthExpanded:
                offset = 0.16666667F * sheetHeight;
                break;
            case NearlyExpanded:
                offset = 80.0F;
                break;
            default:
                ErrorUtil.noWhenBranchMatched();
                return null;
        }

        // A new BottomSheetState is created on every call; only the list state and the
        // accessibility flag are remembered across recompositions.
        return new BottomSheetState(sheetHeight, offset, booleanValue, bottomInset, onStateChange, listState, resolvedFixedHeight);
    }
}
