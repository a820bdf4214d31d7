package unnamed

/**
 * Type codes of the QuickTime/MP4 atoms that [faststartCopy] walks: each is the atom's
 * four-letter name read as a big-endian 32-bit integer.
 */
object AtomTypes {
    const val FTYP = 0x66747970
    const val FREE = 0x66726565
    const val JUNK = 0x6a756e6b
    const val MDAT = 0x6d646174
    const val MOOV = 0x6d6f6f76
    const val PNOT = 0x706e6f74
    const val SKIP = 0x736b6970
    const val WIDE = 0x77696465
    const val PICT = 0x50494354
    const val UUID = 0x75756964
    const val CMOV = 0x636d6f76
    const val STCO = 0x7374636f
    const val CO64 = 0x636f3634
}
