// Stand-in for the Intercom SDK: its conversation screen's view model, under the minified name m. There is no messenger here, so none is ever made;
// built files only name the type.
package io.intercom.android.sdk.m5.conversation;

public final class m {
}
