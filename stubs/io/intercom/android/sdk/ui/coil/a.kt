// Stand-in for the Intercom SDK's PDF decoder for coil under its obfuscated name a: a_3 the source
// it reads, b_2 the options it decodes with.
package io.intercom.android.sdk.ui.coil

class a(@JvmField val a_3: coil.decode.ImageSource, @JvmField val b_2: unnamed.DecodeOptions)
