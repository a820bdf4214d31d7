/*
 * Glance container element that carries a RemoteViews alongside its modifier and child elements.
 * copy builds a new element with the same modifier and the same RemoteViews reference, then copies
 * each child by calling that child's own copy. The child tree is therefore duplicated while the
 * RemoteViews is shared. toString prints the modifier, a fixed container id, the RemoteViews and
 * the described children.
 */
package unnamed;

import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Iterator;

public final class AndroidRemoteViews extends ContainerElement {
    public Modifier2 modifier;
    /**
     * Stays null until assigned; copy and toString then carry null along.
     */
    public RemoteViews remoteViews;

    public AndroidRemoteViews() {
        super(3);
        modifier = DefaultStateValues.EMPTY;
    }

    @Override
    public final void setModifier(Modifier2 value) {
        modifier = value;
    }

    @Override
    public final Modifier2 getModifier() {
        return modifier;
    }

    @Override
    public final GlanceElement copy() {
        AndroidRemoteViews result = new AndroidRemoteViews();
        result.modifier = modifier;
        RemoteViews rv = remoteViews;
        if (rv != null) {
            if (rv == null) {
                ObjectUtils.throwUninitializedProperty("remoteViews");
                throw null;
            }
            result.remoteViews = rv;
        }
        ArrayList children = this.children;
        // Sized to the number of children; each child is copied recursively and appended in the
        // same order.
        ArrayList childCopies =  new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            GlanceElement currentChild = (GlanceElement)iterator.next();
            currentChild = currentChild.copy();
            childCopies.add(currentChild);
        }
        ArrayList resultChildren = result.children;
        resultChildren.addAll(childCopies);
        return result;
    }

    @Override
    public final String toString() {
        // The container id is always printed as -1; no field here stores one.
        StringBuilder modifierText = (new StringBuilder("AndroidRemoteViews(modifier=")).append(modifier).append(", containerViewId=-1").append(", remoteViews=");
        RemoteViews rv = remoteViews;
        if (rv != null) {
            if (rv == null) {
                ObjectUtils.throwUninitializedProperty("remoteViews");
                throw null;
            }
        } else {
            rv = null;
        }
        String rvAsString = modifierText.append(rv).append(", children=[\n").append(describeChildren()).append("\n])").toString();
        return rvAsString;
    }
}
