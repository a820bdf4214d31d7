/*
 * Decides which Unicode direction marks and embeddings to put around a string so that it displays
 * correctly inside a left-to-right or right-to-left context. getEntryDirection scans forward and
 * getExitDirection scans backward over the text's Character directionality classes while tracking
 * explicit embedding levels. Each returns -1 for LTR, +1 for RTL, or 0 when no strong direction is
 * found. unicodeWrap combines these results with a whole-text direction estimate. It emits a
 * leading mark, then the text (inside an embedding when its direction differs from the context),
 * then a trailing mark.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * LRM (U+200E) and RLM (U+200F) are invisible marks that fix the direction seen by
     * neighbouring text.
     */
    public static final String LRM_STRING = Character.toString('\u200E');
    public static final String RLM_STRING = Character.toString('\u200F');

    private static final DirectionalityEstimator3 DEFAULT_TEXT_DIRECTION_HEURISTIC
            = DirectionHeuristics.FIRST_STRONG_LTR;

    /**
     * Two shared formatters, one per context; isRtlContext is final, so each instance can be
     * reused freely.
     */
    public static final BidiFormatter LTR_CONTEXT = new BidiFormatter(false);

    public static final BidiFormatter RTL_CONTEXT = new BidiFormatter(true);

    public final boolean isRtlContext;

    public BidiFormatter(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    /**
     * Direction codes returned by both scanners; 0 means no strong character decided the
     * direction.
     */
    private static final int DIR_LTR = -1;
    private static final int DIR_RTL = +1;

    /**
     * Returns the direction of the first strong character outside any embedding. When the first
     * non-neutral character sits inside embeddings, it returns the direction of the embedding that
     * opened that level. Example: RLE (U+202B) then 'a' raises the level to 1 with direction +1;
     * 'a' then ends the loop at level 1, and +1 is returned.
     */
    public static int getEntryDirection(CharSequence str) {
        DirectionalityScanner scanner = new DirectionalityScanner(str);
        scanner.index = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDir = 0;
        int embeddingLevel = 0;
        // Scanning stops once a character that is neither boundary-neutral nor an embedding code
        // appears at a nonzero level. At level 0, such characters set the marker to 0 again, so
        // scanning goes on.
        while (scanner.index < scanner.length && firstNonEmptyEmbeddingLevel == 0) {
            CharSequence text = scanner.text;
            scanner.lastChar = text.charAt(scanner.index);
            byte directionality;
            // A surrogate pair is read as one code point, so the index advances by two.
            if (Character.isHighSurrogate(scanner.lastChar)) {
                int codePoint = Character.codePointAt(text, scanner.index);
                scanner.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                scanner.index++;
                char lastChar = scanner.lastChar;
                // Characters below U+0700 are looked up in a precomputed table
                if (lastChar < '\u0700') {
                    directionality = DirectionalityScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // Java directionality classes: 0 is LEFT_TO_RIGHT, 1 and 2 are the right-to-left
            // classes, 9 is BOUNDARY_NEUTRAL, 14-15 are LRE/LRO, 16-17 are RLE/RLO, and 18 is PDF.
            // A strong character inside an embedding falls through and ends the scan.
            if (directionality == 0) {
                if (embeddingLevel == 0) {
                    return DIR_LTR;
                }
            } else if (directionality == 1 || directionality == 2) {
                if (embeddingLevel == 0) {
                    return DIR_RTL;
                }
            } else if (directionality == 9) {
                continue;
            } else if (directionality == 14 || directionality == 15) {
                embeddingLevel++;
                embeddingLevelDir = DIR_LTR;
                continue;
            } else if (directionality == 16 || directionality == 17) {
                embeddingLevel++;
                embeddingLevelDir = DIR_RTL;
                continue;
            } else if (directionality == 18) {
                // PDF closes a level and clears the remembered direction, so the backward pass
                // below has to find the opener.
                embeddingLevel--;
                embeddingLevelDir = 0;
                continue;
            }
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        if (firstNonEmptyEmbeddingLevel != 0) {
            // A direction still set means no PDF followed the last opener, so that opener's
            // direction applies.
            if (embeddingLevelDir != 0) {
                return embeddingLevelDir;
            }
            // Walks backward, counting PDFs up and openers down, until the opener of the recorded
            // level is found.
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_LTR;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_RTL;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
        }
        // No strong or embedded direction was found, as with empty or all-neutral text.
        return 0;
    }

    /**
     * Mirrors getEntryDirection but scans from the end. A strong character at level 0 decides at
     * once; inside embeddings, the level of the first non-neutral character is remembered and the
     * matching opener supplies the direction. Example: "abc", RLE, an RTL letter, PDF: PDF raises
     * the level to 1, the RTL letter records 1, and the RLE at level 1 returns +1.
     */
    public static int getExitDirection(CharSequence str) {
        DirectionalityScanner scanner = new DirectionalityScanner(str);
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while (scanner.index > 0) {
            switch (scanner.previousDirectionality()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return DIR_LTR;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return DIR_RTL;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return DIR_LTR;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return DIR_RTL;
                    }
                    embeddingLevel--;
                    break;
                // Going backward, a PDF enters an embedding, so the level rises.
                case 18:
                    embeddingLevel++;
                    break;
                // Numbers and other neutrals only record the level; they never decide the
                // direction.
                default:
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * Returns null for null input. The leading and trailing marks compare the context with the
     * whole-text result and with the entry or exit direction, so surrounding text is not pulled
     * into the wrapped string's direction.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence s) {
        DirectionalityEstimator3 textDirectionEstimator = DirectionHeuristics.FIRST_STRONG_LTR;
        if (s == null) {
            return null;
        }
        // Whole-text estimate that decides below whether an embedding is needed.
        boolean isSpanS = textDirectionEstimator.isRtl(s, s.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        boolean haltDirection =
                (isSpanS ? DirectionHeuristics.RTL : DirectionHeuristics.LTR)
                    .isRtl(s, s.length());
        // In an LTR context, LRM is added when haltDirection is true or the text starts RTL. In an
        // RTL context, RLM is added when haltDirection is false or the text starts LTR. Otherwise
        // nothing is added.
        result.append((!isRtlContext && (haltDirection || getEntryDirection(s) == DIR_RTL))
                ? LRM_STRING
                : (isRtlContext && (!haltDirection || getEntryDirection(s) == DIR_LTR))
                    ? RLM_STRING
                    : "");
        // Text whose estimate differs from the context is enclosed in RLE (U+202B) or LRE (U+202A)
        // and closed by PDF (U+202C); for example, RTL text in an LTR context gets RLE, text, PDF.
        if (isSpanS != isRtlContext) {
            result.append(isSpanS ? '\u202B' : '\u202A');
            result.append(s);
            result.append('\u202C');
        } else {
            result.append(s);
        }
        haltDirection =
                (isSpanS ? DirectionHeuristics.RTL : DirectionHeuristics.LTR)
                    .isRtl(s, s.length());

        // Same choice for the trailing mark, using the exit direction instead of the entry
        // direction.
        result.append((!isRtlContext && (haltDirection || getExitDirection(s) == DIR_RTL))
                ? LRM_STRING
                : (isRtlContext && (!haltDirection || getExitDirection(s) == DIR_LTR)) ? RLM_STRING
                        : "");
        return result;
    }
}
