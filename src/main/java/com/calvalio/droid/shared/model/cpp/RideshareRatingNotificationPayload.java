package com.calvalio.droid.shared.model.cpp;

/**
 * rideId and productType are never set by the constructor, so their getters return null unless the
 * annotated fields are filled some other way.
 */
public class RideshareRatingNotificationPayload {
  @t8.b_2(value = "should_rate")
  private Boolean shouldRate;

  @t8.b_2(value = "should_tip")
  private Boolean shouldTip;

  @t8.b_2(value = "product_type")
  private String productType;

  @t8.b_2(value = "product")
  private RideshareProduct product;

  @t8.b_2(value = "driver")
  private RideshareDriver driver;

  @t8.b_2(value = "ride_id")
  private String rideId;

  @t8.b_2(value = "sharing_system_identifier")
  private SharingSystemIdentifier sharingSystemIdentifier;

  /**
   * The identifier string goes through SharingSystemIdentifier.fromJSON before it is stored.
   */
  public RideshareRatingNotificationPayload(String sharingSystemIdentifier, boolean shouldRate, boolean shouldTip, RideshareProduct product, RideshareDriver driver) {
    this.sharingSystemIdentifier = SharingSystemIdentifier.fromJSON(sharingSystemIdentifier);
    this.shouldRate = shouldRate;
    this.shouldTip = shouldTip;
    this.product = product;
    this.driver = driver;
  }

  public final RideshareDriver getDriver() {
    return driver;
  }

  public final String getRideId() {
    return rideId;
  }

  public final RideshareProduct getProduct() {
    return product;
  }

  public final SharingSystemIdentifier getSharingSystemIdentifier() {
    return sharingSystemIdentifier;
  }

  /**
   * The flags are boxed, so a null value reads as false here and in isShouldTip.
   */
  public final boolean isShouldRate() {
    return shouldRate != null && shouldRate;
  }

  public final boolean isShouldTip() {
    return shouldTip != null && shouldTip;
  }
}
