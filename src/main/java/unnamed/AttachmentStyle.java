package unnamed;

/** The style of an attachment list (ArrayUtil.AttachmentList); no site reads a member of it. */
public final class AttachmentStyle {
}
