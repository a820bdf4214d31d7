// Stand-in for Ably's message operation (io.ably.lib.types.MessageOperation): the details of an edit.
package io.ably.lib.types;

public class MessageOperation {
}
