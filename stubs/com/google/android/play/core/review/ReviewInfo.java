// Stand-in for Play In-App Review's ReviewInfo (com.google.android.play.core.review): the token of one review request.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
