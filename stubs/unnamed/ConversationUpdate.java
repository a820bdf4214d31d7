// Stand-in for an update to a conversation the Intercom SDK's data source hands on (what its update flow emits).
package unnamed;

public interface ConversationUpdate {
}
