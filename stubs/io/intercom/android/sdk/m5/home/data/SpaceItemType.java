// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.home.data.SpaceItemType, the rows of the messenger
// home's spaces card.
package io.intercom.android.sdk.m5.home.data;

public enum SpaceItemType {
    MESSAGES,
    HELP,
    TICKETS
}
