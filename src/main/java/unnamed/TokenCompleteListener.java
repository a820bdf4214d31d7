package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Hands the push token to the callback once the token request ends. A failed request passes null.
 */
public final class TokenCompleteListener implements OnCompleteListener {
    public final Function1 callback;
    public final byte tag;

    public TokenCompleteListener(Function1 callback, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onComplete(Task task) {
        callback.invoke(task.isSuccessful() ? task.getResult() : null);
    }
}
