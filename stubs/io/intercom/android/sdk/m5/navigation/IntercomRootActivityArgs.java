// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.navigation.IntercomRootActivityArgs, the screen the
// messenger's root activity opens on. There is no messenger here; the type only carries that choice.
package io.intercom.android.sdk.m5.navigation;

public abstract class IntercomRootActivityArgs {
}
