/*
 * Packs the arguments of one of several composable calls into a two-argument function object that
 * a composer can invoke later. Each constructor stores its values in the shared target, content,
 * offset and index fields and fixes kind. invoke then switches on kind, casts those fields back
 * and forwards them, with the Composer from its first argument, to the matching composable.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.TimePickerComponent;

import kotlin.Unit;

public final class ComposableContent implements ComposeFunction2 {
    public final int index;
    public final Object target;
    public final long offset;
    public final Object content;
    /**
     * Selects the branch taken in invoke. Constructors fix it to 0, 1, 3 or 5; only the second
     * constructor takes it from its caller, which makes it the only way to reach kinds 2 and 4.
     */
    public final byte kind;

    /**
     * Builds kind 1, with the TextStyle in target and the Modifier2 in content; the trailing int
     * is ignored.
     */
    public ComposableContent(int index, TextStyle textStyle, long j2, Modifier2 modifier2, int kindT) {
        this.kind = 1;
        this.index = index;
        this.target = textStyle;
        this.offset = j2;
        this.content = modifier2;
    }

    /**
     * This is the only constructor whose kind is given by the caller. Here content is typed
     * BinaryInvoker, and branches 2 and 4 cast it back.
     */
    public ComposableContent(long j, Object valueProvider, BinaryInvoker modifier2, int index, byte kindT) {
        this.kind = kindT;
        this.offset = j;
        this.target = valueProvider;
        this.content = modifier2;
        this.index = index;
    }

    public ComposableContent(ContentLayout contentLayout, int i, Modifier2 modifier2, long j, int kindT) {
        this.kind = 0;
        this.target = contentLayout;
        this.index = i;
        this.content = modifier2;
        this.offset = j;
    }

    public ComposableContent(ValueProvider3 valueProvider, Modifier2 modifier2, long j, int index) {
        this.kind = 3;
        this.target = valueProvider;
        this.content = modifier2;
        this.offset = j;
        this.index = index;
    }

    public ComposableContent(SmartString smartString, long j, Modifier2 modifier2, int index) {
        this.kind = 5;
        this.target = smartString;
        this.offset = j;
        this.content = modifier2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ContentLayout contentLayout = (ContentLayout) this.target;
                Modifier2 modifier2 = (Modifier2) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 give spreadBits fixed constants and pass index on as a plain
                // argument, while the other kinds use index | 1 as the source of the flags.
                int i2 = ComposeUtils2.spreadBits(3121);
                contentLayout.render(this.index, modifier2, this.offset, composer, i2);
                return Unit.INSTANCE;
            case 1:
                Modifier2 modifier22 = (Modifier2) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = ComposeUtils2.spreadBits(3073);
                io.intercom.android.sdk.survey.block.b.e(this.index, (TextStyle) this.target, this.offset, modifier22, composer2, i3);
                return Unit.INSTANCE;
            case 2:
                BinaryInvoker contentFunction = (BinaryInvoker) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // From here on, index doubles as the flag word; OR-ing in 1 keeps its low bit set
                // before spreading, so index 6 becomes 7.
                int i5 = ComposeUtils2.spreadBits(this.index | 1);
                UiUtils.ProvideContentColor(this.offset, (TextStyle)this.target, contentFunction, composer3, i5);
                return Unit.INSTANCE;
            case 3:
                Modifier2 modifier24 = (Modifier2) this.content;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits = ComposeUtils2.spreadBits(this.index | 1);
                io.intercom.android.sdk.m5.conversation.ui.components.composer.b.a((ValueProvider3) target, modifier24, this.offset, composer4, spreadBits);
                return Unit.INSTANCE;
            case 4:
                ComposableFunction onValueChange = (ComposableFunction) this.content;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits3 = ComposeUtils2.spreadBits(this.index | 1);
                com.calvalio.droid.shared.compose.component.TimePickerComponentComposeKt.TimeTextField(this.offset, (TimePickerComponent)this.target, onValueChange, composer6, spreadBits3);
                return Unit.INSTANCE;
            // Kind 5 lands here, as would any kind outside 0 to 4 passed to the second
            // constructor.
            default:
                Modifier2 modifier26 = (Modifier2) this.content;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits2 = ComposeUtils2.spreadBits(this.index | 1);
                UiUtils.renderSmartString((SmartString) target, this.offset, modifier26, composer5, spreadBits2);
                return Unit.INSTANCE;
        }
    }
}
