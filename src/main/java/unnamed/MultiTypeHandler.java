/*
 * Single class implementing several RxJava callback interfaces, where kind picks what the
 * one-argument apply does. Other methods behave the same for every kind. Kinds map SDK objects to
 * their use-case groups or to map tile overlay options, or delay a stream. The two-argument apply
 * either passes an identifier array through or merges placemark updates into a base array. Static
 * helpers build a message by appending their arguments to a prefix and always throw.
 */
package unnamed;

import android.util.SparseArray;

import androidx.core.util.Pair;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.WalletUseCases;
import com.belsavik.justride.sdk.models.abt.BarcodeToken;
import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;
import com.revenuecat.purchases.rules.RulesEngine;
import com.calvalio.droid.shared.layer.MapOverlayZIndex;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class MultiTypeHandler
implements io.reactivex.functions.BiPredicate,
io.reactivex.functions.Predicate,
io.reactivex.functions.Consumer,
io.reactivex.functions.Function,
Toggleable,
io.reactivex.functions.BiFunction,
BinaryCombiner {
    // Selects which behaviour the callbacks perform.
    public final byte kind;

    /**
     * The ServiceHost argument is ignored; this constructor only fixes kind to 18.
     */
    public MultiTypeHandler(ServiceHost serviceHost) {
        this.kind = 18;
    }

    public MultiTypeHandler(byte by) {
        this.kind = by;
    }

    public static void throwIllegalStateWithArgs(int suffix, String prefix, Object first, Object second, Object third) {
        // The int is appended as a single character, so 41 adds ')'.
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append((char)suffix).toString());
    }

    public static void throwReflectionError(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new KotlinReflectionInternalError(message);
    }

    public static void throwAssertionError(Object first, String prefix, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new AssertionError(message);
    }

    public static void throwIllegalStateFormatted(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString().toString());
    }

    public static void throwIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalArgumentWithPath(StringBuilder stringBuilder, Object object, Object object2) {
        stringBuilder.append('/');
        stringBuilder.append(object);
        stringBuilder.append(' ');
        stringBuilder.append(object2);
        String string2 = stringBuilder.toString();
        throw new IllegalArgumentException(string2.toString());
    }

    public static void throwReflectionErrorWithSuffix(Object value, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentWithValue(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwTypeMismatch(Object value, String prefix) {
        try {
            // Constructs the exception, catches it, and rethrows it through sneakyThrow so a
            // checked exception escapes a method that declares none.
            throw new RulesEngine.EvaluationException.TypeMismatch(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            default: {
                // Any kind not listed below, including 18 and 12, lands here. It needs a
                // BarcodeToken argument but always answers the same pair, TRUE then FALSE.
                BarcodeToken barcodeToken = (BarcodeToken)object;
                return new Pair(Boolean.TRUE, Boolean.FALSE);
            }
            case 28: {
                // Any error maps to TRUE.
                Throwable throwable = (Throwable)object;
                return Boolean.TRUE;
            }
            case 27: {
                WalletStatus walletStatus = (WalletStatus)object;
                BelsavikTicketService service = BelsavikTicketService.instance;
                return Boolean.TRUE;
            }
            case 26: {
                WalletUseCases walletUseCases = (WalletUseCases)object;
                Objects.requireNonNull(walletUseCases);
                // Wraps the use cases with mode 1 and hands the call to singleOnScheduler, whose
                // result is returned.
                WalletUseCaseCall walletCall = new WalletUseCaseCall(walletUseCases, (byte)1);
                return BelsavikTicketService.singleOnScheduler(walletCall);
            }
            case 25: {
                return ((AndroidJustRideSdk)object).getBrandDataUseCases();
            }
            case 24: {
                return ((AndroidJustRideSdk)object).getTicketUseCases();
            }
            case 23: {
                return ((AndroidJustRideSdk)object).getWalletUseCases();
            }
            case 22: {
                return ((AndroidJustRideSdk)object).getStoredValueUseCases();
            }
            case 21: {
                StoredValueInfo storedValueInfo = (StoredValueInfo)object;
                Currency currency = Currency.getInstance(storedValueInfo.getBalance().getCurrencyCode());
                // The balance amount is divided by 100 before formatting, so 1250 in euros is
                // formatted as 12.5 in that currency.
                String string2 = TransitUiUtils.formatCurrency(storedValueInfo.getBalance().getAmount() / 100.0, currency);
                // The second element is true only when the health status equals "healthy",
                // ignoring case.
                return new Pair(string2, "healthy".equalsIgnoreCase(storedValueInfo.getHealthStatus()));
            }
            case 20: {
                return ((AndroidJustRideSdk)object).getAccountUseCases();
            }
            case 19: {
                return ((AndroidJustRideSdk)object).getAccountBasedTicketingUseCases();
            }
            case 16: {
                TileProvider tileRenderState = (TileProvider)object;
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                // Kinds 16 and 14 set c to the MapLayer z-index and 13 sets it to the Route
                // z-index. The provider is checked for null only after c is set, and then stored
                // in a.
                tileOverlayOptions.c = MapOverlayZIndex.MapLayer.getZIndex();
                ObjectHelper.requireNonNull(tileRenderState, "tileProvider must not be null.");
                tileOverlayOptions.a = tileRenderState;
                return tileOverlayOptions;
            }
            case 14: {
                TileProvider tileRenderState = (TileProvider)object;
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                tileOverlayOptions.c = MapOverlayZIndex.MapLayer.getZIndex();
                ObjectHelper.requireNonNull(tileRenderState, "tileProvider must not be null.");
                tileOverlayOptions.a = tileRenderState;
                return tileOverlayOptions;
            }
            case 13: {
                TileProvider tileRenderState = (TileProvider)object;
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                tileOverlayOptions.c = MapOverlayZIndex.Route.getZIndex();
                ObjectHelper.requireNonNull(tileRenderState, "tileProvider must not be null.");
                tileOverlayOptions.a = tileRenderState;
                return tileOverlayOptions;
            }
            case 11: 
        }
        // Only kind 11 reaches this point; the cast fails if the argument is not an Observable.
        Observable streamSource = (Observable)object;
        streamSource.getClass();
        Scheduler taskScheduler = Schedulers.computation();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ObjectHelper.requireNonNull(timeUnit, "unit is null");
        ObjectHelper.requireNonNull(taskScheduler, "scheduler is null");
        // The stream is delayed by 20 seconds on the computation scheduler.
        return RxJavaPlugins.onAssembly(new ObservableDelay(streamSource, 20L, timeUnit, taskScheduler, false));
    }

    @Override
    public boolean isEnabled() {
        // Always false, whatever the kind.
        return false;
    }

    @Override
    public Object combine(Object object, Object object2) {
        // The first argument is ignored; the result is a read-only view of the second map, so
        // later changes to that map show through.
        return Collections.unmodifiableMap((Map)object2);
    }

    /**
     * Kind 17 (MapScreenViewModel's camera targets): a map not yet positioned reports 0,0, which
     * is not asked for pins. Inferred from the filter's place between the camera state and the pin
     * requests.
     */
    @Override
    public boolean test(Object object) {
        com.google.android.gms.maps.model.LatLng target = (com.google.android.gms.maps.model.LatLng) object;
        // Rejects only the exact point 0,0, whatever the kind. A point on one zero axis, such as
        // latitude 0 with longitude 5, passes.
        return target.latitude != 0.0 || target.longitude != 0.0;
    }

    @Override
    public boolean test(Object object, Object object2) {
        // A null first argument throws NullPointerException. A null second argument is handled by
        // Pair.equals.
        return ((Pair)object).equals((Pair)object2);
    }

    @Override
    public void accept(Object object) {
        ((ExecutorService)object).shutdown();
    }

    @Override
    public Object apply(Object object, Object object2) {
        switch (this.kind) {
            case 12: {
                Long timestamp = (Long)object;
                // Kind 12 drops the timestamp and passes the second argument through as the
                // identifier array.
                return (SharingSystemIdentifier[])object2;
            }
            default:
                break;
        }
        MapLayerPlacemark[] targetList = (MapLayerPlacemark[])object;
        SparseArray<List<MapLayerPlacemark>> sparseArray = (SparseArray<List<MapLayerPlacemark>>)object2;
        // Copies the base array so the caller's array is not modified.
        ArrayList<MapLayerPlacemark> arrayList = new ArrayList<MapLayerPlacemark>(Arrays.asList(targetList));
        if (sparseArray.size() > 0) {
            for (int j = 0; j < sparseArray.size(); ++j) {
                for (MapLayerPlacemark placemark : sparseArray.valueAt(j)) {
                    boolean replaced = false;
                    // Replaces every entry with a matching id, not just the first. Base [A1, B1]
                    // with updates [B2, C1] gives [A1, B2, C1]. An unmatched update is appended
                    // and can be replaced by a later update with the same id. A null id throws
                    // NullPointerException.
                    for (int k = 0; k < arrayList.size(); ++k) {
                        if (!arrayList.get(k).getId().equals(placemark.getId())) continue;
                        arrayList.set(k, placemark);
                        replaced = true;
                    }
                    if (replaced) continue;
                    arrayList.add(placemark);
                }
            }
        }
        return arrayList.toArray(new MapLayerPlacemark[arrayList.size()]);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
