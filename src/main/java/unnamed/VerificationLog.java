/*
 * Provides one static TaggedLogger created with a fixed tag.
 */
package unnamed;

public abstract class VerificationLog {
    public static final TaggedLogger LOG = new TaggedLogger("PhoneskyVerificationUtils");
}
