// Stand-in for the Intercom SDK's upload data part under its minified name d: the audio uploader makes and keeps one;
// nothing here calls it.
package io.intercom.android.sdk.m5.upload.data;

public final class d {
}
