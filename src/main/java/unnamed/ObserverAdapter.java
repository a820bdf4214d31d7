package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function observe a LiveData: each new value is handed to the function.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1 function;
    public final byte variant;

    public ObserverAdapter(Function1 function, byte variant) {
        this.function = function;
        this.variant = variant;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
