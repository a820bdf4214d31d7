/*
 * Looks up three hidden list-selection methods once, when the class is initialized, and publishes
 * them as static fields together with a flag that says whether the lookup succeeded. The position
 * selector comes from AbsListView, and the two selected-position setters come from AdapterView.
 * Callers should check reflectionAvailable before invoking any of the Method fields, because a
 * failed lookup leaves some of them null.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
    public static final boolean reflectionAvailable;
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;

    // Hidden list methods reached through reflection; stays false if any of them is missing.
    static {
        boolean z = false;
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        try {
            // The lookups run in order, so if one method is missing, the ones after it are never
            // looked up and stay null.
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", new Class[]{Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE});
            positionSelector.setAccessible(true);
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", new Class[]{Integer.TYPE});
            setSelectedPositionInt.setAccessible(true);
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", new Class[]{Integer.TYPE});
            setNextSelectedPositionInt.setAccessible(true);
            // This line is reached only after all three lookups and setAccessible calls succeed.
            z = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // The fields are assigned outside the try so that each final field gets exactly one value
        // on both the success path and the exception path.
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        reflectionAvailable = z;
    }
}
