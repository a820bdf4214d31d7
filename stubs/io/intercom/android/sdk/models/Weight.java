// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Weight, the weight of a piece of event text. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public enum Weight {
    REGULAR,
    BOLD
}
