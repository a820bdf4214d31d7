/*
 * Six callback interfaces share one int and one object. Each method casts the stored object to the
 * type it needs and passes the int along. The callbacks apply window insets to a search screen,
 * build or reuse the ticketing SDK for a system id, turn a login status and a ticket list into a
 * JSON string, or forward to a local store, a credentials provider or a player listener. If the
 * stored object lacks the type the called method casts to, the call throws ClassCastException.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.util.Base64;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;
import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.ticketing.BelsavikConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONObject;

public final class BelsavikSdkCallback implements InsetsListener, Continuation, Supplier, SingleArgFunction, ListenerEvent, PairFunction {
    /**
     * Its meaning depends on the method: a fallback top inset, a system id, or an int handed on to
     * the delegate.
     */
    public final int value;
    public final Object target;

    public BelsavikSdkCallback(int i, ComponentCallbacks callbacks) {
        this.value = i;
        this.target = callbacks;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        SearchScreen searchScreen = (SearchScreen) this.target;
        Insets insetsCompat = windowInsets.getInsets(519);
        int top = insetsCompat.top;
        // A zero top inset falls back to the constructor's int. With top 0 and value 48 the screen
        // receives 48; with top 24 it receives 24.
        if (top == 0) {
            top = this.value;
        }
        searchScreen.topInset = top;
        searchScreen.applyTopInset(top);
        ServiceChangesBottomSheetBinding serviceChangesBottomSheetBinding = searchScreen.binding;
        if (serviceChangesBottomSheetBinding != null) {
            FrameLayout frameLayout = (FrameLayout) serviceChangesBottomSheetBinding.frame;
            // Only the bottom padding is replaced, and left, top and right keep their current
            // values, so repeated inset passes overwrite the value rather than add to it.
            frameLayout.setPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), insetsCompat.bottom);
            return windowInsets;
        }
        // This is reached only while the screen's binding is still null. The helper throws, and
        // the throw that follows keeps the method from going on if it returned.
        Intrinsics3.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Builds the JustRide SDK for the system once and reuses the cached instance afterwards.
    @Override
    public Object apply(Object obj) {
        // The outer catch passes every throwable through sneakyThrow, including checked ones from
        // the builder, so this apply needs no throws clause.
        try {
            int systemId = this.value;
            Application application = (Application) this.target;
            BelsavikConfig config = (BelsavikConfig) obj;
            InputStream stream = null;
            try {
                stream = new ByteArrayInputStream(Base64.decode(config.encodedConfiguration.getBytes(), 0));
                AndroidJustRideSdk sdk;
                SparseArray array = BelsavikTicketService.sdkSubjects;
                // The one lock covers every system id, so check and build happen as a single step.
                // Two callers with the same id cannot both build, and the second finds the first
                // one's instance.
                synchronized (array) {
                    // A ValueSubject must already be registered under systemId. If it is not, this
                    // lookup fails and the catch path runs.
                    if (((ValueSubject) array.get(systemId)).getValue() != null) {
                        sdk = (AndroidJustRideSdk) ((ValueSubject) array.get(systemId)).getValue();
                    } else {
                        // The SDK is built only when the subject holds no value. It is then stored
                        // in the subject, where the check above finds it on the next call.
                        sdk = AndroidJustRideSdk.builder().application(application).configuration(stream).build();
                        ((ValueSubject) array.get(systemId)).onNext(sdk);
                    }
                }
                return sdk;
            } catch (Exception exc) {
                SparseArray array = BelsavikTicketService.sdkSubjects;
                synchronized (array) {
                    // On any failure, the system's subject entry is removed under the same lock
                    // before the error is reported and the original exception is rethrown.
                    array.remove(systemId);
                }
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                instance.setCustomKey("Semantic Version", config.semanticVersion);
                instance.setCustomKey("System ID", systemId);
                instance.recordException(new RuntimeException("Unable to load belsavik sdk", exc));
                throw exc;
            } finally {
                // The stream is closed on success and on failure. A failed close is only recorded
                // and never replaces the result or the original exception.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        return LocalStore.a((LocalStore) this.target, this.value);
    }

    @Override
    public void invoke(Object obj) {
        MediaItem mediaItem = (MediaItem) this.target;
        PlayerEventListener listener = (PlayerEventListener) obj;
        listener.onMediaItemTransition(mediaItem, this.value);
    }

    @Override
    public Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.target, this.value, task);
    }

    public BelsavikSdkCallback(Object obj, int i) {
        this.target = obj;
        this.value = i;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        try {
            BelsavikTicketService service = (BelsavikTicketService) this.target;
            LoginStatus loginStatus = (LoginStatus) obj;
            List list = (List) obj2;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("can_purchase", true);
            if (!loginStatus.isLoggedIn()) {
                jSONObject.put("signed_in", false);
                // Signing out resets the per-system interaction flag: with value 7, the key ending
                // in 7 is stored as the encrypted string "false", and the result is
                // {"can_purchase":true,"signed_in":false}. The ticket list is ignored in this
                // case.
                service.preferences.putEncryptedString("BELSAVIK_INTERACTED_WITH_" + this.value, Boolean.toString(false));
            } else {
                jSONObject.put("signed_in", true);
                // A signed-in status without an account leaves out username but still includes
                // tickets.
                if (loginStatus.getUserAccount() != null) {
                    jSONObject.put("username", loginStatus.getUserAccount().getUsername());
                }
                jSONObject.put("tickets", service.toWalletJson(list));
            }
            return jSONObject.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the given throwable
        // itself is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
