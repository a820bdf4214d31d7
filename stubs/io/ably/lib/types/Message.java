// Stand-in for Ably's message (io.ably.lib.types.Message); no Ably service is reached here.
package io.ably.lib.types;

public class Message {
}
