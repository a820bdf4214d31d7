package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Coroutine builders under the names the minified build gave them. launch is Kotlin's launch
 * with its defaults mask: bit 1 takes the empty context, bit 2 the default start. The flow
 * builders make a MutableStateFlow holding the initial value.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static Job launch(final CoroutineScope scope, final CoroutineContext context, final CoroutineStart start,
            final Function2 block, final int defaults) {
        final CoroutineContext actualContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        final CoroutineStart actualStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, actualContext, actualStart, block);
    }

    public static <T> MutableStateFlow<T> mutableFlowOf(final T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> mutableStateFlow(final T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> stateFlow(final T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> stateFlowOf(final T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
