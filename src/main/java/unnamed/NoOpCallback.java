package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
    public void onFailure(Call call, Throwable t) {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }
}
