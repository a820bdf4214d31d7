package unnamed;

import java.util.Iterator;

/** How a Splitter cuts a sequence: the pieces, in order. */
public interface SplittingStrategy {
    Iterator iterator(Splitter splitter, CharSequence sequence);
}
