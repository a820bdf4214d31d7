package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A value screens observe; set on the main thread, posted from others.
 */
public class SearchCardListener<T> extends MutableLiveData<T> {
    public SearchCardListener() {
    }

    public SearchCardListener(T value) {
        super(value);
    }
}
