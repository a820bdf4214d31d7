/*
 * Gathers standalone static helpers in several areas: audio bitstream parsing (MPEG audio frame
 * sizes, AAC AudioSpecificConfig, FLAC seek tables, subtitle cue grouping), a constraint-layout
 * pass that fixes widget positions, coroutine thread-context save and restore, and Compose
 * composables for dashboard cards and a divider-framed label row. It also holds small color,
 * stream, HTTP header, collection and QR penalty utilities. Shared state consists of the tables
 * and fold objects built once in the static initializer, the cached period formatter, and
 * reflection handles cached in AndroidComposeView statics. The layout solvers are mutually
 * recursive: solveHorizontalChain and solveVerticalChain walk anchor dependents and hand off to
 * the centered and match-constraint placers, which call back into the chain solvers one level
 * deeper. Each updateThreadContext result must be given back to restoreThreadContext for the same
 * context.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.glance.appwidget.GlanceRemoteViewsService;
import androidx.media3.common.ParserException;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageColorScheme;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.util.ImageType;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Background;
import sydeto.java.src.BoardingLocationsDashboardCard;
import sydeto.java.src.DashboardCard;
import sydeto.java.src.ImageTextDashboardCard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class CommonHelpers {
    /**
     * Filled lazily by getPeriodFormatter and read there on every call; it is public and not
     * final, so any assignment here replaces the formatter that method hands out afterwards.
     */
    public static org.joda.time.format.PeriodFormatter periodFormatter;

    /**
     * AAC sampling frequency table indexed by the 4-bit index read in readAacSampleRate; its 13
     * entries cover indices 0 to 12, while that method rejects 13 and 14 and treats 15 as an
     * explicit 24-bit rate. Example: index 3 gives 48000.
     */
    public static final int[] sampleRates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000,
            11025, 8000, 7350};

    /**
     * Maps the 4-bit AAC channel configuration to a channel count in parseAudioSpecificConfig; 16
     * entries give every 4-bit value a slot, and a -1 entry makes that method throw. Example:
     * configuration 7 gives 8 channels, configuration 8 gives -1 and is rejected.
     */
    public static final int[] channelConfigTable = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public static final androidx.compose.runtime.internal.a composableLambda;

    public static final BasicMeasure.Measure emptyMarker;

    public static final String[] mpegMimeTypes;

    /**
     * Base sample rates picked in nextFrameSize by the 2-bit field at bits 10 to 11 of the header
     * word; the value 3 is rejected before indexing, so three entries suffice, and the result is
     * halved or quartered for other values of bits 19 to 20.
     */
    public static final int[] mpeg1SampleRates;

    /**
     * Each of the five bitrate tables has 14 entries and is read in nextFrameSize at the 4-bit
     * field from bits 12 to 15 minus one, so field values 1 to 14 map to entries 0 to 13; 0 and 15
     * are rejected before any lookup.
     */
    public static final int[] layer1Bitrates;

    public static final int[] lsfLayer2Bitrates;

    public static final int[] layer2Bitrates;

    public static final int[] layer3Bitrates;

    public static final int[] lsfLayer3Bitrates;

    /**
     * A single zero-length array; with no elements there is nothing to change, so one instance can
     * be shared by every caller that needs an empty byte array.
     */
    public static final byte[] emptyBytes;

    /**
     * Returned by updateThreadContext when the context has no thread elements;
     * restoreThreadContext compares against it by identity and does nothing when it sees it.
     */
    public static final kotlinx.coroutines.internal.Symbol noThreadElements;

    /**
     * Fold operation applied by countThreadContextElements starting from 0; updateThreadContext
     * treats an Integer result of that fold as an element count.
     */
    public static final ThreadContextFolds threadElementCounter;

    /**
     * Fold applied by restoreThreadContext when the saved state is not a ThreadState; its result
     * is cast to a single ThreadContextElement and given the saved state.
     */
    public static final ThreadContextFolds threadContextRestorer;

    /**
     * Fold applied by updateThreadContext over a ThreadState sized with the element count; its
     * result is the value later passed back to restoreThreadContext.
     */
    public static final ThreadContextFolds threadStateUpdater;

    static {
        // The tables, marker symbol and fold objects are built once at class load; the three
        // ThreadContextFolds differ only in the byte tag passed to their constructor.
        EmptyComposableLambda lambda = new EmptyComposableLambda((byte) 23);
        composableLambda = new androidx.compose.runtime.internal.a(-1131826196, lambda, false);
        emptyMarker = new BasicMeasure.Measure();
        mpegMimeTypes = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        mpeg1SampleRates = new int[]{44100, 48000, 32000};
        layer1Bitrates = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
        lsfLayer2Bitrates = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
        layer2Bitrates = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
        layer3Bitrates = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
        lsfLayer3Bitrates = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
        emptyBytes = new byte[0];
        noThreadElements = new kotlinx.coroutines.internal.Symbol("NO_THREAD_ELEMENTS");
        threadElementCounter = new ThreadContextFolds((byte) 22);
        threadContextRestorer = new ThreadContextFolds((byte) 23);
        threadStateUpdater = new ThreadContextFolds((byte) 24);
    }

    /**
     * defaultValue is a bit mask of defaulted arguments: mask 1 forces isFlexible to false, mask 2
     * set makes the raw flag false while a clear bit makes it true, and mask 4 drops
     * guardedExpression. Flexibility is always INFLEXIBLE and the last constructor argument always
     * null. Example: defaultValue 5 gives isFlexible false, raw true and no guarded set.
     */
    public static kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes createTypeContext(TypeUsage constructor, boolean isFlexible, kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor guardedExpression, int defaultValue) {
        if ((defaultValue & 1) != 0) {
            isFlexible = false;
        }
        boolean isRaw = (defaultValue & 2) == 0;
        kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor expression;
        if ((defaultValue & 4) != 0) {
            expression = null;
        } else {
            expression = guardedExpression;
        }

        Set guardedExpressionSet;
        if (expression != null) {
            // A non-null descriptor is turned into a set through kv8.v; a null or dropped
            // descriptor leaves the set null rather than empty.
            guardedExpressionSet = kv8.v(expression);
        } else {
            guardedExpressionSet = null;
        }
        return new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes(constructor, kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE, isRaw, isFlexible, guardedExpressionSet, null);
    }

    /**
     * When annotations is empty the very same context object comes back with no allocation;
     * otherwise the new context keeps the components and type-parameter resolver and only its
     * default qualifiers differ, computed on first access. LazyThreadSafetyMode.NONE means that
     * first access is unsynchronized, so it must not race between threads.
     */
    public static final kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext computeAnnotations(kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context, kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations) {
        if (annotations.isEmpty()) {
            return context;
        } else {
            return new kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext(context.getComponents(), context.getTypeParameterResolver(),
                    kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultQualifiersLambda(context, annotations, (byte) 6)));
        }
    }

    /**
     * Mask 2 drops typeParameterOwner, so the child reuses the parent's type-parameter resolver;
     * otherwise a LazyJavaTypeParameterResolver is built over owner and typeParameterOwner with
     * index 0. Components are always shared with the parent, and the default qualifiers for owner
     * are computed lazily and unsynchronized on first access.
     */
    public static kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext childContext(kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor owner,
            kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner typeParameterOwner, int mask) {
        if ((mask & 2) != 0) {
            typeParameterOwner = null;
        }
        kotlin.Lazy defaultQualifiers = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultQualifiersLambda(context, owner, (byte) 5));
        kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents components = context.getComponents();
        kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver typeParameterResolver = typeParameterOwner != null ? new kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver(context, owner, typeParameterOwner, 0)
                : context.getTypeParameterResolver();
        return new kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext(components, typeParameterResolver, defaultQualifiers);
    }

    /**
     * On API 29 and above this returns null at once without searching. Below that, the hidden
     * getAccessibilityViewId is looked up by reflection once and cached in AndroidComposeView.W1,
     * then the tree is searched depth first in pre-order: the view itself, then each child subtree
     * in index order, and the first match wins.
     */
    public static View findViewByAccessibilityId(View view, int i) throws NoSuchMethodException, ClassNotFoundException, InvocationTargetException, IllegalAccessException {
        if (Build.VERSION.SDK_INT < 29) {
            Method method = AndroidComposeView.W1;
            if (method == null) {
                Class<?> cls = Class.forName("android.view.View");
                method = cls.getDeclaredMethod("getAccessibilityViewId", null);
                AndroidComposeView.W1 = method;
                // setAccessible runs only on the first lookup; later calls reuse the cached Method
                // object, which keeps the flag.
                method.setAccessible(true);
            }
            // The reflected result is compared with the boxed id through Intrinsics.areEqual, so
            // equal values match even as different Integer objects, and a null result never
            // matches.
            if (Intrinsics.areEqual(method.invoke(view, null), Integer.valueOf(i))) {
                return view;
            }
            // A non-matching view that is not a ViewGroup ends its branch with null; a ViewGroup
            // with no matching descendant also yields null.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View found = findViewByAccessibilityId(viewGroup.getChildAt(index), i);
                    if (found != null) {
                        return found;
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Reinterprets the upper 32 bits as an IEEE float and ignores the lower half, where
     * compareFlaggedValues keeps its flags. Example: 0x3F80000000000003L gives 1.0f, and its low
     * bits carry both flags.
     */
    public static final float highBitsAsFloat(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    /**
     * Computes a frame length from a 32-bit header word, or returns -1 when a field is invalid;
     * the checks run in order on sync bits, bits 19 to 20, bits 17 to 18, bits 12 to 15 and bits
     * 10 to 11, and the first failure decides.
     */
    public static int nextFrameSize(int n) {
        // -2097152 is 0xFFE00000, so the top 11 bits must all be set; any other word is rejected
        // before a field is read.
        if ((n & -2097152) != -2097152) {
            return -1;
        }

        int index1 = n >>> 19 & 3;
        // The value 1 in bits 19 to 20 is rejected; 3 keeps the base rate from mpeg1SampleRates, 2
        // halves it and 0 quarters it below, and the same value also chooses among the bitrate
        // tables.
        if (index1 == 1) {
            return -1;
        }

        int index2 = n >>> 17 & 3;
        // A 0 in bits 17 to 18 is rejected; 3 selects the branch using layer1Bitrates or
        // lsfLayer2Bitrates, while 2 and 1 select the branch that returns through r80.a.
        if (index2 == 0) {
            return -1;
        }

        int sampleRateIndex = n >>> 12 & 15;
        // The field at bits 12 to 15 indexes the bitrate tables after subtracting one, so 0 and 15
        // skip every lookup and fall through to -1 at the end.
        if (sampleRateIndex != 0 && sampleRateIndex != 15) {
            int rateTableIndex = n >>> 10 & 3;
            if (rateTableIndex == 3) {
                return -1;
            }
            int sampleRate = mpeg1SampleRates[rateTableIndex];
            if (index1 == 2) {
                // Example: rate field 0 selects 44100; with 2 in bits 19 to 20 it becomes 22050,
                // and with 0 it becomes 11025.
                sampleRate /= 2;
            } else if (index1 == 0) {
                sampleRate /= 4;
            }

            // Bit 9 is added as padding in both branches; in the first it adds one unit before the
            // multiplication by 4.
            int padding = n >>> 9 & 1;
            if (index2 == 3) {
                // Example: bits 19 to 20 equal 3, bitrate field 8 and rate field 0 give
                // layer1Bitrates[7] = 256000 and 44100, so (256000 * 12 / 44100 + 0) * 4 = 69 * 4
                // = 276; integer division truncates before the padding is added.
                return ((index1 == 3 ? layer1Bitrates[sampleRateIndex - 1] : lsfLayer2Bitrates[sampleRateIndex - 1]) * 12 / sampleRate + padding) * 4;
            } else {
                int bitrate;
                // With 3 in bits 19 to 20, bits 17 to 18 choose layer2Bitrates for 2 and
                // layer3Bitrates for 1; any other value in bits 19 to 20 uses lsfLayer3Bitrates
                // whatever bits 17 to 18 hold.
                if (index1 == 3) {
                    bitrate = index2 == 2 ? layer2Bitrates[sampleRateIndex - 1] : layer3Bitrates[sampleRateIndex - 1];
                } else {
                    bitrate = lsfLayer3Bitrates[sampleRateIndex - 1];
                }
                if (index1 == 3) {
                    // The two r80.a calls differ in argument order: here the bitrate comes first
                    // and 144 second, while below 72 or 144 comes first, 72 only when bits 17 to
                    // 18 equal 1.
                    return r80.a(bitrate, 144, sampleRate, padding);
                } else {
                    return r80.a(index2 == 1 ? 72 : 144, bitrate, sampleRate, padding);
                }
            }

        } else {
            return -1;
        }
    }

    /**
     * Reads the system property debug.layout through the hidden SystemProperties.getBoolean with
     * default false; the Class and Method are looked up once and cached in AndroidComposeView.Q1
     * and R1. Any exception, a missing class or method, or a non-Boolean result gives false, so
     * callers never see a failure.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            // When Class.forName throws, nothing is cached and the catch returns false, so the
            // lookup is tried again on the next call.
            if (AndroidComposeView.Q1 == null) {
                AndroidComposeView.Q1 = Class.forName("android.os.SystemProperties");
            }
            if (AndroidComposeView.R1 == null) {
                Class cls = AndroidComposeView.Q1;
                Method method = null;
                if (cls != null) {
                    method = cls.getDeclaredMethod(
                            /* name = */ "getBoolean",
                            /* parameterTypes = */ new Class[]{
                                    String.class,
                                    Boolean.TYPE
                            }
                    );
                }
                AndroidComposeView.R1 = method;
            }

            Method method = AndroidComposeView.R1;
            Object value = null;
            if (method != null) {
                value = method.invoke(
                        /* obj = */ null,
                        /* args... = */ new Object[]{"debug.layout", Boolean.FALSE}
                );
            }
            // The instanceof guard turns a non-Boolean result, including null, into false instead
            // of a cast failure.
            return Intrinsics.areEqual((value instanceof Boolean) ? (Boolean) value : null, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Consumes 4 bits, plus 24 more after the escape value 15, leaving the reader just past the
     * frequency field. Example: index 4 returns 44100; index 15 followed by 24 bits returns those
     * bits directly as the rate; 13 and 14 throw a malformed-container error.
     */
    public static int readAacSampleRate(BitReader bitArray) throws ParserException {
        int i = bitArray.readBits(4);
        if (i == 15) {
            // The remaining bits are checked before the 24-bit read, so a truncated escape ends in
            // a malformed-container error with its own message.
            if (bitArray.bitsLeft() < 24) {
                throw ParserException.createForMalformedContainer("AAC header insufficient data", (Throwable) null);
            }
            return bitArray.readBits(24);
        } else if (i >= 13) {
            throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", (Throwable) null);
        } else {
            return sampleRates[i];
        }
    }

    /**
     * Resolves a theme attribute and returns its data value.
     */
    public static final int resolveThemeAttribute(Context ctx, int resId) {
        // resolveRefs is true, so attribute references are followed to the final value; if the
        // theme lacks the attribute, data keeps its initial 0.
        TypedValue outValue = new TypedValue();
        ctx.getTheme().resolveAttribute(resId, outValue, true);
        return outValue.data;
    }

    /**
     * Keeps the horizontal edges of alignment, read through bm5.w and bm5.v with the current
     * LocalLayoutDirection, and sets top and bottom to 0; ContentPadding.paddingValues receives 10
     * as its last argument.
     */
    public static final ContentPadding paddingWithDirection(PaddingValues alignment, oy1 composer) {
        LayoutDirection layoutDirection = ((ComposerImpl) composer).j(CompositionLocalsKt.getLocalLayoutDirection());
        return ContentPadding.paddingValues(bm5.w(alignment, layoutDirection), 0f, bm5.v(alignment, layoutDirection), 0f, 10);
    }

    public static void solveHorizontalChain(int level, BasicMeasure.Measurer system, ConstraintWidget widget, boolean isPreMeasure) {
        if (widget.isHorizontalSolvingPassDone()) {
            return;
        }
        // Containers are excluded here; any other widget that requests measuring and whose
        // dimensions are resolvable is measured with SELF_DIMENSIONS before its anchors are read.
        if (!(widget instanceof ConstraintWidgetContainer) && widget.isMeasureRequested() && isDimensionResolved(widget)) {
            ConstraintWidgetContainer.measure(level, widget, system, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
        }
        ConstraintAnchor left = widget.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = widget.getAnchor(ConstraintAnchor.Type.RIGHT);
        int leftPosition = left.getFinalValue();
        int rightPosition = right.getFinalValue();
        // Left-edge dependents are visited only once this widget's left anchor has a final value;
        // each is placed relative to leftPosition and then walked one level deeper.
        if (left.getDependents() != null && left.hasFinalValue()) {
            for (ConstraintAnchor anchor : left.getDependents()) {
                ConstraintWidget dependent = anchor.mOwner;
                int nextLevel = level + 1;
                boolean resolved = isDimensionResolved(dependent);
                ConstraintAnchor dependentLeft = dependent.mLeft;
                ConstraintAnchor dependentRight = dependent.mRight;
                // A dependent is measured at the current level, not nextLevel, before any
                // placement, so the width used below is current.
                if (dependent.isMeasureRequested() && resolved) {
                    ConstraintWidgetContainer.measure(level, dependent, system, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                // The opposite side of the dependent widget is attached to a resolved anchor
                boolean centered = anchor == dependentLeft && dependentRight.mTarget != null && dependentRight.mTarget.hasFinalValue()
                        || anchor == dependentRight && dependentLeft.mTarget != null && dependentLeft.mTarget.hasFinalValue();
                // An unresolved MATCH_CONSTRAINT width is sized only when both sides are anchored
                // to final positions, its minimum and maximum are non-negative, it is gone or in
                // mode 0 without a ratio, and it is in no chain or virtual layout; otherwise it is
                // left unplaced here.
                if (dependent.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && !resolved) {
                    if (dependent.mMatchConstraintMaxWidth >= 0 && dependent.mMatchConstraintMinWidth >= 0
                            && (dependent.getVisibility() == 8 || dependent.mMatchConstraintDefaultWidth == 0 && dependent.mDimensionRatio == 0.0F)
                            && !dependent.isInHorizontalChain() && !dependent.isInVirtualLayout() && centered && !dependent.isInHorizontalChain()) {
                        solveMatchConstraintHorizontal(nextLevel, widget, system, dependent, isPreMeasure);
                    }
                    continue;
                }
                // A dependent still requesting measurement is skipped, since its width is not
                // final yet.
                if (dependent.isMeasureRequested()) {
                    continue;
                }
                // Attached only by its left side: it starts margin after leftPosition and keeps
                // its width. Example: leftPosition 100, margin 8, width 50 give 108 to 158.
                if (anchor == dependentLeft && dependentRight.mTarget == null) {
                    int start = dependentLeft.getMargin() + leftPosition;
                    dependent.setFinalHorizontal(start, dependent.getWidth() + start);
                    solveHorizontalChain(nextLevel, system, dependent, isPreMeasure);
                    continue;
                }
                // Attached only by its right side to this left edge: it ends margin before
                // leftPosition. Example: leftPosition 100, margin 8, width 50 give 42 to 92.
                if (anchor == dependentRight && dependentLeft.mTarget == null) {
                    int end = leftPosition - dependentRight.getMargin();
                    dependent.setFinalHorizontal(end - dependent.getWidth(), end);
                    solveHorizontalChain(nextLevel, system, dependent, isPreMeasure);
                    continue;
                }
                // Both sides anchored to final positions: the dependent is placed by its bias
                // between the targets, unless it belongs to a horizontal chain.
                if (centered && !dependent.isInHorizontalChain()) {
                    solveCenteredHorizontal(nextLevel, system, dependent, isPreMeasure);
                }
            }
        }
        // For Guideline widgets, right-anchor dependents are not walked and n stays false, so the widget
        // can be expanded again.
        if (!(widget instanceof Guideline)) {
            // Right-edge dependents follow the same cases, measured from rightPosition. Example:
            // rightPosition 300, margin 8, width 50 place a left-attached dependent from 308 to
            // 358.
            if (right.getDependents() != null && right.hasFinalValue()) {
                for (ConstraintAnchor anchor : right.getDependents()) {
                    ConstraintWidget dependent = anchor.mOwner;
                    int nextLevel = level + 1;
                    boolean resolved = isDimensionResolved(dependent);
                    ConstraintAnchor dependentLeft = dependent.mLeft;
                    ConstraintAnchor dependentRight = dependent.mRight;
                    if (dependent.isMeasureRequested() && resolved) {
                        ConstraintWidgetContainer.measure(level, dependent, system, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                    }
                    boolean centered = anchor == dependentLeft && dependentRight.mTarget != null && dependentRight.mTarget.hasFinalValue()
                            || anchor == dependentRight && dependentLeft.mTarget != null && dependentLeft.mTarget.hasFinalValue();
                    if (dependent.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && !resolved) {
                        if (dependent.mMatchConstraintMaxWidth >= 0 && dependent.mMatchConstraintMinWidth >= 0
                                && (dependent.getVisibility() == 8 || dependent.mMatchConstraintDefaultWidth == 0 && dependent.mDimensionRatio == 0.0F)
                                && !dependent.isInHorizontalChain() && !dependent.isInVirtualLayout() && centered && !dependent.isInHorizontalChain()) {
                            solveMatchConstraintHorizontal(nextLevel, widget, system, dependent, isPreMeasure);
                        }
                        continue;
                    }
                    if (dependent.isMeasureRequested()) {
                        continue;
                    }
                    if (anchor == dependentLeft && dependentRight.mTarget == null) {
                        int start = dependentLeft.getMargin() + rightPosition;
                        dependent.setFinalHorizontal(start, dependent.getWidth() + start);
                        solveHorizontalChain(nextLevel, system, dependent, isPreMeasure);
                        continue;
                    }
                    if (anchor == dependentRight && dependentLeft.mTarget == null) {
                        int end = rightPosition - dependentRight.getMargin();
                        dependent.setFinalHorizontal(end - dependent.getWidth(), end);
                        solveHorizontalChain(nextLevel, system, dependent, isPreMeasure);
                        continue;
                    }
                    if (centered && !dependent.isInHorizontalChain()) {
                        solveCenteredHorizontal(nextLevel, system, dependent, isPreMeasure);
                    }
                }
            }
            // Once marked, any later call for this widget returns at the first check.
            widget.markHorizontalSolvingPassDone();
        }
    }

    /**
     * When thatInstance is false, transform is never called and modifier is returned as is;
     * otherwise transform receives the empty ModifierCompanion and its result is appended after
     * modifier.
     */
    public static final Modifier3 conditionalModifier(Modifier3 modifier, boolean thatInstance, Function1 transform) {
        return thatInstance ? modifier.then((Modifier3) transform.invoke(ModifierCompanion.INSTANCE)) : modifier;
    }

    /**
     * Tests mask 2 in the low bits, the tiebreak flag of compareFlaggedValues.
     */
    public static final boolean hasSecondaryFlag(long j) {
        return (j & 2) != 0;
    }

    /**
     * Tests mask 1, the flag that compareFlaggedValues orders first.
     */
    public static final boolean hasPrimaryFlag(long j) {
        return (j & 1) != 0;
    }

    public static final ArrayOrChildIterator wrapArray(Object[] array) {
        return new ArrayOrChildIterator(array);
    }

    /**
     * Emits one group starting at k(i), lasting k(i + 1) - k(i) and holding g(k(i)). Nothing is
     * emitted when that list is empty or the difference is not positive. At the last index, after
     * the empty check, wb7.p() is called and nothing is emitted, since no following index ends the
     * span.
     */
    public static void emitSegment(Subtitle timeIndex, int i, Consumer2 consumer) {
        long timeAt = timeIndex.k(i);
        List itemsAt = timeIndex.g(timeAt);
        if (itemsAt.isEmpty()) {
            return;
        }
        if (i == timeIndex.n() - 1) {
            wb7.p();
            return;
        }
        long duration = timeIndex.k(i + 1) - timeIndex.k(i);
        if (duration > 0) {
            consumer.invoke(new CueGroup(timeAt, duration, itemsAt));
        }
    }

    /**
     * Emits every segment, splitting the one that contains options.startTimeUs so output begins
     * exactly there. A start of Long.MIN_VALUE + 1 means no start time, and emission begins at
     * index 0 with no partial group.
     */
    public static void emitAllSegments(Subtitle timeIndex, OutputOptions options, Consumer2 consumer) {
        long startTime = options.startTimeUs;
        int index = 0;
        int firstIndex;
        if (startTime == -9223372036854775807L) {
            firstIndex = 0;
        } else {
            // A -1 from d makes firstIndex equal n(), so the main loop emits nothing. If the index
            // before firstIndex sits exactly at the start time, firstIndex steps back to it, and
            // no partial group is needed.
            firstIndex = timeIndex.d(startTime);
            if (firstIndex == -1) {
                firstIndex = timeIndex.n();
            }
            if (firstIndex > 0 && timeIndex.k(firstIndex - 1) == startTime) {
                firstIndex--;
            }
        }
        boolean emittedPartial;
        if (startTime != -9223372036854775807L && firstIndex < timeIndex.n()) {
            List items = timeIndex.g(startTime);
            long nextTime = timeIndex.k(firstIndex);
            // The partial group covers startTimeUs up to k(firstIndex) with the items of
            // g(startTime); it is emitted only when that list is non-empty and the span is
            // positive.
            if (!items.isEmpty()) {
                long partialStart = options.startTimeUs;
                if (partialStart < nextTime) {
                    consumer.invoke(new CueGroup(partialStart, nextTime - partialStart, items));
                    emittedPartial = true;
                } else {
                    emittedPartial = false;
                }
            } else {
                emittedPartial = false;
            }
        } else {
            emittedPartial = false;
        }
        for (int current = firstIndex; current < timeIndex.n(); current++) {
            emitSegment(timeIndex, current, consumer);
        }
        // With options.outputAllCues set, the segments before the start are emitted afterwards, ending with
        // the head of the split segment. Example with events at 0, 10, 20 and 30, start 15 and
        // d(15) returning 2: emits 15–20, then 20–30, then 0–10, then 10–15.
        if (options.outputAllCues) {
            // Decrementing firstIndex keeps the wrap-around loop short of the split segment;
            // without a partial group, segments 0 to firstIndex - 1 are emitted whole after the
            // later ones.
            if (emittedPartial) {
                firstIndex--;
            }
            for (; index < firstIndex; index++) {
                emitSegment(timeIndex, index, consumer);
            }
            if (emittedPartial) {
                List items = timeIndex.g(startTime);
                long time = timeIndex.k(firstIndex);
                long duration = startTime - timeIndex.k(firstIndex);
                consumer.invoke(new CueGroup(time, duration, items));
            }
        }
    }

    /**
     * Parses an AAC AudioSpecificConfig.
     *
     * @param bitArray       The bit array containing the audio specific config.
     * @param forceReadToEnd Forces the parsing to read to the end of the audio specific config.
     * @return An object that contains the parsed data.
     * @throws ParserException If the bitstream isn't supported.
     */
    public static s parseAudioSpecificConfig(BitReader bitArray, boolean forceReadToEnd) throws ParserException {
        // The escape value 31 means the real object type follows in 6 more bits, offset by 32; 31
        // followed by 000001 gives 33.
        int audioObjectTypeIndication = bitArray.readBits(5);
        if (audioObjectTypeIndication == 31) {
            audioObjectTypeIndication = bitArray.readBits(6) + 32;
        }
        // The frequency fields follow the object type directly and come before the 4-bit channel
        // configuration, so the reads must stay in this order to consume the stream correctly.
        int samplingFrequency = readAacSampleRate(bitArray);
        int channelConfiguration = bitArray.readBits(4);
        // codecs is built by rf7.h from the first object type read, before the extension branch
        // may replace audioObjectTypeIndication, so a type-5 stream keeps 5 in this string.
        String codecs = rf7.h(audioObjectTypeIndication, "mp4a.40.");

        // Extended audio object types are followed by the underlying sampling frequency and object type.
        if (audioObjectTypeIndication == 5 || audioObjectTypeIndication == 29) {
            // For types 5 and 29, the second frequency replaces the first and the following object
            // type replaces the outer one, so later checks and the switch see the underlying type;
            // only an underlying type 22 reads the channel configuration again.
            samplingFrequency = readAacSampleRate(bitArray);
            audioObjectTypeIndication = bitArray.readBits(5);
            if (audioObjectTypeIndication == 31) {
                audioObjectTypeIndication = bitArray.readBits(6) + 32;
            }
            if (audioObjectTypeIndication == 22) {
                channelConfiguration = bitArray.readBits(4);
            }
        }

        // Without forceReadToEnd, parsing stops after the channel configuration and the remaining
        // fields stay unread in bitArray; a configuration of 0 then yields a channel count of 0
        // instead of null.
        if (forceReadToEnd) {
            // Only the listed object types are accepted; any other, such as an escaped type of 32
            // or more, throws an unsupported-feature error before more bits are read.
            switch (audioObjectTypeIndication) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    break;
                default:
                    throw ParserException.createForUnsupportedContainerFeature(
                            /* message = */ "Unsupported audio object type: " + audioObjectTypeIndication
                    );
            }

            // GASpecificConfig()
            if (bitArray.readBit()) {
                // A set frameLengthFlag bit is handed to mub.V with a message; if that call
                // returns, reading continues with the next bit.
                mub.V("Unexpected frameLengthFlag = 1");
            }
            boolean dependsOnCoreCoder = bitArray.readBit();

            if (dependsOnCoreCoder) {
                // coreCoderDelay
                bitArray.skipBits(14);
            }

            boolean extensionFlag = bitArray.readBit();

            // With forceReadToEnd, channel configuration 0 ends parsing here:
            // UnsupportedOperationFailure.d() is called and null is returned, so callers must
            // handle a null result.
            if (channelConfiguration == 0) {
                UnsupportedOperationFailure.d();
                return null;
            }

            if (audioObjectTypeIndication == 6 || audioObjectTypeIndication == 20) {
                // layerNr
                bitArray.skipBits(3);
            }

            // Extension fields are read only when extensionFlag was set: 16 bits for type 22, 3
            // bits for types 17, 19, 20 and 23, then one more bit for every type, so the reader
            // stays aligned for epConfig.
            if (extensionFlag) {
                if (audioObjectTypeIndication == 22) {
                    bitArray.skipBits(16);
                }

                if ((audioObjectTypeIndication == 17 ||
                        audioObjectTypeIndication == 19 ||
                        audioObjectTypeIndication == 20 ||
                        audioObjectTypeIndication == 23)
                ) {
                    bitArray.skipBits(3);
                }

                bitArray.skipBits(1);
            }

            // epConfig is read only for types 17 and 19 to 23; values 2 and 3 throw an
            // unsupported-feature error, and 0 and 1 pass.
            switch (audioObjectTypeIndication) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    int epConfig = bitArray.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw ParserException.createForUnsupportedContainerFeature(
                                /* message = */ "Unsupported epConfig: " + epConfig
                        );
                    }
                    break;
            }
        }

        // channelConfiguration holds 4 bits, so it always falls inside the 16-entry table; a -1
        // entry throws a malformed-container error with neither message nor cause.
        int channelCount = channelConfigTable[channelConfiguration];

        if (channelCount == -1) {
            throw ParserException.createForMalformedContainer(
                    /* message = */ null,
                    /* cause = */ null
            );
        }

        // The result's fields a, b and c receive the sampling frequency, the channel count and the
        // codecs string, in that order.
        s aacConfig = new s(0);
        aacConfig.a = samplingFrequency;
        aacConfig.b = channelCount;
        aacConfig.c = codecs;

        return aacConfig;
    }

    /**
     * An 8-character value is read as RRGGBBAA and reordered to AARRGGBB before parsing, since
     * Color.parseColor takes alpha first; any other length only gets a # prefix. Example: FF000080
     * becomes #80FF0000, red at alpha 0x80, and 00FF00 becomes #00FF00. Any value Color.parseColor
     * rejects yields opaque black 0xFF000000 instead of an exception.
     */
    public static final int parseColorString(String value) {
        try {
            if (value.length() == 8) {
                String substring = value.substring(6, 8);
                String substring2 = value.substring(0, 6);
                StringBuilder sb = new StringBuilder(8);
                sb.append("#");
                sb.append(substring);
                sb.append(substring2);
                return Color.parseColor(sb.toString());
            } else {
                StringBuilder sb2 = new StringBuilder(1);
                sb2.append("#");
                sb2.append(value);
                return Color.parseColor(sb2.toString());
            }
        } catch (IllegalArgumentException iae) {
            return 0xFF000000;
        }
    }

    /**
     * A value containing / is split on it, trailing empty parts are dropped, and the first two
     * parts become the two colors through parseColorString with its black fallback; parts after
     * the second are ignored. Example: FF0000/0000FF/ keeps FF0000 and 0000FF. Without a / a
     * single color is built from the whole value.
     */
    public static final Colors parseColorPair(String value) {
        if (kotlin.text.StringsKt.contains(value, "/", false)) {
            List<String> parts = new Regex("/").split(value, 0);
            Collection taken;
            // Drop trailing empty parts
            trimmed: {
                if (!parts.isEmpty()) {
                    // The iterator walks back from the end; once previous() returns a non-empty
                    // part, nextIndex() equals that part's index, so take keeps everything up to
                    // and including it. If every part is empty, the result is the empty list.
                    ListIterator<String> iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (iterator.previous().length() != 0) {
                            taken = kotlin.collections.CollectionsKt.take(parts, iterator.nextIndex() + 1);
                            break trimmed;
                        }
                    }
                }
                taken = EmptyList.INSTANCE;
            }
            String[] colors = (String[]) taken.toArray(new String[0]);
            int topColor = parseColorString(colors[0]);
            int bottomColor = parseColorString(colors[1]);
            return new Colors(topColor, bottomColor);
        }
        return new Colors(parseColorString(value));
    }

    /**
     * Reads the entire contents of this InputStream as a byte array.
     *
     * @throws IOException if there is an I/O error.
     */
    public static final byte[] readAllBytes(InputStream input) throws IOException {
        // available() is only an estimate, so it only sizes the initial buffer, never below 8192
        // bytes; the copy still reads to end of stream. The input stream is not closed here.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, input.available()));
        copyStream(
                /* inputStream = */ input,
                /* outputStream = */ out,
                /* bufferSize = */ 8192
        );
        byte[] byteArray = out.toByteArray();
        return byteArray;
    }

    /**
     * Reads the entire contents from this InputStream and writes it to an OutputStream.
     *
     * @param outputStream The output stream to write to.
     * @param bufferSize   the buffer size used to read the stream
     * @return The number of bytes copied
     * @throws IOException if there is an I/O error writing to the output stream.
     */
    public static final long copyStream(InputStream input, OutputStream outputStream, int bufferSize) throws IOException {
        // Reads until read returns -1; a read returning 0 writes nothing and the loop continues.
        // The count is a long, so copies past Integer.MAX_VALUE bytes do not overflow, and neither
        // stream is closed or flushed.
        byte[] buffer = new byte[bufferSize];
        int bytes = input.read(buffer);
        long bytesCopied = 0L;
        while (bytes >= 0) {
            outputStream.write(buffer, 0, bytes);
            bytesCopied += (long) bytes;
            bytes = input.read(buffer);
        }
        return bytesCopied;
    }

    /**
     * Same copy with an 8192-byte buffer; the byte count is discarded.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        copyStream(input, output, 8192);
    }

    /**
     * Expects data positioned at a FLAC metadata block header: one header byte skipped, a 24-bit
     * length, then 18-byte seek points, each an 8-byte sample number, an 8-byte offset and 2
     * skipped bytes. Example: length 54 gives 3 points; length 60 also gives 3, and the 6 extra
     * bytes are consumed by the final skip.
     */
    public static FlacSeekTable parseSeekTable(ByteArrayBuffer data) {
        data.skipBytes(1);
        int length = data.readUnsignedInt24();

        long endPosition = (long) data.position + length;
        int pointCount = length / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];

        for (int count = 0; count < pointCount; count++) {
            long sampleNumber = data.readLong();
            // A sample number of -1 marks a placeholder point; both arrays are cut to the points
            // read so far, and the placeholder's offset and the rest of the block are left for the
            // final skip. Example: with 3 slots and the second a placeholder, only the first point
            // is kept.
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, count);
                offsets = Arrays.copyOf(offsets, count);
                break;
            }
            sampleNumbers[count] = sampleNumber;
            offsets[count] = data.readLong();
            data.skipBytes(2);
        }

        // Skips to the end of the block however much the loop consumed, so placeholders and
        // leftovers are not read as the next data. This relies on data.position being the read position
        // captured before the loop.
        data.skipBytes(((int) (endPosition - ((long) data.position))));
        // Both arrays passed here always have the same length, since they are created and trimmed
        // together.
        return new FlacSeekTable(sampleNumbers, offsets, false, (byte) 7);
    }

    /**
     * oldState must be the value updateThreadContext returned for this same context. The marker
     * means nothing was changed. A ThreadState keeps elements in c and their saved states in b,
     * paired by index, and restores them from the last index down to 0.
     */
    public static final void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        if (oldState != noThreadElements) {
            if (oldState instanceof ThreadState) {
                ThreadState threadState = (ThreadState) oldState;
                for (int i = threadState.c.length - 1; -1 < i; i--) {
                    kotlinx.coroutines.ThreadContextElement element = threadState.c[i];
                    element.restoreThreadContext(context, threadState.b[i]);
                }
                return;
            }
            // Otherwise one element was updated: the fold with threadContextRestorer yields it,
            // and it receives oldState directly.
            Object fold = context.fold(null, threadContextRestorer);
            ((kotlinx.coroutines.ThreadContextElement) fold).restoreThreadContext(context, oldState);
        }
    }

    /**
     * count.getClass() serves only as a null check on the fold result, which is returned
     * unchanged.
     */
    public static final Object countThreadContextElements(kotlin.coroutines.CoroutineContext context) {
        Object count = context.fold(0, threadElementCounter);
        count.getClass();
        return count;
    }

    /**
     * Passing null makes the fold count the elements first; passing an earlier count or element
     * skips that fold. Example: 0 returns the marker, 3 folds into a ThreadState built for 3
     * elements, and a single element returns whatever its own updateThreadContext returns, which
     * becomes oldState for the restore.
     */
    public static final Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = countThreadContextElements(context);
        }
        if (countOrElement == Integer.valueOf(0)) {
            return noThreadElements;
        }
        // With several elements, fold fills a ThreadState with each element's previous state, for
        // restoreThreadContext to put back.
        if (countOrElement instanceof Integer) {
            return context.fold(new ThreadState(((Number) countOrElement).intValue(), context), threadStateUpdater);
        }
        return ((kotlinx.coroutines.ThreadContextElement) countOrElement).updateThreadContext(context);
    }

    /**
     * Each call installs a new DebouncedClickListener built with 600L and onClick, replacing any
     * click listener the view already had.
     */
    public static void setDebouncedClickListener(View view, Function1 onClick) {
        view.setOnClickListener(new DebouncedClickListener(600L, onClick));
    }

    public static final void setRemoteAdapterCompat(RemoteViews rv, TranslationContext context, int viewId, String key, RemoteCollectionData items) {
        // API 32 and above pass the items directly through Api31Helper.H; older versions go through the
        // service intent below.
        if (Build.VERSION.SDK_INT > 31) {
            Api31Helper.H(rv, viewId, items);
            return;
        }
        Context appContext = context.context;
        int appWidgetId = context.appWidgetId;
        // The intent targets the component in glanceComponents.fourth and carries the widget id,
        // view id and size key as extras.
        Intent componentName = new Intent().setComponent((ComponentName) context.glanceComponents.fourth);
        Intent intentData = componentName.putExtra("appWidgetId", appWidgetId).putExtra("androidx.glance.widget.extra.view_id", viewId).putExtra("androidx.glance.widget.extra.size_info", key);
        // Copying the intent's own URI form into its data makes intents for different widget ids,
        // view ids or size keys unequal under Intent.filterEquals, which ignores extras; otherwise
        // the system could treat them as one adapter.
        intentData.setData(Uri.parse(intentData.toUri(1)));
        // If the service is not declared in the manifest, no adapter is set and GlanceWarnings.i receives the
        // message.
        if (appContext.getPackageManager().resolveService(intentData, 0) == null) {
            GlanceWarnings.i(intentData.getComponent(), " could not be resolved, check the app manifest.");
        } else {
            rv.setRemoteAdapter(viewId, intentData);
            // The items go into the in-memory store held in GlanceRemoteViewsService.a under the
            // store's lock, keyed by widget id, view id and size key. They are stored before
            // notifyAppWidgetViewDataChanged, so data loaded after that notification can find
            // them.
            RemoteCollectionItemsInMemoryStore itemsStore = GlanceRemoteViewsService.a;
            synchronized (itemsStore) {
                itemsStore.a.put(RemoteCollectionItemsInMemoryStore.b(appWidgetId, viewId, key), items);
            }
            AppWidgetManager.getInstance(appContext).notifyAppWidgetViewDataChanged(appWidgetId, viewId);
        }
    }

    /**
     * Requires the left and right targets to hold final values already; solveHorizontalChain
     * checks this before calling. When both targets sit at the same position the margins are
     * ignored and the bias is forced to 0.5. Example: targets 0 and 100, margins 10, width 40,
     * bias 0.5: span 10 to 90, space 40, position (int)(0.5 * 40 + 0.5) + 10 = 30, so the widget
     * spans 30 to 70.
     */
    public static void solveCenteredHorizontal(int level, BasicMeasure.Measurer system, ConstraintWidget widget, boolean isPreMeasure) {
        float bias = widget.getHorizontalBiasPercent();
        ConstraintAnchor left = widget.mLeft;
        int start = left.mTarget.getFinalValue();
        ConstraintAnchor right = widget.mRight;
        int end = right.mTarget.getFinalValue();
        int startWithMargin = left.getMargin() + start;
        int endWithMargin = end - right.getMargin();
        if (start == end) {
            bias = 0.5f;
        } else {
            start = startWithMargin;
            end = endWithMargin;
        }
        int width = widget.getWidth();
        int space = end - start - width;
        // When the start lies past the end, space is measured the other way and the right edge is
        // set to position minus width.
        if (start > end) {
            space = start - end - width;
        }
        // Adding 0.5 rounds the offset only when space is positive; a negative space, from a
        // widget wider than its span, is truncated toward zero instead.
        int position = (int) (space > 0 ? bias * space + 0.5f : bias * space) + start;
        widget.setFinalHorizontal(position, start > end ? position - width : position + width);
        // Recursing one level deeper lets widgets anchored to this one be placed from its new
        // edges.
        solveHorizontalChain(level + 1, system, widget, isPreMeasure);
    }

    /**
     * otherWidget is the widget whose anchor led here and supplies the reference width for mode 2:
     * its own width when it is a ConstraintWidgetContainer, its parent's otherwise. chainHead is
     * the measurer passed on to the recursion. Nothing is placed when the margined span is
     * negative.
     */
    public static void solveMatchConstraintHorizontal(int level, ConstraintWidget otherWidget, BasicMeasure.Measurer chainHead, ConstraintWidget constraintWidget, boolean preDraw) {
        float hBias = constraintWidget.getHorizontalBiasPercent();
        int left2 = constraintWidget.mLeft.mTarget.getFinalValue() + constraintWidget.mLeft.getMargin();
        int right2 = constraintWidget.mRight.mTarget.getFinalValue() - constraintWidget.mRight.getMargin();

        if (right2 >= left2) {
            int width = constraintWidget.getWidth();
            if (constraintWidget.getVisibility() != 8) {
                int defaultWidth = constraintWidget.mMatchConstraintDefaultWidth;
                // s picks the sizing mode. 0 fills the span; 2 uses f0 * 0.5 of the reference
                // width, taken from otherWidget if it is an ConstraintWidgetContainer and from its parent V otherwise.
                // The result is raised to v and capped at w when w is positive. When i0 == 8, r()
                // is kept unchanged.
                if (defaultWidth == 2) {
                    // Example: mode 2 with bias 0.5 and a reference width of 400 gives (int)(0.5 *
                    // 0.5 * 400) = 100.
                    width = (int) (hBias * 0.5f * (otherWidget instanceof ConstraintWidgetContainer ? otherWidget.getWidth() : otherWidget.mParent.getWidth()));
                } else if (defaultWidth == 0) {
                    width = right2 - left2;
                }
                // The minimum is applied before the maximum, so when the minimum exceeds a
                // positive maximum the maximum wins; a maximum of 0 or less means no cap.
                width = Math.max(constraintWidget.mMatchConstraintMinWidth, width);
                int maxWidth = constraintWidget.mMatchConstraintMaxWidth;
                if (maxWidth > 0) {
                    width = Math.min(maxWidth, width);
                }
            }

            // Example: span 20 to 220, width 100, bias 0.5 give 20 + (int)(0.5 * 100 + 0.5) = 70,
            // so the widget covers 70 to 170. A width larger than the span makes the bias term
            // negative and moves the start left of the span.
            int nLeft = left2 + ((int) ((hBias * (right2 - left2 - width)) + 0.5f));
            constraintWidget.setFinalHorizontal(nLeft, width + nLeft);
            solveHorizontalChain(level + 1, chainHead, constraintWidget, preDraw);
        }
    }

    /**
     * Vertical counterpart of solveCenteredHorizontal using top and bottom anchors and the height.
     * Example: targets 0 and 200, margins 0 and 20, height 60, bias 0.3: span 0 to 180, space 120,
     * offset (int)(36 + 0.5) = 36, so top 36 and bottom 96.
     */
    public static void solveCenteredVertical(int level, BasicMeasure.Measurer system, ConstraintWidget widget) {
        float bias = widget.getVerticalBiasPercent();
        ConstraintAnchor top = widget.mTop;
        int start = top.mTarget.getFinalValue();
        ConstraintAnchor bottom = widget.mBottom;
        int end = bottom.mTarget.getFinalValue();
        int startWithMargin = top.getMargin() + start;
        int endWithMargin = end - bottom.getMargin();
        if (start == end) {
            bias = 0.5f;
        } else {
            start = startWithMargin;
            end = endWithMargin;
        }
        int height = widget.getHeight();
        int space = end - start - height;
        if (start > end) {
            space = start - end - height;
        }
        int offset = (int) (space > 0 ? bias * space + 0.5f : bias * space);
        int newTop = start + offset;
        int newBottom = newTop + height;
        // When start lies past end, the offset is subtracted from start and the bottom is set
        // height above the top, so the widget extends from start toward end.
        if (start > end) {
            newTop = start - offset;
            newBottom = newTop - height;
        }
        widget.setFinalVertical(newTop, newBottom);
        solveVerticalChain(level + 1, system, widget);
    }

    /**
     * Same rules as solveMatchConstraintHorizontal on the vertical axis: mode 2 takes vBias times
     * half the reference height, mode 0 fills the span, other modes keep the height, then the
     * minimum and a positive maximum apply unless visibility is 8.
     */
    public static void solveMatchConstraintVertical(int level, ConstraintWidget otherWidget, BasicMeasure.Measurer chainHead, ConstraintWidget constraintWidget) {
        float vBias = constraintWidget.getVerticalBiasPercent();
        int top2 = constraintWidget.mTop.mTarget.getFinalValue() + constraintWidget.mTop.getMargin();
        int bottom2 = constraintWidget.mBottom.mTarget.getFinalValue() - constraintWidget.mBottom.getMargin();

        if (bottom2 >= top2) {
            int height = constraintWidget.getHeight();
            if (constraintWidget.getVisibility() != 8) {
                int defaultHeight = constraintWidget.mMatchConstraintDefaultHeight;
                int parentHeight;
                if (defaultHeight == 2) {
                    parentHeight = otherWidget instanceof ConstraintWidgetContainer ? otherWidget.getHeight() : otherWidget.mParent.getHeight();
                    height = (int) (vBias * 0.5f * parentHeight);
                } else if (defaultHeight == 0) {
                    height = bottom2 - top2;
                }
                height = Math.max(constraintWidget.mMatchConstraintMinHeight, height);
                int maxHeight = constraintWidget.mMatchConstraintMaxHeight;
                if (maxHeight > 0) {
                    height = Math.min(maxHeight, height);
                }
            }

            // Example: span 0 to 300, height 100, bias 1.0 give 0 + (int)(200 + 0.5) = 200, so the
            // widget covers 200 to 300 at the bottom of its span.
            int nTop = top2 + ((int) ((vBias * (bottom2 - top2 - height)) + 0.5f));
            constraintWidget.setFinalVertical(nTop, height + nTop);
            solveVerticalChain(level + 1, chainHead, constraintWidget);
        }
    }

    // Builds the ISO period formatter (Joda's ISOPeriodFormat.standard(): PnYnMnWnDTnHnMnS) once
    // and caches it.
    public static org.joda.time.format.PeriodFormatter getPeriodFormatter() {
        org.joda.time.format.PeriodFormatter formatter = periodFormatter;
        if (formatter == null) {
            formatter = org.joda.time.format.ISOPeriodFormat.standard();
            periodFormatter = formatter;
        }
        return formatter;
    }

    /**
     * An axis counts as resolved when its behaviour is FIXED or WRAP_CONTENT, when the widget
     * reports it resolved, or when it is MATCH_CONSTRAINT with mode 0, no ratio and a dangling
     * dimension, or mode 1 with resolved targets for its current size. Both axes must be resolved,
     * unless a positive ratio is set, in which case one resolved axis is enough. Example:
     * horizontal FIXED, vertical MATCH_CONSTRAINT mode 0 with ratio 1.5 returns true.
     */
    public static boolean isDimensionResolved(ConstraintWidget widget) {
        ConstraintWidget.DimensionBehaviour horizontalBehaviour = widget.mListDimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour verticalBehaviour = widget.mListDimensionBehaviors[1];
        ConstraintWidget parent = widget.mParent;
        if (parent != null) {
            ConstraintWidget.DimensionBehaviour parentHorizontal = parent.mListDimensionBehaviors[0];
        }
        if (parent != null) {
            ConstraintWidget.DimensionBehaviour parentVertical = parent.mListDimensionBehaviors[1];
        }
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        boolean horizontal = horizontalBehaviour == fixed || widget.isResolvedHorizontally() || horizontalBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (horizontalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.mMatchConstraintDefaultWidth == 0 && widget.mDimensionRatio == 0.0f && widget.hasDanglingDimension(0)) || (horizontalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.mMatchConstraintDefaultWidth == 1 && widget.hasResolvedTargets(0, widget.getWidth()));
        boolean vertical = verticalBehaviour == fixed || widget.isResolvedVertically() || verticalBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (verticalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.mMatchConstraintDefaultHeight == 0 && widget.mDimensionRatio == 0.0f && widget.hasDanglingDimension(1)) || (verticalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.mMatchConstraintDefaultHeight == 1 && widget.hasResolvedTargets(1, widget.getHeight()));
        return widget.mDimensionRatio > 0.0f && (horizontal || vertical) || horizontal && vertical;
    }

    /**
     * Same walk as solveHorizontalChain over top and bottom dependents, followed by a baseline
     * pass; the done flag makes later calls for a marked widget return at once. A Guideline walks
     * only its top dependents and is never marked done.
     */
    public static void solveVerticalChain(int level, BasicMeasure.Measurer system, ConstraintWidget widget) {
        if (widget.isVerticalSolvingPassDone()) {
            return;
        }
        if (!(widget instanceof ConstraintWidgetContainer) && widget.isMeasureRequested() && isDimensionResolved(widget)) {
            ConstraintWidgetContainer.measure(level, widget, system, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
        }
        ConstraintAnchor top = widget.getAnchor(ConstraintAnchor.Type.TOP);
        ConstraintAnchor bottom = widget.getAnchor(ConstraintAnchor.Type.BOTTOM);
        int topPosition = top.getFinalValue();
        int bottomPosition = bottom.getFinalValue();
        if (top.getDependents() != null && top.hasFinalValue()) {
            // Top-edge dependents follow the horizontal cases with top and bottom in place of left
            // and right. Example: topPosition 40, margin 6, height 30 places a top-attached
            // dependent from 46 to 76.
            for (ConstraintAnchor anchor : top.getDependents()) {
                ConstraintWidget dependent = anchor.mOwner;
                int nextLevel = level + 1;
                boolean resolved = isDimensionResolved(dependent);
                ConstraintAnchor dependentTop = dependent.mTop;
                ConstraintAnchor dependentBottom = dependent.mBottom;
                if (dependent.isMeasureRequested() && resolved) {
                    ConstraintWidgetContainer.measure(level, dependent, system, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                // The opposite side of the dependent widget is attached to a resolved anchor
                boolean centered = anchor == dependentTop && dependentBottom.mTarget != null && dependentBottom.mTarget.hasFinalValue()
                        || anchor == dependentBottom && dependentTop.mTarget != null && dependentTop.mTarget.hasFinalValue();
                if (dependent.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && !resolved) {
                    if (dependent.mMatchConstraintMaxHeight >= 0 && dependent.mMatchConstraintMinHeight >= 0
                            && (dependent.getVisibility() == 8 || dependent.mMatchConstraintDefaultHeight == 0 && dependent.mDimensionRatio == 0.0F)
                            && !dependent.isInVerticalChain() && !dependent.isInVirtualLayout() && centered && !dependent.isInVerticalChain()) {
                        solveMatchConstraintVertical(nextLevel, widget, system, dependent);
                    }
                    continue;
                }
                if (dependent.isMeasureRequested()) {
                    continue;
                }
                if (anchor == dependentTop && dependentBottom.mTarget == null) {
                    int start = dependentTop.getMargin() + topPosition;
                    dependent.setFinalVertical(start, dependent.getHeight() + start);
                    solveVerticalChain(nextLevel, system, dependent);
                    continue;
                }
                // A dependent whose bottom is tied to this top edge ends margin above topPosition.
                // Example: topPosition 40, margin 6, height 30 give 4 to 34.
                if (anchor == dependentBottom && dependentTop.mTarget == null) {
                    int end = topPosition - dependentBottom.getMargin();
                    dependent.setFinalVertical(end - dependent.getHeight(), end);
                    solveVerticalChain(nextLevel, system, dependent);
                    continue;
                }
                if (centered && !dependent.isInVerticalChain()) {
                    solveCenteredVertical(nextLevel, system, dependent);
                }
            }
        }
        if (!(widget instanceof Guideline)) {
            if (bottom.getDependents() != null && bottom.hasFinalValue()) {
                for (ConstraintAnchor anchor : bottom.getDependents()) {
                    ConstraintWidget dependent = anchor.mOwner;
                    int nextLevel = level + 1;
                    boolean resolved = isDimensionResolved(dependent);
                    ConstraintAnchor dependentTop = dependent.mTop;
                    ConstraintAnchor dependentBottom = dependent.mBottom;
                    if (dependent.isMeasureRequested() && resolved) {
                        ConstraintWidgetContainer.measure(level, dependent, system, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                    }
                    boolean centered = anchor == dependentTop && dependentBottom.mTarget != null && dependentBottom.mTarget.hasFinalValue()
                            || anchor == dependentBottom && dependentTop.mTarget != null && dependentTop.mTarget.hasFinalValue();
                    if (dependent.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && !resolved) {
                        if (dependent.mMatchConstraintMaxHeight >= 0 && dependent.mMatchConstraintMinHeight >= 0
                                && (dependent.getVisibility() == 8 || dependent.mMatchConstraintDefaultHeight == 0 && dependent.mDimensionRatio == 0.0F)
                                && !dependent.isInVerticalChain() && !dependent.isInVirtualLayout() && centered && !dependent.isInVerticalChain()) {
                            solveMatchConstraintVertical(nextLevel, widget, system, dependent);
                        }
                        continue;
                    }
                    if (dependent.isMeasureRequested()) {
                        continue;
                    }
                    if (anchor == dependentTop && dependentBottom.mTarget == null) {
                        // Dependents of the bottom edge are placed from bottomPosition: a
                        // top-attached one starts margin below it, a bottom-attached one ends
                        // margin above it.
                        int start = dependentTop.getMargin() + bottomPosition;
                        dependent.setFinalVertical(start, dependent.getHeight() + start);
                        solveVerticalChain(nextLevel, system, dependent);
                        continue;
                    }
                    if (anchor == dependentBottom && dependentTop.mTarget == null) {
                        int end = bottomPosition - dependentBottom.getMargin();
                        dependent.setFinalVertical(end - dependent.getHeight(), end);
                        solveVerticalChain(nextLevel, system, dependent);
                        continue;
                    }
                    if (centered && !dependent.isInVerticalChain()) {
                        solveCenteredVertical(nextLevel, system, dependent);
                    }
                }
            }
            ConstraintAnchor baseline = widget.getAnchor(ConstraintAnchor.Type.BASELINE);
            // Baseline dependents are placed only through their own baseline anchor, at
            // baselinePosition plus the anchor's margin, then walked one level deeper. A dependent
            // attached by another anchor, still requesting measurement, or with an unresolved
            // MATCH_CONSTRAINT height is skipped.
            if (baseline.getDependents() != null && baseline.hasFinalValue()) {
                int baselinePosition = baseline.getFinalValue();
                for (ConstraintAnchor anchor : baseline.getDependents()) {
                    ConstraintWidget dependent = anchor.mOwner;
                    int nextLevel = level + 1;
                    boolean resolved = isDimensionResolved(dependent);
                    ConstraintAnchor dependentBaseline = dependent.mBaseline;
                    if (dependent.isMeasureRequested() && resolved) {
                        ConstraintWidgetContainer.measure(level, dependent, system, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                    }
                    if (dependent.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && !resolved
                            || dependent.isMeasureRequested() || anchor != dependentBaseline) {
                        continue;
                    }
                    // Example: a baseline at 240 and an anchor margin of 4 set the dependent's
                    // baseline to 244.
                    int position = anchor.getMargin() + baselinePosition;
                    dependent.setFinalBaseline(position);
                    solveVerticalChain(nextLevel, system, dependent);
                }
            }
            widget.markVerticalSolvingPassDone();
        }
    }

    /**
     * Picks padding and content for two card types and delegates drawing to
     * DashboardCardContainer; any other card type opens and closes an empty replace group and
     * draws nothing. changed and defaults carry the caller's per-parameter state in fields three
     * bits apart, and dirty fills the fields the caller left clear.
     */
    public static final void DashboardCardItem(DashboardCard card, Modifier3 modifier, boolean isDarkMode, Function1 onAction,
            oy1 composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-778260374);
        int dirty;
        // For the card field, clear bits lead to composerImpl.f(card), which sets 4 when true and
        // 2 otherwise; the same pattern repeats for modifier with 32 or 16, isDarkMode with 256 or
        // 128 through g, and onAction with 2048 or 1024 through h.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(card) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted modifier (defaults bit 2) has its slot marked static with 0x30, and ModifierCompanion.INSTANCE is
        // used below.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(isDarkMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onAction) ? 2048 : 1024;
        }
        Modifier3 actualModifier;
        // The body runs only when composerImpl.T returns true for the low dirty bit and the test
        // (dirty & 0x493) != 1170; otherwise skipToGroupEnd keeps the earlier output and the
        // passed modifier goes to the restart lambda.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            Density density = composerImpl.j(CompositionLocalsKt.getLocalDensity());
            // spacing is passed only to ImageTextCardContent; it and the paddings below come from
            // DensityUnitConversions.e0 with the current LocalDensity.
            float spacing = DensityUnitConversions.e0(24.0F, density);
            if (card instanceof ImageTextDashboardCard) {
                composerImpl.startReplaceGroup(-920970302);
                float horizontal = DensityUnitConversions.e0(12.0F, density);
                float vertical = DensityUnitConversions.e0(8.0F, density);
                // Setting 0x30000 fills the content field, so DashboardCardContainer never tests
                // content itself; the padding field 0x6000 stays clear, so the container tests the
                // padding with f. The first four fields are copied from dirty unchanged.
                DashboardCardContainer(card, actualModifier, isDarkMode, onAction,
                        new c48(horizontal, vertical, horizontal, vertical),
                        csc.b0(-1722986711, composerImpl, new ImageTextCardContent(spacing, card)), composerImpl,
                        dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00);
                composerImpl.p(false);
            } else if (card instanceof BoardingLocationsDashboardCard) {
                composerImpl.startReplaceGroup(-919402322);
                float start = DensityUnitConversions.e0(12.0F, density);
                float end = DensityUnitConversions.e0(12.0F, density);
                float top = DensityUnitConversions.e0(10.0F, density);
                float bottom = DensityUnitConversions.e0(4.0F, density);
                // Boarding-location cards use 12 on both sides, 10 at the top and 4 at the bottom,
                // with content from MultiCaseLambda over the card.
                DashboardCardContainer(card, actualModifier, isDarkMode, onAction, new c48(start, top, end, bottom),
                        csc.b0(893020242, composerImpl, new MultiCaseLambda(card, (byte) 5)), composerImpl,
                        dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00);
                composerImpl.p(false);
            } else {
                composerImpl.startReplaceGroup(-918635258);
                composerImpl.p(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and the original changed and
            // defaults, so the next run of this scope gets the same inputs.
            scope.block = new DashboardCardItemRestart(card, actualModifier, isDarkMode, onAction, changed, defaults, (byte) 1);
        }
    }

    /**
     * Keeps only d() and a() of padding, in the second and fourth positions, with 0 in the other
     * two; bm5.g receives 5 as its last argument.
     */
    public static final c48 verticalPadding(PaddingValues padding) {
        return bm5.g(0.0F, padding.d(), 0.0F, padding.a(), 5);
    }

    /**
     * Builds one layout node for a card from a modifier chain in this order: a type tag and, with
     * an action, press scaling; the card background for isDarkMode, clipped to the corner radius;
     * with an action, a ripple click; then accessibility, a size step with 40, and padding
     * innermost. content is then invoked inside the node.
     */
    public static final void DashboardCardContainer(DashboardCard card, Modifier3 modifier, boolean isDarkMode, Function1 onAction,
            c48 padding, androidx.compose.runtime.internal.a content, oy1 composer, int changed) {
        Modifier3 interactionModifier = ModifierCompanion.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1842962493);
        int dirty;
        if ((changed & 6) == 0) {
            // Mask 8 of changed selects whether f or h tests the card.
            dirty = (((changed & 8) == 0 ? composerImpl.f(card) : composerImpl.h(card)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(isDarkMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(padding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(content) ? 131072 : 65536;
        }
        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The interaction source comes from the remembered slot; when that slot holds the
            // marker ny1.a, r80.g(composerImpl) supplies it. The same source feeds both the press
            // scaling and the click, so both respond to the same presses.
            Object remembered = composerImpl.Q();
            tp0 emptySlot = ny1.a;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == emptySlot ? r80.g(composerImpl) : remembered);
            UserAction action = card.getAction();
            RoundedCornerShape shape = pe9.b(card.getBackground().getCornerRadius());
            // The semantics lambda is created once and stored with n0; later runs reuse the stored
            // instance.
            Object semantics = composerImpl.Q();
            if (semantics == emptySlot) {
                semantics = new SharedLambda((byte) 11);
                composerImpl.n0(semantics);
            }
            // The tag is DashboardCard_ followed by the card type's name(), applied through hsb.U
            // after xv9.b adds the semantics lambda.
            Modifier3 tagged = hsb.U(xv9.b(modifier, false, (Function1) semantics), "DashboardCard_" + card.getType().name());
            // Press scaling is added only when the card has an action; each branch opens its own
            // replace group key and closes it with p(false).
            if (action != null) {
                composerImpl.startReplaceGroup(1560451291);
                interactionModifier = ComposeExtensionsKt.scaleOnPush(ModifierCompanion.INSTANCE, interactionSource, composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.startReplaceGroup(1560452421);
                composerImpl.p(false);
            }
            Modifier3 combined = tagged.then(interactionModifier);
            Background background = card.getBackground();
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            // Clipping comes after the background and before the click modifier, so the ripple
            // added next stays inside the rounded shape.
            Modifier3 backgroundModifier = ModifierExtensions.clip(ComponentModifiersKt.componentBackground(combined, background, isDarkMode,
                    (Density) composerImpl.j(densityLocal), false), shape);
            Modifier3 clickModifier = ModifierCompanion.INSTANCE;
            if (action != null) {
                composerImpl.startReplaceGroup(1129623776);
                androidx.compose.material3.RippleIndication indication = Ripples.ripple(0.0F, 6, 0L, false);
                Accessibility accessibility = card.getAccessibility();
                String hint = accessibility != null ? accessibility.getHint() : null;
                // The click lambda is rebuilt when the onAction field of dirty reads 2048, when
                // f(action) returns true, or when the slot is empty; otherwise the stored
                // ValueClickLambda is reused.
                boolean invalid = (dirty & 0x1c00) == 2048 | composerImpl.f(action);
                Object onClick = composerImpl.Q();
                if (invalid || onClick == emptySlot) {
                    onClick = new ValueClickLambda(onAction, action, (byte) 6);
                    composerImpl.n0(onClick);
                }
                // The accessibility hint, when present, goes to g2c.o together with the shared
                // interaction source and the ripple indication.
                clickModifier = g2c.o(clickModifier, interactionSource, indication, false, hint, null, (ne4) onClick, 20);
                composerImpl.p(false);
            } else {
                composerImpl.startReplaceGroup(1560469413);
                composerImpl.p(false);
            }
            // Padding is applied last through bm5.f1, so it lies inside the background, click and
            // accessibility modifiers and only offsets the content.
            Modifier3 layoutModifier = bm5.f1(AccessibilityModifiers.accessibility(b9a.b(backgroundModifier.then(clickModifier), 0.0F,
                    DensityUnitConversions.e0(40.0F, (Density) composerImpl.j(densityLocal)), 1), card.getAccessibility(), onAction, false,
                    false, null, composerImpl, dirty >> 3 & 0x380 | 0xc00, 24), padding);
            MeasurePolicy measurePolicy = us0.c(j97.b_2, false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ld8 locals = composerImpl.l();
            Modifier3 materialized = ComposedModifierKt.materializeModifier(composerImpl, layoutModifier);
            // The node is created while inserting and reused otherwise; its measure policy,
            // locals, compound key hash and materialized modifier are set in that order before
            // content runs, and p(true) follows.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            x29.w(composerImpl, j97.Z, measurePolicy);
            x29.w(composerImpl, j97.Y, locals);
            x29.w(composerImpl, j97.J0, Integer.valueOf(hashCode));
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materialized);
            // content receives gt0.a and a flags value made of dirty shifted right by 12, masked
            // with 0x70, plus 6.
            content.invoke(gt0.a, composerImpl, Integer.valueOf(dirty >> 12 & 0x70 | 6));
            composerImpl.p(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.block = new DashboardCardContainerRestart(card, modifier, isDarkMode, onAction, padding, content, changed, (byte) 4);
        }
    }

    /**
     * Lays out a row holding a leading divider, the label text from its string resource and a
     * trailing divider, all colored with field E of the tg5.a composition local. The body is
     * skipped only when the low two bits of changed, or-ed with f's 4 or 2, equal 2 and the
     * composer is skipping.
     */
    public static final void IntercomNewLabel(Modifier3 modifier, oy1 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1974801002);
        if (((changed | (composerImpl.f(modifier) ? 4 : 2)) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier3 rowModifier = bm5.i1(b9a.c(modifier, 1.0F), 16.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = j97.w;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ng9.a(sc6.a_3, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ld8 locals = composerImpl.l();
            Modifier3 materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            x29.w(composerImpl, j97.Z, measurePolicy);
            x29.w(composerImpl, j97.Y, locals);
            x29.w(composerImpl, j97.J0, Integer.valueOf(hashCode));
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materialized);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // Only the leading divider has a modifier, built from 36 through b9a.r; the trailing
            // divider is passed null.
            Modifier3 dividerModifier = b9a.r(emptyModifier, 36.0F);
            composerImpl.startReplaceGroup(159743073);
            androidx.compose.runtime.CompositionLocal colorsLocal = tg5.a;
            sg5 colors = (sg5) composerImpl.j(colorsLocal);
            composerImpl.p(false);
            Dividers.horizontalDivider(dividerModifier, 0.0F, colors.E, composerImpl, 6);
            Modifier3 textModifier = bm5.i1(emptyModifier, 8.0F, 0.0F, 2);
            String label = StringResources.stringResource(composerImpl, R.string.intercom_new);
            composerImpl.startReplaceGroup(159743073);
            sg5 textColors = (sg5) composerImpl.j(colorsLocal);
            composerImpl.p(false);
            z4b.b(label, textModifier, textColors.E, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262136);
            composerImpl.startReplaceGroup(159743073);
            sg5 trailingColors = (sg5) composerImpl.j(colorsLocal);
            composerImpl.p(false);
            Dividers.horizontalDivider(null, 0.0F, trailingColors.E, composerImpl, 0);
            composerImpl.p(true);
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.block = new IntercomNewLabelRestart(modifier, changed, (byte) 7);
        }
    }

    /**
     * Stores value clamped to 0 to 1 and returns 1, unless clamping moved it by more than 1.05e-6;
     * then NaN is stored and 0 returned. Example: 1.0000005 stores 1.0 and returns 1; 1.5 and -0.2
     * store NaN and return 0. A NaN input passes through both checks unchanged and also returns 0.
     */
    public static final int clampUnitFloat(float value, float[] outValues, int index) {
        float clamped = 0.0f;
        if (!(value < 0.0f)) {
            clamped = value;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - value) > 1.05e-6f) {
            clamped = Float.NaN;
        }
        outValues[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Alpha 51 of 255 is 20 percent opacity; the input's alpha is dropped and its red, green and
     * blue kept. Example: 0xFF336699 becomes 0x33336699.
     */
    public static final int applyTranslucentAlpha(int i) {
        return Color.argb(51, Color.red(i), Color.green(i), Color.blue(i));
    }

    /**
     * Sums two paddings edge by edge: the horizontal edges of each are read through bm5.w and
     * bm5.v with the current LocalLayoutDirection, while the vertical ones add paddingValues.top
     * to start.d() and paddingValues.bottom to start.a().
     */
    public static final ContentPadding addPadding(PaddingValues start, ContentPadding paddingValues, oy1 composer) {
        LayoutDirection layoutDirection = ((ComposerImpl) composer).j(CompositionLocalsKt.getLocalLayoutDirection());
        return new ContentPadding(bm5.w(paddingValues, layoutDirection) + bm5.w(start, layoutDirection), paddingValues.top + start.d(), bm5.v(paddingValues, layoutDirection) + bm5.v(start, layoutDirection), paddingValues.bottom + start.a());
    }

    public static int calculateRunPenalty(com.google.zxing.qrcode.encoder.ByteMatrix matrix, boolean z) {
        int outer;
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        if (z) {
            outer = height;
        } else {
            outer = width;
        }
        int inner = z ? width : height;
        byte[][] cells = matrix.getArray();
        int penalty = 0;
        for (int i = 0; i < outer; i++) {
            // previous starts at -1, so the first cell of every line opens a new run without
            // scoring.
            byte previous = -1;
            int runLength = 0;
            for (int j = 0; j < inner; j++) {
                byte cell = z ? cells[i][j] : cells[j][i];
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += runLength - 2;
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // The run still open at the end of a line is scored here, since the inner loop scores
            // a run only when a different cell breaks it.
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }

    /**
     * A value with mask 1 comes before one without; otherwise the floats in the upper 32 bits are
     * compared ascending. When both floats are non-negative and mask 2 differs, the value with
     * mask 2 comes first regardless of the floats. Example: floats 5 and 2, neither with mask 1,
     * only the first with mask 2: returns -1 though 5 > 2.
     */
    public static final int compareFlaggedValues(long first, long second) {
        boolean firstPrimary = hasPrimaryFlag(first);
        if (firstPrimary != hasPrimaryFlag(second)) {
            if (firstPrimary) {
                return -1;
            }
            return 1;
        }
        // Math.signum keeps only the sign of the difference, and a NaN difference becomes 0
        // through the int cast.
        int result = (int) Math.signum(highBitsAsFloat(first) - highBitsAsFloat(second));
        if (Math.min(highBitsAsFloat(first), highBitsAsFloat(second)) < 0.0F
                || hasSecondaryFlag(first) == hasSecondaryFlag(second)) {
            return result;
        }
        if (hasSecondaryFlag(first)) {
            return -1;
        }
        return 1;
    }

    /**
     * Returns null when the header is absent or not a valid long, as with a value of abc.
     */
    public static final Long getContentLength(io.ktor.http.HttpMessage message) {
        String value = message.getHeaders().get("Content-Length");
        if (value != null) {
            return kotlin.text.StringsKt.toLongOrNull(value);
        }
        return null;
    }

    /**
     * get reads the first Content-Type value; an absent header gives null.
     */
    public static final io.ktor.http.ContentType getResponseContentType(io.ktor.http.HttpMessage message) {
        String value = message.getHeaders().get("Content-Type");
        if (value != null) {
            return io.ktor.http.ContentType.Companion.parse(value);
        }
        return null;
    }

    /**
     * Same lookup as getResponseContentType, over the headers of a message still being built.
     */
    public static final io.ktor.http.ContentType getMessageContentType(io.ktor.http.HttpMessageBuilder message) {
        String first = message.getHeaders().get("Content-Type");
        if (first != null) {
            return io.ktor.http.ContentType.Companion.parse(first);
        }
        return null;
    }

    /**
     * Never returns null: a missing header or a null parse result yields the shared empty list.
     */
    public static final List getCacheControl(io.ktor.http.HttpMessage message) {
        String value = message.getHeaders().get("Cache-Control");
        if (value != null) {
            List directives = io.ktor.http.HttpHeaderValueParserKt.parseHeaderValue(value);
            if (directives != null) {
                return directives;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * z selects the dark variant: MONO ignores it, COLOR and PNG pick their dark or light forms,
     * MONO_LIGHT_COLOR_DARK gives color only when z is true, and COLOR_LIGHT_MONO_DARK gives mono
     * only when z is true. A constant outside these cases reaches ErrorUtil.noWhenBranchMatched
     * before null is returned.
     */
    public static final ImageType toImageType(ImageColorScheme imageColorScheme, boolean z) {
        switch (imageColorScheme) {
            case MONO:
                return ImageType.MONO;
            case COLOR:
                return z ? ImageType.COLOR_DARK : ImageType.COLOR_LIGHT;
            case PNG:
                return z ? ImageType.PNG_COLOR_DARK : ImageType.PNG_COLOR_LIGHT;
            case MONO_LIGHT_COLOR_DARK:
                return z ? ImageType.COLOR_DARK : ImageType.MONO;
            case COLOR_LIGHT_MONO_DARK:
                return z ? ImageType.MONO : ImageType.COLOR_LIGHT;
            default:
                ErrorUtil.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns a read-only result shaped by size: the shared empty list, a singleton of the first
     * element, or an unmodifiable wrapper around a fresh ArrayList copy; later changes to list do
     * not show through any of them.
     */
    public static final List toUnmodifiableList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            return Collections.singletonList(kotlin.collections.CollectionsKt.first(list));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Same scheme as toUnmodifiableList for maps; the copy is a LinkedHashMap, so iteration keeps
     * the source map's order.
     */
    public static final Map toUnmodifiableMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) kotlin.collections.CollectionsKt.first((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return kotlin.collections.MapsKt.emptyMap();
    }

    /**
     * Each concrete subclass decides how a call is created for the given gRPC method descriptor
     * and options.
     */
    public abstract RpcCall createCall(io.grpc.MethodDescriptor descriptor, RpcOptions options);

    public abstract String describe();

    /**
     * Closes the current replace group, opens the next one under key and reads its first remembered
     * slot: lowered code's step from one remembered value to the next.
     */
    public static Object nextRemembered(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
