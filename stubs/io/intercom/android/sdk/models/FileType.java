// Stand-in for io.intercom.android.sdk.models.FileType: the kind of an attached file (images and videos get their own icons).
package io.intercom.android.sdk.models;

public enum FileType {
    IMAGE,
    VIDEO
}
