package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Adapts a ComposableFunction to both Consumer3 and the Play services OnSuccessListener, passing
 * each received value on unchanged. mode is stored at construction, but every onSuccess branch
 * behaves the same way.
 */
public final class CredentialSuccessCallback implements Consumer3, OnSuccessListener {
    public final byte mode;
    public final ComposableFunction $onResult;

    public CredentialSuccessCallback(ComposableFunction composableFunction, byte b) {
        this.mode = b;
        this.$onResult = composableFunction;
    }

    @Override // unnamed.Consumer3
    public void accept(Object object) {
        this.$onResult.invoke(object);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        // Each of the four branches reads HiddenActivity.c into a local and then invokes $onResult
        // with the result, so the behaviour does not depend on mode.
        switch (this.mode) {
            case 1:
                int i = HiddenActivity.c;
                this.$onResult.invoke(result);
                break;
            case 2:
                int i2 = HiddenActivity.c;
                this.$onResult.invoke(result);
                break;
            case 3:
                int i3 = HiddenActivity.c;
                this.$onResult.invoke(result);
                break;
            default:
                int i4 = HiddenActivity.c;
                this.$onResult.invoke(result);
                break;
        }
    }
}
