package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Draws a ticket row: the stacked tickets behind it first, each piece in the background color, then the front ticket,
 * its left piece in the count background color and its right piece in the background color.
 */
public final class TicketDrawing implements ComposableFunction {
    public final List<TicketLayer> layers;
    public final GraphicsPaint shadowPaint;
    public final PathRef frontLeftPath;
    public final PathRef frontRightPath;
    public final long countBackground;
    public final long background;

    public TicketDrawing(List<TicketLayer> layers, GraphicsPaint shadowPaint, PathRef frontLeftPath,
            PathRef frontRightPath, long countBackground, long background) {
        this.layers = layers;
        this.shadowPaint = shadowPaint;
        this.frontLeftPath = frontLeftPath;
        this.frontRightPath = frontRightPath;
        this.countBackground = countBackground;
        this.background = background;
    }

    @Override
    public Object invoke(Object scope) {
        DrawingScope drawingScope = (DrawingScope) scope;
        for (TicketLayer layer : layers) {
            DrawingScope.drawPath(drawingScope, layer.leftPath, background, 1.0F, null, null, 56);
            DrawingScope.drawPath(drawingScope, layer.rightPath, background, 1.0F, null, null, 56);
        }
        DrawingScope.drawPath(drawingScope, frontLeftPath, countBackground, 1.0F, null, null, 56);
        DrawingScope.drawPath(drawingScope, frontRightPath, background, 1.0F, null, null, 56);
        return Unit.INSTANCE;
    }
}
