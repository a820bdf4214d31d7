/*
 * Draws for one of two kinds of target chosen by the type byte. With type 0 it paints drawables
 * held in fields of an ActionBarContainer, and with any other value it hands the canvas to a
 * CanvasRenderer. draw and getOutline cast target according to type, so a target of the wrong
 * class throws ClassCastException on first use. Opacity is reported as 0, and alpha and color
 * filter calls are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ContainerBackgroundDrawable extends Drawable {
    public final byte type;
    public final Object target;

    public ContainerBackgroundDrawable(Object obj, byte type) {
        super();
        this.type = type;
        this.target = obj;
    }

    private final void setLevelValue(int i) {
        return;
    }

    private final void setAlphaValue(int i) {
        return;
    }

    private final void applyColorFilter(ColorFilter colorFilter) {
        return;
    }

    private final void applyTint(ColorFilter colorFilter) {
        return;
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.type) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.target;
                // When field g is true only f is drawn and d and e are skipped. Otherwise d is
                // drawn first and e is painted over it, e only while p is true.
                if(actionBarContainer.g) {
                    Drawable drawable = actionBarContainer.f;
                    if(drawable != null) {
                        drawable.draw(canvas);
                        return;
                    }
                    return;
                }
                Drawable drawable2 = actionBarContainer.d;
                if(drawable2 != null) {
                    drawable2.draw(canvas);
                }
                Drawable drawable3 = actionBarContainer.e;
                if(drawable3 != null && actionBarContainer.p) {
                    drawable3.draw(canvas);
                    return;
                }
                return;
            default:
                ((CanvasRenderer) this.target).render(canvas);
                return;
        }
    }

    @Override
    public final int getOpacity() {
        switch (this.type) {
            case 0:
                // 0 is PixelFormat.UNKNOWN, returned for both types.
                return 0;
            default:
                return 0;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void getOutline(Outline outline) {
        // The outline follows the same g choice as draw but never reads e, so e never shapes the
        // outline; non-zero types use Drawable's default outline.
        switch (this.type) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.target;
                if(actionBarContainer.g) {
                    if(actionBarContainer.f != null) {
                        actionBarContainer.f.getOutline(outline);
                        return;
                    }
                    return;
                }
                Drawable drawable = actionBarContainer.d;
                if(drawable != null) {
                    drawable.getOutline(outline);
                    return;
                }
                return;
            default:
                super.getOutline(outline);
                return;
        }
    }

    @Override
    public final void setAlpha(int i) {
        // The alpha value is dropped for both types, so it never reaches the target.
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
