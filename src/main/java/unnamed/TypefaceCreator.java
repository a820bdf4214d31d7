/*
 * Collects helpers that share no state: an abstract typeface factory with a try-lock on a holder's
 * state field, four composable functions that lay out a transit string, a collapsed transit list,
 * a column of stops and a bordered text button, and standalone utilities. Each composable function
 * opens a restart group and builds a change mask by comparing its arguments with the composer's
 * stored values. It skips its body when the mask shows nothing changed and hands the restart scope
 * a lambda built from its arguments. The utilities pack two floats into one long, parse a possibly
 * deflated binary stream into mesh parts, trim zero padding from a signed numeric string, resolve
 * line heights, format elapsed time, and apply capture-request settings and text spans.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.hardware.camera2.CaptureRequest;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.TripDetailsCollapsedTransitListItem;
import sydeto.java.src.TripDetailsTransitListStop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Inflater;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Subclasses must supply createFromFontFiles and createFromResources; the remaining instance
 * methods have working base versions here, except the fallback variant, which throws.
 */
public abstract class TypefaceCreator {
    public abstract Typeface createFromFontFiles(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style);

    public abstract Typeface createFromResources(Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry fonts, Resources resources, int value);

    /**
     * Builds one Font from the resource id, wraps it as the sole member of a FontFamily, and makes
     * a Typeface that keeps that font's own style; any exception during building yields null, so
     * callers must handle a null result.
     */
    public Typeface createFromResourceFont(Context context, Resources resources, int fontFileId, String family) {
        try {
            Font build = new Font.Builder(resources, fontFileId).build();
            FontFamily build2 = new FontFamily.Builder(build).build();
            return new Typeface.CustomFallbackBuilder(build2)
                    .setStyle(build.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * In this base class every call throws IllegalStateException whatever the arguments, so only a
     * subclass that overrides it can serve this request.
     */
    public Typeface createFromFontInfoWithFallback(int value, Context context, List fonts) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * State 0 means free. The check and the set to -1 run under the holder's monitor, so two
     * threads cannot both see 0 and both return true. A second call before unlock returns false;
     * there is no reentrancy.
     */
    public boolean tryLock(LockHolder holder) {
        synchronized (holder) {
            if (holder.state != 0) {
                return false;
            }
            holder.state = -1;
            return true;
        }
    }

    /**
     * Resets the state to 0 without checking who set it, so any caller can release the holder.
     */
    public void unlock(LockHolder holder) {
        synchronized (holder) {
            holder.state = 0;
        }
    }

    public TypefaceCreator() {
        new ConcurrentHashMap<>();
    }

    public TypefaceCreator(int i) {}

    /**
     * Lays out a full-width box aligned top-start that shows smartString through showLinkText with
     * the shared smart-string text style.
     */
    public static final void DisplayTransitString(SmartString smartString, Modifier3 modifier3, Composer composer, int value) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1648890824);
        // Each argument gets a three-bit slot: smartString uses bits 1–3 and modifier3 bits 4–6,
        // with 4 or 32 marking a changed value and 2 or 16 an unchanged one.
        int dirty = value | (composerImpl.changed(smartString) ? 4 : 2) | (composerImpl.changed(modifier3) ? 32 : 16);

        // The mask 0x13 picks bit 0 plus the two "unchanged" bits; the value 18 means both
        // arguments are unchanged and bit 0 is clear, which is the only case where the body is
        // skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier3 fillModifier = SizeModifiers.fractionalWidth(modifier3, 1.0F);
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot composerSlot = composerImpl.currentLocals();
            Modifier3 composedModifier = ObjectUtils.materializeModifier(composerImpl, fillModifier);

            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. The setters below then push the measure policy, locals, key hash and
            // modifier onto that node.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setLocals, composerSlot);
            Integer keyHash = Integer.valueOf(hashCode);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositeKeyHash, keyHash);
            ComposeNodeUpdater.reconcileNode(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setModifier, composedModifier);
            // dirty & 14 forwards only smartString's three change bits, because it is the only
            // argument passed on from this function.
            PillTextUtils.showLinkText(smartString, null, TextStyleDefaults.smartStringStyle, false, null, 0, false, 0, 0, composerImpl, dirty & 14, 0, 2042);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A null scope means nothing can restart this group, so no restart lambda is stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            TransitStringRestartLambda restart = new TransitStringRestartLambda(smartString, modifier3, value, (byte) 20);
            scope.block = restart;
            return;
        }
    }

    /**
     * Lays out a full-width box whose modifier chain adds a toggle action only when the item has
     * stops, then accessibility from the item and action1, then a background drawn from j and the
     * current density. Its content is driven by the value function0 returns.
     */
    public static final void CollapsedTransitListContent(TripDetailsCollapsedTransitListItem tripDetailsCollapsedTransitListItem, Action1 action1, long j, Function0 function0, Action1 action12, Modifier3 modifier3, Composer composer, int i) {
        // These getClass calls throw NullPointerException at once if a required callback is null,
        // before any group is opened.
        action1.getClass();
        function0.getClass();
        action12.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(624029670);

        int i2;
        // A nonzero slot in i means the caller already supplied change bits for that argument, and
        // they are kept as they are; only an empty slot triggers a comparison against the stored
        // value.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(tripDetailsCollapsedTransitListItem) ? 4 : 2);
        } else {
            i2 = i;
        }

        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changedInstance(action1) ? 32 : 16;
        }

        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedLong(j) ? 256 : 128;
        }

        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }

        if ((i & 0x6000) == 0) {
            i2 |= composerImpl.changedInstance(action12) ? 16384 : 8192;
        }

        if ((0x30000 & i) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 131072 : 65536;
        }

        // 0x12493 selects bit 0 and the "unchanged" bit of all six slots; 74898 is
        // 2+16+128+1024+8192+65536, so the body is skipped only when every argument is unchanged
        // and bit 0 is clear.
        if (composerImpl.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            Object rememberedTheme = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;

            ButtonTheme BetterCardDefaults = rememberedTheme != empty ? (ButtonTheme) rememberedTheme : SharedHelpers.newInteractionSource(composerImpl);
            DensityScope DensityScope = (DensityScope) composerImpl.consume(ContentColorLocal.localDensity);
            Modifier3 fillModifier = SizeModifiers.fractionalWidth(modifier3, 1.0F);
            // With an empty list of stops, applyIf leaves fillModifier without the toggle action.
            boolean hasStops = !tripDetailsCollapsedTransitListItem.getListItems().isEmpty();

            // Flags a change in the item, action12 or function0, which are the inputs the
            // remembered SwitchLambda captures; action1 is left out because that lambda does not
            // capture it.
            int inputsChanged = ((i2 & 0xe) == 4 ? 1 : 0) | ((0xe000 & i2) == 16384 ? 1 : 0) | ((i2 & 0x1c00) == 2048 ? 1 : 0);

            Object toggleAction = composerImpl.rememberedValue();

            if (inputsChanged != 0 || toggleAction == empty) {
                SwitchLambda switchLambda = new SwitchLambda(tripDetailsCollapsedTransitListItem, BetterCardDefaults, action12, function0, (byte) 25);
                composerImpl.updateRememberedValue(switchLambda);
                toggleAction = switchLambda;
            }

            // i2 << 3 & 0x380 moves action1's change bits from this function's slot 1 into slot 2
            // of the callee's mask, matching action1's position as the third argument there.
            Modifier3 sharedPrefs = AccessibilityModifiers.accessibility(ComposeExtensionsKt.applyIf(fillModifier, hasStops, (Action1) toggleAction), tripDetailsCollapsedTransitListItem.getAccessibility(), action1, false, false, null, composerImpl, i2 << 3 & 0x380 | 0xc00, 24);
            // The draw lambda captures j and the density, so it is rebuilt when j's slot shows a
            // change (256) or the density instance differs.
            boolean backgroundChanged = (i2 & 0x380) == 256 | composerImpl.changed(DensityScope);
            Object drawAction = composerImpl.rememberedValue();

            if (backgroundChanged || drawAction == empty) {
                drawAction = new BackgroundDrawLambda(j, DensityScope);
                composerImpl.updateRememberedValue(drawAction);
            }

            Modifier3 applyIf = lb1.u(sharedPrefs, (Action1) drawAction);
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot composerSlot = composerImpl.currentLocals();
            Modifier3 composedModifier = ObjectUtils.materializeModifier(composerImpl, applyIf);

            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setLocals, composerSlot);
            Integer keyHash = Integer.valueOf(hashCode);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositeKeyHash, keyHash);
            ComposeNodeUpdater.reconcileNode(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setModifier, composedModifier);
            Object invoke = function0.invoke();
            Object transitionSpec = composerImpl.rememberedValue();

            // The transition spec takes no inputs, so it is created once and then read back from
            // the slot on every recomposition.
            if (transitionSpec == empty) {
                transitionSpec = new StaticLambda((byte) 18);
                composerImpl.updateRememberedValue(transitionSpec);
            }

            androidx.compose.animation.a.b(invoke, null, (Action1) transitionSpec, null, null, null, ComposableLambdas.rememberLambda(1351927549, composerImpl, new FunctionAdapter(tripDetailsCollapsedTransitListItem, (byte) 6)), composerImpl, 1573248, 58);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            // The restart lambda captures the original mask i, not i2, so a restarted call
            // recomputes the change bits.
            CollapsedListRestartLambda restart = new CollapsedListRestartLambda(tripDetailsCollapsedTransitListItem, action1, j, function0, action12, modifier3, i);
            scope.block = restart;
            return;
        }
    }

    /**
     * Lays out a column aligned top and start, with one rendered stop for each element of the
     * item's list, in list order.
     */
    public static final void TransitStopsList(TripDetailsCollapsedTransitListItem collapsedTransitListStopsContent, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1006508166);

        int i2 = i | (composerImpl.changed(collapsedTransitListStopsContent) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);

        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.top, ComposeKeys.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot composerSlot = composerImpl.currentLocals();
            Modifier3 composedModifier = ObjectUtils.materializeModifier(composerImpl, modifier);

            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setLocals, composerSlot);
            Integer keyHash = Integer.valueOf(hashCode);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositeKeyHash, keyHash);
            ComposeNodeUpdater.reconcileNode(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setModifier, composedModifier);
            // The loop runs inside a replace group, so a change in the number of stops replaces
            // this group's contents rather than misaligning the slots of later code.
            composerImpl.startReplaceGroup(1696502825);

            for (TripDetailsTransitListStop collapsedTransitListStopItemContent : (collapsedTransitListStopsContent.getListItems())) {
                // The remember call sits inside the loop, so each stop gets its own slot holding a
                // callback that takes no inputs.
                Object stopAction = composerImpl.rememberedValue();

                if (stopAction == ComposeDefaults.EMPTY) {
                    stopAction = new StaticLambda((byte) 19);
                    composerImpl.updateRememberedValue(stopAction);
                }

                UiComposables.renderTransitListStop(collapsedTransitListStopItemContent, (Action1) stopAction, null, composerImpl, 48);
            }

            // end(false) closes the replace group around the loop; end(true) then closes the
            // column's layout node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            TransitStringRestartLambda restart = new TransitStringRestartLambda(collapsedTransitListStopsContent, modifier, i, (byte) 21);
            scope.block = restart;
            return;
        }
    }

    /**
     * Draws a full-width bordered card button clipped to the card shape, which scrolls itself into
     * view when it gains focus. Bits in i3 mark arguments the caller omitted, and each omitted
     * argument is replaced with its default before use.
     */
    public static final void StyledTextButton(String text, String secondaryText, Action1 onClick, ColorConstants color, long secondaryColor, int maxLines, boolean singleLine, Action1 overrideLeft, int maxTitleLines, int minMainHeight, boolean overrideRight, BinaryInvoker rightIcon, boolean sureRedesign, float height, Composer composer, int i, int i2, int i3) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(701760197);

        int bits;
        if ((i & 6) == 0) {
            bits = (composerImpl.changed(text) ? 4 : 2) | i;
        } else {
            bits = i;
        }

        if ((i & 0x30) == 0) {
            bits |= composerImpl.changed(secondaryText) ? 32 : 16;
        }

        if ((i & 0x180) == 0) {
            bits |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }

        // When an argument's default bit is set in i3, its slot is filled with 0xc00 (or its
        // shifted equivalent). That includes the "unchanged" bit, so an omitted argument never
        // counts as changed.
        if ((i3 & 8) != 0) {
            bits |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            bits |= composerImpl.changed(color) ? 2048 : 1024;
        }

        if ((i & 0x6000) == 0) {
            bits |= composerImpl.changedLong(secondaryColor) ? 16384 : 8192;
        }

        if ((i3 & 0x20) != 0) {
            bits |= 0x30000;
        } else if ((i & 0x30000) == 0) {
            bits |= composerImpl.changedInt(maxLines) ? 131072 : 65536;
        }

        if ((i3 & 0x40) != 0) {
            bits |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            bits |= composerImpl.changedBoolean(singleLine) ? 1048576 : 524288;
        }

        if ((i3 & 0x80) != 0) {
            bits |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            bits |= composerImpl.changedInstance(overrideLeft) ? 8388608 : 4194304;
        }

        if ((i3 & 0x100) != 0) {
            bits |= 0x6000000;
        } else if ((i & 0x6000000) == 0) {
            bits |= composerImpl.changedInt(maxTitleLines) ? 67108864 : 33554432;
        }

        // minMainHeight has no default bit, so its slot is compared whenever the caller left it
        // empty; otherwise OR-ing 0 keeps the caller's bits already present from i.
        bits |= (i & 0x30000000) == 0 ? (composerImpl.changedInt(minMainHeight) ? 536870912 : 268435456) : 0;

        int bits1 = i2;
        if ((i2 & 6) == 0) {
            bits1 |= composerImpl.changedBoolean(overrideRight) ? 4 : 2;
        }

        // Unlike the earlier slots, these three ignore any bits the caller put in i2 and always
        // compare when not defaulted.
        if ((i3 & 0x800) != 0) {
            bits1 |= 0x30;
        } else {
            bits1 |= composerImpl.changedInstance(rightIcon) ? 32 : 16;
        }

        if ((i3 & 0x1000) != 0) {
            bits1 |= 0x180;
        } else {
            bits1 |= composerImpl.changedBoolean(sureRedesign) ? 256 : 128;
        }

        if ((i3 & 0x2000) != 0) {
            bits1 |= 0xc00;
        } else {
            bits1 |= composerImpl.changedFloat(height) ? 2048 : 1024;
        }

        // The first mask covers bit 0 and the "unchanged" bit of ten slots, and the second mask
        // covers four more. The body is skipped only if all fourteen are unchanged, bit 0 is
        // clear, and the composer reports it is skipping.
        if ((bits & 0x12492493) == 306783378 && (bits1 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are applied only inside the executed branch, after the change mask is
            // complete, so the comparisons above see the values the caller passed.
            if ((i3 & 8) != 0) {
                color = null;
            }

            if ((i3 & 0x20) != 0) {
                maxLines = Integer.MAX_VALUE;
            }

            if ((i3 & 0x40) != 0) {
                singleLine = false;
            }

            Object empty = ComposeDefaults.EMPTY;

            // The default overrideLeft is a remembered lambda in its own replace group, so it
            // keeps the same identity across recompositions.
            if ((i3 & 0x80) != 0) {
                composerImpl.startReplaceGroup(-652118101);

                Object defaultAction = composerImpl.rememberedValue();

                if (defaultAction == empty) {
                    defaultAction = new DefaultActionLambda((byte) 10);
                    composerImpl.updateRememberedValue(defaultAction);
                }

                overrideLeft = (Action1) defaultAction;
                composerImpl.end(false);
            }

            if ((i3 & 0x100) != 0) {
                maxTitleLines = 1;
            }

            if ((i3 & 0x800) != 0) {
                rightIcon = null;
            }

            if ((i3 & 0x1000) != 0) {
                sureRedesign = true;
            }

            if ((i3 & 0x2000) != 0) {
                height = Float.NaN;
            }

            composerImpl.startReplaceGroup(-652108692);

            long borderColor;
            // With no color given, the border uses the theme's base accent color at 0.1 alpha;
            // otherwise it uses the given color's value.
            if (color == null) {
                composerImpl.startReplaceGroup(159743073);
                ThemeColors BetterCardColors = composerImpl.consume(ThemeLocals.localColors);
                composerImpl.end(false);
                borderColor = ColorConstants.copyWithAlpha(BetterCardColors.accent.base, 0.1F);
            } else {
                borderColor = color.value;
            }

            // The bring-into-view requester is created once and kept in the slot, so the focus
            // callback and the modifier refer to the same instance.
            Object requesterValue = ComposerGroups.nextGroupValue(-652103026, composerImpl, false);

            if (requesterValue == empty) {
                requesterValue = new androidx.compose.foundation.relocation.a();
                composerImpl.updateRememberedValue(requesterValue);
            }

            BringIntoViewHelper BringIntoViewRequester = (BringIntoViewHelper) requesterValue;
            composerImpl.end(false);

            // The coroutine scope is remembered once with an empty context and is handed to the
            // focus callback along with the requester.
            Object scopeValue = composerImpl.rememberedValue();

            if (scopeValue == empty) {
                scopeValue = AppUiUtils.rememberCoroutineScopeCompat(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }

            LayoutStateHolder LaunchedEffect = (LayoutStateHolder) scopeValue;
            // Full width, height passed through heightIn with the given upper bound, then a 1-unit
            // border in borderColor on the card shape, then a clip to the same shape and the
            // requester.
            Modifier3 sureRedesign2 = BorderModifiers.border(SizeModifiers.heightIn(SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, height, 1), 1.0F, borderColor, AppTheme.shapes(composerImpl).cardShape);
            Modifier3 fieldModifier = RelocationModifiers.bringIntoViewRequester(androidx.compose.ui.draw.ClipKt.clip(sureRedesign2, AppTheme.shapes(composerImpl).cardShape), BringIntoViewRequester);
            composerImpl.startReplaceGroup(-652085201);

            // The focus callback is rebuilt only when the scope or requester instance changes, or
            // on first use.
            boolean rightIcon2 = composerImpl.changedInstance(LaunchedEffect) | composerImpl.changedInstance(BringIntoViewRequester);
            Object focusAction = composerImpl.rememberedValue();

            if (rightIcon2 || focusAction == empty) {
                focusAction = new io.intercom.android.sdk.survey.ui.questiontype.text.a(LaunchedEffect, BringIntoViewRequester, (byte) 1);
                composerImpl.updateRememberedValue(focusAction);
            }

            Action1 overrideRight2 = (Action1) focusAction;
            composerImpl.end(false);
            Modifier3 applyIf = FocusModifiers.onFocusChanged(fieldModifier, overrideRight2);
            TextFieldColorSet DynamicMaterialTheme = androidx.compose.material3.w.e(composerImpl);
            long j = ColorConstants.TRANSPARENT;
            long foreground = ThemeAccessors.colors(composerImpl).foreground;
            long placeholder = ThemeAccessors.colors(composerImpl).placeholder;
            long foreground1 = ThemeAccessors.colors(composerImpl).foreground;
            long foreground2 = ThemeAccessors.colors(composerImpl).foreground;

            // Starts from the theme's text-field colors and overrides selected entries: muted
            // accent, foreground, placeholder, secondaryColor, and three transparent slots.
            TextFieldColorSet buttonColors = TextFieldColorSet.copyWith(DynamicMaterialTheme, 0L, 0L, ThemeAccessors.colors(composerImpl).accent.muted, foreground, foreground1, placeholder, foreground2, secondaryColor, null, j, j, j, -14837);
            KeyboardSettings contentPadding = new KeyboardSettings(maxTitleLines, minMainHeight, 115);
            KeyboardCallbacks buttonElevation = new KeyboardCallbacks(null, overrideLeft, null, 59);
            RoundedShape EndOffset = AppTheme.shapes(composerImpl).cardShape;

            // The final two int arguments repack this function's change bits so that each
            // forwarded argument's bits land in the slot BetterCard uses for it; constant bits
            // fill the slots of values created here.
            BetterCardKt.BetterCard(text, onClick, applyIf, sureRedesign, ThemeAccessors.typography(composerImpl).body, ComposableLambdas.rememberLambda(-712506390, composerImpl, new TextContentLambda(secondaryText, (byte) 6)), rightIcon, ComposableLambdas.rememberLambda(583948524, composerImpl, new TrailingContentLambda(overrideRight)), null, contentPadding, buttonElevation, singleLine, maxLines, 0, EndOffset, buttonColors, composerImpl,
                    bits & 0xe | 0x30c00000 | bits >> 3 & 0x70 | bits1 << 3 & 0x1c00 | bits1 << 21 & 0xe000000,
                    0x1c00000 & bits << 3 | bits << 9 & 0xe000000, 1604688);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            // The lambda captures the values after defaults were applied, together with the
            // original i, i2 and i3.
            StyledTextButtonRestartLambda restart = new StyledTextButtonRestartLambda(text, secondaryText, onClick, color, secondaryColor, maxLines, singleLine, overrideLeft, maxTitleLines, minMainHeight, overrideRight, rightIcon, sureRedesign, height, i, i2, i3);
            scope.block = restart;
            return;
        }
    }

    /**
     * Each long holds two floats, one in the high 32 bits and one in the low 32 bits. Each half is
     * interpolated separately with lerpFloat at t, and the two results are repacked in the same
     * layout.
     */
    public static final long lerpPackedFloats(float t, long v0, long v1) {
        float start = Float.intBitsToFloat((int) (v0 >> 32));
        float stop = Float.intBitsToFloat((int) (v1 >> 32));
        float ratio = AppUiUtils.lerpFloat(start, stop, t);
        start = Float.intBitsToFloat((int) (v0 & 0xFFFFFFFFL));
        stop = Float.intBitsToFloat((int) (v1 & 0xFFFFFFFFL));
        float extractFirstComponent = AppUiUtils.lerpFloat(start, stop, t);
        long rawBits = Float.floatToRawIntBits(ratio);
        long packed = rawBits << 32;
        rawBits = Float.floatToRawIntBits(extractFirstComponent);
        // floatToRawIntBits returns an int that sign-extends when widened, so a negative low float
        // would fill the high half with ones; the 0xFFFFFFFFL mask keeps only its 32 bits.
        packed |= rawBits & 0xFFFFFFFFL;
        int marker = TextFieldTint.initMarker;
        return packed;
    }

    /**
     * Multiplies the packed pairs component by component: pairs (2, 3) and (4, 5) give (8, 15),
     * and NaN or infinity propagate per component.
     */
    public static final long multiplyPackedFloats(long v0, long v1) {
        float first = Float.intBitsToFloat((int) (v0 >> 32));
        float second = Float.intBitsToFloat((int) (v1 >> 32));
        float highProduct = first * second;
        first = Float.intBitsToFloat((int) (v0 & 0xFFFFFFFFL));
        second = Float.intBitsToFloat((int) (v1 & 0xFFFFFFFFL));
        float lowProduct = first * second;
        long rawBits = Float.floatToRawIntBits(highProduct);
        long packed = rawBits << 32;
        rawBits = Float.floatToRawIntBits(lowProduct);
        packed |= rawBits & 0xFFFFFFFFL;
        return packed;
    }

    /**
     * Returns null on any format violation and otherwise a list with one ProjectionMesh for each
     * matching box. Each mesh has five-component samples looked up in a float table, and its parts
     * select samples by index.
     */
    public static ArrayList readCompressedSamples(ByteArrayBuffer parentBuffer) {
        int sampleOffset;
        int header;
        ByteArrayBuffer decompressedData;

        // A nonzero first byte rejects the input; the 7 bytes after it are skipped before the
        // header int is read.
        if (parentBuffer.readUnsignedByte() != 0) {
            return null;
        }

        parentBuffer.skipBytes(7);
        header = parentBuffer.readInt();
        // One header value means the rest is raw-deflated and must be inflated into a new buffer;
        // a second header value means the rest is parsed in place; any other header returns null.
        if (header == 1684433976) {
            decompressedData = new ByteArrayBuffer();
            // Passing true makes the Inflater expect a stream without a zlib header. end() in the
            // finally block releases its native memory even if inflate throws.
            Inflater inflater = new Inflater(true);
            boolean inflateSuccess;
            try {
                inflateSuccess = MathUtils.inflate(parentBuffer, decompressedData, inflater);
            } finally {
                inflater.end();
            }
            if (!inflateSuccess) {
                return null;
            }
        } else if (header != 1918990112) {
            return null;
        } else {
            decompressedData = parentBuffer;
        }

        ArrayList result = new ArrayList();

        int filePos;
        int fileLimit = decompressedData.limit;

        // Walks size-prefixed boxes. Each box starts with a 4-byte size that counts from the box's
        // own start, followed by a 4-byte type.
        for (filePos = decompressedData.position; filePos < fileLimit; filePos = sampleOffset) {
            int atomSize = decompressedData.readInt();
            sampleOffset = atomSize + filePos;
            // Rejects a size of zero or less, which would never advance, a size that overflows int
            // and wraps below filePos, and a box that runs past the buffer limit.
            if (sampleOffset <= filePos || sampleOffset > fileLimit) {
                return null;
            }

            int magic = decompressedData.readInt();
            // Boxes of any other type are skipped whole by jumping to their end.
            if (magic != 1835365224) {
                decompressedData.setPosition(sampleOffset);
                continue;
            }

            int type = decompressedData.readInt();
            // The count of float table entries must be 0–10000 and the sample count 0–32000; both
            // bounds limit the arrays allocated from them.
            if (type < 0 || type > 10000) {
                return null;
            }

            float[] floats = new float[type];
            for (int i = 0; i < type; i++) {
                floats[i] = Float.intBitsToFloat(decompressedData.readInt());
            }

            int numSamples = decompressedData.readInt();
            if (numSamples < 0 || numSamples > 32000) {
                return null;
            }

            // Each index delta uses ceil(log2(2·count)) bits; for 100 table entries, log2(200) ≈
            // 7.64, so each delta takes 8 bits.
            int bitsPerSample = (int) Math.ceil(Math.log(type * 2.0) / Math.log(2.0));
            byte[] data = decompressedData.data;
            BitReader reader = new BitReader(data, data.length);

            // The BitReader counts bits, so the byte position is multiplied by 8.
            reader.setPosition(decompressedData.position * 8);
            float[] samples = new float[numSamples * 5];

            int[] hOffsets = new int[5];
            int sampleCursor = 0;
            int sampleCount = 0;
            while (true) {
                if (sampleCount >= numSamples) {
                    break;
                }

                int component = 0;
                int writeIndex = sampleCursor;
                // Each of the five components stores a zig-zag delta from that component's
                // previous table index; encoded values 4 and 5 decode to +2 and −3, via 4>>1 ^ 0
                // and 5>>1 ^ −1.
                while (component < 5) {
                    int zigZag = hOffsets[component];
                    int encoded = reader.readBits(bitsPerSample);
                    int signBit = encoded & 1;
                    signBit = -signBit;
                    // zig-zag decoded delta from the previous index of this component
                    zigZag += encoded >> 1 ^ signBit;
                    // Any decoded index outside the float table rejects the whole input.
                    if (zigZag >= type || zigZag < 0) {
                        return null;
                    }

                    samples[writeIndex] = floats[zigZag];
                    hOffsets[component] = zigZag;
                    component++;
                    writeIndex++;
                }

                sampleCount++;
                sampleCursor = writeIndex;
            }

            // Rounds the bit position up to a byte boundary, for example bit 83 becomes (83+7) &
            // −8 = 88.
            reader.setPosition(reader.getPosition() + 7 & -8);
            int partCount = reader.readBits(32);
            // each part header takes at least 48 bits of the remaining data
            if (partCount < 0 || (long) partCount * 48L > (long) fileLimit * 8L - reader.getPosition()) {
                return null;
            }

            // Each part reads an 8-bit stride, an 8-bit frames value and a 32-bit length; that is
            // the 48 bits checked above. The length must be 0–128000.
            MeshPart[] chunks = new MeshPart[partCount];
            for (int part = 0; part < partCount; part++) {
                int stride = reader.readBits(8);
                int frames = reader.readBits(8);
                int chunkLen = reader.readBits(32);
                if (chunkLen < 0 || chunkLen > 128000) {
                    return null;
                }

                // Sample indices use ceil(log2(2·numSamples)) bits each, so 1000 samples give
                // 11-bit deltas.
                int chunkBits = (int) Math.ceil(Math.log(numSamples * 2.0) / Math.log(2.0));
                float[] vertices = new float[chunkLen * 3];
                float[] values = new float[chunkLen * 2];

                // The running index restarts at 0 for each part, and each delta is zig-zag decoded
                // as above.
                int sampleIndex = 0;
                for (int i = 0; i < chunkLen; i++) {
                    int encoded = reader.readBits(chunkBits);
                    int signBit = encoded & 1;
                    signBit = -signBit;
                    sampleIndex += (encoded >> 1) ^ signBit;
                    if (sampleIndex < 0 || sampleIndex >= numSamples) {
                        return null;
                    }

                    // Each chosen sample's first three components go to vertices and the last two
                    // go to values, so both arrays stay in step with the part's length.
                    int sampleBase = sampleIndex * 5;
                    int vertexBase = i * 3;

                    vertices[vertexBase] = samples[sampleBase];
                    vertices[vertexBase + 1] = samples[sampleBase + 1];
                    vertices[vertexBase + 2] = samples[sampleBase + 2];

                    int valueBase = i * 2;

                    values[valueBase] = samples[sampleBase + 3];
                    values[valueBase + 1] = samples[sampleBase + 4];
                }

                chunks[part] = new MeshPart(stride, frames, vertices, values);
            }

            ProjectionMesh splineSegment = new ProjectionMesh(chunks);
            result.add(splineSegment);
            // The BitReader reads the byte array independently of the buffer's own position, so
            // the buffer is moved to the box end explicitly.
            decompressedData.setPosition(sampleOffset);
        }

        return result;
    }

    /**
     * Applies only to a string at least 12 characters longer than minCharactersToRemove that
     * starts with '+' or '-', and only when indexOf reports a '-' at index 12 or later. Otherwise
     * the input is returned unchanged.
     */
    public static final String stripExcessZeros(int minCharactersToRemove, String formatted) {
        if (formatted.length() >= minCharactersToRemove + 12 && StringUtils2.contains("+-", formatted.charAt(0))) {
            int separatorIndex = StringUtils2.indexOf(formatted, '-', 1, 4);
            if (separatorIndex >= 12) {
                // Counts consecutive '0' characters directly after the sign.
                int zeroCount = 0;
                while (true) {
                    int next = zeroCount + 1;
                    if (formatted.charAt(next) != '0') {
                        break;
                    }
                    zeroCount = next;
                }

                // If at least 12 characters other than leading zeros come before the '-', nothing
                // is trimmed.
                if (separatorIndex - zeroCount >= 12) {
                    return formatted;
                }

                // Keeps the sign and drops characters 1 through i−1. With '-' at 14 and five
                // zeros, 9 is less than 12, so i is 4; three characters go and the '-' moves to
                // index 11.
                int i = separatorIndex - 10;
                if (i >= 1) {
                    CharSequence cleaned;
                    if (i == 1) {
                        cleaned = formatted.subSequence(0, formatted.length());
                    } else {
                        int suffixStart = separatorIndex - 11;
                        // The builder capacity, length − (separatorIndex − 11), equals the exact
                        // result length: one sign character plus length − i.
                        StringBuilder sb = new StringBuilder(formatted.length() - suffixStart);
                        sb.append(formatted, 0, 1);
                        sb.append(formatted, i, formatted.length());
                        cleaned = sb;
                    }
                    return cleaned.toString();
                }

                IllegalStateLogger.fail(BoolHashing.concat(i, "End index (", ") is less than start index (1)."));
                return null;
            }
        }
        return formatted;
    }

    /**
     * Returns a line height in pixels for fontSize pixels. Of the two unit types handled, the
     * first is an absolute length and the second is a multiple of the font size; any other type
     * gives NaN.
     */
    public static final float resolveLineHeight(float fontSize, long lineHeight, DensityScope density) {
        long type = TextUnits.typeOf(lineHeight);
        float ratio;
        if (TextUnits.isSame(type, 4294967296L)) {
            // Up to a 1.05 font scale, or when the scale is NaN, the absolute value converts
            // straight to pixels. Above that scale it keeps its proportion to the font: if
            // fontSize converts to 16 sp, a line height of 24 gives a ratio of 1.5, so 1.5 × 32 px
            // = 48 px.
            if (!(density.getFontScale() > 1.05)) {
                return density.toPx(lineHeight);
            }
            long fontSizeSp = density.toSp(fontSize);
            ratio = TextUnits.value(lineHeight) / TextUnits.value(fontSizeSp);
        } else {
            // For the multiple type, a value of 1.2 with a 20 px font gives 24 px.
            if (!TextUnits.isSame(type, 8589934592L)) {
                return Float.NaN;
            }
            ratio = TextUnits.value(lineHeight);
        }
        return ratio * fontSize;
    }

    /**
     * Takes a timestamp in seconds and picks the largest unit that is at least 1: weeks, days,
     * hours, then minutes. The count is put into the template's "delta" placeholder.
     */
    public static final String formatRelativeTime(long timestampSeconds, Context context) {
        context.getClass();

        if (timestampSeconds <= 0L) {
            return "";
        }

        // Zero or negative timestamps return the empty string before this point; here seconds
        // become milliseconds for Date.
        Date eventDate = new Date(timestampSeconds * 1000L);
        long minutesAgo = (System.currentTimeMillis() - eventDate.getTime()) / 60000L;
        long hoursAgo = (System.currentTimeMillis() - eventDate.getTime()) / 3600000L;
        long daysAgo = (System.currentTimeMillis() - eventDate.getTime()) / 86400000L;
        long weeksAgo = daysAgo / 7L;

        // Each count is truncated toward zero, so 90 minutes ago gives minutes 90, hours 1 and
        // days 0, and the hour template receives "1"; 13 days gives the week template with "1".
        if (weeksAgo > 0) {
            TemplateFormatter week = TemplateFormatter.from(context, R.string.intercom_time_week_ago);
            week.put(String.valueOf(weeksAgo), "delta");
            return week.format().toString();
        }

        if (daysAgo > 0) {
            TemplateFormatter day = TemplateFormatter.from(context, R.string.intercom_time_day_ago);
            day.put(String.valueOf(daysAgo), "delta");
            return day.format().toString();
        }

        if (hoursAgo > 0) {
            TemplateFormatter hour = TemplateFormatter.from(context, R.string.intercom_time_hour_ago);
            hour.put(String.valueOf(hoursAgo), "delta");
            return hour.format().toString();
        }

        if (minutesAgo >= 1) {
            TemplateFormatter minute = TemplateFormatter.from(context, R.string.intercom_time_minute_ago);
            minute.put(String.valueOf(minutesAgo), "delta");
            return minute.format().toString();
        }

        // Also reached for timestamps in the future, because every difference is then zero or
        // negative.
        return context.getText(R.string.intercom_time_just_now).toString();
    }

    /**
     * Copies each map entry onto the builder. A null map throws NullPointerException at once from
     * getClass.
     */
    public static final void applyCaptureSettings(CaptureRequest.Builder builder, Map settings) {
        settings.getClass();

        for (Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();

            // Entries whose key is null or not a CaptureRequest.Key are skipped without error.
            if (key == null || !(key instanceof CaptureRequest.Key)) {
                continue;
            }

            // A value the builder rejects with IllegalArgumentException is skipped, and the
            // remaining entries are still applied.
            try {
                builder.set((CaptureRequest.Key) key, value);
            } catch (IllegalArgumentException processableCaptureRequestSequence) {
                ((CaptureRequest.Key) key).getName();
                Objects.toString(value);
            }
        }
    }

    /**
     * The value 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
     * either edge stays outside the colored range.
     */
    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(DrawingUtils.extractFirstComponent(color)), start, end, 33);
        }
    }

    /**
     * Returns paramValue + 1 for inputs 0 through 5 (3 gives 4) and 1 for any other input, such as
     * −1 or 9.
     */
    public static int findMatchingValue(int paramValue) {
        int[] values = new int[]{1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int val = values[i];
            int mapped = val - 1;
            if (val == 0) {
                throw null;
            }
            if (mapped == paramValue) {
                return val;
            }
        }
        return 1;
    }

    /**
     * The first unit type becomes an absolute pixel size, and the second becomes a relative scale;
     * any other type adds no span.
     */
    public static final void applySizeSpan(Spannable spannable, long size, DensityScope density, int start, int end) {
        long type = TextUnits.typeOf(size);
        if (TextUnits.isSame(type, 4294967296L)) {
            float absSize = density.toPx(size);
            // AbsoluteSizeSpan needs whole pixels, so the value is rounded; false tells it the
            // number is pixels rather than density-independent units.
            int rounded = FloatRounding.round(absSize);
            spannable.setSpan(new AbsoluteSizeSpan(rounded, false), start, end, 33);
        } else if (TextUnits.isSame(type, 8589934592L)) {
            float scale = TextUnits.value(size);
            spannable.setSpan(new RelativeSizeSpan(scale), start, end, 33);
        }
    }

    /**
     * A null list adds no span. Otherwise the list's Locale objects are copied into an array to
     * build a platform LocaleList for the span.
     */
    public static final void applyLocaleSpan(Spannable spannable, androidx.compose.ui.text.intl.LocaleList localeList, int start, int end) {
        if (localeList != null) {
            ArrayList localeArray = new ArrayList(CollectionUtils.sizeOrDefault(localeList, 10));
            for (Locale k : localeList.getLocaleList()) {
                localeArray.add(k);
            }
            Object[] locArray = localeArray.toArray(new Locale[0]);
            int length = locArray.length;
            Locale[] copy = Arrays.copyOf((Locale[]) locArray, length);
            LocaleList list = new LocaleList(copy);
            spannable.setSpan(new LocaleSpan(list), start, end, 33);
        }
    }

    /**
     * ':' is the character right after '9', so this accepts exactly '0' through '9'.
     */
    public static final boolean isAsciiDigit(char c) {
        return c >= '0' && c < ':';
    }

    /**
     * Maps six integer codes to PorterDuff modes: 3, 5, 9, 14, 15 and 16 give SRC_OVER, SRC_IN,
     * SRC_ATOP, MULTIPLY, SCREEN and ADD. Any other code returns the mode passed in, which may be
     * null.
     */
    public static PorterDuff.Mode toBlendMode(int i, PorterDuff.Mode mode) {
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    if (i != 16) {
                        switch (i) {
                            case 14:
                                return PorterDuff.Mode.MULTIPLY;
                            case 15:
                                return PorterDuff.Mode.SCREEN;
                        }
                    } else {
                        return PorterDuff.Mode.ADD;
                    }
                } else {
                    return PorterDuff.Mode.SRC_ATOP;
                }
            } else {
                return PorterDuff.Mode.SRC_IN;
            }
        } else {
            return PorterDuff.Mode.SRC_OVER;
        }
        return mode;
    }
}
