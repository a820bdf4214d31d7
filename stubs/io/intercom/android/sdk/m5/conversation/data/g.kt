// Stand-in for the Intercom SDK's conversation data source under its obfuscated name g: a conversation
// read through its repository with the messenger's settings, from a source. There is no Intercom
// service here, so it only keeps what it is given.
package io.intercom.android.sdk.m5.conversation.data

class g(@JvmField val repository: Any?, @JvmField val settings: Any?, @JvmField val source: Any?)
