// Stand-in for Compose ui's ImageVector.Builder as the re-homed vector resource loader uses it: the stack of groups
// being built (the root first) and whether build was called. Bit 0 of defaults leaves the name empty.
package unnamed;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groupStack = new ArrayList();
    public boolean built;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = (defaults & 1) != 0 || name == null ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        groupStack.add(new GroupParams("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, EmptyList.INSTANCE, 512));
    }

    /** The image: groups still open are closed into their parents first. A builder builds once. */
    public VectorImage build() {
        if (built) {
            throw new IllegalStateException(
                    "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while (groupStack.size() > 1) {
            GroupParams popped = (GroupParams) groupStack.remove(groupStack.size() - 1);
            ((GroupParams) groupStack.get(groupStack.size() - 1)).children.add(asGroup(popped));
        }
        VectorImage image = new VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                asGroup((GroupParams) groupStack.get(0)), tintColor, tintBlendMode, autoMirror);
        built = true;
        return image;
    }

    private static VectorGroup asGroup(GroupParams params) {
        return new VectorGroup(params.name, params.rotate, params.pivotX, params.pivotY, params.scaleX, params.scaleY,
                params.translationX, params.translationY, params.clipPathData, params.children);
    }
}
