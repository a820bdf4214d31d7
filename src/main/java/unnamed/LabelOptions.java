package unnamed;

/**
 * The options passed beside a label list to TaggedHolder2's kind 14 label validator; the
 * validator keeps only the list.
 */
public final class LabelOptions {
}
