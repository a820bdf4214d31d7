package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.collect.AbstractIterator;

/**
 * The parts of one string cut by a Splitter in its splitting mode: kind 0 cuts at each character
 * the CharMatcher separator matches, kind 1 at each occurrence of the String separator. Each part
 * is trimmed with the splitter's trim matcher, empty parts are dropped when the splitter omits
 * them, and once the limit's last part is reached the rest of the string is that part.
 */
public final class SplitIterator extends AbstractIterator<String> {
    public final CharSequence toSplit;
    public final Object separator;
    public final byte kind;
    public final CharMatcher trimmer;
    public final boolean omitEmpty;
    public int offset;
    public int limit;

    public SplitIterator(Splitter splitter, CharSequence toSplit, Object separator, byte kind) {
        this.toSplit = toSplit;
        this.separator = separator;
        this.kind = kind;
        this.trimmer = (CharMatcher) splitter.target;
        this.omitEmpty = splitter.pending;
        this.limit = splitter.position;
        this.offset = 0;
    }

    /** Where the next separator starts at or after start, or -1 when none is left. */
    public int separatorStart(int start) {
        if (this.kind == 0) {
            return ((CharMatcher) this.separator).indexIn(this.toSplit, start);
        }
        String sep = (String) this.separator;
        int sepLength = sep.length();
        positions:
        for (int p = start, last = this.toSplit.length() - sepLength; p <= last; p++) {
            for (int i = 0; i < sepLength; i++) {
                if (this.toSplit.charAt(i + p) != sep.charAt(i)) {
                    continue positions;
                }
            }
            return p;
        }
        return -1;
    }

    /** The index just past the separator that starts at separatorPosition. */
    public int separatorEnd(int separatorPosition) {
        if (this.kind == 0) {
            return separatorPosition + 1;
        }
        return separatorPosition + ((String) this.separator).length();
    }

    @Override
    protected String computeNext() {
        int nextStart = this.offset;
        while (this.offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = separatorStart(this.offset);
            if (separatorPosition == -1) {
                end = this.toSplit.length();
                this.offset = -1;
            } else {
                end = separatorPosition;
                this.offset = separatorEnd(separatorPosition);
            }
            // A separator matched with no width at the current place: look again one further on.
            if (this.offset == nextStart) {
                this.offset++;
                if (this.offset > this.toSplit.length()) {
                    this.offset = -1;
                }
                continue;
            }
            while (start < end && this.trimmer.matches(this.toSplit.charAt(start))) {
                start++;
            }
            while (end > start && this.trimmer.matches(this.toSplit.charAt(end - 1))) {
                end--;
            }
            if (this.omitEmpty && start == end) {
                nextStart = this.offset;
                continue;
            }
            if (this.limit == 1) {
                // The last part allowed runs to the end of the string, trimmed at its end only.
                end = this.toSplit.length();
                this.offset = -1;
                while (end > start && this.trimmer.matches(this.toSplit.charAt(end - 1))) {
                    end--;
                }
            } else {
                this.limit--;
            }
            return this.toSplit.subSequence(start, end).toString();
        }
        return endOfData();
    }
}
