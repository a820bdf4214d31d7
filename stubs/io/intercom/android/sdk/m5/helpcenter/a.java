// Stand-in for the Intercom SDK: its help center's view model, under the minified name a. There is no messenger here, so none is ever made;
// built files only name the type.
package io.intercom.android.sdk.m5.helpcenter;

public final class a {
}
