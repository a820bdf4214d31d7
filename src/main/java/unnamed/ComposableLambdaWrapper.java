/*
 * Packs the arguments of one of four composable calls into shared fields and replays that call
 * when invoked with a composer. Each constructor fixes kind and fills the first to fourth slots,
 * flags and timestamp. invoke switches on kind, casts the slots back, computes the change flags
 * with ll8.W, calls the matching composable and returns Unit.
 */
package unnamed;

import sydeto.java.src.NearbyScheduleItineraryItem;

import com.calvalio.droid.shared.ui.ServiceNameComposables;

import kotlin.Unit;

/**
 * Kind is set only by which constructor runs: DatePickerDefaults gives 0, ne4 gives 1,
 * NearbyScheduleItineraryItem gives 2, ServiceNameDimensions gives 3. The Object slots hold different types per
 * kind, so the casts in invoke must match the constructor. obj2 is never used.
 */
public final class ComposableLambdaWrapper implements df4 {
  public final byte kind;
  public final Object first;
  public final Object second;
  public final int flags;
  public final Object third;
  public final Object fourth;
  public final long timestamp;

  /**
   * For kind 0, the trailing int parameter is discarded. flags is passed as an ordinary argument
   * to content.a and is not combined into the composer flags.
   */
  public ComposableLambdaWrapper(DatePickerDefaults first, Long second, int flags, DatePickerFormatter third, Modifier3 fourth, long timestamp, int ignored) {
    this.kind = 0;
    this.first = first;
    this.second = second;
    this.flags = flags;
    this.third = third;
    this.fourth = fourth;
    this.timestamp = timestamp;
  }

  /**
   * obj is the composer, and its expected type depends on kind: oy1 for kinds 0 and 1, Composer
   * for kinds 2 and 3. Kinds 1 to 3 set bit 0 of flags before calling ll8.W, while kind 0 passes a
   * fixed constant.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        DatePickerDefaults content = (DatePickerDefaults) this.first;
        Long l = (Long) this.second;
        DatePickerFormatter options = (DatePickerFormatter) this.third;
        Modifier3 modifier = (Modifier3) this.fourth;
        oy1 composer = (oy1) obj;
        int a = ll8.W(199681);
        content.a(l, this.flags, options, modifier, this.timestamp, composer, a);
        return Unit.INSTANCE;
      case 1:
        ne4 action = (ne4) this.first;
        SheetOptions properties = (SheetOptions) this.second;
        androidx.compose.animation.core.a animation = (androidx.compose.animation.core.a) this.third;
        androidx.compose.runtime.internal.a body = (androidx.compose.runtime.internal.a) this.fourth;
        oy1 composer2 = (oy1) obj;
        int a2 = ll8.W(this.flags | 1);
        AnimationComposables.b(action, this.timestamp, properties, animation, body, composer2, a2);
        return Unit.INSTANCE;
      case 2:
        NearbyScheduleItineraryItem nearbyScheduleItineraryItem = (NearbyScheduleItineraryItem) this.first;
        // The three modifiers are passed in the constructor's parameter order (fourth, second,
        // third), not in slot order. Changing only one side reorders the arguments to
        // NearbyScheduleItem.
        Modifier3 modifier32 = (Modifier3) this.fourth;
        Modifier3 modifier33 = (Modifier3) this.second;
        Modifier3 modifier34 = (Modifier3) this.third;
        Composer composer3 = (Composer) obj;
        int a3 = ll8.W(this.flags | 1);
        UiUtils.NearbyScheduleItem(nearbyScheduleItineraryItem, this.timestamp, modifier32, modifier33, modifier34, composer3, a3);
        return Unit.INSTANCE;
      // Only kind 3 reaches this branch, and second must hold a String.
      default:
        ServiceNameDimensions label = (ServiceNameDimensions) this.first;
        String str = (String) this.second;
        ColorConstants colors = (ColorConstants) this.third;
        Modifier3 modifier35 = (Modifier3) this.fourth;
        Composer composer4 = (Composer) obj;
        int a4 = ll8.W(this.flags | 1);
        ServiceNameComposables.drawLabel(label, str, this.timestamp, colors, modifier35, composer4, a4);
        return Unit.INSTANCE;
    }
  }

  /**
   * For kind 1, timestamp becomes the second argument of AnimationComposables.b.
   */
  public ComposableLambdaWrapper(ne4 first, long timestamp, SheetOptions second, androidx.compose.animation.core.a third, androidx.compose.runtime.internal.a fourth, int flags) {
    this.kind = 1;
    this.first = first;
    this.timestamp = timestamp;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.flags = flags;
  }

  public ComposableLambdaWrapper(ServiceNameDimensions first, String second, long timestamp, ColorConstants third, Modifier3 fourth, int flags) {
    this.kind = 3;
    this.first = first;
    this.second = second;
    this.timestamp = timestamp;
    this.third = third;
    this.fourth = fourth;
    this.flags = flags;
  }

  /**
   * For kind 2, the parameter named fourth is the second modifier passed at the call site, and the
   * parameter named second is the third.
   */
  public ComposableLambdaWrapper(NearbyScheduleItineraryItem first, long timestamp, Modifier3 fourth, Modifier3 second, Modifier3 third, int flags) {
    this.kind = 2;
    this.first = first;
    this.timestamp = timestamp;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
    this.flags = flags;
  }
}
