// Stands in for the native methods of com.calvalio.droid.transit_dialog.service.ActionDialogBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the protocol of the dialog module the router presents.
// A Robolectric shadow, registered in robolectric.properties. A part of the engine asks for a dialog through
// request(); the router presents it, the module's model is that dialog, and the action the user picks (null when the
// dialog went without a choice) goes back to the part that asked, and the router lets the dialog go.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;
import com.calvalio.droid.shared.model.cpp.Dialog;
import com.calvalio.droid.shared.model.cpp.DialogAction;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import kotlin.Unit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.ButtonType;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TextButton;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.transit_dialog.service.ActionDialogBusinessService", isInAndroidSdk = false)
public class ShadowActionDialogBusinessService {
    /** A dialog the engine asked for and the part of the engine that takes the user's answer. */
    static final class Request {
        final Dialog dialog;
        final Consumer<UserAction> onAction;
        /** The tag of the router item that presents it. */
        String tag;

        Request(Dialog dialog, Consumer<UserAction> onAction) {
            this.dialog = dialog;
            this.onAction = onAction;
        }
    }

    /** The dialogs asked for, by their context (the handle the router hands the module). */
    static final Map<Long, Request> requests = new ConcurrentHashMap<>();
    /** The context each protocol was made from. */
    static final Map<Long, Long> protocols = new ConcurrentHashMap<>();

    /**
     * The engine asks for a dialog: its buttons are made from the actions' titles, colours and actions, and the router
     * presents it as an alert (dialogPresentationType 0) or an action sheet (1). Returns its context.
     */
    public static long request(Dialog dialog, int dialogPresentationType, Consumer<UserAction> onAction) {
        for (DialogAction action : dialog.actions) {
            action.button = new TextButton(ButtonType.Text, action.getAction(), null, null, 0f, null, null,
                    new Label(action.getColor(), TransitTextStyle.Style_16_20_Regular, LetterCase.Default, action.getTitle()), null);
        }
        long context = Engine.newHandle();
        Request request = new Request(dialog, onAction);
        requests.put(context, request);
        long listener = RouterService.instance.addItemsListener(items -> {
            for (BaseRouterItem item : items) {
                if (item.context == context) {
                    request.tag = item.tag;
                }
            }
            return Unit.INSTANCE;
        });
        RouterService.routeToDialog(context, dialogPresentationType);
        RouterService.cancelSubscription(RouterService.instance, listener);
        return context;
    }

    /** The dialog is done: the part that asked gets the answer, once, and the router lets the dialog go. */
    static void answer(long context, String actionId, String params) {
        Request request = requests.remove(context);
        if (request == null) {
            return;
        }
        if (request.tag != null) {
            RouterService.willDismiss(request.tag);
            RouterService.didDismiss(request.tag);
        }
        request.onAction.accept(actionId == null ? null : new UserAction(actionId, params == null ? "" : params));
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, viperContext);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    /** The model, sent at once: the dialog asked for under the protocol's context. */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Dialog> callback) {
        Request request = request(protocol);
        if (request != null) {
            callback.onResponse(request.dialog);
        }
    }

    @Implementation
    protected void notifyUserAction(String actionId, String params, long protocol) {
        Long context = protocols.get(protocol);
        if (context != null) {
            answer(context, actionId, params);
        }
    }

    private static Request request(long protocol) {
        Long context = protocols.get(protocol);
        return context == null ? null : requests.get(context);
    }
}
