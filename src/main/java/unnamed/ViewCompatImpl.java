/*
 * Applies view bounds, view flags and matrix transforms through helper calls. Each call is guarded
 * by a static flag that is cleared the first time the helper throws NoSuchMethodError, after which
 * that operation does nothing. On API level 28, view flags are instead written through a reflected
 * mViewFlags field that is looked up once and shared through ScheduleDrawHelper.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewCompatImpl extends ScheduleDrawHelper {
    /**
     * These flags are static, so one failure disables the operation for every instance in the
     * process.
     */
    public static boolean canUseTransitionGroup = true;
    public static boolean canUseTransformMatrix = true;
    public static boolean canUseGroupMatrix = true;
    public static boolean canUseSetFlags = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canUseTransitionGroup) {
            try {
                ViewBoundsHelper.setBounds(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canUseTransitionGroup = false;
            }
        }
    }

    public void setViewFlags(View view, int viewFlags) {
        // Only API level 28 takes the reflection path; every other level uses ViewFlagsHelper.
        if (Build.VERSION.SDK_INT == 28) {
            // The lookup runs once. reflectionChecked is set even when the field is missing, so a
            // missing field is not searched for again.
            if (!ScheduleDrawHelper.reflectionChecked) {
                try {
                    ScheduleDrawHelper.reflectedField = View.class.getDeclaredField("mViewFlags");
                    ScheduleDrawHelper.reflectedField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                ScheduleDrawHelper.reflectionChecked = true;
            }
            Field reflectedField = ScheduleDrawHelper.reflectedField;
            // When the field could not be found, the call does nothing on this level.
            if (reflectedField != null) {
                try {
                    int currentViewFlags = reflectedField.getInt(view);
                    // Mask -13 clears bits 4 and 8 before viewFlags is ORed in; current 0x1C with
                    // viewFlags 4 becomes 0x14. An IllegalAccessException leaves the flags
                    // unchanged.
                    ScheduleDrawHelper.reflectedField.setInt(view, (currentViewFlags & -13) | viewFlags);
                } catch (IllegalAccessException e2) {
                }
            }
        } else if (canUseSetFlags) {
            try {
                ViewFlagsHelper.setViewFlags(view, viewFlags);
            } catch (NoSuchMethodError e3) {
                canUseSetFlags = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canUseTransformMatrix) {
            try {
                ViewMatrixHelper.toGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                canUseTransformMatrix = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup view, Matrix matrix) {
        if (canUseGroupMatrix) {
            try {
                ViewMatrixHelper.toLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                canUseGroupMatrix = false;
            }
        }
    }
}
