/*
 * Zero-argument function whose job is chosen by opCode, acting on one payload object and one
 * boolean flag: most cases run or emit something only when flag is set, a few pass the flag on as
 * a value, and the last builds a list of avatar border colors. Every case except the last returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import sydeto.java.src.UsersAvatarsEndOfRideCardHeader;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ThunkAction implements Function0 {
    public final Object payload;
    public final byte opCode;
    public final boolean flag;

    public ThunkAction(Object payload, boolean flag, byte opCode) {
        this.opCode = opCode;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Always uses opCode 6 and treats any nonzero int as true.
     */
    public ThunkAction(int flag, Lambda1 value) {
        this.opCode = (byte) 6;
        this.flag = flag != 0;
        this.payload = value;
    }

    /**
     * Sets the same fields as the first constructor, with the boolean first.
     */
    public ThunkAction(boolean flag, Object payload, byte opCode) {
        this.opCode = opCode;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit flowOfBlocking = Unit.INSTANCE;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (this.opCode) {
            case 0:
                ValueCollector flow = (ValueCollector) payload;
                // Cases 0 to 3 do nothing but return Unit when flag is false.
                if (flag) {
                    flow.accepts(flowOfBlocking);
                }
                return flowOfBlocking;
            case 1:
                Function0 block = (Function0) payload;
                if (flag) {
                    block.invoke();
                }
                return flowOfBlocking;
            case 2:
                final androidx.compose.foundation.text.input.internal.a textFieldState = (androidx.compose.foundation.text.input.internal.a) payload;
                if (flag) {
                    kotlinx.coroutines.flow.MutableSharedFlow collector = textFieldState.i();
                    // When the collector is null nothing is emitted; tryEmit does not suspend, so
                    // this stays a plain call.
                    if (collector != null) {
                        collector.tryEmit(flowOfBlocking);
                    }
                }
                return flowOfBlocking;
            case 3:
                ToggleHandler handler = (ToggleHandler) payload;
                if (flag) {
                    ToggleHandler.handle(handler);
                }
                return flowOfBlocking;
            case 4:
                Window window = (Window) payload;
                View decorView = window.getDecorView();
                final TaggedHolder decorViewHolder = new TaggedHolder(decorView);
                // API 35 and up, then 30 and up, each get their own controller; older versions use
                // the base one (androidx's WindowInsetsControllerCompat picks it). flag selects light bars.
                int sdk = Build.VERSION.SDK_INT;
                // flag goes straight to setAppearanceLightStatusBars, which asks for dark status
                // bar icons when true.
                new androidx.core.view.WindowInsetsControllerCompat(window, decorView)
                        .setAppearanceLightStatusBars(flag);
                return flowOfBlocking;
            case 5:
                RouteController composeNavController = (RouteController) payload;
                // The viewedNewConversation call with "messages" runs before the navigation call,
                // whatever flag is.
                io.intercom.android.sdk.c.a().h().viewedNewConversation("messages");
                io.intercom.android.sdk.m5.navigation.p.e(composeNavController, flag,
                        NavOptionsFactory.create(new LambdaDispatcher2((byte) 23)), null, 4);
                return flowOfBlocking;
            case 6:
                MutableValue<Boolean> state = (MutableValue<Boolean>) payload;
                boolean current = state.getValue();
                // The write is skipped when the state already holds flag, so repeated calls leave
                // it untouched.
                if (flag != current) {
                    state.setValue(flag);
                }
                return flowOfBlocking;
            case 7:
                Action1 action = (Action1) payload;
                boolean z = !flag;
                // The action receives the inverse of flag, boxed as a Boolean.
                action.invoke(z);
                return flowOfBlocking;
            default:
                Iterable avatars = ((UsersAvatarsEndOfRideCardHeader) payload).getAvatars();
                // The initial capacity is the avatar count when avatars is a collection, else 10.
                ArrayList borderColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(avatars, 10));
                for (Object item : avatars) {
                    Avatar avatar = (Avatar) item;
                    // flag is passed to asColor_vNxB06k for every avatar, so all border colors are
                    // resolved the same way.
                    long color = avatar.getBorderColor().asColor_vNxB06k(flag);
                    borderColors.add(new ColorConstants(color));
                }
                return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(borderColors);
        }
    }
}
