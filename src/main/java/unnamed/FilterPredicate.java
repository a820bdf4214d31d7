/*
 * Adapts three static checks to java.util.function.Predicate. The kind picks the check, target is
 * its fixed first argument, and each tested element is its second.
 */
package unnamed;

import com.belsavik.justride.sdk.internal.models.loyalty.LoyaltyCounterInternal;
import com.belsavik.justride.sdk.internal.models.loyalty.RedeemableProductInternal;
import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.justride.sdk.jobs.loyalty.GetRedeemLoyaltyTicketInfoJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.LineItemListFactory;

import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
   public final byte kind;
   public final Object target;

   /**
    * The byte argument, whatever its name, is stored as the kind selector, and predicateFunc
    * becomes the captured target.
    */
   public FilterPredicate(Object predicateFunc, byte finalTicketCount) {
      super();
      this.kind = finalTicketCount;
      this.target = predicateFunc;
   }

   @Override
   public final boolean test(Object candidate) {
      byte kind = this.kind;
      Object p1 = this.target;
      // Kind 0 expects a HashSet target with RedeemableProductInternal elements, and kind 1 a List
      // with LoyaltyCounterInternal elements. Any other kind passes a Product target with
      // PromotionValidationItem elements; a wrong type throws ClassCastException.
      switch (kind) {
      case 0:
         return GetRedeemLoyaltyTicketInfoJob.c((HashSet) p1, (RedeemableProductInternal) candidate);
      case 1:
         return GetRedeemLoyaltyTicketInfoJob.b((List) p1, (LoyaltyCounterInternal) candidate);
      default:
         return LineItemListFactory.a((Product) p1, (PromotionValidationItem) candidate);
      }
   }
}
