package unnamed;

/** The codec Defaults hands out by default; STANDARD is the only one any site names. */
public enum DefaultCodec {
    STANDARD
}
