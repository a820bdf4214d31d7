/*
 * Draws a speech-bubble callout behind an inflated title, shaped by one of two styles and mirrored
 * to point toward the placemark's anchor. The constructor inflates the layout, binds the title and
 * fixes every dimension and paint. onMeasure and onDraw then read the placemark; while it is null,
 * no bubble is drawn and the pivot stays at the bottom center. Each draw rebuilds the shared path,
 * mirrors it by anchor, then paints a blurred shadow and the fill.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.ui.marker.TripCalloutMarker;

public final class TripCalloutMarkerView extends FrameLayout {
   /**
    * Its ordinal picks the outline onDraw builds: 0 is a rounded box with a tail beside its right
    * edge, 1 a rounded box whose lower-right corner becomes the tail.
    */
   public final TripCalloutMarker.CalloutStyle calloutStyle;
   public final TitleViewBinding titleHolder;
   /**
    * The constructor leaves this null; onMeasure and onDraw both check it before reading the
    * anchor.
    */
   public PlacemarkViewModel placemark;
   /**
    * Each dimension is set once in the constructor through DensityUtils.dpToPx, and onDraw is its
    * only reader in this class, so check both outlines there before changing one.
    */
   public final float borderWidth;
   public final float topRadius;
   public final float bottomRadius;
   public final float topInset;
   public final float leftInset;
   public final float bottomInset;
   public final float rightInset;
   public final float startInset;
   public final float arrowSize;
   public final float arrowOffset;
   public final float arrowHalfWidth;
   public final float arrowCornerRadius;
   public final float arrowTipInset;
   public final float arrowTipOffset;
   /**
    * These are reused by every draw; onDraw resets the path and overwrites the rectangle and
    * matrix each time, so nothing carries over between frames.
    */
   public final Path path;
   public final RectF bounds;
   public final Matrix matrix;
   public final Paint fillPaint;
   public final Paint shadowPaint;
   public static final int STABILITY;

   static {
      STABILITY = 0;
   }

   public TripCalloutMarkerView(Context context, TripCalloutMarker.CalloutStyle calloutStyle) {
      super(context, null);
      this.calloutStyle = calloutStyle;
      LayoutInflater.from(context).inflate(R.layout.trip_callout_marker, this);
      TextView title = (TextView) ViewFinder.findChildViewById(this, R.id.title);
      // A missing title view ends construction through Failures.fail, with the id's resource name
      // in the message.
      if (title == null) {
         Failures.fail("Missing required view with ID: ".concat(getResources().getResourceName(R.id.title)));
         throw null;
      }
      TitleViewBinding binding = new TitleViewBinding();
      binding.titleView = title;
      this.titleHolder = binding;
      this.path = new Path();
      this.bounds = new RectF();
      this.matrix = new Matrix();
      // Flag 5 is ANTI_ALIAS_FLAG (1) plus DITHER_FLAG (4).
      this.fillPaint = new Paint(5);
      this.shadowPaint = new Paint(5);
      this.borderWidth = DensityUtils.dpToPx(1.0F);
      this.topRadius = DensityUtils.dpToPx(8.0F);
      this.bottomRadius = DensityUtils.dpToPx(8.0F);
      this.topInset = DensityUtils.dpToPx(1.0F);
      this.leftInset = DensityUtils.dpToPx(3.0F);
      this.bottomInset = DensityUtils.dpToPx(1.0F);
      this.rightInset = DensityUtils.dpToPx(3.0F);
      this.startInset = DensityUtils.dpToPx(1.0F);
      this.arrowSize = DensityUtils.dpToPx(12.0F);
      this.arrowOffset = DensityUtils.dpToPx(4.0F);
      this.arrowHalfWidth = DensityUtils.dpToPx(8.0F);
      this.arrowCornerRadius = DensityUtils.dpToPx(2.0F);
      this.arrowTipInset = DensityUtils.dpToPx(1.0F);
      this.arrowTipOffset = DensityUtils.dpToPx(3.0F);
      this.fillPaint.setStyle(Paint.Style.FILL);
      this.shadowPaint.setStyle(Paint.Style.FILL);
      Paint shadow = this.shadowPaint;
      // The constructor sets no color on fillPaint, only on the shadow.
      shadow.setColor(context.getColor(R.color.black_trans_30));
      // The blur radius 16 is passed as is, not through dpToPx like the other sizes.
      shadow.setMaskFilter(new BlurMaskFilter(16.0F, BlurMaskFilter.Blur.NORMAL));
      // ViewGroups skip onDraw by default; clearing willNotDraw lets the bubble be drawn.
      this.setWillNotDraw(false);
   }

   public final TripCalloutMarker.CalloutStyle getCalloutStyle() {
      return this.calloutStyle;
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The pivot, the origin View uses for scaling and rotation, is set after super.onMeasure
      // because it depends on the measured size.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      PlacemarkViewModel current = this.placemark;
      // With no placemark, the pivot goes to the bottom center, for example (50, 40) for a 100 x
      // 40 view.
      if (current == null) {
         this.setPivotX((float) this.getMeasuredWidth() / 2.0F);
         this.setPivotY((float) this.getMeasuredHeight());
         return;
      }
      this.updatePivot();
   }

   // Builds the callout outline for the current style, then mirrors it to match the placemark anchor.
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.placemark == null) {
         return;
      }
      switch (this.calloutStyle.ordinal()) {
         case 0: {
            float height = (float) this.getHeight();
            float width = (float) this.getWidth();
            // At density 1 with a 100 x 40 view, bodyBottom is 39, and the body is a 0..100 by
            // 0..39 rectangle with 12 px corners.
            float bodyBottom = height - this.bottomInset;
            // Reset first: the path is a field, so without this each draw would append to the last
            // outline.
            this.path.reset();
            this.bounds.left = 0.0F;
            this.bounds.top = 0.0F;
            this.bounds.right = width;
            this.bounds.bottom = bodyBottom;
            this.path.addRoundRect(this.bounds, this.arrowSize, this.arrowSize, Path.Direction.CW);
            // The tail is a separate closed subpath. In the same example it runs down the right
            // edge from y 13 to 31, out to (103, 40), and around a quarter arc in the box 101..103
            // by 40..42. It then passes back through (92, 39) to (87, 39) and closes.
            this.path.moveTo(width, this.arrowSize + this.borderWidth);
            this.path.lineTo(width, bodyBottom - this.topRadius);
            this.path.lineTo(width + this.rightInset, bodyBottom + this.topInset);
            this.bounds.left = width + this.startInset;
            this.bounds.top = bodyBottom + this.topInset;
            this.bounds.right = width + this.rightInset;
            this.bounds.bottom = bodyBottom + this.leftInset;
            this.path.arcTo(this.bounds, 0.0F, 90.0F, false);
            this.path.lineTo(width + this.startInset, bodyBottom + this.leftInset);
            this.path.lineTo(width - this.bottomRadius, bodyBottom);
            this.path.lineTo(width - this.arrowSize - this.borderWidth, bodyBottom);
            this.path.close();
            PlacemarkViewModel current = this.placemark;
            if (current == null) {
               ObjectUtils.throwUninitialized("placemark");
               throw null;
            }

            PlacemarkViewModel.Anchor anchor = current.getAnchor();
            if (anchor != null) {
               // As built, the tail sits at the lower right, so BottomRight, Bottom, Right, Center
               // and a null anchor leave the path unchanged.
               switch (anchor) {
                  case TopLeft:
                     // Scaling by (-1, -1) and then translating by (width, height) maps (x, y) to
                     // (width - x, height - y), so the tail goes to the upper left and (100, 13)
                     // becomes (0, 27).
                     this.matrix.setScale(-1.0F, -1.0F);
                     this.matrix.postTranslate(width, height);
                     this.path.transform(this.matrix);
                     break;
                  case TopRight:
                     // This flips vertically only, so (x, y) becomes (x, height - y) and the tail
                     // moves to the upper right; Top uses the same transform.
                     this.matrix.setScale(1.0F, -1.0F);
                     this.matrix.postTranslate(0.0F, height);
                     this.path.transform(this.matrix);
                     break;
                  case BottomLeft:
                     // This flips horizontally only, so (x, y) becomes (width - x, y); Left uses
                     // the same transform.
                     this.matrix.setScale(-1.0F, 1.0F);
                     this.matrix.postTranslate(width, 0.0F);
                     this.path.transform(this.matrix);
                     break;
                  case BottomRight:
                  case Bottom:
                  case Right:
                  case Center:
                     break;
                  case Top:
                     this.matrix.setScale(1.0F, -1.0F);
                     this.matrix.postTranslate(0.0F, height);
                     this.path.transform(this.matrix);
                     break;
                  case Left:
                     this.matrix.setScale(-1.0F, 1.0F);
                     this.matrix.postTranslate(width, 0.0F);
                     this.path.transform(this.matrix);
                     break;
                  default:
                     ErrorUtil.unreachable();
                     return;
               }
            }

            // The shadow is drawn first and the fill second, so the fill covers the shadow except
            // where the blur spreads past the edge.
            canvas.drawPath(this.path, this.shadowPaint);
            canvas.drawPath(this.path, this.fillPaint);
            return;
         }
         case 1: {
            float height = (float) this.getHeight();
            float width = (float) this.getWidth();
            // At density 1 with a 100 x 40 view, baseY is 36, and the corner arcs use a 24 px box,
            // that is a 12 px radius.
            float baseY = height - this.arrowOffset;
            this.path.reset();
            // The outline starts on the bottom edge at (88, 36), runs left to (12, 36), then
            // rounds the bottom-left, top-left and top-right corners; because forceMoveTo is
            // false, arcTo joins each arc to the current point with a line.
            this.path.moveTo(width - this.arrowSize, baseY);
            this.path.lineTo(this.arrowSize, baseY);
            float diameter = 2.0F * this.arrowSize;
            this.bounds.set(0.0F, baseY - diameter, diameter, baseY);
            this.path.arcTo(this.bounds, 90.0F, 90.0F, false);
            this.bounds.set(0.0F, 0.0F, diameter, diameter);
            this.path.arcTo(this.bounds, 180.0F, 90.0F, false);
            // The right edge sits arrowOffset in from the view edge, at x 96; it runs down to y
            // 28, and then a diagonal reaches (99, 36).
            float right = width - this.arrowOffset;
            this.bounds.set(right - diameter, 0.0F, right, diameter);
            this.path.arcTo(this.bounds, 270.0F, 90.0F, false);
            this.path.lineTo(right, baseY - this.arrowHalfWidth);
            this.path.lineTo(width - this.arrowTipInset, baseY);
            // A quarter circle of radius 2 centered at (97, 36) sweeps from (99, 36) to (97, 38),
            // rounding the tail's tip, and close then returns to (88, 36).
            float tipCenterX = width - this.arrowTipOffset;
            float cornerRadius = this.arrowCornerRadius;
            this.bounds.set(tipCenterX - cornerRadius, baseY - cornerRadius, tipCenterX + cornerRadius, baseY + cornerRadius);
            this.path.arcTo(this.bounds, 0.0F, 90.0F, false);
            this.path.close();
            PlacemarkViewModel current = this.placemark;
            if (current == null) {
               ObjectUtils.throwUninitialized("placemark");
               throw null;
            }

            PlacemarkViewModel.Anchor anchor = current.getAnchor();
            if (anchor != null) {
               // The anchor mirroring is the same as for the first style, applied to this outline.
               switch (anchor) {
                  case TopLeft:
                     this.matrix.setScale(-1.0F, -1.0F);
                     this.matrix.postTranslate(width, height);
                     this.path.transform(this.matrix);
                     break;
                  case TopRight:
                     this.matrix.setScale(1.0F, -1.0F);
                     this.matrix.postTranslate(0.0F, height);
                     this.path.transform(this.matrix);
                     break;
                  case BottomLeft:
                     this.matrix.setScale(-1.0F, 1.0F);
                     this.matrix.postTranslate(width, 0.0F);
                     this.path.transform(this.matrix);
                     break;
                  case BottomRight:
                  case Bottom:
                  case Right:
                  case Center:
                     break;
                  case Top:
                     this.matrix.setScale(1.0F, -1.0F);
                     this.matrix.postTranslate(0.0F, height);
                     this.path.transform(this.matrix);
                     break;
                  case Left:
                     this.matrix.setScale(-1.0F, 1.0F);
                     this.matrix.postTranslate(width, 0.0F);
                     this.path.transform(this.matrix);
                     break;
                  default:
                     ErrorUtil.unreachable();
                     return;
               }
            }

            canvas.drawPath(this.path, this.shadowPaint);
            canvas.drawPath(this.path, this.fillPaint);
            return;
         }
         default:
            ErrorUtil.unreachable();
            return;
      }
   }

   /**
    * Puts the pivot at the point of the measured bounds named by the anchor; for example, Right on
    * a 100 x 40 view gives (100, 20). A null anchor leaves the pivot unchanged, and a null
    * placemark goes to throwUninitialized.
    */
   public final void updatePivot() {
      PlacemarkViewModel current = this.placemark;
      if (current == null) {
         ObjectUtils.throwUninitialized("placemark");
         throw null;
      }

      PlacemarkViewModel.Anchor anchor = current.getAnchor();
      if (anchor != null) {
         switch (anchor) {
            case TopLeft:
               this.setPivotX(0.0F);
               this.setPivotY(0.0F);
               return;
            case TopRight:
               this.setPivotX((float) this.getMeasuredWidth());
               this.setPivotY(0.0F);
               return;
            case BottomLeft:
               this.setPivotX(0.0F);
               this.setPivotY((float) this.getMeasuredHeight());
               return;
            case BottomRight:
               this.setPivotX((float) this.getMeasuredWidth());
               this.setPivotY((float) this.getMeasuredHeight());
               return;
            case Top:
               this.setPivotX((float) this.getMeasuredWidth() / 2.0F);
               this.setPivotY(0.0F);
               return;
            case Bottom:
               this.setPivotX((float) this.getMeasuredWidth() / 2.0F);
               this.setPivotY((float) this.getMeasuredHeight());
               return;
            case Left:
               this.setPivotX(0.0F);
               this.setPivotY((float) this.getMeasuredHeight() / 2.0F);
               return;
            case Right:
               this.setPivotX((float) this.getMeasuredWidth());
               this.setPivotY((float) this.getMeasuredHeight() / 2.0F);
               return;
            case Center:
               this.setPivotX((float) this.getMeasuredWidth() / 2.0F);
               this.setPivotY((float) this.getMeasuredHeight() / 2.0F);
               return;
            default:
               ErrorUtil.unreachable();
               return;
         }
      }
   }
}
