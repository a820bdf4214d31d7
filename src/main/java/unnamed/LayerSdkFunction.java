package unnamed;

import android.app.Application;
import android.util.Base64;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONObject;

/**
 * Per-layer SDK work. Made with an application, it builds the layer's SDK from its Base64
 * configuration once and publishes it in the layer's holder. Made with the service, it combines
 * the login status and the tickets into the account reply.
 */
public final class LayerSdkFunction implements Function, BiFunction {
    public final BelsavikTicketService service;
    public final int layerKey;
    public final Application application;

    public LayerSdkFunction(BelsavikTicketService service, int layerKey) {
        this.service = service;
        this.layerKey = layerKey;
        this.application = null;
    }

    public LayerSdkFunction(int layerKey, Application application) {
        this.service = null;
        this.layerKey = layerKey;
        this.application = application;
    }

    @Override
    public final Object apply(Object configuration) throws Exception {
        InputStream stream = null;
        try {
            stream = new ByteArrayInputStream(Base64.decode(((String) configuration).getBytes(), Base64.DEFAULT));
            synchronized (BelsavikTicketService.sdkHolders) {
                BehaviorSubject holder = (BehaviorSubject) BelsavikTicketService.sdkHolders.get(this.layerKey);
                // An SDK already built for the layer is reused, never built twice.
                if (holder.getValue() != null) {
                    return holder.getValue();
                }
                AndroidJustRideSdk sdk = AndroidJustRideSdk.builder().application(this.application).configuration(stream).build();
                holder.onNext(sdk);
                return sdk;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public final Object apply(Object status, Object tickets) throws Exception {
        LoginStatus loginStatus = (LoginStatus) status;
        JSONObject response = new JSONObject();
        response.put("can_purchase", true);
        if (!loginStatus.isLoggedIn()) {
            // A signed-out layer takes the fixed signed-out reply until its SDK is requested again.
            response.put("signed_in", false);
            this.service.preferences.putString("BELSAVIK_INTERACTED_WITH_" + this.layerKey, Boolean.toString(false));
            return response.toString();
        }
        response.put("signed_in", true);
        if (loginStatus.getUserAccount() != null) {
            response.put("username", loginStatus.getUserAccount().getUsername());
        }
        response.put("tickets", this.service.toWalletJson((List) tickets));
        return response.toString();
    }
}
