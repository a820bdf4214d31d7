/*
 * Keeps its own copy of a list of TypedItem objects and answers type queries over it. It can join
 * their simple class names with " | ", test whether any item is an instance of a class, find the
 * first item of exactly a class, and collect every item assignable to a class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedItemList {
    public final ArrayList items;

    public TypedItemList(ArrayList list) {
        // Copies the given list, so later changes to the caller's list are not seen here.
        items = new ArrayList<>(list);
    }

    public static String describeTypes(TypedItemList typedItemList) {

        ArrayList typeNames = new ArrayList<>();
        for (TypedItem item : (ArrayList<TypedItem>) typedItemList.items) {
            typeNames.add(item.getClass().getSimpleName());
        }
        // Items of classes A and B give "A | B"; an empty list gives an empty string.
        return String.join(" | ", typeNames);
    }

    public final boolean containsType(Class clazz) {
        for (TypedItem item : (ArrayList<TypedItem>) this.items) {
            if (clazz.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final TypedItem findExactType(Class clazz) {
        for (TypedItem item : (ArrayList<TypedItem>) this.items) {
            // Matches the exact class only, unlike containsType and findAllOfType, which also
            // accept subclasses; returns null when nothing matches.
            if (item.getClass() == clazz) {
                return item;
            }
        }
        return null;
    }

    public final ArrayList findAllOfType(Class clazz) {
        ArrayList casted = new ArrayList();

        for (TypedItem item : (ArrayList<TypedItem>) this.items) {
            if (clazz.isAssignableFrom(item.getClass())) {
                casted.add(item);
            }
        }
        return casted;
    }
}
