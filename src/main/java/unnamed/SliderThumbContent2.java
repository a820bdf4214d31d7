/*
 * Composes one slider thumb for the item at index, inside a movable group keyed by that index. It
 * reads the item's thumb label, sizes the thumb from value, and adds a pointer-input modifier
 * driven by a remembered SliderThumbPointerHandler. The handler is rebuilt only when one of its
 * tracked inputs changes, and ComposeComponents.renderSliderThumb draws the result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calvalio.droid.shared.compose.component.ComposeComponents;

import sydeto.java.src.SliderItem;
import sydeto.java.src.SliderThumb;
import sydeto.java.src.ThumbLabel;

import kotlin.Unit;

/**
 * Holds every value the thumb needs, captured at construction, so invoke works from only the
 * composer and its change flags.
 */
public final class SliderThumbContent2 implements ComposableFunction3 {
    public final int index;
    public final SliderItem sliderItem;
    public final ComposableFunction onDragStart;
    public final MutableIntState interactionSource;
    public final ComposableFunction onDragEnd;
    public final PersistentList sliderState;
    public final ThumbState thumbState;
    public final SliderThumb sliderThumb;
    public final boolean enabled;
    public final FloatState colorScheme;
    public final ValueSource value;
    public final ThumbLabelHolder thumbLabel;
    public final FloatState onValueChanged;

    public SliderThumbContent2(int i, SliderItem sliderItem, ComposableFunction composableFunction, MutableIntState mutableIntState, ComposableFunction composableFunction2, PersistentList persistentList, ThumbState thumbState, SliderThumb sliderThumb, boolean z, FloatState floatState, ValueSource valueSource, ThumbLabelHolder thumbLabelHolder, FloatState floatState2) {
        this.index = i;
        this.sliderItem = sliderItem;
        this.onDragStart = composableFunction;
        this.interactionSource = mutableIntState;
        this.onDragEnd = composableFunction2;
        this.sliderState = persistentList;
        this.thumbState = thumbState;
        this.sliderThumb = sliderThumb;
        this.enabled = z;
        this.colorScheme = floatState;
        this.value = valueSource;
        this.thumbLabel = thumbLabelHolder;
        this.onValueChanged = floatState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier fillSize;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = (Integer) obj3;
        // shouldExecute gets the low flag bit and whether the bits under mask 17 differ from 16;
        // when it returns false, the earlier output is kept and nothing below runs.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int i = this.index;
        // Keying the movable group by index lets remembered values follow each thumb if the thumbs
        // are reordered.
        composer.startMovableGroup(-1961431205, i);
        final ThumbLabel thumbLabel = this.sliderItem.getThumbLabel();
        Object rememberedValue = composer.rememberedValue();
        Object obj4 = ComposerConstants.EMPTY;
        // EMPTY marks a slot with no remembered value yet, so the action is built on the first
        // composition and reused afterwards.
        if (rememberedValue == obj4) {
            rememberedValue = new FloatStateAction(this.colorScheme, (byte) 5);
            composer.updateRememberedValue(rememberedValue);
        }
        Modifier onPointerEventHandler = AppUiUtils.onPointerEventHandler(ModifierCompanion.INSTANCE, (ComposableFunction) rememberedValue);
        float floatValue = ((Number) this.value.getValue()).floatValue();
        // The same float is passed for both sizes, so the thumb is square.
        fillSize = ModifierExtensions.fillSize(onPointerEventHandler, floatValue, floatValue);
        ComposableFunction composableFunction = this.onDragStart;
        boolean changed = composer.changed(composableFunction);
        MutableIntState mutableIntState = this.interactionSource;
        // The checks are joined with | rather than ||, so every changed call runs on each
        // composition and the slots are read in the same order.
        boolean changed2 = changed | composer.changed(mutableIntState);
        boolean changed3 = composer.changed(i) | changed2;
        ComposableFunction composableFunction2 = this.onDragEnd;
        boolean changed4 = composer.changed(composableFunction2) | changed3;
        PersistentList persistentList = this.sliderState;
        boolean changed5 = composer.changed(persistentList) | changed4;
        ThumbState thumbState = this.thumbState;
        boolean changedInstance = changed5 | composer.changedInstance(thumbState);
        Object rememberedValue2 = composer.rememberedValue();
        // A new handler is remembered on the first composition or when a tracked input or the
        // thumbState instance has changed.
        if (changedInstance || rememberedValue2 == obj4) {
            SliderThumbPointerHandler sliderThumbPointerHandler = new SliderThumbPointerHandler(this.thumbLabel, composableFunction, mutableIntState, this.colorScheme, i, composableFunction2, persistentList, thumbState, this.onValueChanged);
            composer.updateRememberedValue(sliderThumbPointerHandler);
            rememberedValue2 = sliderThumbPointerHandler;
        }
        // The pointer input is keyed by the constant Unit and takes the remembered handler.
        ComposeComponents.renderSliderThumb(this.sliderThumb, thumbLabel, PointerInputModifiers.pointerInput(fillSize, Unit.INSTANCE, (PointerInputEventHandler) rememberedValue2), this.enabled, composer, 0);
        // Closes the movable group opened with the index key.
        composer.end(false);
        return Unit.INSTANCE;
    }
}
