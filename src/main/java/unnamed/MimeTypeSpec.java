package unnamed;

/**
 * A MIME type a drop target accepts, by its text form; ANY accepts every type.
 */
public final class MimeTypeSpec {
    public static final MimeTypeSpec ANY = new MimeTypeSpec("*/*");

    public final String mimeType;

    public MimeTypeSpec(String mimeType) {
        this.mimeType = mimeType;
    }
}
