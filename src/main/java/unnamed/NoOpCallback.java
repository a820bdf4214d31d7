package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A callback that does nothing: as a next step after an action, a default click, or an HTTP
 * callback whose response is ignored.
 */
public final class NoOpCallback implements Action, Callback {
    public final byte variant;

    public NoOpCallback() {
        this((byte) 0);
    }

    public NoOpCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
