// Stand-in for Ably's message action (io.ably.lib.types.MessageAction): what an edit does to a message.
package io.ably.lib.types;

public enum MessageAction {
    MESSAGE_CREATE,
    MESSAGE_UPDATE,
    MESSAGE_DELETE
}
