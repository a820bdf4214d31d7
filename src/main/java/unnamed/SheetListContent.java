package unnamed;

import androidx.compose.ui.unit.Density;

import com.calvalio.droid.shared.compose.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * BottomSheet's list: the scrim-coloured space above the sheet as tall as the list offset
 * (SheetScrim; a tap there dismisses the sheet unless enabled is set), then the sheet's header
 * content, then the caller's items, then the bottom padding. Body inferred from the captures and
 * the sheet's composables (SheetScrim has no other caller).
 */
public final class SheetListContent implements Action1 {
    public final Action1 listContent;
    public final BottomSheetState state;
    public final boolean enabled;
    public final Density density;
    public final LayoutStateHolder scope;
    public final DerivedStateOwner listOffset;
    public final androidx.compose.runtime.internal.a content;
    public final MutableValue sizeState;
    public final float bottomPadding;

    public SheetListContent(Action1 listContent, BottomSheetState state, boolean enabled, Density density, LayoutStateHolder scope,
            DerivedStateOwner listOffset, androidx.compose.runtime.internal.a content, MutableValue sizeState, float bottomPadding) {
        this.listContent = listContent;
        this.state = state;
        this.enabled = enabled;
        this.density = density;
        this.scope = scope;
        this.listOffset = listOffset;
        this.content = content;
        this.sizeState = sizeState;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object builderArg) {
        ItemsBuilder builder = (ItemsBuilder) builderArg;
        Function3 scrim = (itemScope, composer, changed) -> {
            float height = this.density.toDp(((Number) this.listOffset.getValue()).floatValue());
            BottomSheetKt.SheetScrim(height, this.enabled, this.state.onDismiss, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        ItemsBuilder.itemDefault(builder, null, new androidx.compose.runtime.internal.a(0, scrim, true), 3);
        ItemsBuilder.itemDefault(builder, null, new androidx.compose.runtime.internal.a(1, new IntercomComposeLambda(this.content, (byte) 13), true), 3);
        this.listContent.invoke(builder);
        Function3 bottomSpace = (itemScope, composer, changed) -> {
            Spacers.spacer((Composer) composer, SizeModifiers.height(Modifier.INSTANCE, this.bottomPadding));
            return Unit.INSTANCE;
        };
        ItemsBuilder.itemDefault(builder, null, new androidx.compose.runtime.internal.a(2, bottomSpace, true), 3);
        return Unit.INSTANCE;
    }
}
