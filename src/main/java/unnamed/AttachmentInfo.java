package unnamed;

/**
 * What is known of an attachment, taken by handlers that only check that it was given.
 */
public interface AttachmentInfo {
}
