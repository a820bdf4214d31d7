package unnamed;

/** A provider of synthetic parts of Java classes; CompositeVisitor2 runs a list of them. */
public interface VisitorExtension {
}
