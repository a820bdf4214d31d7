/*
 * Turns one asynchronous action's outcome, delivered as RxJava's value-or-error pair, into the
 * error or payload of a shared JSON response, then has the service post that response for the
 * layer and action. The kind fixed at construction picks the payload shape, and each value reaches
 * org.json through the service's Gson.
 */
package unnamed;

import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;

import io.reactivex.functions.BiConsumer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Posts the outcome of one ticketing action back to the layer's package: the error when there is
 * one, otherwise the value under the payload key that the action's kind expects. Kind 0 sends no
 * payload, kind 1 sends the value itself as the payload.
 */
public final class ActionResultObserver implements BiConsumer {
    public final byte kind;
    public final BelsavikTicketService service;
    public final JSONObject response;
    public final MapLayerAction action;
    public final MapLayer layer;

    public ActionResultObserver(BelsavikTicketService service, JSONObject response, MapLayerAction action, MapLayer layer, byte k) {
        this.kind = k;
        this.service = service;
        this.response = response;
        this.action = action;
        this.layer = layer;
    }

    @Override
    public final void accept(Object value, Object error) throws JSONException {
        // An error wins: the value is ignored and no payload is written.
        if (error != null) {
            JsPackageService.putError(this.response, (Throwable) error, this.action);
        } else if (this.kind == 1) {
            if (value != null) {
                // A null value leaves the response without a payload, yet the response is still
                // posted below.
                this.response.put("payload", toJson(value));
            }
        } else if (this.kind != 0) {
            JSONObject payload = new JSONObject();
            // For example, kind 4 with a list yields payload {"passes": [...]}, and kinds 2 and 3
            // share "products".
            payload.put(payloadKey(this.kind), toJson(value));
            this.response.put("payload", payload);
        }
        // Runs on every branch, so the caller's response object, changed in place above, is posted
        // whether it carries an error, a payload or neither.
        this.service.postActionResult(this.layer, this.action, this.response);
    }

    private Object toJson(Object value) throws JSONException {
        // Gson writes the value as JSON text and JSONTokener parses it back, so the result is a
        // JSONObject, JSONArray or primitive that nests as real JSON rather than as a quoted
        // string.
        return new JSONTokener(this.service.gson.toJson(value)).nextValue();
    }

    private static String payloadKey(byte kind) {
        switch (kind) {
            case 2:
            case 3:
                return "products";
            case 4:
                return "passes";
            case 5:
                return "restrictions";
            case 7:
                return "entitlement_summaries";
            case 9:
            case 13:
                return "account_tokens";
            case 10:
            case 11:
                return "barcode";
            case 14:
                return "cards";
            default:
                // Kinds 6, 8 and 12, and any other byte not listed, fall here; kinds 0 and 1 never
                // call this method.
                return "entitlement_summary";
        }
    }
}
