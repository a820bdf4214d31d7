package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

/**
 * The Android view that hosts an AndroidView's view in a layout node: it keeps what the node's
 * update callbacks give it (the update and release blocks, modifier, density and owners).
 */
public class InteropViewHolder extends FrameLayout {
    public Action1 updateBlock;
    public Action1 releaseBlock;
    public Modifier3 modifier;
    public DensityScope density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateOwner savedStateRegistryOwner;

    public InteropViewHolder(Context context) {
        super(context);
    }

    public void setUpdateBlock(Action1 updateBlock) {
        this.updateBlock = updateBlock;
    }

    public void setReleaseBlock(Action1 releaseBlock) {
        this.releaseBlock = releaseBlock;
    }

    public void setModifier(Modifier3 modifier) {
        this.modifier = modifier;
    }

    public void setDensity(DensityScope density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setSavedStateRegistryOwner(SavedStateOwner savedStateRegistryOwner) {
        this.savedStateRegistryOwner = savedStateRegistryOwner;
    }
}
