/*
 * Reads constraint attributes from an XML element into fields. Fields start at NaN, or -1 for the
 * layout id, so callers can tell unset values apart. Attribute 0 names a resource, and when it is
 * a layout that layout is inflated and its constraints are cloned into a ConstraintSetBuilder.
 * Attributes 1 to 4 are read as dimensions.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintAttributes {
    /**
     * Resource id from attribute 0, or -1 when absent.
     */
    public int layoutResId;
    public float marginValue;
    public float marginStartValue;
    public float widthValue;
    public float heightValue;
    /**
     * Stays null unless attribute 0 refers to a layout resource.
     */
    public ConstraintSetBuilder constraintSet;

    public ConstraintAttributes(Context context, XmlResourceParser xmlResourceParser) {
        this.marginStartValue = Float.NaN;
        this.widthValue = Float.NaN;
        this.marginValue = Float.NaN;
        this.heightValue = Float.NaN;
        this.layoutResId = -1;
        // Only attributes present in the XML are visited, so any field not listed keeps its
        // initial default.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableIds.ConstraintAttrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutResId);
                this.layoutResId = resourceId;
                // A reference that is not a layout still sets layoutResId but leaves constraintSet
                // null.
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSetBuilder constraintSetBuilder = new ConstraintSetBuilder();
                    this.constraintSet = constraintSetBuilder;
                    // The layout is inflated without a parent and its root is cast to
                    // ConstraintLayout, so a layout with any other root type fails with a
                    // ClassCastException.
                    constraintSetBuilder.clone((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            } else if (index == 1) {
                // Each dimension read passes the current field as the default, so an attribute
                // that is present but unresolvable leaves NaN in place.
                this.marginStartValue = obtainStyledAttributes.getDimension(index, this.marginStartValue);
            } else if (index == 2) {
                this.widthValue = obtainStyledAttributes.getDimension(index, this.widthValue);
            } else if (index == 3) {
                this.marginValue = obtainStyledAttributes.getDimension(index, this.marginValue);
            } else if (index == 4) {
                this.heightValue = obtainStyledAttributes.getDimension(index, this.heightValue);
            }
        }
        // The TypedArray is recycled after the loop, so it must not be used after this point.
        obtainStyledAttributes.recycle();
    }
}
