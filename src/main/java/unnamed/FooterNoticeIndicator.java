/*
 * An Indicator that is a plain value wrapper around a FooterNoticeState: equality, hash code and
 * text form all come from the wrapped state, so two indicators are equal exactly when their states
 * are equal. Both equals and hashCode call the state directly, so it must not be null.
 */
package unnamed;

public final class FooterNoticeIndicator implements Indicator {
   public final FooterNoticeState footerNoticeState;

   public FooterNoticeIndicator(FooterNoticeState footerNoticeState) {
      this.footerNoticeState = footerNoticeState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FooterNoticeIndicator) {
            FooterNoticeIndicator indicator = (FooterNoticeIndicator) other;
            if (this.footerNoticeState.equals(indicator.footerNoticeState)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.footerNoticeState.hashCode();
   }

   @Override
   public final String toString() {
      return "FooterNoticeIndicator(footerNoticeState=" + this.footerNoticeState + ")";
   }
}
