// Stand-in for the Intercom SDK's nexus (realtime) event types: the ones the app's code names.
package io.intercom.android.nexus;

public enum NexusEventType {
    AdminIsTyping,
    Ping
}
