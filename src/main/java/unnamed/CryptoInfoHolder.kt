package unnamed

import android.media.MediaCodec

/** The crypto info of an encrypted sample, in the form MediaCodec takes it. */
class CryptoInfoHolder(@JvmField val cryptoInfo: MediaCodec.CryptoInfo)
