/*
 * Receives the outcome of an asynchronous call as a value-or-exception pair and writes it into a
 * JSON message that is then passed to the bridge's runJsPackage with the stored layer and action.
 * The byte mode, fixed at construction, picks which result type is expected and under which key it
 * goes inside "payload". On failure, JsPackageService.putError records the exception on the
 * message instead. Every branch ends with the same runJsPackage call, so the message is sent back
 * on success and on failure alike.
 */
package unnamed;

import com.belsavik.justride.sdk.models.abt.BarcodeToken;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsPayloadCallback implements io.reactivex.functions.BiConsumer<Object, Object> {
    /**
     * Modes 0 to 13 have their own branches; every other byte value, including negative ones,
     * falls to the default branch, which writes "cards".
     */
    public final byte mode;
    public final BelsavikTicketService bridge;
    /**
     * This object is changed in place and then handed on. JSONObject.put replaces an existing key,
     * so a second accept on the same callback overwrites the earlier "payload".
     */
    public final JSONObject message;
    public final MapLayerAction action;
    public final MapLayer layer;

    public JsPayloadCallback(BelsavikTicketService bridge, JSONObject message, MapLayerAction action, MapLayer layer, byte mode) {
        this.mode = mode;
        this.bridge = bridge;
        this.message = message;
        this.action = action;
        this.layer = layer;
    }

    @Override
    public final void accept(Object param, Object exception) throws JSONException {
        BelsavikTicketService bridge = this.bridge;
        JSONObject message = this.message;
        JSONObject payload;
        MapLayerAction action = this.action;
        MapLayer layer = this.layer;
        switch (mode) {
            case 0: {
                // On success this branch adds nothing, so the message goes to runJsPackage exactly
                // as it was given.
                Boolean result = (Boolean) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 1:
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    // Accepts any result type. A JSONObject is used as is. A Boolean is wrapped,
                    // so TRUE becomes {"status":true}. Anything else goes through Gson and is
                    // parsed back as an object. If the Gson text is not a JSON object, the
                    // JSONObject constructor throws JSONException out of accept, and runJsPackage
                    // is not reached.
                    if (param instanceof JSONObject) {
                        payload = (JSONObject) param;
                    } else if (param instanceof Boolean) {
                        payload = new JSONObject();
                        payload.put("status", ((Boolean) param).booleanValue());
                    } else {
                        payload = new JSONObject(bridge.gson.toJson(param));
                    }
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            case 2: {
                List products = (List) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    // The list is serialized to Gson text and reparsed as a JSONArray. For
                    // example, two products give {"payload":{"products":[{...},{...}]}}, and an
                    // empty list gives "products":[].
                    JSONObject jsonPayload = new JSONObject();
                    jsonPayload.put("products", new JSONArray(bridge.gson.toJson(products)));
                    message.put("payload", jsonPayload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 3: {
                // Produces the same "products" shape as mode 2.
                List products = (List) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("products", new JSONArray(bridge.gson.toJson(products)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 4: {
                // Same list-to-array pattern as the product modes, under the key "passes".
                List passes = (List) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("passes", new JSONArray(bridge.gson.toJson(passes)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 5: {
                // Same list-to-array pattern, under the key "restrictions".
                List restrictions = (List) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("restrictions", new JSONArray(bridge.gson.toJson(restrictions)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 6: {
                // A single summary is serialized to a JSON object, not an array. Modes 8 and 12
                // build this same "entitlement_summary" payload.
                EntitlementSummary summary = (EntitlementSummary) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("entitlement_summary", new JSONObject(bridge.gson.toJson(summary)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 7: {
                // Plural form: a list of summaries becomes an array under "entitlement_summaries".
                List summaries = (List) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("entitlement_summaries", new JSONArray(bridge.gson.toJson(summaries)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 8: {
                EntitlementSummary summary = (EntitlementSummary) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("entitlement_summary", new JSONObject(bridge.gson.toJson(summary)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 9: {
                // A list of tokens becomes an array under "account_tokens"; mode 13 is identical.
                List tokens = (List) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("account_tokens", new JSONArray(bridge.gson.toJson(tokens)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 10: {
                // The token is serialized to a JSON object under "barcode".
                BarcodeToken token = (BarcodeToken) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("barcode", new JSONObject(bridge.gson.toJson(token)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 11: {
                // Uses the same "barcode" key as mode 10, but the value is the plain string rather
                // than an object. With org.json, putting a null value removes the key, so a null
                // string leaves an empty payload.
                String barcode = (String) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("barcode", barcode);
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 12: {
                EntitlementSummary summary = (EntitlementSummary) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("entitlement_summary", new JSONObject(bridge.gson.toJson(summary)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            case 13: {
                List tokens = (List) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("account_tokens", new JSONArray(bridge.gson.toJson(tokens)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
            default: {
                // Reached by every mode not matched above, and writes the list as an array under
                // "cards".
                List cards = (List) param;
                if (exception != null) {
                    JsPackageService.putError(message, (Throwable) exception, action);
                } else {
                    payload = new JSONObject();
                    payload.put("cards", new JSONArray(bridge.gson.toJson(cards)));
                    message.put("payload", payload);
                }
                bridge.runJsPackage(layer, action, message);
                return;
            }
        }
    }
}
