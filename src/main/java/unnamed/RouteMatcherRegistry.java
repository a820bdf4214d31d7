/*
 * Groups matchers by their path, keeping list order, and resolves an id against the group for a
 * given path. A matcher wins when the id starts with its prefix and the remainder is a non-empty
 * run of decimal digits. Those digits become the number in the returned RouteMatch, and null means
 * no matcher in the group fits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class RouteMatcherRegistry {
    public static final RouteMatcherRegistry DEFAULT;
    public final List matchers;
    public final LinkedHashMap matchersByType;

    static {
        // DEFAULT holds these four kinds in this order, which is also the order tried inside each
        // path group.
        List kinds = CollectionsUtil.listOf(new KClassifierBase[]{PropertyKind.INSTANCE, SuspendFunctionKind.INSTANCE, FunctionKind.INSTANCE, KSuspendFunctionDescriptor.SUSPEND_FUNCTION});
        DEFAULT = new RouteMatcherRegistry(kinds);
    }

    public RouteMatcherRegistry(List list) {
        this.matchers = list;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Matchers sharing a path land in one bucket in list order. Duplicates are kept, and the
        // first one that matches wins.
        for (Object matcher : list) {
            kotlin.reflect.jvm.internal.impl.name.FqName nodePath = ((KClassifierBase) matcher).path;
            Object bucket = linkedHashMap.get(nodePath);
            if (bucket == null) {
                bucket = new ArrayList();
                linkedHashMap.put(nodePath, bucket);
            }
            ((List) bucket).add(matcher);
        }
        this.matchersByType = linkedHashMap;
    }

    public final RouteMatch match(kotlin.reflect.jvm.internal.impl.name.FqName nodePath, String id) {
        List list = (List) this.matchersByType.get(nodePath);
        if (list == null) {
            return null;
        }
        for (KClassifierBase routeMatcher : (List<KClassifierBase>) list) {
            // The prefix test is case-sensitive. For example, prefix F with id F12 leaves the rest
            // 12.
            if (kotlin.text.StringsKt.startsWith(id, routeMatcher.prefix, false)) {
                String substring = id.substring(routeMatcher.prefix.length());
                // The rest must be a non-empty run of decimal digits
                Integer number = null;
                if (substring.length() != 0) {
                    int length = substring.length();
                    int value = 0;
                    int i = 0;
                    for (; i < length; i++) {
                        int digit = substring.charAt(i) - '0';
                        if (digit < 0 || digit >= 10) {
                            break;
                        }
                        // Digits accumulate left to right, so 42 gives 4 and then 42. Runs longer
                        // than int can hold overflow and wrap.
                        value = value * 10 + digit;
                    }
                    // A non-digit stops the loop early, so i falls short of length and no number
                    // is set. An id equal to the prefix leaves an empty rest, which also fails. In
                    // both cases the next matcher in the bucket is tried.
                    if (i == length) {
                        number = value;
                    }
                }
                if (number != null) {
                    return new RouteMatch(routeMatcher, number);
                }
            }
        }
        return null;
    }
}
