// Stand-in for Play In-App Review's ReviewManager (com.google.android.play.core.review): there is no Play Store here, so the review flow shows nothing and completes at once.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    /** Launches the review flow for a request; nothing is shown, and the task completes at once. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
