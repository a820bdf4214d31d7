package com.calvalio.droid.shared.model.cpp;

/**
 * Driver details carried in a rideshare rating payload; the constructor sets every field, but only
 * the first name has a getter.
 */
public class RideshareDriver {

  @t8.b_2(value = "first_name")
  private String firstName;

  @t8.b_2(value = "phone_number")
  private String phoneNumber;

  @t8.b_2(value = "rating")
  private float rating;

  @t8.b_2(value = "sms_number")
  private String smsNumber;

  @t8.b_2(value = "image_url")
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
