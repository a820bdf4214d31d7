package unnamed;

import com.calvalio.droid.route_details.RouteDirectionPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.RouteDirectionPager;

/**
 * The restart block of a lowered composable: the route direction pager (kind 13) composes again with
 * the same arguments; for the other kinds the block keeps the arguments it was given, since the
 * stand-in composition composes the whole content again on a state change.
 */
public final class ComposableRestartLambda implements Function2 {
    public final Object[] arguments;
    public final int changed;
    public final byte kind;

    public ComposableRestartLambda(RouteDirectionPager pager, Modifier3 modifier, Action1 onPageChanged, boolean darkMode,
            int changed, byte kind) {
        this.arguments = new Object[] {pager, modifier, onPageChanged, darkMode};
        this.changed = changed;
        this.kind = kind;
    }

    public ComposableRestartLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.arguments = new Object[] {first, second, third};
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (kind == 13) {
            RouteDirectionPagerKt.RouteDirectionPagerCompose((RouteDirectionPager) arguments[0], (Modifier3) arguments[1],
                    (Action1) arguments[2], (Boolean) arguments[3], (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
