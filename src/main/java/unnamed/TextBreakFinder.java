/*
 * Finds the text range just before or just after a character offset by walking the boundaries of a
 * java.text.BreakIterator held in impl, over the string kept in the base class. The mode byte
 * chooses between plain boundary ranges and ranges limited to runs of letters and digits, which
 * isWordChar and isWordEnd test. impl must be assigned before any method here runs, and setText
 * keeps the iterator and getText() in step.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextBreakFinder extends TextSegmenterBase {
    public static TextBreakFinder primaryInstance;
    public static TextBreakFinder secondaryInstance;
    // 0 uses the break iterator's own boundaries; any other value limits ranges to letter/digit words
    public final byte mode;
    public BreakIterator impl;

    public TextBreakFinder(byte mode) {
        // The base constructor always receives 0, whatever this instance's mode is.
        super((byte) 0);
        this.mode = mode;
    }

    @Override
    public final int[] getRangeBefore(int n) {
        switch (this.mode) {
            // Steps back over boundaries until the character before n is a letter or digit, then
            // accepts the preceding boundary only if it starts a word. In "hi there" with
            // boundaries 0, 2, 3 and 8, n=3 steps back to 2 and returns getRange(0, 2), while n=8
            // returns getRange(3, 8).
            default: {
                int length = getText().length();
                if (length <= 0 || n <= 0) {
                    return null;
                }
                // An offset past the end is clamped to the length, so the walk starts after the
                // last character.
                if (n > length) {
                    n = length;
                }
                do {
                    if (n <= 0 || this.isWordChar(n - 1) || this.isWordEnd(n)) {
                        BreakIterator iterator = this.impl;
                        if (iterator == null) {
                            Checks.throwUninitialized("impl");
                            throw null;
                        }
                        int start = iterator.preceding(n);
                        if (start == -1) return null;
                        if (!this.isWordChar(start)) return null;
                        if (start != 0 && this.isWordChar(start - 1)) return null;
                        return this.getRange(start, n);
                    }
                    BreakIterator iterator = this.impl;
                    if (iterator == null) {
                        Checks.throwUninitialized("impl");
                        throw null;
                    }
                    n = iterator.preceding(n);
                } while (n != -1);
                return null;
            }
            case 0: {
                int length = getText().length();
                if (length <= 0 || n <= 0) {
                    return null;
                }
                if (n > length) {
                    n = length;
                }
                do {
                    BreakIterator iterator = this.impl;
                    if (iterator == null) {
                        Checks.throwUninitialized("impl");
                        throw null;
                    }
                    // With boundaries 0, 2, 3 and 8, n=5 is not a boundary, so it moves to 3 and
                    // then returns getRange(2, 3), the range that ends at the first boundary
                    // found.
                    if (iterator.isBoundary(n)) {
                        int start = iterator.preceding(n);
                        if (start == -1) {
                            return null;
                        }
                        return this.getRange(start, n);
                    }
                    n = iterator.preceding(n);
                } while (n != -1);
                return null;
            }
        }
    }

    public final void setText(String string) {
        switch (this.mode) {
            default: {
                ((TextSegmenterBase)this).text = string;
                // text is stored before the null check, so a call made while impl is unset still
                // changes getText() before it throws.
                BreakIterator iterator = this.impl;
                if (iterator != null) {
                    iterator.setText(string);
                    return;
                }
                Checks.throwUninitialized("impl");
                throw null;
            }
            case 0: 
        }
        ((TextSegmenterBase)this).text = string;
        BreakIterator iterator = this.impl;
        if (iterator != null) {
            iterator.setText(string);
            return;
        }
        Checks.throwUninitialized("impl");
        throw null;
    }

    public boolean isWordEnd(int n) {
        // True when n follows a letter or digit and is either the end of the text or sits before a
        // character that is not a letter or digit, e.g. 2 in "hi there".
        return n > 0 && this.isWordChar(n - 1) && (n == getText().length() || !this.isWordChar(n));
    }

    public boolean isWordChar(int n) {
        // An out-of-range index returns false instead of throwing, so callers can safely probe n -
        // 1 or start - 1 at the edges.
        return n >= 0 && n < getText().length() && Character.isLetterOrDigit(getText().codePointAt(n));
    }

    @Override
    public final int[] getRangeAfter(int n) {
        switch (this.mode) {
            default: {
                if (getText().length() <= 0) return null;
                if (n >= getText().length()) {
                    return null;
                }
                if (n < 0) {
                    n = 0;
                }
                do {
                    // Moves forward over boundaries until the character at n is a letter or digit,
                    // takes the next boundary as the end, and returns null unless that end closes
                    // a word. In "hi there", n=2 is a space, so it steps to 3 and returns
                    // getRange(3, 8).
                    if (this.isWordChar(n) || this.isWordChar(n) && (n == 0 || !this.isWordChar(n - 1))) {
                        BreakIterator iterator = this.impl;
                        if (iterator == null) {
                            Checks.throwUninitialized("impl");
                            throw null;
                        }
                        int end = iterator.following(n);
                        if (end == -1) return null;
                        if (!this.isWordEnd(end)) return null;
                        return this.getRange(n, end);
                    }
                    BreakIterator iterator = this.impl;
                    if (iterator == null) {
                        Checks.throwUninitialized("impl");
                        throw null;
                    }
                    n = iterator.following(n);
                } while (n != -1);
                return null;
            }
            case 0: {
                int length = getText().length();
                if (length <= 0 || n >= length) {
                    return null;
                }
                // A negative offset starts from 0. From a boundary n the range runs to the
                // following boundary, so n=0 gives getRange(0, 2).
                if (n < 0) {
                    n = 0;
                }
                do {
                    BreakIterator iterator = this.impl;
                    if (iterator == null) {
                        Checks.throwUninitialized("impl");
                        throw null;
                    }
                    if (iterator.isBoundary(n)) {
                        int end = iterator.following(n);
                        if (end == -1) {
                            return null;
                        }
                        return this.getRange(n, end);
                    }
                    n = iterator.following(n);
                } while (n != -1);
                return null;
            }
        }
    }
}
