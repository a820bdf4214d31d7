/*
 * Data for the riding screen header, built either from explicit values or from a route taken out
 * of an Android Bundle.
 */
package com.calvalio.droid.model.cpp.riding;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.calvalio.droid.R;
import com.calvalio.droid.model.cpp.NearbyRoute;

public class HeaderViewModel {
    public NearbyRoute route;
    public String title;
    public String subtitle;
    public String branchCode;
    public int color;

    public HeaderViewModel(String title, String subtitle, String branchCode, int color, NearbyRoute route) {
        this.title = title;
        this.subtitle = subtitle;
        this.branchCode = branchCode;
        this.color = color;
        this.route = route;
    }

    public HeaderViewModel(Bundle bundle, Context context) {
        // Reads the route stored under the "service" key, if the bundle has one.
        if (bundle != null && bundle.containsKey("service"))
            route = (NearbyRoute) bundle.getSerializable("service");

        if (route != null) {
            color = route.getColor();
            // The branch code is only filled in when the route has a current direction; otherwise
            // it stays null.
            if (route.getCurrentDirection() != null)
                branchCode = route.getCurrentDirection().getBranchCode();
        } else {
            // With no route, a one-space title and the app's primary color serve as filler;
            // subtitle and branchCode remain null.
            title = " ";
            color = ContextCompat.getColor(context, R.color.primary);
        }
    }
}
