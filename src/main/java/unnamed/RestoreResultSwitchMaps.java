/*
 * Holds lookup tables, built once at class load, that turn enum ordinals into small case numbers
 * for switches over restore results and purchase error codes. Constants not listed map to 0. Each
 * NoSuchFieldError catch lets the table still build when that constant is absent from the enum at
 * run time.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesErrorCode;
import com.calvalio.droid.royale.service.UpsellBusinessService;

public abstract class RestoreResultSwitchMaps {
    public static final int[] $SwitchMap$com$calvalio$droid$royale$service$UpsellBusinessService$RestorePurchaseResult;
    public static final int[] $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode;

    static {
        int[] restoreResults = new int[UpsellBusinessService.RestorePurchaseResult.values().length];
        try {
            restoreResults[UpsellBusinessService.RestorePurchaseResult.Succeed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$royale$service$UpsellBusinessService$RestorePurchaseResult = restoreResults;
        int[] errorCodes = new int[PurchasesErrorCode.values().length];
        try {
            errorCodes[PurchasesErrorCode.ProductAlreadyPurchasedError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[PurchasesErrorCode.ReceiptAlreadyInUseError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode = errorCodes;
    }
}
