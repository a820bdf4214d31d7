/*
 * Contract for building a path from move, line, quadratic curve, cubic curve, arc and close
 * commands, each taking float coordinates. Implementations decide how the commands are recorded.
 */
package unnamed;

public interface PathBuilder {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void quadTo(float cx, float cy, float x, float y);

    void cubicTo(float cx, float cy, float cx1, float cy1, float x, float y);

    void close();

    void arcTo(
            float rx,
            float ry,
            float xAxisRotation,
            boolean largeArcFlag,
            boolean sweepFlag,
            float x,
            float y
    );
}
