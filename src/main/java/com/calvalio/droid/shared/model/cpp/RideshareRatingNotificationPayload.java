/*
 * Carries the payload of a ride rating notification as Gson maps it from JSON, with a driver, a
 * product and a sharing system identifier nested inside. The constructor turns the identifier
 * string into an object through SharingSystemIdentifier.fromJSON. It never sets productType or
 * rideId, so those stay null unless Gson fills them.
 */
package com.calvalio.droid.shared.model.cpp;

import com.google.gson.annotations.SerializedName;

public class RideshareRatingNotificationPayload {
  @SerializedName(value = "should_rate")
  private Boolean shouldRate;

  @SerializedName(value = "should_tip")
  private Boolean shouldTip;

  @SerializedName(value = "product_type")
  private String productType;

  @SerializedName(value = "product")
  private RideshareProduct product;

  @SerializedName(value = "driver")
  private RideshareDriver driver;

  @SerializedName(value = "ride_id")
  private String rideId;

  @SerializedName(value = "sharing_system_identifier")
  private SharingSystemIdentifier sharingSystemIdentifier;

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
   * The boxed flags are null when their key is absent, and null counts as false, so this returns
   * true only when the payload says true.
   */
  public final boolean isShouldRate() {
    return shouldRate != null && shouldRate;
  }

  public final boolean isShouldTip() {
    return shouldTip != null && shouldTip;
  }
}
