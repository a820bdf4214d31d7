// Stand-in for the Intercom SDK's CameraInputType, the kind of camera input the conversation composer
// offers. No member of it is called here.
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

public final class CameraInputType {
}
