/*
 * One two-argument function whose behaviour is picked by the kind byte over a stored list. Kind 0
 * emits a composable node for each content lambda in the list. Kinds 1 to 3 pass the list to a
 * favourite grid, list or row composable. Kind 4 returns the list element at a search field's id.
 * Any other kind scans text for the earliest occurrence of one of the list's strings and returns
 * its start and length as a Pair, or null when nothing matches.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class SearchMatcherFunction implements BinaryInvoker {
    public final byte kind;
    public final List items;

    public SearchMatcherFunction(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (kind) {
            case 0:
                {
                    int changed = (Integer) second;
                    // The composer may skip only when the two low bits of changed read exactly 2;
                    // otherwise every entry is emitted.
                    boolean shouldCompose = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) first;
                    if (composer.shouldExecute(changed & 1, shouldCompose)) {
                        int size = list.size();
                        // Emits one layout node per content lambda, keyed by the current composite key hash
                        for (int index = 0; index < size; index++) {
                            BinaryInvoker content = (BinaryInvoker) list.get(index);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d.b1;
                            // startReusableNode and endNode must stay paired for each entry. A
                            // node is created through the factory only while inserting; on
                            // recomposition the existing node is reused instead.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(composer, ComposeKeys.setCompositeKeyHash, keyHashValue);
                            // Each entry is invoked with this composer and changed flags of 0, so
                            // it decides for itself whether to recompose.
                            content.invoke(composer, 0);
                            composer.endNode(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                // Kinds 1 to 3 differ only in which favourites composable receives the list; the
                // first argument is passed through, and the second is unused.
                WidgetFavoriteViews.favoriteGrid(list, (oy1) first, ComposeUtils2.updateChangedFlags(1));
                return unit;
            case 2:
                WidgetFavoriteViews.favoriteList(list, (oy1) first, ComposeUtils2.updateChangedFlags(1));
                return unit;
            case 3:
                WidgetFavoriteViews.favoriteRow(list, (oy1) first, ComposeUtils2.updateChangedFlags(1));
                return unit;
            case 4:
                {
                    SearchTextField field = (SearchTextField) second;
                    // field.id must lie within items, or get throws IndexOutOfBoundsException.
                    return list.get(field.id);
                }
            default:
                {
                    // Finds the first of the strings occurring at or after the start index; yields its index and length
                    CharSequence text = (CharSequence) first;
                    int startIndex = (Integer) second;
                    int size = list.size();
                    Pair result = null;
                    Pair match;
                    search:
                    {
                        // With one candidate, indexOf searches case-sensitively (ignoreCase false)
                        // from startIndex, and the result is the match position paired with that
                        // candidate.
                        if (size == 1) {
                            String candidate = (String) kotlin.collections.CollectionsKt.single(list);
                            int index = kotlin.text.StringsKt.indexOf(text, candidate, startIndex, false);
                            if (index >= 0) {
                                Integer foundIndex = index;
                                match = new Pair<>(foundIndex, candidate);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is raised to 0, then every position from start up
                            // to text.length() is tried in turn. A start beyond the length gives
                            // an empty range, so no match.
                            startIndex = startIndex < 0 ? 0 : startIndex;
                            kotlin.ranges.IntProgression range = new kotlin.ranges.IntProgression(startIndex, text.length(), 1);
                            boolean isString = text instanceof String;
                            int step = range.getStep();
                            int last = range.getLast();
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    String found = null;
                                    // Candidates are tried in list order at each position, so the
                                    // leftmost position wins, and within a position the earlier
                                    // list entry wins. For text "abcd" and list ["cd", "bc"],
                                    // position 0 fails and position 1 matches "bc", giving (1, 2).
                                    for (Object item : list) {
                                        String candidate = (String) item;
                                        // regionMatches is false when the candidate runs past the
                                        // end of text, so a candidate longer than the rest of the
                                        // text never matches there.
                                        boolean matches = isString
                                                ? candidate.regionMatches(0, (String) text, startIndex, candidate.length())
                                                : kotlin.text.StringsKt.regionMatches(candidate, 0, text, startIndex, candidate.length(), false);
                                        if (matches) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        Integer foundIndex = startIndex;
                                        match = new Pair<>(foundIndex, found);
                                        break search;
                                    }
                                    // The loop ends after testing the range's last position. An
                                    // empty list reaches this point with nothing found at every
                                    // position and returns null.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    if (match != null) {
                        Object matchIndex = match.getFirst();
                        // The matched string is replaced by its length. For example, (1, "bc")
                        // becomes (1, 2).
                        Integer matchLength = ((String) match.getSecond()).length();
                        result = new Pair<>(matchIndex, matchLength);
                    }
                    return result;
                }
        }
    }

    public SearchMatcherFunction(List list, int unused, byte kind) {
        this.kind = kind;
        this.items = list;
    }
}
