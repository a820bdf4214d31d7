/*
 * Packs the arguments of one of several composable calls into one two-argument function object, so
 * the call can be replayed later with a composer. The kind byte chooses the target: the car
 * constructor sets 3, the favorite-widget constructor sets 6, and the general constructor takes
 * any kind. On invocation, the three stored objects are cast back to the target's parameter types
 * and the composer is taken from the first argument. The second argument, an Integer, is only
 * null-checked. Most branches pass the stored flags with bit 0 set through
 * ComposeUtils2.spreadBits.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.shared.model.cpp.BoardingLocationCar;
import com.calvalio.droid.shared.ui.MapViewComposables;
import com.calvalio.droid.trip_details.ui.CarsViewType;

import sydeto.java.src.EndOfRideCard;

import kotlin.Unit;

public final class ComposeLambda3 implements BinaryInvoker {

    // Selects which composable this lambda invokes
    public final byte kind;

    /**
     * Change flags passed on with bit 0 forced on. In the widget branch they are passed as the
     * target's first argument instead.
     */
    public final int flags;

    /**
     * The types of first, second and third depend on kind, and they are cast only when invoke
     * runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Passed as the last argument to every target except the car call, where it is the second
     * argument.
     */
    public final byte bits;

    public ComposeLambda3(BoardingLocationCar carInfo, int i, CarsViewType layout, Modifier3 modifier, int flags) {
        kind = 3;
        this.first = carInfo;
        // Narrowing to byte truncates values outside -128..127, so 300 is stored as 44.
        this.bits = (byte) i;
        this.second = layout;
        this.third = modifier;
        this.flags = flags;
    }

    public ComposeLambda3(int flags, ContextLongProvider request, Modifier2 tripId, ClickAction triggerSource, int i, int bits) {
        // No case label matches 6, so invoke sends this kind to the default branch, the favorite
        // widget item.
        kind = 6;
        this.flags = flags;
        this.first = request;
        this.second = tripId;
        this.third = triggerSource;
        this.bits = (byte) bits;
    }

    /**
     * The caller must pass a kind whose branch in invoke matches the types of the three objects,
     * or invoke throws ClassCastException.
     */
    public ComposeLambda3(Object bottomSheetState, Object searchViewModel, Object resultsState, int i, int i2, byte kind) {
        this.kind = kind;
        this.first = bottomSheetState;
        this.second = searchViewModel;
        this.third = resultsState;
        this.flags = i;
        this.bits = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int flags = this.flags;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                NoArgFunction callback = (NoArgFunction) first;
                LayoutSpec layoutSpec = (LayoutSpec) second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                oy1 composer = (oy1) obj;
                // flags | 1 forces the lowest bit on before the value reaches spreadBits, so flags
                // 0 becomes 1 and flags 6 becomes 7.
                LambdaContentViews.lambdaContent(callback, layoutSpec, content, composer, ComposeUtils2.spreadBits(flags | 1), this.bits);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                Action1 primaryAction = (Action1) first;
                Modifier3 actionModifier = (Modifier3) second;
                Action1 secondaryAction = (Action1) third;
                oy1 actionComposer = (oy1) obj;
                ActionViews.actionItem(primaryAction, actionModifier, secondaryAction, actionComposer, ComposeUtils2.spreadBits(flags | 1), this.bits);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                EndOfRideCard endOfRideCard = (EndOfRideCard) first;
                Modifier3 cardModifier = (Modifier3) second;
                CardCallbacks cardCallbacks = (CardCallbacks) third;
                oy1 cardComposer = (oy1) obj;
                EndOfRideCardViews.endOfRideCard(endOfRideCard, cardModifier, cardCallbacks, cardComposer, ComposeUtils2.spreadBits(flags | 1), this.bits);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                BoardingLocationCar carInfo = (BoardingLocationCar) first;
                CarsViewType layout = (CarsViewType) second;
                Modifier3 modifier = (Modifier3) third;
                int carFlags = ComposeUtils2.spreadBits(flags | 1);
                // Unlike the other branches, the composer is cast to Composer and placed after the
                // modifier, and bits is the second argument.
                CarsComposables.Car(carInfo, this.bits, layout, modifier, (Composer) obj, carFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                Modifier3 containerModifier = (Modifier3) first;
                ContainerStyle containerStyle = (ContainerStyle) second;
                androidx.compose.runtime.internal.a containerContent = (androidx.compose.runtime.internal.a) third;
                oy1 containerComposer = (oy1) obj;
                BitmapUtils.styledContainer(containerModifier, containerStyle, containerContent, containerComposer, ComposeUtils2.spreadBits(flags | 1), this.bits);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                View view = (View) first;
                Modifier3 mapModifier = (Modifier3) second;
                ColorConstants colorConstants = (ColorConstants) third;
                oy1 mapComposer = (oy1) obj;
                MapViewComposables.MapViewCompose(view, mapModifier, colorConstants, mapComposer, ComposeUtils2.spreadBits(flags | 1), this.bits);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ContextLongProvider request = (ContextLongProvider) first;
                Modifier2 tripId = (Modifier2) second;
                ClickAction triggerSource = (ClickAction) third;
                // The change argument is built from the constant 1 here, while the stored flags
                // become the widget's first argument.
                int widgetFlags = ComposeUtils2.spreadBits(1);
                WidgetFavoriteViews.favoriteWidgetItem(this.flags, request, tripId, triggerSource, (oy1) obj, widgetFlags, this.bits);
                return Unit.INSTANCE;
        }
    }
}
