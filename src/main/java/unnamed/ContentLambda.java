/*
 * Three constructors fill three disjoint groups of fields, one per callback shape, and leave the
 * rest null or zero. The four-argument invoke reads the ten-field group, the one-argument invoke
 * reads the height pair, and the two-argument invoke reads content and holder. Calling a shape
 * whose group was left null fails on that null.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Column content that picks one of two material3 composables by mode. Mode values other than 0 and
 * 1 compose nothing. Kind 19 is the trip details' placement callback: it keeps the placed layout's
 * height, in pixels, in the height state and reports it to onHeightChanged.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, Action1<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Read only by the four-argument invoke. Mode 0 passes every field of this group except
     * `modifier`; mode 1 passes all except `tintColor` and `onDismiss`.
     */
    public final Long selectedId;
    public final long tintColor;
    public final ComposableFunction onValueChange;
    public final ComposableFunction onDismiss;
    public final CalendarModel shape;
    public final RangeBounds colors;
    public final FormatContext typography;
    public final DateSelection elevation;
    public final ButtonColors properties;
    public final Modifier3 modifier;
    /**
     * Set only by the (onHeightChanged, heightState, kind) constructor. `heightState` must be a
     * MutableIntState, since the placement callback casts it in order to write.
     */
    public final Action1 onHeightChanged;
    public final androidx.compose.runtime.IntState heightState;
    /** Kind 12: the lazy layout's content and the saveable state holder it is given. */
    public final androidx.compose.runtime.internal.a content;
    public final SaveableStateHolder holder;
    public final byte kind;

    public ContentLambda(Long selectedId, long tintColor, ComposableFunction onValueChange, ComposableFunction onDismiss, CalendarModel shape, RangeBounds colors, FormatContext typography, DateSelection elevation, ButtonColors properties, Modifier3 modifier) {
        this.selectedId = selectedId;
        this.tintColor = tintColor;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.properties = properties;
        this.modifier = modifier;
        this.onHeightChanged = null;
        this.heightState = null;
        this.content = null;
        this.holder = null;
        this.kind = 0;
    }

    public ContentLambda(Action1 onHeightChanged, androidx.compose.runtime.IntState heightState, byte kind) {
        this.selectedId = null;
        this.tintColor = 0L;
        this.onValueChange = null;
        this.onDismiss = null;
        this.shape = null;
        this.colors = null;
        this.typography = null;
        this.elevation = null;
        this.properties = null;
        this.modifier = null;
        this.onHeightChanged = onHeightChanged;
        this.heightState = heightState;
        this.content = null;
        this.holder = null;
        this.kind = kind;
    }

    public ContentLambda(androidx.compose.runtime.internal.a content, SaveableStateHolder holder, byte kind) {
        this.selectedId = null;
        this.tintColor = 0L;
        this.onValueChange = null;
        this.onDismiss = null;
        this.shape = null;
        this.colors = null;
        this.typography = null;
        this.elevation = null;
        this.properties = null;
        this.modifier = null;
        this.onHeightChanged = null;
        this.heightState = null;
        this.content = content;
        this.holder = holder;
        this.kind = kind;
    }

    /** Kind 12 (DrawingUtils.SaveableStateProvider): composes the content with the holder. */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming flags are unboxed and dropped; `content` always receives the holder and
        // flags of 0.
        this.content.invoke(this.holder, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coordinates) {
        int height = ((androidx.compose.ui.layout.LayoutCoordinates) coordinates).getSize().getHeight();
        ((androidx.compose.runtime.MutableIntState) this.heightState).setIntValue(height);
        // The state is written before the callback runs, so a callback that reads `heightState`
        // already sees the new height.
        this.onHeightChanged.invoke(height);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object mode, Object composerValue, Object flags) {
        ColumnScope columnScope = (ColumnScope) scope;
        // The mode wrapper's int value picks the branch; e.g. 1 takes the second branch, which
        // passes `modifier`.
        int restartEsgWidth = ((ModeValue) mode).value;
        Composer composer = (Composer) composerValue;
        ((Number) flags).intValue();
        // Each branch opens a replace group under its own key and closes it before returning, so
        // the composer sees a different group per mode. Modes 0 and 1 pass 0 as the callee's
        // flags.
        if (restartEsgWidth == 0) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(1567031954);
            ButtonColors properties = this.properties;
            androidx.compose.material3.k.c(this.selectedId, this.tintColor, this.onValueChange, this.onDismiss, this.shape, this.colors, this.typography, this.elevation, properties, composer2, 0);
            composer2.endGroup(false);
        } else if (restartEsgWidth == 1) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(1567050592);
            Modifier3 modifier = this.modifier;
            androidx.compose.material3.h.a(this.selectedId, this.onValueChange, this.shape, this.colors, this.typography, this.elevation, this.properties, modifier, composer2, 0);
            composer2.endGroup(false);
        } else {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(1334373351);
            composer2.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
