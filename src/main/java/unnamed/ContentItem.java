package unnamed;

/** An item TransitUiUtils.ContentWrapper shows through ContentItemView; no site reads a member of it. */
public final class ContentItem {
}
