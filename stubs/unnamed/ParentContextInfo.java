// Stand-in for androidx.glance.appwidget's InsertedViewInfo under the name the lowered Java in `unnamed`
// uses: the parent view a widget's child views are inserted into, which a translation context carries.
// No view ids are kept here.
package unnamed;

public final class ParentContextInfo {
}
