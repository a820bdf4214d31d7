/*
 * Read-only list over one of two sources chosen by constructor: kind 1 wraps an existing List,
 * kind 0 exposes the groups of a RegexMatch as strings. Every override switches on kind, so both
 * views share one class.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList
extends AbstractReadOnlyList {
    public final byte kind;
    public final Object source;

    public MatchGroupList(List list) {
        super(0);
        this.kind = 1;
        // Throws NullPointerException on a null list.
        list.getClass();
        this.source = list;
    }

    public MatchGroupList(RegexMatch regexMatch) {
        super(0);
        this.kind = 0;
        this.source = regexMatch;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            default: {
                return super.iterator();
            }
            case 1: 
        }
        // Only the list-backed kind uses PositionedListIterator; the regex kind keeps the
        // inherited iterator.
        return new PositionedListIterator(this, 0);
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            default: {
                return ((List)this.source).size();
            }
            case 0: 
        }
        // Group 0 is the whole match, so the count is one more than groupCount: a pattern "(a)(b)"
        // gives 3 entries.
        return ((RegexMatch)this.source).matcher.groupCount() + 1;
    }

    @Override
    public final Object get(int n) {
        byte by = this.kind;
        Object object = this.source;
        switch (by) {
            default: {
                // The index passes through T0 before List.get is called.
                return ((List)object).get(kotlin.collections.a.T0(n, this));
            }
            case 0: 
        }
        String string2 = ((RegexMatch)object).matcher.group(n);
        // A group that did not take part in the match is null from the matcher and is shown as an
        // empty string instead.
        return string2 == null ? "" : string2;
    }

    @Override
    public boolean contains(Object object) {
        switch (this.kind) {
            default: {
                return super.contains(object);
            }
            case 0: 
        }
        // Group entries are all strings, so any other type is answered false without searching.
        if (!(object instanceof String)) {
            return false;
        }
        return super.contains((String)object);
    }

    @Override
    public int indexOf(Object object) {
        switch (this.kind) {
            default: {
                return super.indexOf(object);
            }
            case 0: 
        }
        // Non-strings cannot be groups, so -1 is returned at once; lastIndexOf below does the
        // same.
        if (!(object instanceof String)) {
            return -1;
        }
        return super.indexOf((String)object);
    }

    @Override
    public int lastIndexOf(Object object) {
        switch (this.kind) {
            default: {
                return super.lastIndexOf(object);
            }
            case 0: 
        }
        if (!(object instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String)object);
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            default: {
                return super.listIterator();
            }
            case 1: 
        }
        return new PositionedListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int n) {
        switch (this.kind) {
            default: {
                return super.listIterator(n);
            }
            case 1: 
        }
        // Starts iteration at n for the list-backed kind; the regex kind defers to the inherited
        // version.
        return new PositionedListIterator(this, n);
    }
}
