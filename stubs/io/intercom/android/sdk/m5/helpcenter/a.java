// Stand-in for the Intercom SDK: its help center's view model, under the minified name a. There is no messenger here, so none is ever made;
// built files only name the type; the article route reads its article id b_2 and whether it was opened from search, d.
package io.intercom.android.sdk.m5.helpcenter;

public final class a {
    public String b_2;
    public boolean d;
}
