package unnamed;

import com.calvalio.droid.alert.AlertPageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The compose content of an alerts page's route name container: the service picker of the page's
 * routes.
 */
public final class AlertContentLambda implements Function2 {
    public final AlertPageView view;
    public final byte kind;

    public AlertContentLambda(AlertPageView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AlertPageView.ComposeContent$lambda$4(this.view, (UiComposer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }
}
