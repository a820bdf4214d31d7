/*
 * Parses one ZIP extra field per call into three shared time holders, reading the field's bytes
 * through the reader. Opcode 1 handles NTFS attribute tag 1 and opcode 0 handles the extended
 * timestamp field; any other tag returns Unit without reading. A bad size or a repeated tag is
 * reported through gzopen and returns null.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class ZipExtraFieldParser : BinaryInvoker {
  @JvmField public val opcode: Byte
  @JvmField public val mtime: Ref.ObjectRef<Any?>
  @JvmField public val reader: ZipDataReader
  @JvmField public val atime: Ref.ObjectRef<Any?>
  @JvmField public val ctime: Ref.ObjectRef<Any?>
  /**
   * This is the opcode 0 constructor; its arguments are stored shifted, so atime goes to mtime,
   * ctime to atime and time to ctime.
   */
  public constructor(
    reader: ZipDataReader,
    atime: Ref.ObjectRef<Any?>,
    ctime: Ref.ObjectRef<Any?>,
    time: Ref.ObjectRef<Any?>,
  ) {
    this.opcode = (0).toByte()
    this.reader = reader
    this.mtime = atime
    this.atime = ctime
    this.ctime = time
  }

  public override fun invoke(tag: Any?, length: Any?): Any? {
    when (opcode.toInt()) {
      1 -> {
        val id = tag as Int
        val headerSize = length as Long
        // NTFS extra field, attribute tag 0x0001
        if (id == 1) {
          // A non-null mtime counts as the tag having been read already, and that case is reported
          // as a repeat.
          if (mtime.element == null) {
            if (headerSize == 24L) {
              mtime.element = reader.readLong()
              atime.element = reader.readLong()
              ctime.element = reader.readLong()
              return Unit
            }
            gzopen("bad zip: NTFS extra attribute tag 0x0001 size != 24")
          } else {
            gzopen("bad zip: NTFS extra attribute tag 0x0001 repeated")
          }
          return null
        }
        return Unit
      }
      else -> {
        val id = tag as Int
        val headerSize = length as Long
        // Extended timestamp extra field (0x5455)
        if (id == 21589) {
          if (headerSize >= 1L) {
            val flags = reader.readByte()
            // Bits 1, 2 and 4 of the flag byte say whether mtime, atime and ctime follow, each
            // taking four bytes.
            val secondLine = flags.toInt() and 1 == 1
            val secondLine2 = flags.toInt() and 2 == 2
            val secondLine3 = flags.toInt() and 4 == 4
            // For example, flags 3 sets mtime and atime and needs 1 + 4 + 4 = 9 bytes; a shorter
            // field reads nothing past the flag byte.
            var needed = 1L + (if (secondLine) 4 else 0) + (if (secondLine2) 4 else 0) + (if (secondLine3) 4 else 0)
            if (headerSize >= needed) {
              if (secondLine) {
                mtime.element = reader.readUnsignedInt()
              }
              if (secondLine2) {
                atime.element = reader.readUnsignedInt()
              }
              if (secondLine3) {
                ctime.element = reader.readUnsignedInt()
              }
              return Unit
            }
            gzopen("bad zip: extended timestamp extra too short")
          } else {
            gzopen("bad zip: extended timestamp extra too short")
          }
          return null
        }
        return Unit
      }
    }
  }

  /**
   * This is the opcode 1 constructor, with the same shifted storage as the other one.
   */
  public constructor(
    atime: Ref.ObjectRef<Any?>,
    reader: ZipDataReader,
    ctime: Ref.ObjectRef<Any?>,
    time: Ref.ObjectRef<Any?>,
  ) {
    this.opcode = (1).toByte()
    this.mtime = atime
    this.reader = reader
    this.atime = ctime
    this.ctime = time
  }
}
