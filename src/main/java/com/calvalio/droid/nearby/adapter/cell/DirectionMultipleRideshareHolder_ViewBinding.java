/*
 * Adds the second and third slot lookups on top of the base rideshare binding. These use
 * findViewById, so a field is left null when the id is absent rather than throwing. unbind clears
 * the two fields and then calls super.unbind, and a second call throws before reaching it.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.view.View;

import com.calvalio.droid.R;

public class DirectionMultipleRideshareHolder_ViewBinding extends DirectionRideshareHolder_ViewBinding {
    private DirectionMultipleRideshareHolder target;

    public DirectionMultipleRideshareHolder_ViewBinding(DirectionMultipleRideshareHolder target, View source) {
        super(target, source);
        this.target = target;

        target.scheduleItinerary2 = source.findViewById(R.id.schedule_itinerary_2);
        target.scheduleItinerary3 = source.findViewById(R.id.schedule_itinerary_3);
    }

    @Override
    public void unbind() {
        DirectionMultipleRideshareHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are nulled before super.unbind clears the inherited ones.
        target.scheduleItinerary2 = null;
        target.scheduleItinerary3 = null;

        super.unbind();
    }
}
