/*
 * Draws vector map shapes on an Android Canvas by replaying a byte opcode stream. Each opcode
 * takes its operands in order from a separate float pool and byte pool, using two cursors that
 * advance with each read. Opcodes below 32 change shared drawing state (cap, join, colors, width,
 * dash, clip, save and restore) on one stroke paint and one fill paint. Opcodes from 32 up build
 * one shared Path, which a stroke or fill opcode draws and then resets. Every coordinate and
 * length is multiplied by the integer scale passed to render, but colors and cap or join indices
 * are not.
 */
package com.calvalio.droid.shared.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class MapLayerRenderer
{
    /**
     * Instruction stream that render reads front to back. Each entry selects a case in its switch,
     * and a value with no case is skipped without reading any operands.
     */
    public final byte[] opcodes;
    /**
     * Pool of float arguments, in the order the opcodes read them; floatIndex is its cursor.
     */
    public final float[] floats;
    /**
     * Pool of byte arguments (cap and join indices, color channels, dash counts); byteIndex is its
     * cursor.
     */
    public final byte[] bytes;
    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * One path shared by all path opcodes; segments build up until PATH_STROKE or PATH_FILL draws
     * the path and resets it.
     */
    public final Path path = new Path();
    /**
     * Bounding box reused by each PATH_ARC_TO instead of allocating a new one.
     */
    public final RectF arcBounds = new RectF();
    /**
     * Each read advances a cursor by one, and render does not reset the cursors, so a render call
     * continues from wherever earlier reads stopped.
     */
    public int floatIndex = 0;
    public int byteIndex;
    /**
     * Last PATH_MOVE_TO point in unscaled units. Only that opcode updates it, so PATH_LINE_TO
     * compares against the move-to point, not the end of the previous line.
     */
    public float penX;
    public float penY;

    public MapLayerRenderer(byte[] opcodes, float[] floats, byte[] bytes)
    {
        this.opcodes = opcodes;
        this.floats = floats;
        this.bytes = bytes;

        // Both paints are anti-aliased and dithered and differ only in style, so fill and stroke
        // opcodes each keep their own color and settings.
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    // Replays the opcode stream on the canvas, scaling all coordinates and lengths by scale.
    public final void render(int scale, Canvas canvas)
    {
        for (byte op : opcodes)
        {
            Path path = this.path;
            Paint fillPaint = this.fillPaint;
            Paint strokePaint = this.strokePaint;
            switch (op)
            {
                case 0:
                    // SET_LINE_CAP: 1 byte
                {
                    int lineCap = readUnsignedByte();
                    // The byte indexes LineCap in declaration order: 0 is round, 1 butt, 2 square.
                    // Any other value throws ArrayIndexOutOfBoundsException.
                    strokePaint.setStrokeCap(LineCap.values()[lineCap].getCap());
                    break;
                }
                case 1:
                    // SET_LINE_JOIN: 1 byte
                {
                    int lineJoin = readUnsignedByte();
                    // The byte indexes LineJoin in declaration order: 0 is round, 1 bevel, 2
                    // miter. Any other value throws ArrayIndexOutOfBoundsException.
                    strokePaint.setStrokeJoin(LineJoin.values()[lineJoin].getJoin());
                    break;
                }
                case 2:
                    // SET_STROKE_COLOR: 4 bytes
                {
                    // Channels are read alpha first, and readUnsignedByte keeps each one in
                    // 0..255, the range Color.argb takes.
                    int a = readUnsignedByte();
                    int r = readUnsignedByte();
                    int g = readUnsignedByte();
                    int b = readUnsignedByte();
                    strokePaint.setColor(Color.argb(a, r, g, b));
                    break;
                }
                case 3:
                    // SET_LINE_WIDTH: 1 float
                {
                    // The width is in layer units, so at scale 3 a width of 1.5 becomes 4.5
                    // pixels.
                    float width = readFloat() * scale;
                    strokePaint.setStrokeWidth(width);
                    break;
                }
                case 4:
                    // SET_FILL_COLOR: 4 bytes
                {
                    int a = readUnsignedByte();
                    int r = readUnsignedByte();
                    int g = readUnsignedByte();
                    int b = readUnsignedByte();
                    fillPaint.setColor(Color.argb(a, r, g, b));
                    break;
                }
                case 5:
                    // CLIP_RECT: 4 floats
                {
                    // Example: x=1, y=2, width=3, height=4 at scale 2 clips to left 2, top 4,
                    // right 8, bottom 12. The clip stays in force until a CONTEXT_RESTORE pops an
                    // earlier save.
                    float x = readFloat();
                    float y = readFloat();
                    float width = readFloat();
                    float height = readFloat();
                    // Canvas.clipRect takes left, top, right, bottom, so the width and height
                    // are added to the origin.
                    canvas.clipRect(x * scale, y * scale, (x + width) * scale, (y + height) * scale);
                    break;
                }
                case 6:
                    // CONTEXT_SAVE
                    canvas.save();
                    break;

                case 7:
                    // CONTEXT_RESTORE
                    canvas.restore();
                    break;

                case 8:
                    // SET_LINE_DASH: 1 byte, 1 float, n floats
                {
                    // The count comes from the byte pool, while the phase and the intervals come
                    // from the float pool, so a count of 0 still uses up the phase float.
                    int dashLength = readUnsignedByte();
                    float phase = readFloat();
                    float[] dash = new float[dashLength];
                    for (int i = 0; i < dashLength; ++i)
                    {
                        dash[i] = readFloat();
                    }

                    // The intervals and phase are scaled. A count of zero clears the effect on both
                    // paints.
                    if (dashLength > 0)
                    {
                        // Example: intervals 4 and 2 with phase 1 at scale 3 become 12 on, 6 off,
                        // phase 3. The same effect object is then set on both paints.
                        float[] scaledDash = new float[dashLength];
                        for (int i = 0; i < dashLength; ++i)
                        {
                            scaledDash[i] = dash[i] * scale;
                        }

                        DashPathEffect dashPathEffect = new DashPathEffect(scaledDash, phase * scale);
                        strokePaint.setPathEffect(dashPathEffect);
                        fillPaint.setPathEffect(dashPathEffect);
                    } else
                    {
                        strokePaint.setPathEffect(null);
                        fillPaint.setPathEffect(null);
                    }
                    break;
                }

                case 32:
                    // PATH_MOVE_TO: 2 floats
                {
                    penX = readFloat();
                    penY = readFloat();
                    // Only the path point is scaled; penX and penY keep the raw values for the
                    // equality check in PATH_LINE_TO.
                    path.moveTo(penX * scale, penY * scale);
                    break;
                }

                case 33:
                    // PATH_LINE_TO: 2 floats
                {
                    float x = readFloat();
                    float y = readFloat();
                    // The nudge happens only on exact float equality with the move-to point. It
                    // multiplies, so y=100 becomes 100.001.
                    if (x == penX && y == penY)
                    {
                        // Nudge the y position so the segment is not zero-length.
                        y *= 1.00001f;
                    }
                    path.lineTo(x * scale, y * scale);
                    break;
                }

                case 34:
                    // PATH_ARC_TO: 5 floats
                {
                    // Center and radius are scaled. The angle operands are not scaled; they are
                    // multiplied by 180/π to turn radians into the degrees Path.arcTo takes.
                    float x = readFloat() * scale;
                    float y = readFloat() * scale;
                    float radius = readFloat() * scale;
                    float startAngle = (float) (readFloat() * 57.29577951308232);
                    float endAngle = (float) (readFloat() * 57.29577951308232);
                    arcBounds.set(x - radius, y - radius, x + radius, y + radius);

                    // The sweep is end minus start; for example, start 0 and end π/2 radians give
                    // startAngle 0 and a 90-degree sweep. This overload of arcTo adds a line from
                    // the current point to the start of the arc.
                    path.arcTo(arcBounds, startAngle, endAngle - startAngle);
                    break;
                }

                case 35:
                    // PATH_QUADRATIC_CURVE_TO: 4 floats
                {
                    float cpx = readFloat();
                    float cpy = readFloat();
                    float x = readFloat();
                    float y = readFloat();
                    path.quadTo(cpx * scale, cpy * scale, x * scale, y * scale);
                    break;
                }

                case 36:
                    // PATH_BEZIER_CURVE_TO: 6 floats
                {
                    float cp1x = readFloat();
                    float cp1y = readFloat();
                    float cp2x = readFloat();
                    float cp2y = readFloat();
                    float x = readFloat();
                    float y = readFloat();
                    path.cubicTo(cp1x * scale, cp1y * scale, cp2x * scale, cp2y * scale, x * scale, y * scale);
                    break;
                }

                case 37:
                    // PATH_CLOSE
                    path.close();
                    break;

                case 38:
                    // PATH_STROKE
                    canvas.drawPath(path, strokePaint);
                    path.reset();
                    break;

                case 39:
                    // PATH_FILL
                    canvas.drawPath(path, fillPaint);
                    path.reset();
                    break;

                case 40:
                    // DRAW_RECT: 4 floats
                {
                    float x = readFloat();
                    float y = readFloat();
                    float width = readFloat();
                    float height = readFloat();
                    // Draws directly with the fill paint and leaves path untouched. Canvas.drawRect
                    // takes left, top, right, bottom, so the width and height are added to the origin.
                    canvas.drawRect(x * scale, y * scale, (x + width) * scale, (y + height) * scale, fillPaint);
                    break;
                }
            }
        }
    }

    /**
     * SET_LINE_JOIN picks a constant by its ordinal, so reordering the constants changes how
     * existing streams render.
     */
    public enum LineJoin
    {
        LINE_JOIN_ROUND(Paint.Join.ROUND),
        LINE_JOIN_BEVEL(Paint.Join.BEVEL),
        LINE_JOIN_MITER(Paint.Join.MITER);

        private final Paint.Join join;

        LineJoin(Paint.Join join)
        {
            this.join = join;
        }

        public Paint.Join getJoin()
        {
            return join;
        }
    }

    /**
     * SET_LINE_CAP picks a constant by its ordinal, so reordering the constants changes how
     * existing streams render.
     */
    public enum LineCap
    {
        LINE_CAP_ROUND(Paint.Cap.ROUND),
        LINE_CAP_BUTT(Paint.Cap.BUTT),
        LINE_CAP_SQUARE(Paint.Cap.SQUARE);

        private final Paint.Cap cap;

        LineCap(Paint.Cap cap)
        {
            this.cap = cap;
        }

        public Paint.Cap getCap()
        {
            return cap;
        }
    }

    /**
     * Reports whether any opcode is 32 or more, the range that builds or draws paths. Null or
     * empty input returns false, and byte values above 127 read as negative, so they never count.
     */
    public final boolean hasPathOps()
    {
        if (opcodes == null || opcodes.length == 0)
        {
            return false;
        }

        for (byte op : opcodes)
        {
            if (op >= 32)
            {
                return true;
            }
        }

        return false;
    }

    public final int readUnsignedByte()
    {
        // Masking with 0xff turns a signed byte into 0..255; for example, (byte)-1 becomes 255.
        // Reading past the end of the array throws ArrayIndexOutOfBoundsException.
        return bytes[byteIndex++] & 0xff;
    }

    public final float readFloat()
    {
        // Returns the float unscaled; each caller multiplies by scale where it needs to.
        return floats[floatIndex++];
    }
}
