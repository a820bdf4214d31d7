/*
 * Collects unrelated static helpers that share no state. The composable functions build a $dirty
 * word from their $changed arguments, then either run their body or skip it, and finally hand a
 * lambda holding the original arguments to the object returned by t() when it is non-null. The
 * resource helpers check android-namespace attributes through hasAndroidAttribute before turning
 * TypedArray values into colours. The type-name helpers fold a lower and an upper type string
 * through findMutableTypeName, matchTypeStrings and isNullableEquivalent. serializerForType
 * recurses through serializersForArguments and createTypeSerializer to build kotlinx.serialization
 * serializers, and the rest are small conversions such as byte escaping and progression bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.res.ColorStateListInflaterCompat;
import com.google.protobuf.ByteString;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.PillTextUtils;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import com.calvalio.droid.trip_details.ui.TripDetailsBikeshareOriginLegComposeKt$TripDetailsBikeshareOriginLegCompose$lambda$3$$inlined$ConstraintLayout$5;

import sydeto.java.src.Label;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TripDetailsBikeshareOriginLeg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt;
import kotlin.text.StringsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PrimitivesKt;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.TripleSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.Named;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.xmlpull.v1.XmlPullParser;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

/**
 * Declared abstract; it holds only static methods and no fields.
 */
public abstract class UiHelpers2 {

    /**
     * Draws label through LabelComposables.LabelText and passes onLabelClick wrapped in an
     * ActionFunction2 handler. Bit 3 (value 8) of $changed1 marks onLabelClick as omitted. In that
     * case a stored DefaultLambda takes its place, and because the parameter is reassigned, the
     * restart lambda at the end receives that replacement.
     */
    public static final void RenderLabel(Label label, boolean selected, Modifier3 modifier, ne4 onLabelClick, oy1 composer,
            int $changed, int $changed1) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-850205441);

        // Each parameter has a three-bit group above bit 0: label uses bits 1-3 (4 or 2) and
        // selected uses bits 4-6 (32 or 16). These two groups are ORed in whatever $changed
        // already holds for them, while modifier's group is filled only when the caller left it
        // zero.
        int $dirty = (composerImpl.f(label) ? 4 : 2) | $changed | (composerImpl.g(selected) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        int clickDefault = $changed1 & 8;
        if (clickDefault != 0) {
            // An omitted onLabelClick sets bits 10 and 11 (0xc00). That is neither the 2048 nor
            // the 1024 that a supplied handler produces, which the clickChanged test below relies
            // on.
            $dirty |= 0xc00;
        } else {
            $dirty |= composerImpl.h(onLabelClick) ? 2048 : 1024;
        }

        // The mask takes bit 0 plus the low bit of each of the four groups (1, 4, 7, 10). The
        // second argument is false only when the masked value is exactly 0x492. For example,
        // $dirty 0x492 gives false, while a label group of 4 (bit 2 set, bit 1 clear) gives true.
        if (composerImpl.T($dirty & 1, ($dirty & 0x493) != 1170)) {
            tp0 empty = ny1.a;
            // The default handler is created only when the slot yields the empty marker ny1.a. On
            // later passes the stored instance is read back, so onLabelClick keeps the same
            // default object.
            if (clickDefault != 0) {
                Object defaultClick = composerImpl.Q();
                if (defaultClick == empty) {
                    defaultClick = new DefaultLambda((byte) 2);
                    composerImpl.n0(defaultClick);
                }
                onLabelClick = (ne4) defaultClick;
            }

            // This is true only when the onLabelClick group is exactly 2048 (bit 11 alone). With a
            // default handler the group is 0xc00, so the masked value is 0xc00 and the wrapper is
            // rebuilt only when the slot is empty.
            boolean clickChanged = ($dirty & 0x1c00) == 2048;
            Object clickHandler = composerImpl.Q();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new ActionFunction2(onLabelClick, (byte) 15);
                composerImpl.n0(clickHandler);
            }

            // $dirty & 0x3fe keeps bits 1-9, the label, selected and modifier groups, in the slots
            // of LabelText's first three parameters. It drops bit 0 and the onLabelClick group,
            // because LabelText receives clickHandler instead.
            LabelComposables.LabelText(label, selected, modifier, 0, 0, false, 0,
                    null, (pe4) clickHandler, composerImpl, $dirty & 0x3fe, 248);
        } else {
            // When the test above fails, LabelText is not called and no handler is built during
            // this pass.
            composerImpl.W();
        }

        // The restart lambda receives the original $changed and $changed1 rather than $dirty, so a
        // rerun recomputes every group from scratch.
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RenderLabelRestartLambda(label, selected, modifier, onLabelClick, $changed, $changed1);
        }
    }

    /**
     * Puts a surface drawn by cta.a around a ContentLambda4 that receives the slot arguments,
     * insetsState and currentValue. Bits of $changed1 mark omitted arguments: 1 modifier, 2
     * container, 4 detailContent, 8 nestedScrollConnection, 0x10 content, 0x40 color and 0x80
     * contentColor. Bit 0x20 is not read.
     */
    public static final void SurfaceComposable(Modifier3 modifier, df4 container, df4 detailContent,
            df4 nestedScrollConnection, df4 content, int currentValue, long color, long contentColor,
            androidx.compose.foundation.layout.WindowInsets windowInsets, androidx.compose.runtime.internal.a composableToPaint, oy1 composer,
            int $changed, int $changed1) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1211482744);

        // An omitted argument fills its group with fixed bits (6, 0x30, 0x180, 0xc00, 0x6000) and
        // makes no call on the argument. A supplied one is checked only when its group in $changed
        // is zero. For example, an omitted container makes bits 4-6 equal 0x30.
        int modifierDefault = $changed1 & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composerImpl.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        int containerDefault = $changed1 & 2;
        if (containerDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.h(container) ? 32 : 16;
        }

        int detailContentDefault = $changed1 & 4;
        if (detailContentDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composerImpl.h(detailContent) ? 256 : 128;
        }

        int nestedScrollConnectionDefault = $changed1 & 8;
        if (nestedScrollConnectionDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composerImpl.h(nestedScrollConnection) ? 2048 : 1024;
        }

        int contentDefault = $changed1 & 0x10;
        if (contentDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composerImpl.h(content) ? 16384 : 8192;
        }

        // currentValue's group, bits 16-18, is always 0x30000, and no call is made on the
        // argument.
        $dirty |= 0x30000;
        if (($changed & 0x180000) == 0) {
            // The color group (bits 19-21) gets 0x100000 only when color was supplied and the call
            // on it returns true. Otherwise it gets 0x80000. The && skips the call entirely when
            // bit 0x40 of $changed1 is set.
            $dirty |= ($changed1 & 0x40) == 0 && composerImpl.e(color) ? 1048576 : 524288;
        }

        if (($changed & 0xc00000) == 0) {
            $dirty |= ($changed1 & 0x80) == 0 && composerImpl.e(contentColor) ? 8388608 : 4194304;
        }

        // The windowInsets group, bits 25-27, gets 0x2000000 without any call on the argument.
        if (($changed & 0x6000000) == 0) {
            $dirty |= 0x2000000;
        }

        if (($changed & 0x30000000) == 0) {
            $dirty |= composerImpl.h(composableToPaint) ? 536870912 : 268435456;
        }

        // The mask covers bit 0 and the low bit of each of the ten groups, which is 0x12492492
        // plus bit 0. The second argument is false only when the masked $dirty equals 0x12492492,
        // so a single group holding its higher value makes it true.
        if (composerImpl.T($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            composerImpl.Y();
            int flags;
            // This branch runs when bit 0 of $changed is set and C() returns false. Every argument
            // stays as passed, including windowInsets and currentValue; only the groups of omitted
            // colours are cleared from the flags.
            if (($changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                if (($changed1 & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                // 0xfe3fffff clears bits 22-24 (contentColor) and 0xf1ffffff clears bits 25-27
                // (windowInsets). For example, with bit 0x80 set in $changed1, $dirty 0x0f900000
                // becomes 0x0e100000 and then flags becomes 0x00100000.
                flags = (($changed1 & 0x80) != 0 ? $dirty & 0xfe3fffff : $dirty) & 0xf1ffffff;
            } else {
                // Omitted slots are filled here from ComposableSingletons17 and modifier from
                // m97.a. Because the parameters are reassigned, the restart lambda at the end
                // captures these defaults.
                if (modifierDefault != 0) {
                    modifier = m97.a;
                }
                if (containerDefault != 0) {
                    container = ComposableSingletons17.defaultContainer;
                }
                if (detailContentDefault != 0) {
                    detailContent = ComposableSingletons17.defaultDetailContent;
                }
                if (nestedScrollConnectionDefault != 0) {
                    nestedScrollConnection = ComposableSingletons17.defaultNestedScrollConnection;
                }
                if (contentDefault != 0) {
                    content = ComposableSingletons17.defaultContent;
                }
                if (($changed1 & 0x40) != 0) {
                    // An omitted color is read from the value returned for hp1.a, and its group is
                    // cleared so the colour is not counted as passed by the caller.
                    color = composerImpl.j(hp1.a).n;
                    $dirty &= ~0x380000;
                }
                if (($changed1 & 0x80) != 0) {
                    // contentColor is derived only after color is settled, so an omitted
                    // contentColor follows whichever color is in force, whether passed or default.
                    contentColor = hp1.b(color, composerImpl);
                    $dirty &= 0xfe3fffff;
                }
                WeakHashMap insetsCache = WindowInsetsHolderCompanion.w;
                AndroidWindowInsets primaryInsets = lc6.h(composerImpl).g;
                AndroidWindowInsets secondaryInsets = lc6.h(composerImpl).b;
                // In this branch windowInsets is always rebuilt from the two insets g and b and
                // currentValue becomes 2, whatever the caller passed. The other branch keeps both
                // arguments.
                windowInsets = new vwb(primaryInsets, secondaryInsets);
                flags = $dirty & 0xf1ffffff;
                currentValue = 2;
            }

            composerImpl.q();
            boolean insetsChanged = composerImpl.f(windowInsets);
            Object insetsValue = composerImpl.Q();
            tp0 empty = ny1.a;
            // A new tg7 is built around windowInsets only when the call on windowInsets returns
            // true or the slot is empty; otherwise the stored instance is reused.
            if (insetsChanged || insetsValue == empty) {
                insetsValue = new tg7(windowInsets);
                composerImpl.n0(insetsValue);
            }

            tg7 insetsState = (tg7) insetsValue;
            // The non-short-circuit | runs both calls on every pass. The consume block is rebuilt
            // when either call returns true or the slot is empty.
            boolean stateChanged = composerImpl.f(insetsState) | composerImpl.f(windowInsets);
            Object consumeValue = composerImpl.Q();
            if (stateChanged || consumeValue == empty) {
                consumeValue = new InsetsAndTransitionBlocks(insetsState, windowInsets, (byte) 13);
                composerImpl.n0(consumeValue);
            }

            // The consume block joins the caller's modifier through nq6.M, and the result is the
            // modifier of the surface.
            Modifier3 surfaceModifier = nq6.M(modifier, (pe4) consumeValue);
            androidx.compose.runtime.internal.a surfaceContent = csc.b0(848889571, composerImpl,
                    new ContentLambda4(currentValue, container, composableToPaint, nestedScrollConnection, content,
                            insetsState, detailContent));
            // Shifting flags right by 12 moves the color group (bits 19-21) to bits 7-9 and the
            // contentColor group (bits 22-24) to bits 10-12. These are the third and fourth
            // parameter slots of cta.a, matching color and contentColor. The constant 0xc00000
            // fills the eighth slot, surfaceContent.
            int shifted = flags >> 12;
            cta.a(surfaceModifier, null, color, contentColor, 0.0F, 0.0F, null, surfaceContent, composerImpl,
                    shifted & 0x1c00 | (shifted & 0x380 | 0xc00000), 114);
        } else {
            composerImpl.W();
        }

        // The restart lambda gets the arguments as they stand after any default filling, together
        // with the original $changed and $changed1.
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeWrapperLambda(modifier, container, detailContent, nestedScrollConnection, content,
                    currentValue, color, contentColor, windowInsets, composableToPaint, $changed, $changed1);
        }
    }

    /**
     * Wraps each slot in a holder, builds an androidx.compose.material3.x from the wrappers, mode,
     * variant and one shared behaviorState, and passes it to q59.g. All arguments are required;
     * nothing reads a default mask.
     */
    public static final void MaterialLayout(int mode, df4 content,
            androidx.compose.runtime.internal.a composableToPaint, df4 content0, df4 content1, androidx.compose.foundation.layout.WindowInsets variant,
            df4 content2, oy1 composer, int $changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-280287501);

        // The groups are: mode bits 1-3 (4/2), content 4-6 (32/16), composableToPaint 7-9
        // (256/128), content0 10-12, content1 13-15, variant 16-18 (0x20000/0x10000) and content2
        // 19-21 (0x100000/0x80000). All of them are ORed in regardless of $changed.
        int $dirty = $changed | (composerImpl.d(mode) ? 4 : 2) | (composerImpl.h(content) ? 32 : 16)
                | (composerImpl.h(composableToPaint) ? 256 : 128) | (composerImpl.h(content0) ? 2048 : 1024)
                | (composerImpl.h(content1) ? 16384 : 8192) | (composerImpl.f(variant) ? 131072 : 65536)
                | (composerImpl.h(content2) ? 1048576 : 524288);

        // The test is false only when bit 0 is clear and the low bit of each of the seven groups
        // is set, making $dirty & 0x92493 equal 0x92492.
        if (composerImpl.T($dirty & 1, ($dirty & 0x92493) != 599186)) {
            Object stateValue = composerImpl.Q();
            tp0 empty = ny1.a;
            // behaviorState is created once, on the first pass, and that single instance goes to
            // both the composableToPaint wrapper and the policy, so the two share it.
            if (stateValue == empty) {
                stateValue = new Flow0();
                composerImpl.n0(stateValue);
            }

            Flow0 behaviorState = (Flow0) stateValue;
            // A wrapper is rebuilt only when its parameter's group holds exactly the higher value,
            // here 32 in bits 4-6, or when the slot is empty. The same pattern repeats below with
            // 2048, 16384, 256 and 1048576.
            boolean contentChanged = ($dirty & 0x70) == 32;
            Object contentValue = composerImpl.Q();
            if (contentChanged || contentValue == empty) {
                ComposeSwitchLambda lambda = new ComposeSwitchLambda(content, (byte) 8);
                contentValue = new androidx.compose.runtime.internal.a(605195056, lambda, true);
                composerImpl.n0(contentValue);
            }

            df4 contentSlot = (df4) contentValue;
            boolean content0Changed = ($dirty & 0x1c00) == 2048;
            Object content0Value = composerImpl.Q();
            if (content0Changed || content0Value == empty) {
                ComposeSwitchLambda lambda = new ComposeSwitchLambda(content0, (byte) 7);
                content0Value = new androidx.compose.runtime.internal.a(418899191, lambda, true);
                composerImpl.n0(content0Value);
            }

            df4 content0Slot = (df4) content0Value;
            boolean content1Changed = ($dirty & 0xe000) == 16384;
            Object content1Value = composerImpl.Q();
            if (content1Changed || content1Value == empty) {
                ComposeSwitchLambda lambda = new ComposeSwitchLambda(content1, (byte) 6);
                content1Value = new androidx.compose.runtime.internal.a(338600263, lambda, true);
                composerImpl.n0(content1Value);
            }

            df4 content1Slot = (df4) content1Value;
            // Unlike the other wrappers, this one is a SlotContentLambda that captures
            // behaviorState as well as composableToPaint.
            boolean composableChanged = ($dirty & 0x380) == 256;
            Object composableValue = composerImpl.Q();
            if (composableChanged || composableValue == empty) {
                SlotContentLambda lambda = new SlotContentLambda(composableToPaint, behaviorState, (byte) 17);
                composableValue = new androidx.compose.runtime.internal.a(-1776388365, lambda, true);
                composerImpl.n0(composableValue);
            }

            df4 composableSlot = (df4) composableValue;
            boolean content2Changed = ($dirty & 0x380000) == 1048576;
            Object content2Value = composerImpl.Q();
            if (content2Changed || content2Value == empty) {
                ComposeSwitchLambda lambda = new ComposeSwitchLambda(content2, (byte) 5);
                content2Value = new androidx.compose.runtime.internal.a(-1731662488, lambda, true);
                composerImpl.n0(content2Value);
            }

            df4 content2Slot = (df4) content2Value;
            // The non-short-circuit | makes every call run on each pass. The policy is rebuilt
            // when variant's group is 0x20000, when mode's group is 4, or when any call on a
            // wrapper returns true.
            boolean policyChanged = ($dirty & 0x70000) == 131072 | composerImpl.f(contentSlot)
                    | composerImpl.f(content0Slot) | composerImpl.f(content1Slot) | ($dirty & 0xe) == 4
                    | composerImpl.f(content2Slot) | composerImpl.f(composableSlot);
            Object policyValue = composerImpl.Q();
            if (policyChanged || policyValue == empty) {
                androidx.compose.material3.x policy = new androidx.compose.material3.x(variant, contentSlot,
                        content0Slot, content1Slot, mode, content2Slot, behaviorState, composableSlot);
                composerImpl.n0(policy);
                policyValue = policy;
            }

            // The policy built above is the only layout input passed here; the first argument is
            // null.
            q59.g(null, (df4) policyValue, composerImpl, 0, 1);
        } else {
            composerImpl.W();
        }

        // The restart lambda receives the raw arguments and $changed, not the wrappers, so a rerun
        // goes through the wrapper checks again.
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MaterialLayoutRestartLambda(mode, content, composableToPaint, content0, content1, variant,
                    content2, $changed);
        }
    }

    /**
     * Shows text through PillTextUtils.showLinkText using TextStyleDefaults' smartStringStyle.
     */
    public static final void SmartStringText(SmartString text, Modifier3 modifier, oy1 composer, int $changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-254487734);

        // text takes bits 1-3 and is always ORed in. modifier takes bits 4-6 and is computed only
        // when that group in $changed is zero.
        int $dirty = (composerImpl.f(text) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.f(modifier) ? 32 : 16;
        }

        // The mask 0x13 covers bits 0, 1 and 4. The test is false only at exactly 0x12, for
        // example when both groups hold their lower value and bit 0 is clear.
        if (composerImpl.T($dirty & 1, ($dirty & 0x13) != 18)) {
            // $dirty & 0x7e keeps bits 1-6, the text and modifier groups, in the slots of
            // showLinkText's first two parameters.
            PillTextUtils.showLinkText(text, modifier, TextStyleDefaults.INSTANCE.smartStringStyle, false,
                    null, 0, false, 0, 0, composerImpl, $dirty & 0x7e, 0, 2040);
        } else {
            composerImpl.W();
        }

        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DispatchingLambda6(text, modifier, $changed);
        }
    }

    /**
     * Draws a leg card. The caller's modifier gains accessibility, a z-index, padding, a coloured
     * shadow, a styled background and a clip, and a box then holds a constraint layout whose
     * content lambda receives data, the unlock padding and state. A trip details line is drawn
     * after the card when footer.visible is true.
     */
    public static final void BikeshareOriginLeg(boolean selected, TripDetailsBikeshareOriginLeg data, pe4 onEvent,
            Modifier3 modifier, LegAppearance footer, oy1 composer, int $changed) {
        // A null onEvent throws NullPointerException here, before any composer call. data and
        // footer are dereferenced later without a check.
        onEvent.getClass();
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-134385325);

        // The groups are: selected bits 1-3, data 4-6, onEvent 7-9, modifier 10-12 and footer
        // 13-15. All of them are ORed in regardless of $changed.
        int $dirty = $changed | (composerImpl.g(selected) ? 4 : 2) | (composerImpl.f(data) ? 32 : 16)
                | (composerImpl.h(onEvent) ? 256 : 128) | (composerImpl.f(modifier) ? 2048 : 1024)
                | (composerImpl.f(footer) ? 16384 : 8192);

        if (composerImpl.T($dirty & 1, ($dirty & 0x2493) != 9362)) {
            composerImpl.Y();
            // There are no default parameters here, so this branch does nothing but call W().
            if (($changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            }

            composerImpl.q();
            Colors backgroundColor = data.getBackgroundColor();
            // Without a background colour, ComposeColor.f is used whatever selected is.
            long background = backgroundColor != null ? backgroundColor.asColor_vNxB06k(selected) : ComposeColor.f;
            // unlockTopPadding starts at 24 and drops to 16 below when data has an unlock button.
            // It reaches the constraint content lambda, not a modifier in this method.
            float unlockTopPadding = 24.0F;
            // The same shape instance is used for the shadow, the background and the clip.
            androidx.compose.foundation.shape.RoundedCornerShape shape = pe9.b(24.0F);
            androidx.compose.runtime.CompositionLocal localDensity = o02.h;
            Density density = (Density) composerImpl.j(localDensity);
            // The key array holds data alone; it is passed to kq8.D together with a DefaultLambda
            // that is created once.
            Object[] saveKeys = {data};
            Object initValue = composerImpl.Q();
            tp0 empty = ny1.a;
            if (initValue == empty) {
                initValue = new DefaultLambda((byte) 3);
                composerImpl.n0(initValue);
            }

            MutableValue legState = (MutableValue) kq8.D(saveKeys, (ne4) initValue, composerImpl, 48);
            // `$dirty >> 9 & 0xe` moves the modifier group (bits 10-12) down to bits 1-3. `$dirty
            // & 0x380` keeps the onEvent group at bits 7-9. Together they match
            // withAccessibility's first and third parameters. zIndex 2 lifts the card over its
            // neighbours, as the rideshare selection leg's card.
            Modifier3 cardModifier = androidx.compose.ui.draw.ClipKt.clip(BackgroundEffects.styledBackground(ShadowModifiers.coloredShadow(bm5.k1(androidx.compose.ui.ZIndexKt.zIndex(AccessibilityModifiers.withAccessibility(modifier,
                    data.getAccessibility(), onEvent, false, false, null, composerImpl,
                    $dirty >> 9 & 0xe | $dirty & 0x380, 28), 2.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10),
                    ShadowElevation.Elevation_16, shape, data.getShadowColor().asColor_vNxB06k(selected)),
                    background, shape, selected, density, 16), shape);

            // Box node emitted inline
            MeasurePolicy boxPolicy = us0.c(j97.b_2, false);
            // The compositeKeyHash, the local map and the materialized card modifier are written
            // below into the node that is started here.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, cardModifier);
            ComposeUiNodeHolder.s.getClass();
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, boxPolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer compositeKey = compositeKeyHash;
            x29.w(composerImpl, j97.J0, compositeKey);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);

            // A fare button lowers the layout's top padding to 16; without one it stays 24. For
            // example, a fare button with no unlock button gives a layout top padding of 16 and an
            // unlockTopPadding of 24.
            float fareTopPadding = data.getFareButton() != null ? 16.0F : 24.0F;
            if (data.getUnlockButton() != null) {
                unlockTopPadding = 16.0F;
            }

            // Padding of 16 is applied at the sides, fareTopPadding at the top and 0 at the
            // bottom, followed by b9a.c with 1.0F.
            Modifier3 layoutModifier = b9a.c(bm5.k1(m97.a, 16.0F, fareTopPadding, 16.0F, 0.0F, 8), 1.0F);
            composerImpl.d0(-1003410150);
            composerImpl.d0(212064437);
            composerImpl.p(false);

            // ConstraintLayout emitted inline
            Density layoutDensity = (Density) composerImpl.j(localDensity);
            // measurer, layoutScope and constraintSet are read from the slot when it holds a value
            // and created through ConstraintSetHolder only when it holds the empty marker. No n0
            // call follows them here, unlike remeasureState and contentTracker.
            Object measurerValue = composerImpl.Q();
            androidx.constraintlayout.compose.d measurer = (androidx.constraintlayout.compose.d) (measurerValue == empty
                    ? ConstraintSetHolder.createMeasurer(layoutDensity, composerImpl)
                    : measurerValue);
            Object scopeValue = composerImpl.Q();
            ConstraintScope layoutScope = (ConstraintScope) (scopeValue == empty ? ConstraintSetHolder.createLayoutScope(composerImpl) : scopeValue);
            Object remeasureValue = composerImpl.Q();
            if (remeasureValue == empty) {
                // remeasureState starts as FALSE and is shared by the measure policy and the
                // ScheduleItemConstraintRemeasure callback.
                remeasureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.n0(remeasureValue);
            }

            MutableValue remeasureState = (MutableValue) remeasureValue;
            Object constraintSetValue = composerImpl.Q();
            androidx.constraintlayout.compose.b constraintSet = (androidx.constraintlayout.compose.b) (constraintSetValue == empty
                    ? ConstraintSetHolder.createConstraintSet(layoutScope, composerImpl)
                    : constraintSetValue);
            Object contentTrackerValue = composerImpl.Q();
            if (contentTrackerValue == empty) {
                // contentTracker starts holding Unit and is shared by the measure policy and the
                // content lambda.
                contentTrackerValue = androidx.compose.runtime.k.f(Unit.INSTANCE, StatePolicies.neverEqual);
                composerImpl.n0(contentTrackerValue);
            }

            MutableValue contentTracker = (MutableValue) contentTrackerValue;
            // The policy is rebuilt when either call returns true or the slot is empty. The |
            // keeps both calls running on every pass.
            boolean policyChanged = composerImpl.h(measurer) | composerImpl.d(257);
            Object policyValue = composerImpl.Q();
            if (policyChanged || policyValue == empty) {
                policyValue = new ConstraintLayoutMeasurePolicy(contentTracker, measurer, constraintSet,
                        remeasureState, (byte) 17);
                composerImpl.n0(policyValue);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object onHelpersChangedValue = composerImpl.Q();
            // The callback is built only on the first pass, so it keeps the remeasureState and
            // constraintSet seen then.
            if (onHelpersChangedValue == empty) {
                onHelpersChangedValue = new ScheduleItemConstraintRemeasure(
                        remeasureState, constraintSet);
                composerImpl.n0(onHelpersChangedValue);
            }

            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) onHelpersChangedValue;
            boolean measurerChanged = composerImpl.h(measurer);
            Object semanticsValue = composerImpl.Q();
            // The semantics function is rebuilt whenever the call on measurer returns true, so it
            // follows the current measurer.
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new ScheduleItemConstraintDesignInfo(
                        measurer);
                composerImpl.n0(semanticsValue);
            }

            // The content lambda receives the outer density together with data, both paddings'
            // effect through unlockTopPadding, selected, onEvent and legState.
            LayoutComposables.multiMeasureLayout(xv9.b(layoutModifier, false, (kotlin.jvm.functions.Function1) semanticsValue),
                    csc.b0(1200550679, composerImpl,
                            new TripDetailsBikeshareOriginLegComposeKt$TripDetailsBikeshareOriginLegCompose$lambda$3$$inlined$ConstraintLayout$5(
                                    contentTracker, layoutScope, onHelpersChanged, data, unlockTopPadding, density,
                                    selected, onEvent, legState)),
                    measurePolicy, composerImpl, 48);
            // These two p calls pair with the two d0 calls above and with the node start, closing
            // them in reverse order.
            composerImpl.p(false);
            composerImpl.p(true);

            // footer.content is cast to TripDetailsLine, so any other content type throws
            // ClassCastException when the footer is visible.
            if (footer.visible) {
                composerImpl.d0(-555319885);
                // The footer is the line under the leg. `$dirty << 3 & 0x70` moves the selected group
                // (bits 1-3) to bits 4-6, the slot of tripDetailsLine's second parameter.
                ArrayUtil.tripDetailsLine((sydeto.java.src.TripDetailsLine) footer.content, selected, null, composerImpl, $dirty << 3 & 0x70);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-555200721);
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
        }

        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeSlotLambda(selected, data, onEvent, modifier, footer, $changed);
        }
    }

    /**
     * Sets span over start to end with flags 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE). First it
     * removes spans of the same class that cover exactly that range with flags 33. For example,
     * when replacing at 2..5, an old span at 2..5 is removed but one at 2..6 stays. A null span
     * throws at span.getClass().
     */
    public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            int existingStart = builder.getSpanStart(existing);
            int existingEnd = builder.getSpanEnd(existing);
            int flags = builder.getSpanFlags(existing);
            // All three conditions must match, so spans with the same range but other flags are
            // kept next to the new one.
            if (existingStart == start && existingEnd == end && flags == 33) {
                builder.removeSpan(existing);
            }
        }

        // The new span is set even when nothing was removed.
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Builds one ValueParameterDescriptorImpl per pair taken from newTypes and oldParameters. Each copy keeps the old
     * index, annotations, name, default flag, crossinline and noinline flags and source, and takes its type from
     * newTypes. container is passed as the first argument and null as the second.
     */
    public static final ArrayList copyValueParameters(ArrayList newTypes, List oldParameters, CallableDescriptor container) {
        // A null oldParameters throws here; a null newTypes throws when zip reads it.
        oldParameters.getClass();
        newTypes.size();
        oldParameters.size();
        // zip stops at the shorter list, so 3 types and 2 parameters give 2 copies and the extra
        // type is dropped.
        ArrayList pairs = (ArrayList) kotlin.collections.CollectionsKt.zip(newTypes, oldParameters);
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10);
        ArrayList copies = new ArrayList<>(capacity);
        for (Pair pair : (ArrayList<Pair>) pairs) {
            KotlinType newType = (KotlinType) pair.component1();
            ValueParameterDescriptor oldParameter = (ValueParameterDescriptor) pair.component2();
            // Each old parameter is cast to ValueParameterDescriptorImpl, so any other
            // implementation throws ClassCastException.
            int index = ((ValueParameterDescriptorImpl) oldParameter).getIndex();
            Annotations annotations = ((Annotated) oldParameter).getAnnotations();
            Name name = ((Named) oldParameter).getName();
            name.getClass();
            ValueParameterDescriptorImpl parameter = (ValueParameterDescriptorImpl) oldParameter;
            boolean declaresDefault = parameter.declaresDefaultValue();
            boolean isCrossinline = parameter.isCrossinline();
            boolean isNoinline = parameter.isNoinline();
            KotlinType varargElementType;
            // A vararg element type is recomputed from the new type only when the old parameter
            // has one (a non-null vararg element type); otherwise the copy has none.
            if (parameter.getVarargElementType() != null) {
                // The containing module of container supplies the built-ins, and those built-ins
                // derive the new vararg element type from newType.
                ModuleDescriptor module = DescriptorUtils.getContainingModule(container);
                module.getClass();
                varargElementType = module.getBuiltIns().getArrayElementType(newType);
            } else {
                varargElementType = null;
            }
            SourceElement source = ((DeclarationDescriptorWithSource) oldParameter).getSource();
            source.getClass();
            copies.add(new ValueParameterDescriptorImpl(container, null, index, annotations, name, newType, declaresDefault, isCrossinline,
                    isNoinline, varargElementType, source));
        }

        return copies;
    }

    // Escapes bytes the way C-style string literals are written.
    public static String escapeBytes(ByteString input) {
        // The initial capacity equals the input length. Each escape takes more room, so the
        // builder grows when needed.
        StringBuilder builder = new StringBuilder(input.size());
        int i = 0;

        int limit = input.size();
        for (; i < limit; ++i) {
            byte b = input.byteAt(i);
            // Bytes are signed, so values from 0x80 upward are negative. They fail the printable
            // range test and always take the octal branch.
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Bytes 0x20 to 0x7e, other than the quote and backslash cases above, are
                    // copied as the same character.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Each byte becomes three octal digits built from bits 6-7, 3-5 and 0-2;
                        // >>> and the masks take only the low eight bits of the sign-extended
                        // value. For example, byte 0x80 gives \200, 0x7f gives \177 and 0x00 gives
                        // \000.
                        builder.append((char) ((b >>> 6 & 3) + 48));
                        builder.append((char) ((b >>> 3 & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Checks view itself first, then each parent from kq8.r, and returns the first ViewModelStoreOwner held in the
     * view_tree_view_model_store_owner tag. Tags of other types are skipped. The walk ends with
     * null at the first parent that is not a View, and a null view throws at once.
     */
    public static final androidx.lifecycle.ViewModelStoreOwner findViewTreeViewModelStoreOwner(View view) {
        // A null view throws here, before the loop starts.
        view.getClass();
        while (view != null) {
            Object taggedOwner = view.getTag(R.id.view_tree_view_model_store_owner);
            // A tag of another type counts as absent, and the walk moves on to the parent.
            androidx.lifecycle.ViewModelStoreOwner owner = taggedOwner instanceof androidx.lifecycle.ViewModelStoreOwner ? (androidx.lifecycle.ViewModelStoreOwner) taggedOwner : null;
            if (owner != null) {
                return owner;
            }

            // The next view comes from kq8.r. Any parent that is not a View ends the loop with a
            // null result.
            ViewParent viewParent = kq8.r(view);
            view = viewParent instanceof View ? (View) viewParent : null;
        }

        return null;
    }

    /**
     * Reads index 1 of array only when the parser carries android:tint. It returns null when the
     * attribute is absent or when the inflater throws.
     */
    public static ColorStateList readTintColors(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        if (hasAndroidAttribute(parser, "tint")) {
            TypedValue tintTypedValue = new TypedValue();
            // The tint is always read from index 1, so the caller's attribute array must place
            // tint there.
            array.getValue(1, tintTypedValue);
            int type = tintTypedValue.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, an unresolved theme reference, which throws
            // instead of being loaded. Types 28 to 31 are TYPE_FIRST_COLOR_INT to
            // TYPE_LAST_COLOR_INT and give a single-colour list.
            if (type != 2) {
                if (type >= 28 && type <= 31) {
                    return ColorStateList.valueOf(tintTypedValue.data);
                }

                Resources res = array.getResources();
                // A value that is not a reference yields id 0. getXml(0) then throws
                // Resources.NotFoundException, which the catch turns into null.
                int resourceId = array.getResourceId(1, 0);
                try {
                    // Any exception from the parse or the inflater is swallowed and reported as
                    // null.
                    return ColorStateListInflaterCompat.createFromXml(res, res.getXml(resourceId), theme);
                } catch (Exception e) {
                    return null;
                }
            }

            // This is reached only for type 2. The message includes the TypedValue's own string
            // form.
            throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + tintTypedValue);
        }

        return null;
    }

    /**
     * Never returns null: an absent attribute, an exception or a null from ColorAttribute.inflate all yield new
     * ColorAttribute(null, null, 0). Unlike readTintColors, type 2 is not special-cased.
     */
    public static ColorAttribute readColorAttribute(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name,
            int index) {
        // name is looked up in the android namespace, while the value is read from the caller's
        // index; the two must refer to the same attribute.
        if (hasAndroidAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            // A literal such as #FF0000 in XML arrives as one of the colour integer types, and its
            // data becomes the colour with no shader and no list.
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new ColorAttribute((Shader) null, (ColorStateList) null, data);
            }

            Resources res = array.getResources();
            // getResourceId gives 0 when the value is not a reference, and that id still goes to
            // ColorAttribute.inflate.
            int resourceId = array.getResourceId(index, 0);

            ColorAttribute color = null;
            try {
                // Any exception from ColorAttribute.inflate leaves color null, so the method falls
                // through to the zero colour.
                color = ColorAttribute.inflate(res, resourceId, theme);
            } catch (Exception e) {
                // Falls back to the default color below.
            }
            if (color != null) {
                return color;
            }
        }

        // A missing attribute and a failed inflate both end here, with colour 0 and no shader or
        // list.
        return new ColorAttribute((Shader) null, (ColorStateList) null, 0);
    }

    /**
     * Takes the first supertype, in iteration order, that is not Any and whose descriptor
     * has kind CLASS or ENUM_CLASS; other kinds are passed over. If that class's static scope is a LazyJavaStaticClassScope, it
     * is returned; otherwise the search repeats from that class. Returns null when no supertype
     * qualifies.
     */
    public static final LazyJavaStaticClassScope findContainingClass(ClassDescriptor classDescriptor) {
        classDescriptor.getClass();
        // The supertypes are those of the class's default type constructor, and they are read in
        // the order that list returns.
        Iterator iterator = classDescriptor.getDefaultType().getConstructor().getSupertypes().iterator();
        LazyJavaStaticClassScope scope;
        ClassDescriptor superClass;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // scope is reset on each pass, so it is still null when the loop ends and only the
            // check below can set it.
            scope = null;
            if (!hasNext) {
                superClass = null;
                break;
            }

            KotlinType supertype = (KotlinType) iterator.next();
            // Any, nullable or not, is skipped, so a class whose only supertype is Any yields
            // null.
            if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
                continue;
            }

            ClassifierDescriptor descriptor = supertype.getConstructor().getDeclarationDescriptor();
            // Interfaces and other kinds fail both tests and are skipped. The first class or enum
            // class found ends the search at this level.
            if (DescriptorUtils.isClass(descriptor) || DescriptorUtils.isEnumClass(descriptor)) {
                descriptor.getClass();
                superClass = (ClassDescriptor) descriptor;
                break;
            }
        }

        if (superClass == null) {
            return null;
        }

        // Only a LazyJavaStaticClassScope is accepted; any other static scope sends the search up
        // one more level.
        MemberScope memberScope = superClass.getStaticScope();
        if (memberScope instanceof LazyJavaStaticClassScope) {
            scope = (LazyJavaStaticClassScope) memberScope;
        }
        if (scope == null) {
            // Each step goes to a proper supertype, so the recursion ends at a class whose
            // supertypes are only Any or non-class kinds.
            return findContainingClass(superClass);
        }
        return scope;
    }

    // Last element of the progression from start towards end with the given step.
    public static final int progressionLastElement(int start, int end, int step) {
        // Both values are reduced modulo step before subtracting, so the subtraction stays inside
        // the range of step and cannot overflow even for MIN_VALUE to MAX_VALUE.
        if (step > 0) {
            if (start < end) {
                // For start 1, end 10 and step 4: endPositive is 2, the start remainder is 1, the
                // difference is 1 and the result is 9, matching 1, 5, 9. For start -5, end 5 and
                // step 3: the remainders are 2 and 1, so the result is 4.
                int endMod = end % step;
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else if (step < 0) {
            // For start 10, end 2 and step -3: negatedStep is 3, startPositive is 1 and the end
            // remainder is 2. The difference is -1, which becomes 2, and the result is 2 + 2 = 4,
            // matching 10, 7, 4.
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                return (difference < 0 ? difference + negatedStep : difference) + end;
            }
        } else {
            // A zero step is refused.
            throw new IllegalArgumentException("Step is zero.");
        }
        // When start is already past end in the step's direction, or equal to it, end is returned
        // as is. For example, start 7, end 5 and step 1 give 5.
        return end;
    }

    /**
     * Checks only the Android resource namespace; an attribute with the same name in another
     * namespace does not count.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet set,
            int[] attributes) {
        if (theme == null) {
            // Without a theme, only the attribute set is read and theme references stay
            // unresolved.
            return resources.obtainAttributes(set, attributes);
        }
        // With a theme, defStyleAttr and defStyleRes are both 0, so no default style adds values.
        return theme.obtainStyledAttributes(set, attributes, 0, 0);
    }

    /**
     * Maps kClass to a kotlinx.serialization collection, map, pair, triple or array serializer
     * built from serializers. Any other class falls back to constructSerializerForGivenTypeArgs,
     * which may return null. serializers must hold as many entries as the chosen serializer reads,
     * or get throws IndexOutOfBoundsException.
     */
    public static final KSerializer createTypeSerializer(KClass kClass, ArrayList serializers, Function0 elementClassProvider) {
        KSerializer serializer;
        // Collection, List and ArrayList all map to ArrayListSerializer using the first element
        // serializer.
        if (!kClass.equals(Reflection.getOrCreateKotlinClass(Collection.class)) && !kClass.equals(Reflection.getOrCreateKotlinClass(List.class))
                && !kClass.equals(Reflection.getOrCreateKotlinClass(List.class)) && !kClass.equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            // HashSet is tested before Set, so only HashSet gets HashSetSerializer. Set and
            // LinkedHashSet both get LinkedHashSetSerializer, which keeps insertion order.
            if (kClass.equals(Reflection.getOrCreateKotlinClass(HashSet.class))) {
                serializer = new HashSetSerializer((KSerializer) serializers.get(0));
            } else if (!kClass.equals(Reflection.getOrCreateKotlinClass(Set.class)) && !kClass.equals(Reflection.getOrCreateKotlinClass(Set.class))
                    && !kClass.equals(Reflection.getOrCreateKotlinClass(LinkedHashSet.class))) {
                // HashMap is likewise tested before Map. Map and LinkedHashMap share
                // LinkedHashMapSerializer, built from the key and value serializers at indexes 0
                // and 1.
                if (kClass.equals(Reflection.getOrCreateKotlinClass(HashMap.class))) {
                    serializer = new HashMapSerializer((KSerializer) serializers.get(0), (KSerializer) serializers.get(1));
                } else if (!kClass.equals(Reflection.getOrCreateKotlinClass(Map.class)) && !kClass.equals(Reflection.getOrCreateKotlinClass(Map.class))
                        && !kClass.equals(Reflection.getOrCreateKotlinClass(LinkedHashMap.class))) {
                    if (kClass.equals(Reflection.getOrCreateKotlinClass(Map.Entry.class))) {
                        KSerializer keySerializer = (KSerializer) serializers.get(0);
                        KSerializer valueSerializer = (KSerializer) serializers.get(1);
                        keySerializer.getClass();
                        valueSerializer.getClass();
                        serializer = new MapEntrySerializer(keySerializer, valueSerializer);
                    } else if (kClass.equals(Reflection.getOrCreateKotlinClass(Pair.class))) {
                        KSerializer firstSerializer = (KSerializer) serializers.get(0);
                        KSerializer secondSerializer = (KSerializer) serializers.get(1);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        serializer = new PairSerializer(firstSerializer, secondSerializer);
                    } else if (kClass.equals(Reflection.getOrCreateKotlinClass(Triple.class))) {
                        KSerializer firstSerializer = (KSerializer) serializers.get(0);
                        KSerializer secondSerializer = (KSerializer) serializers.get(1);
                        KSerializer thirdSerializer = (KSerializer) serializers.get(2);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        thirdSerializer.getClass();
                        serializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
                    } else if (JvmClassMappingKt.getJavaClass(kClass).isArray()) {
                        Object elementClass = elementClassProvider.invoke();
                        elementClass.getClass();
                        KClass elementKClass = (KClass) elementClass;
                        KSerializer elementSerializer = (KSerializer) serializers.get(0);
                        elementSerializer.getClass();
                        serializer = new ReferenceArraySerializer(elementKClass, elementSerializer);
                    } else {
                        serializer = null;
                    }
                } else {
                    serializer = new LinkedHashMapSerializer((KSerializer) serializers.get(0), (KSerializer) serializers.get(1));
                }
            } else {
                serializer = new LinkedHashSetSerializer((KSerializer) serializers.get(0));
            }
        } else {
            serializer = new ArrayListSerializer((KSerializer) serializers.get(0));
        }

        // When no branch matched, the argument serializers are copied into an array and passed to
        // the platform constructor for kClass.
        if (serializer == null) {
            KSerializer[] argumentSerializers = (KSerializer[]) serializers.toArray(new KSerializer[0]);
            KSerializer[] argumentCopy = Arrays.copyOf(argumentSerializers, argumentSerializers.length);
            return PlatformKt.constructSerializerForGivenTypeArgs(JvmClassMappingKt.getJavaClass(kClass), Arrays.copyOf(argumentCopy, argumentCopy.length));
        }
        return serializer;
    }

    /**
     * Tries three foldings in order and returns the first one that is not null: collection types
     * with a Mutable prefix on the lower bound, map entries, and arrays with out on the upper
     * bound. kotlinPrefix and renderName run only when the first two tries fail.
     */
    public static final String findMutableTypeName(String lower, String upper, ne4 collectionsPrefix,
            ne4 kotlinPrefix, pe4 renderName) {
        lower.getClass();
        upper.getClass();
        renderName.getClass();
        String prefix = (String) collectionsPrefix.invoke();
        // With prefix P, lower P + MutableList<String> and upper P + List<String> leave
        // List<String> on both sides, so the result is P + (Mutable)List<String>.
        String collectionMatch = matchTypeStrings(lower, prefix.concat("Mutable"), upper, prefix,
                prefix.concat("(Mutable)"));
        if (collectionMatch != null) {
            return collectionMatch;
        }

        // This is reached for entries because the first try fails on them. For lower P +
        // MutableMap.MutableEntry<K, V> and upper P + Map.Entry<K, V>, both rests are <K, V>,
        // giving P + (Mutable)Map.(Mutable)Entry<K, V>.
        String entryMatch = matchTypeStrings(lower, prefix.concat("MutableMap.MutableEntry"), upper,
                prefix.concat("Map.Entry"), prefix.concat("(Mutable)Map.(Mutable)Entry"));
        if (entryMatch != null) {
            return entryMatch;
        }

        // The array pair compares Array< on the lower bound with Array<out on the upper bound.
        // When they match, the folded form writes Array<(out) followed by the lower bound's rest.
        String arrayPrefix = (String) kotlinPrefix.invoke();
        String arrayMatch = matchTypeStrings(lower,
                new StringBuilder(arrayPrefix).append((String) renderName.invoke("Array<")).toString(), upper,
                new StringBuilder(arrayPrefix).append((String) renderName.invoke("Array<out ")).toString(),
                new StringBuilder(arrayPrefix).append((String) renderName.invoke("Array<(out) ")).toString());
        if (arrayMatch != null) {
            return arrayMatch;
        }
        return null;
    }

    /**
     * Each name is rendered with render(name, false), and a dot is added before each rendered name
     * once the builder already holds text, so a list of two names gives first.second in their
     * rendered forms.
     */
    public static final String joinQualifiedName(List names) {
        StringBuilder sb = new StringBuilder();

        for (Name name : (List<Name>) names) {
            if (sb.length() > 0) {
                sb.append('.');
            }

            sb.append(RenderingUtilsKt.render(name, false));
        }
        return sb.toString();
    }

    /**
     * Both prefixes must match before anything is compared. The returned text always carries
     * lower's rest, never upper's.
     */
    public static final String matchTypeStrings(String lower, String lowerPrefix, String upper, String upperPrefix,
            String foldedPrefix) {
        lower.getClass();
        upper.getClass();
        upperPrefix.getClass();
        if (StringsKt.startsWith(lower, lowerPrefix, false) && StringsKt.startsWith(upper, upperPrefix, false)) {
            // The rests are compared after the prefixes are cut off, so only the parts after
            // Mutable or out are compared.
            String lowerRest = lower.substring(lowerPrefix.length());
            String upperRest = upper.substring(upperPrefix.length());
            String folded = foldedPrefix.concat(lowerRest);
            if (lowerRest.equals(upperRest)) {
                return folded;
            }
            // A rest that differs only in nullability gets a trailing !. For example, lower rest
            // List<String> with upper rest List<String?> gives the folded text plus !.
            if (isNullableEquivalent(lowerRest, upperRest)) {
                return folded.concat("!");
            }
        }
        return null;
    }

    /**
     * Resolves a serializer for type. It tries a cache, then built-in serializers, then
     * serializers registered in module for the type, then PolymorphicSerializer for interfaces,
     * and wraps the result as nullable when the type is marked nullable. It returns null when
     * nothing fits, and argument serializers are resolved recursively through
     * serializersForArguments.
     */
    public static final KSerializer serializerForType(SerializersModule module, KType type, boolean failOnMissing) {
        KClass kClass = Platform_commonKt.kclass(type);
        boolean nullable = type.isMarkedNullable();
        Iterable arguments = type.getArguments();
        ArrayList argumentTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
        // A star projection has no type, so any star among the arguments throws before a cache or
        // module lookup happens.
        for (KTypeProjection projection : (Iterable<KTypeProjection>) arguments) {
            projection.getClass();
            KType argumentType = projection.getType();
            if (argumentType != null) {
                argumentTypes.add(argumentType);
                continue;
            }
            // The message appends argumentType, which is null at this point, so it always ends in
            // null.
            throw new IllegalArgumentException("Star projections in type arguments are not allowed, but had " + argumentType);
        }

        KSerializer cached;
        if (argumentTypes.isEmpty()) {
            // An interface with a contextual serializer registered in module skips the cache, so
            // the module's serializer is picked later.
            if (!JvmClassMappingKt.getJavaClass(kClass).isInterface() || module.getContextual(kClass, EmptyList.INSTANCE) == null) {
                if (nullable) {
                    // The cache receives the nullability flag, and a hit is returned without the
                    // getNullable wrap applied at the end.
                    cached = SerializersCacheKt.findCachedSerializer(kClass, true);
                } else {
                    cached = SerializersCacheKt.findCachedSerializer(kClass, false);
                    if (cached == null) {
                        cached = null;
                    }
                }
            } else {
                cached = null;
            }
        } else if (!module.getHasInterfaceContextualSerializers$kotlinx_serialization_core()) {
            Object result;
            if (!nullable) {
                result = SerializersCacheKt.findParametrizedCachedSerializer(kClass, argumentTypes, false);
            } else {
                result = SerializersCacheKt.findParametrizedCachedSerializer(kClass, argumentTypes, true);
            }
            // A failed lookup arrives as a Result.Failure and counts as a miss.
            cached = (KSerializer) (result instanceof Result.Failure ? null : result);
        } else {
            cached = null;
        }
        if (cached != null) {
            return cached;
        }

        KSerializer serializer;
        if (argumentTypes.isEmpty()) {
            // Without arguments, built-in serializers are tried first, then the module's
            // contextual serializer, then PolymorphicSerializer for an interface.
            serializer = builtinSerializer(kClass);
            if (serializer == null) {
                serializer = module.getContextual(kClass, EmptyList.INSTANCE);
                if (serializer == null) {
                    if (JvmClassMappingKt.getJavaClass(kClass).isInterface()) {
                        serializer = new PolymorphicSerializer(kClass);
                    } else {
                        serializer = null;
                    }
                }
            }
        } else {
            // One unresolved argument makes the whole type unresolved. For example, List<String?>
            // first resolves String? to a nullable serializer, and then createTypeSerializer
            // builds an ArrayListSerializer around it.
            ArrayList argumentSerializers = serializersForArguments(module, argumentTypes, failOnMissing);
            if (argumentSerializers == null) {
                return null;
            }
            // The lambda reads the classifier of the first argument and runs only when kClass is
            // an array class.
            serializer = createTypeSerializer(kClass, argumentSerializers, () -> ((KType) argumentTypes.get(0)).getClassifier());
            if (serializer == null) {
                serializer = module.getContextual(kClass, argumentSerializers);
                if (serializer == null) {
                    if (JvmClassMappingKt.getJavaClass(kClass).isInterface()) {
                        serializer = new PolymorphicSerializer(kClass);
                    } else {
                        serializer = null;
                    }
                }
            }
        }
        // The nullable wrap is applied to built or contextual serializers alike, but not to cache
        // hits, which returned earlier.
        if (serializer != null) {
            if (nullable) {
                return BuiltinSerializersKt.getNullable(serializer);
            }
            return serializer;
        }
        return null;
    }

    /**
     * Tries the platform constructor with no type arguments first and asks PrimitivesKt only when
     * that returns null.
     */
    public static final KSerializer builtinSerializer(KClass kClass) {
        kClass.getClass();
        KSerializer[] noArguments = new KSerializer[0];
        KSerializer serializer = PlatformKt.constructSerializerForGivenTypeArgs(JvmClassMappingKt.getJavaClass(kClass), Arrays.copyOf(noArguments, 0));
        if (serializer == null) {
            return PrimitivesKt.builtinSerializerOrNull(kClass);
        }
        return serializer;
    }

    public static final ArrayList serializersForArguments(SerializersModule module, List types, boolean failOnMissing) {
        module.getClass();
        // Both branches stop at the first argument that cannot be resolved and pass failOnMissing
        // down to the recursive call.
        if (failOnMissing) {
            ArrayList serializers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
            for (KType type : (List<KType>) types) {
                type.getClass();
                KSerializer serializer = serializerForType(module, type, true);
                if (serializer != null) {
                    serializers.add(serializer);
                    continue;
                }
                // platformSpecificSerializerNotRegistered is given the missing type's class. null
                // is returned only if that call comes back.
                PlatformKt.platformSpecificSerializerNotRegistered(Platform_commonKt.kclass(type));
                return null;
            }
            return serializers;
        }
        ArrayList serializers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (KType type : (List<KType>) types) {
            type.getClass();
            KSerializer serializer = serializerForType(module, type, false);
            // Without failOnMissing, a missing argument serializer simply makes the result null.
            if (serializer == null) {
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    /**
     * Names 0 to 3 in order: Clamp, Repeated, Mirror and Decal. Any other value, such as 4 or -1,
     * gives Unknown.
     */
    public static String tileModeName(int tileMode) {
        if (tileMode == 0) {
            return "Clamp";
        }
        if (tileMode == 1) {
            return "Repeated";
        }
        if (tileMode == 2) {
            return "Mirror";
        }
        if (tileMode == 3) {
            return "Decal";
        }
        return "Unknown";
    }

    /**
     * Tells whether lower and upper differ only in nullability marks. Both arguments must be
     * non-null.
     */
    public static final boolean isNullableEquivalent(String lower, String upper) {
        lower.getClass();
        upper.getClass();
        // The first test removes every ? from upper, so Map<K?, V?> matches Map<K, V>. The last
        // test covers a function type: lower () -> Unit matches upper (() -> Unit)?, which the
        // first test misses because the parentheses remain.
        return lower.equals(StringsKt.replace(upper, "?", "", false))
                || StringsKt.endsWith(upper, "?", false) && lower.concat("?").equals(upper)
                || ("(" + lower + ")?").equals(upper);
    }

    /**
     * Only 0, 1 and 2 have names. Other values go to CrashlyticsFailureListener.n, and null is returned only if that call
     * comes back.
     */
    public static String granularityName(int granularity) {
        // 0 gives GRANULARITY_PERMISSION_LEVEL, 1 gives GRANULARITY_COARSE and 2 gives
        // GRANULARITY_FINE; the nested checks test 0 first, then 1, then 2.
        if (granularity != 0) {
            if (granularity != 1) {
                if (granularity == 2) {
                    return "GRANULARITY_FINE";
                }
                CrashlyticsFailureListener.n();
                return null;
            }
            return "GRANULARITY_COARSE";
        }
        return "GRANULARITY_PERMISSION_LEVEL";
    }
}
