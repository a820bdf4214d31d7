// Stand-in for the base of the Intercom SDK's nexus (realtime) messages, which NexusEvent extends; the
// stand-in opens no realtime connection, so a message is only built.
package unnamed;

public abstract class NexusMessage {
}
