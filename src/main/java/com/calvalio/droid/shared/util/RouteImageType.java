/*
 * Named route image sizes, plus three negative codes. The getType overloads map either a raw size
 * or a route's service name to one of these constants.
 */
package com.calvalio.droid.shared.util;

import android.text.TextUtils;

import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.ServiceName;

public enum RouteImageType {
  VERY_BIG(34),
  BIG(28),
  MEDIUM(25),
  REGULAR(21),
  SMALL(14),
  ALERTS_SMALL(14),
  CAPTION(11),
  VERY_SMALL(9),
  AUTOMATIC(-2),
  LOCAL(-1),
  SVG(-3);

  private int size;


  RouteImageType(int size) {
    this.size = size;
  }

  public static RouteImageType getType(int size) {
    switch (size) {
      case 9:
        return VERY_SMALL;
      case 11:
        return CAPTION;
      // SMALL and ALERTS_SMALL share 14, so 14 always yields SMALL and this method never returns
      // ALERTS_SMALL.
      case 14:
        return SMALL;
      case 21:
        return REGULAR;
      case 25:
        return MEDIUM;
      case 28:
        return BIG;
      case 34:
        return VERY_BIG;
      case -1:
        return LOCAL;
      case -2:
        return AUTOMATIC;
      case -3:
        return SVG;
    }

    // Any size not listed, such as 20, falls back to AUTOMATIC.
    return AUTOMATIC;
  }

  public int getSize() {
    return size;
  }

  public static RouteImageType getType(NearbyRoute route) {
    // Gives BIG when the service has a non-empty short name not flagged as small text, otherwise
    // VERY_BIG; the ServiceName overload below applies the same rule.
    return !TextUtils.isEmpty(route.getServiceName().getShortName()) && !route.getServiceName().isSmallText() ? BIG : VERY_BIG;
  }

  public static RouteImageType getType(ServiceName name) {
    return !TextUtils.isEmpty(name.getShortName()) && !name.isSmallText() ? BIG : VERY_BIG;
  }
}
