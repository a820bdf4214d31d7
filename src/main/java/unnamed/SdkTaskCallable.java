package unnamed;

import com.belsavik.justride.sdk.UseCaseResult;
import com.calvalio.droid.ticketing.exception.BelsavikSdkException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.functions.Function0;

/**
 * Runs an SDK use case when subscribed. A failed UseCaseResult is emitted as a
 * BelsavikSdkException of its error. Tag 1 (call) emits the result's response; tag 0 (run) is for
 * use cases without a response and emits true once done.
 */
public final class SdkTaskCallable implements SingleOnSubscribe {
    public final Function0 task;
    public final byte tag;

    public SdkTaskCallable(Function0 task, byte tag) {
        this.task = task;
        this.tag = tag;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        Object result;
        try {
            result = this.task.invoke();
        } catch (Throwable e) {
            emitter.tryOnError(e);
            return;
        }
        if (result instanceof UseCaseResult) {
            UseCaseResult useCaseResult = (UseCaseResult) result;
            if (useCaseResult.hasFailed()) {
                emitter.tryOnError(new BelsavikSdkException(useCaseResult.getError()));
                return;
            }
            result = useCaseResult.getResponse();
        }
        emitter.onSuccess(this.tag == 1 ? result : Boolean.TRUE);
    }
}
