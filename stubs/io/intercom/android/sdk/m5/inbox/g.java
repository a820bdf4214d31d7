// Stand-in for the Intercom SDK: its inbox's view model, under the minified name g. There is no messenger here, so none is ever made;
// built files only name the type.
package io.intercom.android.sdk.m5.inbox;

public final class g {
}
