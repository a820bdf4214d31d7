/*
 * Static helpers used by Compose screens and by Kotlin reflection code: composable functions that
 * emit a row of images, a pill label and a transit row; bit-packed geometry and color helpers;
 * autofill structure export from semantics; JVM signature builders; type-attribute rewriting; and
 * URL, thread and check utilities. Each composable follows the same restart protocol: open a
 * restart group, build dirty bits from parameter changes, run the body or skip to the group end,
 * then give the returned scope a lambda that re-invokes the function with its original arguments.
 * The geometry helpers all read two floats from each long, the high 32 bits as x and the low 32
 * bits as y. populateAutofillStructure makes two passes over semantics maps: the node's own
 * config, then a copy merged from descendants. runOnMainThread and checkMainThread both rely on
 * isOnMainThread.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.google.common.base.VerifyException;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.LetterCase;
import sydeto.java.src.Shadow;
import sydeto.java.src.TransitLineRowItemComponent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONObject;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt;
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment;
import kotlinx.collections.immutable.PersistentList;

public abstract class ComposeInteropUtils {
    /**
     * Emits one reusable layout node measured by a row policy, and inside it composes
     * ImageViewModelCompose once per list entry, in list order.
     */
    public static final void ImageViewModelList(PersistentList persistentList, Modifier3 modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1822712315);
        // Each parameter gets its own bit pair: 4 or 32 means changed since the last composition,
        // 2 or 16 means unchanged; the caller's bits in i are kept.
        int dirty = i | (composerImpl.changed(persistentList) ? 4 : 2) | (composerImpl.changed(modifier3) ? 32 : 16);
        // Skips only when nothing changed. For example, an unchanged list (2) and an unchanged
        // modifier (16) give 18 with bit 0 clear, so dirty & 19 equals 18 and the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            MeasurePolicy measurePolicy = RowLayoutDefaults.rowMeasurePolicy(AnimationSpecs.horizontalArrangement, ComposeKeys.verticalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, modifier3);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            // A new node is created on first composition; on later passes the existing node is
            // reused and only the properties below are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed into the node in this
            // order, and updateCompositeKeyHash runs right after the hash is set.
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer integer = hashCode;
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setCompositeKeyHash, integer);
            ComposeNodeUpdater.updateCompositeKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.setModifier, materialized);
            // A replace group wraps the loop so a list of different length replaces this block's
            // content rather than misaligning slots.
            composerImpl.startReplaceGroup(1052866481);
            Iterator iterator = ((List) persistentList).listIterator(0);
            while (iterator.hasNext()) {
                ImageViewModelComposeKt.ImageViewModelCompose((ImageViewModel) iterator.next(), bm5.i1(ModifierCompanion.instance, 4.0F, 0.0F, 2), null, null, false, null, composerImpl, 0, 124);
            }
            // Closes the replace group first and then the node (end(true)); this nesting has to
            // mirror the starts above.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when the body read no state, so no restart lambda is needed in that
        // case.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition this lambda calls the function again with the same list, modifier
            // and flags.
            scope.updateBlock = new TwoParamRestartLambda(persistentList, modifier3, i, (byte) 2);
        }
    }

    /**
     * Draws a pill-shaped label: the SmartString rendered by PillTextUtils.showLinkText over a
     * background colored from colors according to z.
     */
    public static final void SmartStringLabel(SmartString smartString, Colors colors, boolean z, Modifier3 modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1803298778);
        // Four parameters give four bit pairs: 4/2, 32/16, 256/128 and 2048/1024 for
        // changed/unchanged.
        int dirty = i | (composerImpl.changed(smartString) ? 4 : 2) | (composerImpl.changed(colors) ? 32 : 16) | (composerImpl.changedBoolean(z) ? 256 : 128) | (composerImpl.changed(modifier3) ? 2048 : 1024);
        // 1170 is the sum of every "unchanged" bit (2+16+128+1024); if it matches with bit 0
        // clear, the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The background uses 50 percent rounded corners, and padding of 12 and 5 is applied
            // after it, so the padding sits inside the colored area.
            Modifier3 padded = ObjectUtils.padding(BackgroundModifiers.background(modifier3, colors.asColor_vNxB06k(z), CornerRadiusFactory.roundedPercent(50)), 12.0F, 5.0F);
            // The semantics lambda is created only on first composition and then reused from the
            // slot table.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposeDefaults.empty) {
                remembered = new SemanticsLambda((byte) 8);
                composerImpl.updateRememberedValue(remembered);
            }
            // dirty & 0xe forwards only the SmartString's change bits as the first argument's
            // bits.
            PillTextUtils.showLinkText(smartString, PipelineHelper.chainDefault(padded, (Action1) remembered), TextStyleDefaults.Default.labelStyle, false, LetterCase.Capitalized, 0, false, 1, 0, composerImpl, dirty & 0xe | 0x6c06000, 0, 1640);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FourParamRestartLambda(smartString, colors, z, modifier3, i, (byte) 5);
        }
    }

    /**
     * Builds a rectangle from two packed corners. For example, topLeft holding (1, 2) and
     * bottomRight holding (5, 8) give left 1, top 2, right 5, bottom 8.
     */
    public static final FloatRect unpackRect(long topLeft, long bottomRight) {
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    /**
     * Returns a square of half-side f around the packed center. For example, center (10, 20) with
     * f 5 gives (5, 15, 15, 25).
     */
    public static final FloatRect inflateRect(long center, float f) {
        int i = (int) (4294967295L & center);
        int i2 = (int) (center >> 32);
        return new FloatRect(Float.intBitsToFloat(i2) - f, Float.intBitsToFloat(i) - f, Float.intBitsToFloat(i2) + f, Float.intBitsToFloat(i) + f);
    }

    /**
     * Adds the packed width and height to the packed offset. For example, offset (10, 20) and size
     * (30, 40) give (10, 20, 40, 60).
     */
    public static final FloatRect rectFromOffsetAndSize(long offset, long size) {
        int i = (int) (offset >> 32);
        float left = Float.intBitsToFloat(i);
        int i2 = (int) (offset & 4294967295L);
        float top = Float.intBitsToFloat(i2);
        float right = Float.intBitsToFloat(i) + Float.intBitsToFloat((int) (size >> 32));
        float topAgain = Float.intBitsToFloat(i2);
        return new FloatRect(left, top, right, Float.intBitsToFloat((int) (size & 4294967295L)) + topAgain);
    }

    /**
     * Renders a transit line row inside TransitUiUtils.ShadowedBackground, taking background,
     * shadow and accessibility from the component and using a remembered click lambda built from
     * action and component.
     */
    public static final void TransitLineRowItem(TransitLineRowItemComponent transitLineRowItemComponent, Action1 action, Modifier3 modifier3, androidx.compose.foundation.layout.PaddingValues alignment, boolean z, Composer composer, int i) {
        // Throws NullPointerException early if action is null.
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1165424368);
        int dirty;
        // A parameter's change bits are computed only when the caller left that slot's bits at
        // zero; otherwise the caller's bits are trusted.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(transitLineRowItemComponent) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(alignment) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            dirty |= composerImpl.changedBoolean(z) ? 16384 : 8192;
        }
        // 9362 is the sum of all five "unchanged" bits; a match with bit 0 clear skips the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Density density = composerImpl.consume(ContentColorLocal.localDensity);
            BackgroundStyle backgroundStyle = transitLineRowItemComponent.getBackgroundStyle();
            Shadow shadow = transitLineRowItemComponent.getShadow();
            // The modifier gets full width, a height bound of 64 through heightIn, and then the
            // given padding values.
            Modifier3 sizedModifier = ObjectUtils.padding(SizeModifiers.heightIn(SizeModifiers.fractionalWidth(modifier3, 1.0F), 0.0F, 64.0F, 1), alignment);
            androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(16.0F);
            Accessibility accessibility = transitLineRowItemComponent.getAccessibility();
            Object remembered = composerImpl.rememberedValue();
            // The click lambda is rebuilt only when the component's bits read 4 or the action's
            // bits read 32 (changed), or on first composition.
            if (((dirty & 14) == 4 | (dirty & 112) == 32) || remembered == ComposeDefaults.empty) {
                remembered = new ClickActionLambda(action, transitLineRowItemComponent, (byte) 26);
                composerImpl.updateRememberedValue(remembered);
            }
            // The shifts re-slot change bits for the callee: z's bits move from 8192/16384 down to
            // 128/256 (>> 6 into 0x380), and action's bits move from 16/32 up into 0x380000 (<<
            // 15), matching those arguments' positions there.
            TransitUiUtils.ShadowedBackground(backgroundStyle, shadow, z, sizedModifier, (Action0) remembered, accessibility, action, true, false, false, shape, 0L, null, ComposableLambdas.rememberComposableLambda(-1216268340, composerImpl, new ComposeContentLambda3(transitLineRowItemComponent, z, (byte) 13)), composerImpl, dirty >> 6 & 0x380 | 0xc00000 | dirty << 15 & 0x380000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FiveParamRestartLambda(transitLineRowItemComponent, action, modifier3, alignment, z, i, (byte) 25);
        }
    }

    /**
     * Appends each key of params as an encoded key=value pair. For example, "a?x=1" with {k: "v
     * w"} gives "a?x=1&k=v+w", because URLEncoder encodes a space as "+".
     */
    public static String appendQueryParams(String url, JSONObject params) {
        // The separator is added even when params has no keys, so "a" with empty params becomes
        // "a?".
        String prefix = url.contains("?") ? url.concat("&") : url.concat("?");
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            // Pairs after the first are joined with "&".
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(urlEncode(next));
            sb.append("=");
            sb.append(urlEncode(params.optString(next)));
        }
        return prefix.concat(sb.toString());
    }

    /**
     * Fails through ViewFinder.checkState when called off the main looper's thread.
     */
    public static void checkMainThread() {
        ViewFinder.checkState(isOnMainThread(), "Not in application's main thread");
    }

    /**
     * Rejects a non-positive size or step. The message names both values when they differ and only
     * one when they are equal, for example (0, 0) reports "size 0 must be greater than zero.".
     */
    public static final void checkWindowArgs(int i, int i2) {
        if (i <= 0 || i2 <= 0) {
            ProtoLog.failRequirement(i != i2 ? StringConcat.concatTwoValues("Both size ", i, " and step ", " must be greater than zero.", i2) : StringConcat.concatValue(i, "size ", " must be greater than zero."));
        }
    }

    /**
     * Builds a constructor's name and descriptor: "<init>(" plus each parameter type mapped
     * through SwitchInvoker.CASE_7, with no separator, then ")V". A limit of -1 means the "..."
     * truncation marker is never used.
     */
    public static final String constructorSignature(Constructor<?> constructor) {
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        parameterTypes.getClass();
        return kotlin.collections.ArraysKt.joinToString(parameterTypes, "", "<init>(", ")V", -1, "...", SwitchInvoker.CASE_7);
    }

    /**
     * Builds a getter-style signature from the field: JvmAbi's getter name for the field name,
     * then "()" and the JVM descriptor of the field type.
     */
    public static final String fieldSignature(Field field) {
        StringBuilder sb = new StringBuilder(kotlin.reflect.jvm.internal.impl.load.java.JvmAbi.getterName(field.getName()));
        sb.append("()");
        Class<?> type = field.getType();
        type.getClass();
        sb.append(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getDesc(type));
        return sb.toString();
    }

    /**
     * Joins name, the parenthesized parameter list mapped through SwitchInvoker.CASE_6, and the
     * return type's JVM descriptor.
     */
    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class<?>[] parameterTypes = method.getParameterTypes();
        parameterTypes.getClass();
        String parameters = kotlin.collections.ArraysKt.joinToString(parameterTypes, "", "(", ")", -1, "...", SwitchInvoker.CASE_6);
        Class<?> returnType = method.getReturnType();
        returnType.getClass();
        return name + parameters + kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getDesc(returnType);
    }

    /**
     * When z is true, no selection is attached; otherwise both ends of range become anchors that
     * carry the bidi direction at their offsets.
     */
    public static final SelectionLayout createTextSelectionState(LayoutResult layout, int i, int i2, int i3, long range, boolean z, boolean z2) {
        SelectionRange selection;
        if (z) {
            selection = null;
        } else {
            int zero = TextRanges.zero;
            // range packs the start offset in the high 32 bits and the end offset in the low 32
            // bits.
            int start = (int) (range >> 32);
            ResolvedTextDirection startDirection = layout.bidiRunDirection(start);
            TextLayoutRange startAnchor = new TextLayoutRange(startDirection, start, 1L);
            int end = (int) (0xffffffffL & range);
            ResolvedTextDirection endDirection = layout.bidiRunDirection(end);
            TextLayoutRange endAnchor = new TextLayoutRange(endDirection, end, 1L);
            // The reversed flag records whether the packed range runs backwards, as
            // TextRanges.isReversed reports it, and both offsets are kept as given.
            boolean reversed = TextRanges.isReversed(range);
            selection = new SelectionRange(startAnchor, endAnchor, reversed);
        }
        TextLayoutHandle info = new TextLayoutHandle(1L, i, i2, i3, layout);
        return new SelectionLayout(z2, info, selection);
    }

    /**
     * Compares the main looper's thread with the current thread by identity.
     */
    public static boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Merges two strings character by character, starting with first. first must be the same
     * length or exactly one longer, for example "ace" and "bd" give "abcde".
     */
    public static String interleave(String first, String second) {
        int lengthDifference = first.length() - second.length();
        if (lengthDifference >= 0 && lengthDifference <= 1) {
            StringBuilder sb = new StringBuilder(first.length() + second.length());
            for (int i = 0; i < first.length(); i++) {
                sb.append(first.charAt(i));
                if (second.length() > i) {
                    sb.append(second.charAt(i));
                }
            }
            return sb.toString();
        }
        // Any other length difference reports the error and returns null if reportError returns.
        ThrowHelper.reportError("Invalid input received");
        return null;
    }

    /**
     * Multiplies the color's alpha by f. For example, alpha 0.8 with f 0.5 gives 0.4; a NaN f or
     * an f of 1 or more returns the color unchanged, so this never raises alpha.
     */
    public static final long scaleAlpha(long color, float f) {
        return (Float.isNaN(f) || (f >= 1.0f)) ? color : TextFieldTint.copyWithAlpha(color, TextFieldTint.alpha(color) * f);
    }

    /**
     * Fills an autofill ViewStructure from a node's semantics: ids, autofill type, value, hints,
     * bounds, check state, sensitivity, visibility, text and class name. Values that depend on
     * several keys are collected first and written only after both passes.
     */
    public static final void populateAutofillStructure(ViewStructure structure, androidx.compose.ui.node.d node, AutofillId autofillId, String packageName, AutofillSettings settings) {
        InfoTag contentDescriptionKey = SemanticsKeys.contentDescription;
        InfoTag textLayoutKey = ActionKeys.getTextLayoutResult;
        SemanticsConfig config = node.x();
        // Sensitive defaults to true; only an explicit sensitiveData entry of false can clear it.
        boolean sensitiveData = true;
        AndroidContentDataType contentDataType = null;
        boolean editable = false;
        ToggleableState toggleState = null;
        AnnotatedText editableText = null;
        AutofillValueHolder autofillValue = null;
        Role contentType = null;
        Boolean selected = null;
        RoleSpec role = null;
        boolean password = false;
        Integer maxTextLength = null;
        Object extendedValue = null;
        // First pass: only the node's own config, before any merging of descendants.
        if (config != null) {
            androidx.collection.ScatterMap props = config.props;
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // metadata carries one extra trailing word, so lastGroup is the index of the final
            // real group.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Each metadata word packs eight slot bytes; a byte below 0x80 marks an occupied slot.
                while (true) {
                    long word = metadata[group];
                    // The mask test skips a whole group when none of its eight bytes marks an
                    // occupied slot.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before lastGroup and 7 for lastGroup
                        // itself: at group == lastGroup, ~0 >>> 31 is 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // The low byte belongs to the current slot; values below 128 mean a
                            // key is stored there.
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                InfoTag key = (InfoTag) keyObject;
                                if (ObjectUtils.areEqual(key, SemanticsKeys.contentDataType)) {
                                    // getClass() throws NullPointerException if a key is present
                                    // with a null value.
                                    value.getClass();
                                    contentDataType = (AndroidContentDataType) value;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.contentDescription)) {
                                    value.getClass();
                                    // Only the first content description in the list is exported.
                                    String description = (String) kotlin.collections.CollectionsKt.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.contentType)) {
                                    value.getClass();
                                    contentType = (Role) value;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.fillableValue)) {
                                    value.getClass();
                                    autofillValue = (AutofillValueHolder) value;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.editableText)) {
                                    value.getClass();
                                    editableText = (AnnotatedText) value;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.focused)) {
                                    value.getClass();
                                    structure.setFocused((Boolean) value);
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.maxTextLength)) {
                                    value.getClass();
                                    maxTextLength = (Integer) value;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.password)) {
                                    // The key's presence alone marks a password field; its value
                                    // is not read.
                                    password = true;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.sensitiveData)) {
                                    value.getClass();
                                    sensitiveData = (Boolean) value;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.role)) {
                                    value.getClass();
                                    role = (RoleSpec) value;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.selected)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.toggleableState)) {
                                    value.getClass();
                                    toggleState = (ToggleableState) value;
                                } else if (ObjectUtils.areEqual(key, ActionKeys.onClick)) {
                                    // Click, long-click and focus actions only need the key to be
                                    // present.
                                    structure.setClickable(true);
                                } else if (ObjectUtils.areEqual(key, ActionKeys.onLongClick)) {
                                    structure.setLongClickable(true);
                                } else if (ObjectUtils.areEqual(key, ActionKeys.requestFocus)) {
                                    structure.setFocusable(true);
                                } else if (ObjectUtils.areEqual(key, ActionKeys.setText)) {
                                    editable = true;
                                }
                                // Checked outside the else-if chain, and only on API 34 or higher.
                                if (Build.VERSION.SDK_INT >= 34 && ObjectUtils.areEqual(key, PlatformSemanticsKeys.extendedProperty)) {
                                    extendedValue = value;
                                }
                            }
                            // Shift the next slot's byte into the low position.
                            word >>= 8;
                        }
                        // A group scanned with fewer than 8 slots is the last group, so the scan
                        // ends.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        SemanticsConfig merged = node.x();
        // Descendants are merged only for a config that merges them and is not clear-and-set.
        if (merged != null && merged.mergeDescendants && !merged.clearAndSetSemantics) {
            // Copied first so merging leaves the node's own config unchanged.
            merged = merged.copy();
            NodeStack stack = new NodeStack(((ArrayBackedListView) node.o()).list.size);
            stack.push(node.o());
            while (stack.isNotEmpty()) {
                // Pops from the end of the stack, which gives a depth-first walk.
                androidx.compose.ui.node.d child = (androidx.compose.ui.node.d) stack.removeAt(stack.size - 1);
                SemanticsConfig childConfig = child.x();
                // A descendant that merges its own descendants is left out together with its
                // subtree; a clear-and-set descendant is merged, but its subtree is not pushed.
                if (childConfig != null && !childConfig.mergeDescendants) {
                    merged.mergeChild(childConfig);
                    if (!childConfig.clearAndSetSemantics) {
                        stack.push(child.o());
                    }
                }
            }
        }
        // Second pass: disabled and text are read from the merged config, so they can come from
        // descendants.
        List textList = null;
        if (merged != null) {
            androidx.collection.ScatterMap props = merged.props;
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                InfoTag key = (InfoTag) keyObject;
                                if (ObjectUtils.areEqual(key, SemanticsKeys.disabled)) {
                                    structure.setEnabled(false);
                                } else if (ObjectUtils.areEqual(key, SemanticsKeys.text)) {
                                    value.getClass();
                                    textList = (List) value;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // The virtual id is node.b, or -1 when node.v() is null.
        Integer semanticsId = node.b;
        if (node.v() == null) {
            semanticsId = null;
        }
        int virtualId = semanticsId != null ? semanticsId : -1;
        structure.setAutofillId(autofillId, virtualId);
        structure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // Autofill type by priority: an explicit content data type, then 1 for editable, then 2
        // for toggleable (View's text and toggle autofill types); otherwise none is set.
        if (contentDataType != null) {
            autofillType = (int) contentDataType.androidAutofillType;
        } else if (editable) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(DiagnosticLog.toCharSequence(editableText.text)));
        }
        // A fillable value, if present, replaces the text value set just above.
        if (autofillValue != null) {
            structure.setAutofillValue(autofillValue.value);
        }
        if (contentType != null) {
            String[] autofillHints = BackdropStyle.autofillHintsOf(contentType);
            if (autofillHints != null) {
                structure.setAutofillHints(autofillHints);
            }
        }
        int nodeId = node.b;
        // Bounds are written only if the settings hold an entry for this node id and its g field
        // isn't -4.
        androidx.compose.ui.node.d attached = (androidx.compose.ui.node.d) settings.nodes.get(nodeId);
        if (attached != null && attached.g != -4) {
            MapLayerParamsAlt bounds = settings.bounds;
            int boundsIndex = settings.indexOf(attached);
            long[] packed = (long[]) bounds.packed;
            // Each node stores two longs: the top-left corner, then the bottom-right corner, each
            // with x in the high half.
            long topLeft = packed[boundsIndex];
            long bottomRight = packed[boundsIndex + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            // The size is corner difference. For example, top-left (10, 20) and bottom-right (110,
            // 70) give width 100 and height 50.
            structure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            structure.setSelected(selected);
        }
        // 4 is View.INVISIBLE, and 0 below is View.VISIBLE.
        int invisible = 4;
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == ToggleableState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        Role.companion.getClass();
        // The first hint of the password content type is the marker searched for in this node's
        // own hints.
        String passwordHint = kotlin.collections.ArraysKt.firstOrNull(BackdropStyle.autofillHintsOf(ContentTypes.password));
        String[] hints;
        boolean passwordContent;
        if (contentType != null && (hints = BackdropStyle.autofillHintsOf(contentType)) != null && kotlin.collections.ArraysKt.contains(hints, passwordHint)) {
            passwordContent = true;
        } else {
            passwordContent = false;
        }
        boolean passwordField = password || passwordContent;
        // A password field is always reported as sensitive, whatever sensitiveData says.
        structure.setDataIsSensitive(passwordField || sensitiveData);
        // The structure is invisible when q1() on node.O0.e returns true.
        structure.setVisibility(!((androidx.compose.ui.node.h) node.O0.e).q1() ? 0 : invisible);
        // Each text entry is followed by a newline. For example, ["a", "b"] gives "a\nb\n".
        if (textList != null) {
            int size = textList.size();
            String joined = "";
            for (int index = 0; index < size; index++) {
                String text = ((AnnotatedText) textList.get(index)).text;
                joined = joined + text + "\n";
            }
            structure.setText(joined);
            structure.setClassName("android.widget.TextView");
        }
        // A role's class name applies only when node.o() is empty, and it replaces the TextView
        // class set above.
        if (((ArrayBackedListView) node.o()).isEmpty() && role != null) {
            String className = RoleClassNames.classNameFor(role.value);
            if (className != null) {
                structure.setClassName(className);
            }
        }
        // Editable nodes always end up as EditText, since this is the last class name written.
        if (editable) {
            structure.setClassName("android.widget.EditText");
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                TransitUiUtils2.setMaxTextLength(structure, maxTextLength.intValue());
            }
            if (passwordField) {
                // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
                structure.setInputType(129);
            }
        }
        // The extended property is collected from API 34 but handled only from API 35.
        if (Build.VERSION.SDK_INT >= 35 && extendedValue != null) {
            AutofillCompat.handleExtendedProperty();
        }
    }

    /**
     * Returns attributes whose annotations entry holds the given annotations: the same object when
     * they already match, otherwise the old annotations attribute removed and a new one added when
     * annotations isn't empty.
     */
    public static final TypeAttributes withProvidedValue(TypeAttributes attributes, Annotations annotations) {
        attributes.getClass();
        // Compared by identity, so equal but distinct annotations still go through the rebuild.
        if (AnnotationsAttributes.annotationsOf(attributes) == annotations) {
            return attributes;
        }
        AnnotationsTypeAttribute existing = AnnotationsTypeAttributeKt.getAnnotationsAttribute(attributes);
        if (existing != null) {
            TypeAttributes filtered;
            if (!attributes.isEmpty()) {
                Iterable entries = attributes;
                ArrayList arrayList = new ArrayList<>();
                for (Object entry : entries) {
                    if (!ObjectUtils.areEqual((TypeAttribute) entry, existing)) {
                        arrayList.add(entry);
                    }
                }
                // A new attribute set is created only if filtering removed at least one entry.
                if (arrayList.size() != kotlin.collections.CollectionsKt.count(attributes)) {
                    TypeAttributes.Companion.getClass();
                    filtered = TypeAttributes.Companion.create(arrayList);
                } else {
                    filtered = attributes;
                }
            } else {
                filtered = attributes;
            }
            if (filtered != null) {
                attributes = filtered;
            }
        }
        if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
            AnnotationsTypeAttribute key = new AnnotationsTypeAttribute(annotations);
            TypeAttributes.Companion registry = TypeAttributes.Companion;
            kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnnotationsTypeAttribute.class);
            registry.getClass();
            String qualifiedName = kotlinClass.getQualifiedName();
            qualifiedName.getClass();
            int id = registry.getId(qualifiedName);
            // The new attribute is added only when no entry already has the registry id of
            // AnnotationsTypeAttribute's qualified name.
            if (!kotlin.collections.CollectionsKt.any(attributes, entry -> registry.getId(entry.getKey()) == id)) {
                // An empty set becomes a one-element set, otherwise the key is appended to a copy
                // of the existing entries.
                if (attributes.isEmpty()) {
                    return TypeAttributes.Companion.create(CollectionsUtil.listOf(key));
                }
                return TypeAttributes.Companion.create(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.toList(attributes), key));
            }
        }
        return attributes;
    }

    /**
     * Runs inline on the main thread; from any other thread it posts to the main looper and
     * returns before the runnable runs.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isOnMainThread()) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            // Handler.post returns false when the looper is quitting, and checkState then fails.
            ViewFinder.checkState(handler.post(runnable), "Unable to post to main thread");
        }
    }

    /**
     * Wraps non-empty annotations as a single-attribute set, and maps empty annotations to the
     * shared empty set.
     */
    public static final TypeAttributes toProvidedValues(Annotations annotations) {
        annotations.getClass();
        if (annotations.isEmpty()) {
            TypeAttributes.Companion.getClass();
            return TypeAttributes.Companion.getEmpty();
        }
        TypeAttributes.Companion registry = TypeAttributes.Companion;
        List list = CollectionsUtil.listOf(new AnnotationsTypeAttribute(annotations));
        registry.getClass();
        return TypeAttributes.Companion.create(list);
    }

    /**
     * UTF-8 is always supported, so the checked exception is rethrown unchecked instead of
     * declared.
     */
    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * Throws VerifyException when z is false, with str formatted against obj; obj is formatted
     * only in that failing case.
     */
    public static void verifyCondition(Object obj, String str, boolean z) {
        if (!z) {
            throw new VerifyException(ViewFinder.format(str, obj));
        }
    }

    /**
     * Returns yield's result as is, so the caller gets the suspension marker whenever the yield
     * suspends.
     */
    public static final Object yieldCoroutine(Continuation continuation) {
        // kotlinx.coroutines' yield: the dispatcher, event loop and yield marker it reads are
        // internal to that library, so its public function does the work.
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }
}
