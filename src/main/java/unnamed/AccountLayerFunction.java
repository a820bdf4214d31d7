package unnamed;

import androidx.core.util.Pair;

import com.belsavik.justride.sdk.models.abt.AccountToken;
import com.belsavik.justride.sdk.models.abt.AccountTokensInfo;
import com.calvalio.droid.shared.model.cpp.MapLayer;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * The wallet status's fallback when the account's barcode token can't be read (ActionCallback's
 * resume-next): the flags [has barcode, has smart card] are taken from the account's tokens
 * instead, as the older ticketing service's onBarcodeFailure did. A barcode counts whatever its
 * eligibility; a smart card only when its travel eligibility is "permitted" (ignoring case). With
 * a barcode and syncIfBarcode, the barcode token is synced and the flags read again without
 * another sync. Any failure gives [false, false].
 */
public final class AccountLayerFunction implements Function {
    public final BelsavikTicketService service;
    public final MapLayer mapLayer;
    public final boolean syncIfBarcode;

    public AccountLayerFunction(BelsavikTicketService service, MapLayer mapLayer, boolean syncIfBarcode) {
        this.service = service;
        this.mapLayer = mapLayer;
        this.syncIfBarcode = syncIfBarcode;
    }

    @Override
    public Object apply(Object error) {
        Single tokens = service.getAccountState(mapLayer).flatMap(new UseCaseMapper((byte) 8));
        return tokens.flatMap(info -> checkAccountTokens((AccountTokensInfo) info)).onErrorReturnItem(new Pair<>(Boolean.FALSE, Boolean.FALSE));
    }

    private Single checkAccountTokens(AccountTokensInfo info) {
        boolean hasBarcode = false;
        boolean hasSmartCard = false;
        for (Object item : info.getTokens()) {
            AccountToken token = (AccountToken) item;
            if ("barcode".equalsIgnoreCase(token.getMediaType())) {
                hasBarcode = true;
            } else if ("smartcard".equalsIgnoreCase(token.getMediaType()) && "permitted".equalsIgnoreCase(token.getTravelEligibility())) {
                hasSmartCard = true;
            }
        }
        if (hasBarcode && syncIfBarcode) {
            // The recheck reads the barcode token again, with this fallback not syncing a second time.
            Single synced = service.getAccountState(mapLayer).flatMap(new UseCaseMapper((byte) 5));
            return synced.flatMap(done -> service.getAccountState(mapLayer).flatMap(new UseCaseMapper((byte) 3)).map(new MultiTypeHandler((byte) 29))
                    .onErrorResumeNext(new AccountLayerFunction(service, mapLayer, false)));
        }
        return Single.just(new Pair<>(hasBarcode, hasSmartCard));
    }
}
