/*
 * Serves as a draw scope by forwarding nearly every drawing and unit-conversion call to one owned
 * DrawScopeImpl, whose drawContext holds the active canvas, size, density, layout direction and
 * graphics layer. drawWithLayer installs a node's canvas, size and layer into that shared context
 * and sets the node as current. It then runs the node's draw and restores the previous values, so
 * calls can nest. While a node is drawing, drawContent2 looks for the next draw-capable modifier
 * node below it and draws that node through the owner's shared draw scope. If there is none, it
 * draws the layout coordinator's own content instead. drawContent2 is valid only while currentNode
 * is set, that is, inside a drawWithLayer call.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawIntoCanvasScopeDelegate implements DrawScope, LayoutScope {
  /**
   * The node whose draw is running. drawWithLayer sets it and puts back the previous one
   * afterwards; drawContent2 rejects a null value.
   */
  public DrawModifierNode currentNode;

  /**
   * Backing implementation for all forwarded calls; its drawContext is the mutable state that
   * drawWithLayer swaps in and out.
   */
  public final DrawScopeImpl drawScope;

  public DrawIntoCanvasScopeDelegate() {
    super();
    this.drawScope = new DrawScopeImpl();
  }

  @Override
  public final long pxToSp(float v) {
    return drawScope.pxToSp(v);
  }

  @Override
  public final float dpToPx(float v) {
    // Computed directly from density rather than forwarded; for example, density 2.5 and 4 dp give
    // 10 px.
    return drawScope.getDensity() * v;
  }

  @Override
  public final void drawImage(
      BitmapHandle image, long srcOffset, float alpha, DrawStyleBrush style, int blendMode) {
    drawScope.drawImage(image, srcOffset, alpha, style, blendMode);
  }

  @Override
  public final TaggedPayload getDrawContext() {
    return drawScope.drawContext;
  }

  @Override
  public final void drawRect(
      Brush brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
    drawScope.drawRect(brush, topLeft, size, alpha, style, blendMode);
  }

  @Override
  public final void drawCircle(
      long center, long colors, long radius, float alpha, DrawStyle style, DrawStyleBrush shader, int blendMode) {
    drawScope.drawCircle(center, colors, radius, alpha, style, shader, blendMode);
  }

  @Override
  public final long getCenter() {
    return drawScope.getCenter();
  }

  @Override
  public final void drawLine(long start, long end, long contentScale, long strokeWidth, DrawStyle style) {
    drawScope.drawLine(start, end, contentScale, strokeWidth, style);
  }

  @Override
  public final long dpSizeToPxSize(long dpSize) {
    return drawScope.dpSizeToPxSize(dpSize);
  }

  @Override
  public final void drawPath(
      PathWrapper path, long alpha, float style, DrawStyle blendMode, DrawStyleBrush colorFilter, int filterQuality) {
    drawScope.drawPath(path, alpha, style, blendMode, colorFilter, filterQuality);
  }

  @Override
  public final int roundToPx(float v) {
    return drawScope.roundToPx(v);
  }

  @Override
  public final void drawSolidCircle(long color, float radius, long center, DrawStyle style, int blendMode) {
    drawScope.drawSolidCircle(color, radius, center, style, blendMode);
  }

  @Override
  public final void drawImageRect(
      BitmapHandle image, long srcOffset, long srcSize, long dstSize, float alpha, DrawStyleBrush colorFilter, int blendMode) {
    drawScope.drawImageRect(image, srcOffset, srcSize, dstSize, alpha, colorFilter, blendMode);
  }

  @Override
  public final void drawArc(
      long colors, float startAngle, float sweepAngle, long colorFilter, long blendMode, DrawStyle style) {
    drawScope.drawArc(colors, startAngle, sweepAngle, colorFilter, blendMode, style);
  }

  @Override
  public final void drawPoints(PointsHandle pointMode, long points, DrawStyle paint) {
    drawScope.drawPoints(pointMode, points, paint);
  }

  @Override
  public final float toPx(long v) {
    return drawScope.toPx(v);
  }

  @Override
  public final void drawPathWithBrush(
      PathWrapper path, Brush alpha, float colorFilter, DrawStyle blendMode, int filterQuality) {
    drawScope.drawPathWithBrush(path, alpha, colorFilter, blendMode, filterQuality);
  }

  @Override
  public final float getDensity() {
    return drawScope.getDensity();
  }

  @Override
  public final LayoutDirection getLayoutDirection() {
    // Read from the backing scope's layoutState field, not from the drawContext that drawWithLayer
    // updates.
    return drawScope.layoutState.layoutDirection;
  }

  @Override
  public final long getSize() {
    return drawScope.getSize();
  }

  @Override
  public final void drawRoundRect(
      long topLeft, long size, long cornerRadius, float alpha, int paint, PathEffectRef pathEffect, int blendMode) {
    drawScope.drawRoundRect(topLeft, size, cornerRadius, alpha, paint, pathEffect, blendMode);
  }

  @Override
  public final long dpToSp(float v) {
    return drawScope.dpToSp(v);
  }

  @Override
  public final void drawBrushRect(
      Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
    drawScope.drawBrushRect(brush, topLeft, size, cornerRadius, alpha, style);
  }

  @Override
  public final long packedPxToDpSize(long pxSize) {
    return drawScope.packedPxToDpSize(pxSize);
  }

  @Override
  public final float intToDp(int i) {
    return drawScope.intToDp(i);
  }

  @Override
  public final float spToDp(long v) {
    return drawScope.spToDp(v);
  }

  @Override
  public final float pxToDp(float v) {
    // Inverse of dpToPx: 10 px at density 2.5 gives 4 dp.
    float v2 = this.drawScope.getDensity();
    return v / v2;
  }

  @Override
  public final float getFontScale() {
    return drawScope.getFontScale();
  }

  @Override
  public final long intToSp(int i) {
    return drawScope.intToSp(i);
  }

  /**
   * Draws whatever lies below the current node in its modifier chain. It either draws the next
   * draw-capable node(s) or, when there are none, the coordinator content.
   */
  public final void drawContent2() {
    DrawScopeImpl drawScope = this.drawScope;
    TaggedPayload drawContext = this.drawScope.drawContext;
    // The canvas is taken from the context as drawWithLayer installed it for the current node, so
    // nested draws share it.
    CanvasHolder canvas = drawScope.drawContext.getCanvas();
    DrawModifierNode drawNode = this.currentNode;
    // A null node means the scope is used outside drawWithLayer, which is the only place
    // currentNode is set.
    if (drawNode == null) {
      throw Helpers.throwNothing("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
    }
    ModifierNode2 modifierNode = (ModifierNode2) drawNode;
    // Find the next draw node among the children, stopping at the first layout node.
    ModifierNode2 next = modifierNode.node.child;
    // Leaving the block by `break search` keeps the found node. Any other way out reaches the null
    // assignment below.
    search: {
      // The child walk runs only if the aggregated childKinds has bit 4. A node whose kind has bit
      // 2 ends the walk with no result, and a node with bit 4 is the result.
      if (next != null && (next.childKinds & 4) != 0) {
        for (; next != null; next = next.child) {
          int kind = next.kind;
          if ((kind & 2) != 0) {
            break;
          }
          if ((kind & 4) != 0) {
            break search;
          }
        }
      }
      next = null;
    }
    // Draw-capable nodes were found: each is drawn in turn, and delegating nodes are expanded into
    // their delegates.
    if (next != null) {
      MutableVector stack = null;
      while (next != null) {
        // A plain draw node is drawn at its coordinator's measured size, through the owner's
        // shared draw scope, with the current graphics layer passed on.
        if (next instanceof DrawModifierNode) {
          DrawModifierNode nextDrawNode = (DrawModifierNode) next;
          GraphicsLayer layer = (GraphicsLayer) drawContext.extra;
          NodeCoordinator coordinator = ListenerHolder.requireCoordinator(nextDrawNode, 4);
          long size = IntSizeUtils.toSize(coordinator.measuredSize);
          androidx.compose.ui.node.d layoutNode = coordinator.layoutNode;
          ((AndroidComposeView) OwnerLookup.requireOwner(layoutNode)).getSharedDrawScope()
              .drawWithLayer(canvas, size, coordinator, nextDrawNode, layer);
        } else if ((next.kind & 4) != 0 && next instanceof DelegatingNode) {
          ModifierNode2 delegate = ((DelegatingNode) next).delegatedNode;
          int count = 0;
          for (; delegate != null; delegate = delegate.child) {
            if ((delegate.kind & 4) != 0) {
              if (++count == 1) {
                next = delegate;
              } else {
                if (stack == null) {
                  stack = new MutableVector(new ModifierNode2[16], 0);
                }
                if (next != null) {
                  stack.add(next);
                  next = null;
                }
                stack.add(delegate);
              }
            }
          }
          // Exactly one delegate qualified, so the loop continues straight into it without
          // touching the stack. With zero or several, the next node is popped instead.
          if (count == 1) continue;
        }
        // The loop ends once the stack yields null.
        next = ListenerHolder.popNext(stack);
      }
      // Returning here skips the coordinator fallback, so node content and coordinator content are
      // never both drawn by one call.
      return;
    }
    NodeCoordinator coordinator = ListenerHolder.requireCoordinator(drawNode, 4);
    // If this node is the coordinator's tail, drawing moves to the wrapped inner coordinator
    // rather than the one this node belongs to.
    if (coordinator.getTail() == modifierNode.node) {
      coordinator = coordinator.wrapped;
    }
    coordinator.draw(canvas, (GraphicsLayer) drawContext.extra);
  }

  /**
   * The second parameter is the node's size, as drawContent2 passes it. The previous node and
   * context values are captured first, so a nested call from drawContent2 restores its caller's
   * state.
   */
  public final void drawWithLayer(CanvasHolder canvas, long pixelFormat, NodeCoordinator layoutNodeWrapper, DrawModifierNode drawNode, GraphicsLayer graphicsLayer) {
    DrawModifierNode drawModifierNode = this.currentNode;
    this.currentNode = drawNode;
    LayoutDirection layoutDirection = layoutNodeWrapper.layoutNode.layoutDirection;
    TaggedPayload drawTransform = this.drawScope.drawContext;
    DensityScope previousDensity = drawTransform.getSizeSpec();
    LayoutDirection previousLayoutDirection = drawTransform.getLayoutDirection();
    CanvasHolder previousCanvas = drawTransform.getCanvas();
    long previousSize = drawTransform.getPackedSize();
    GraphicsLayer previousLayer = (GraphicsLayer) drawTransform.extra;
    // Installs the node's coordinator as the density source, plus its layout direction, the
    // canvas, size and layer, before the node draws.
    drawTransform.setSizeSpec(layoutNodeWrapper);
    drawTransform.setLayoutDirection(layoutDirection);
    drawTransform.setCanvas(canvas);
    drawTransform.setPackedSize(pixelFormat);
    drawTransform.extra = graphicsLayer;
    // The canvas save is paired with the restore in finally, so the node's transforms and clips do
    // not leak to later drawing.
    canvas.save();
    try {
      drawNode.draw(this);
    } finally {
      canvas.restore();
      drawTransform.setSizeSpec(previousDensity);
      drawTransform.setLayoutDirection(previousLayoutDirection);
      drawTransform.setCanvas(previousCanvas);
      drawTransform.setPackedSize(previousSize);
      drawTransform.extra = previousLayer;
    }
    this.currentNode = drawModifierNode;
  }
}
