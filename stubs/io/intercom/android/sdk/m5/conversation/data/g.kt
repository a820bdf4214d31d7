// Stand-in for the Intercom SDK's conversation data source under its obfuscated name g: a conversation
// read through its repository with the messenger's settings, from a source. There is no Intercom
// service here, so it only keeps what it is given.
package io.intercom.android.sdk.m5.conversation.data

class g(@JvmField val repository: Any?, @JvmField val settings: Any?, @JvmField val source: Any?) {
    /** Where the conversation's updates go: g keeps the latest one (there is no messenger to show it). */
    @JvmField val a: Updates = Updates()

    class Updates {
        @JvmField var latest: unnamed.ConversationUpdate? = null

        fun g(update: unnamed.ConversationUpdate) {
            latest = update
        }
    }
}
