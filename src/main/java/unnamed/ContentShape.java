package unnamed;

/**
 * The shape argument ComposableContentLambda2 keeps and passes on to DescriptorPrinter.Render, as
 * it is. No site reads a member of it.
 */
public final class ContentShape {
}
