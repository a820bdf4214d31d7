/*
 * Holds a rideshare driver's details, which Gson maps from JSON keys such as first_name and
 * phone_number. The constructor sets all five fields, and only the first name can be read back.
 */
package com.calvalio.droid.shared.model.cpp;

import com.google.gson.annotations.SerializedName;

public class RideshareDriver {

  @SerializedName(value = "first_name")
  private String firstName;

  @SerializedName(value = "phone_number")
  private String phoneNumber;

  /**
   * This is a primitive float, so a missing rating key reads as 0 rather than null.
   */
  @SerializedName(value = "rating")
  private float rating;

  @SerializedName(value = "sms_number")
  private String smsNumber;

  @SerializedName(value = "image_url")
  private String imageUrl;

  public RideshareDriver(float rating, String phoneNumber, String smsNumber, String firstName, String imageUrl) {
    this.rating = rating;
    this.phoneNumber = phoneNumber;
    this.smsNumber = smsNumber;
    this.firstName = firstName;
    this.imageUrl = imageUrl;
  }

  public final String getFirstName() {
    return firstName;
  }
}
