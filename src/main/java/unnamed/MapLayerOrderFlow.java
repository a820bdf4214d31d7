/*
 * Serves as a one-argument function whose step is picked by kind, each step turning its argument
 * into an RxJava Single built from the ticket service for one map layer. A successful login leads
 * to SDK setup, and a Boolean leads to an account-state check. Order summaries are finalised,
 * finalised orders are passed on with the active account, and account use cases run on the
 * service's scheduler. Several kinds share a step: 0 and 3; the even kinds 2 to 12; 5 and 11; 7
 * and 9. Service methods are called while apply runs, but the attached steps run only on
 * subscription.
 */
package unnamed;

import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.models.account.LoginResponse;
import com.belsavik.justride.sdk.models.account.LoginResult;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.calvalio.droid.shared.model.cpp.MapLayer;

public final class MapLayerOrderFlow implements SingleArgFunction {
    public final BelsavikTicketService repository;
    public final MapLayer layer;
    // Selects which step this function performs.
    public final byte kind;

    /**
     * The kind is stored as given with no range check; any value outside 0 to 12 selects the
     * default step.
     */
    public MapLayerOrderFlow(BelsavikTicketService repository, MapLayer layer, byte id) {
        this.kind = id;
        this.repository = repository;
        this.layer = layer;
    }

    @Override
    public Object apply(Object param) {
        // The argument is cast to the type the chosen step expects, so a mismatched argument
        // throws ClassCastException when apply runs.
        switch (this.kind) {
            // On a successful login, this gets or creates the layer's SDK and chains its setup
            // steps, ending in a mapper that holds the original response. Any other result is
            // returned as is, wrapped by Single.just.
            case 0: {
                LoginResponse response = (LoginResponse) param;
                // Only LoginResult.SUCCESS starts the setup chain; any other result, including
                // null, skips the service entirely.
                if (response.getLoginResult() == LoginResult.SUCCESS) {
                    // getOrCreateSdk is called here, during apply, and its Single then passes
                    // through a map, a flat map and another map using the handlers with bytes 23,
                    // 26 and 27.
                    io.reactivex.Single scheduler = this.repository.getOrCreateSdk(this.layer);
                    MultiTypeHandler action = new MultiTypeHandler((byte) 23);
                    // RxJavaPlugins.onAssembly returns the operator unchanged unless an assembly
                    // hook is installed, in which case the hook may replace it.
                    io.reactivex.Single execute = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(scheduler, action));
                    MultiTypeHandler action2 = new MultiTypeHandler((byte) 26);
                    io.reactivex.Single result = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(execute, action2));
                    MultiTypeHandler action3 = new MultiTypeHandler((byte) 27);
                    io.reactivex.Single command = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(result, action3));
                    MultiTypeHandler consumer = new MultiTypeHandler((byte) 28);
                    // onErrorReturn turns a failure from any step above into a value from the
                    // handler with byte 28, so the final map still runs and the Single does not
                    // fail on those errors.
                    io.reactivex.Single processor = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleOnErrorReturn(command, consumer, null));
                    CapturedValueMapper task = new CapturedValueMapper(response, (byte) 10);
                    io.reactivex.Single value = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(processor, task));
                    return value;
                } else {
                    return io.reactivex.Single.just(response);
                }
            }
            case 1: {
                Boolean item = (Boolean) param;
                // The account-state Single is flat-mapped through the UseCaseMapper with byte 3
                // and then mapped by the handler with byte 29.
                io.reactivex.Single operable = this.repository.getAccountState(this.layer);
                UseCaseMapper worker = new UseCaseMapper((byte) 3);
                io.reactivex.Single runnable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(operable, worker));
                MultiTypeHandler executable = new MultiTypeHandler((byte) 29);
                io.reactivex.Single job = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(runnable, executable));
                // The chain ends by handing the account to AccountLayerFunction with false.
                AccountLayerFunction function = new AccountLayerFunction(this.repository, this.layer, false);
                // SingleResumeNext calls the function only when the chain above fails, passing it
                // the error and switching to the Single it returns; on success the value mapped at
                // the previous step passes through.
                io.reactivex.Single callable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleResumeNext(job, function));
                return callable;
            }
            case 2: {
                OrderSummary orderSummary = (OrderSummary) param;
                // Kinds 2, 4, 6, 8, 10 and 12 all hand the summary straight to finaliseOrder and
                // return its Single unchanged.
                return this.repository.finaliseOrder(this.layer, orderSummary);
            }
            case 3: {
                LoginResponse response = (LoginResponse) param;
                // Same chain as kind 0, step for step.
                if (response.getLoginResult() == LoginResult.SUCCESS) {
                    io.reactivex.Single scheduler = this.repository.getOrCreateSdk(this.layer);
                    MultiTypeHandler action = new MultiTypeHandler((byte) 23);
                    io.reactivex.Single execute = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(scheduler, action));
                    MultiTypeHandler action2 = new MultiTypeHandler((byte) 26);
                    io.reactivex.Single result = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(execute, action2));
                    MultiTypeHandler action3 = new MultiTypeHandler((byte) 27);
                    io.reactivex.Single command = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(result, action3));
                    MultiTypeHandler consumer = new MultiTypeHandler((byte) 28);
                    io.reactivex.Single processor = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleOnErrorReturn(command, consumer, null));
                    CapturedValueMapper task = new CapturedValueMapper(response, (byte) 10);
                    io.reactivex.Single value = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(processor, task));
                    return value;
                } else {
                    return io.reactivex.Single.just(response);
                }
            }
            case 4: {
                OrderSummary orderSummary = (OrderSummary) param;
                return this.repository.finaliseOrder(this.layer, orderSummary);
            }
            case 5: {
                FinalisedOrder order = (FinalisedOrder) param;
                // The active-account Single is flat-mapped by a mapper that also holds the
                // finalised order, so each emitted account reaches code that has the order; kind
                // 11 repeats this step.
                io.reactivex.Single info = this.repository.requireActiveAccount(this.layer);
                CapturedValueMapper task = new CapturedValueMapper(order, (byte) 2);
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(info, task));
            }
            case 6: {
                OrderSummary orderSummary = (OrderSummary) param;
                return this.repository.finaliseOrder(this.layer, orderSummary);
            }
            case 7: {
                FinalisedOrder details = (FinalisedOrder) param;
                io.reactivex.Single payload = this.repository.requireActiveAccount(this.layer);
                // Here the flat map goes to a dispatcher holding both the service and the order;
                // kind 9 repeats this step.
                ActionDispatcher5 response = new ActionDispatcher5(this.repository, details, (byte) 1);
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(payload, response));
            }
            case 8: {
                OrderSummary orderSummary = (OrderSummary) param;
                return this.repository.finaliseOrder(this.layer, orderSummary);
            }
            case 9: {
                FinalisedOrder details = (FinalisedOrder) param;
                io.reactivex.Single payload = this.repository.requireActiveAccount(this.layer);
                ActionDispatcher5 response = new ActionDispatcher5(this.repository, details, (byte) 1);
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(payload, response));
            }
            case 10: {
                OrderSummary orderSummary = (OrderSummary) param;
                return this.repository.finaliseOrder(this.layer, orderSummary);
            }
            case 11: {
                FinalisedOrder order = (FinalisedOrder) param;
                io.reactivex.Single info = this.repository.requireActiveAccount(this.layer);
                CapturedValueMapper task = new CapturedValueMapper(order, (byte) 2);
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(info, task));
            }
            case 12: {
                OrderSummary orderSummary = (OrderSummary) param;
                return this.repository.finaliseOrder(this.layer, orderSummary);
            }
            // Reached by any kind outside 0 to 12, with the argument cast to AccountUseCases.
            default: {
                AccountUseCases provider = (AccountUseCases) param;
                MultiTaskHandler task = new MultiTaskHandler(this.repository, provider, this.layer, (byte) 14);
                // SingleCreate runs the handler for each subscriber; subscribeOn moves that work
                // to the service's single scheduler and observeOn delivers the result or error on
                // the Android main thread.
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(task))
                        .subscribeOn(BelsavikTicketService.singleScheduler)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        }
    }
}
