package unnamed;

import com.calvalio.droid.shared.model.ResponseWrapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * The listener a sheet hands a layer's placemark service with a layer action: the results the
 * service delivers are passed on, once started, to the sheet's callbacks; a result that carries an
 * error goes to the error callback and ends the stream.
 */
public final class SdkHolder implements LayerListener {
    private final PublishSubject<ResponseWrapper> results = PublishSubject.create();

    @Override
    public void onLayerResult(ResponseWrapper response) {
        if (response.isError()) {
            results.onError(response.error);
        } else {
            results.onNext(response);
        }
    }

    /** Each result, mapped by map, goes to onResult; a failure goes to onError. Disposing the handle stops delivery. */
    public Disposable start(Function<? super ResponseWrapper, ?> map, Consumer<Object> onResult, Consumer<? super Throwable> onError) {
        return results.map(map).subscribe(onResult, onError);
    }
}
