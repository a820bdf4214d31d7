/*
 * Draws one of two icons as a composable lambda, with the icon chosen by constructor. Kind 0 reads
 * a Boolean MutableValue to pick the check or the copy drawable and gives no content description.
 * Kind 1 draws the drawable id stored as an Integer, labelled with the navigation-back string and
 * sized through a 24 modifier. Both kinds use the stored tint.
 */
package unnamed;

import com.calvalio.droid.R;

import kotlin.Unit;

public final class IconButtonLambda implements df4 {
  public final byte kind;
  public final long tint;
  public final Object iconState;

  public IconButtonLambda(long tint, MutableValue iconState) {
    this.kind = 0;
    this.tint = tint;
    this.iconState = iconState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        oy1 composer = (oy1) obj;
        // When the low two bits of the flags equal 2 and the composer's F() returns true, only W()
        // runs and nothing is drawn. For example, flags 6 (binary 110) passes the bit test and
        // flags 7 does not.
        if ((((Number) obj2).intValue() & 3) == 2 && ((di4) composer).F()) {
          ((di4) composer).W();
        } else {
          // The drawable follows the MutableValue on each composition: true gives the check icon
          // and false gives the copy icon. A value that is not a Boolean fails the cast.
          int copyId = ((Boolean) ((MutableValue) this.iconState).getValue()).booleanValue() ? R.drawable.intercom_ic_check : R.drawable.intercom_ic_copy;
          m97 modifier = m97.a;
          w15.b(AppUiUtils.k0(copyId, composer, 0), (String) null, b9a.m(modifier, io.intercom.android.sdk.survey.block.b.f), tint, composer, 440, 0);
        }
        return Unit.INSTANCE;
      default:
        oy1 composer2 = (oy1) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && ((di4) composer2).F()) {
          ((di4) composer2).W();
        } else {
          Modifier3 modifier3 = b9a.m(m97.a, 24.0f);
          w15.b(AppUiUtils.k0(((Integer) this.iconState).intValue(), composer2, 0), StringResources.stringResource(composer2, R.string.intercom_navigation_back), modifier3, tint, composer2, 392, 0);
        }
        return Unit.INSTANCE;
    }
  }

  /**
   * For kind 1, iconState holds a drawable resource id rather than a MutableValue.
   */
  public IconButtonLambda(Integer iconState, long tint) {
    this.kind = 1;
    this.iconState = iconState;
    this.tint = tint;
  }
}
