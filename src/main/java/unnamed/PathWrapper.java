/*
 * Adapts an android.graphics.Path for callers that pass rectangles, offsets and radii as packed
 * values. Geometry calls go straight to path. The static add methods first convert FloatRect or
 * RoundedRect input into a RectF and a radii array held on the wrapper. These scratch objects, and
 * the Matrix used for translation, are created on first use and then overwritten by each later
 * call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;


public final class PathWrapper
{

	/**
	 * These are the integer codes read by combine and setFillRule. combine maps any code not
	 * listed here to XOR.
	 */
	static final int WIND_EVEN_ODD = 1;
	static final int COMBINE_DIFFERENCE = 0;
	static final int COMBINE_INTERSECT = 1;
	static final int COMBINE_REVERSE_DIFFERENCE = 4;
	static final int COMBINE_UNION = 2;
	public final android.graphics.Path path;
	public Matrix matrix;
	/**
	 * A reused scratch rectangle shared by getBounds and the add methods. Its contents hold only
	 * until the next such call.
	 */
	public RectF bounds;
	public float[] roundRadii;

	public PathWrapper( Path path )
	{
		this.path = path;
	}

	public final boolean combine( PathWrapper path1, PathWrapper path2, int operation )
	{
		// For example, operation 3 matches no constant and becomes XOR.
		final android.graphics.Path.Op op;
		if ( operation == COMBINE_DIFFERENCE )
		{
			op = android.graphics.Path.Op.DIFFERENCE;
		}
		else if ( operation == COMBINE_INTERSECT )
		{
			op = android.graphics.Path.Op.INTERSECT;
		}
		else if ( operation == COMBINE_REVERSE_DIFFERENCE )
		{
			op = android.graphics.Path.Op.REVERSE_DIFFERENCE;
		}
		else if ( operation == COMBINE_UNION )
		{
			op = android.graphics.Path.Op.UNION;
		}
		else
		{
			op = android.graphics.Path.Op.XOR;
		}
		// The instanceof checks fail only for null, since both parameters are declared
		// PathWrapper. A null goes to ProtoLog.fail and returns false.
		if ( path1 instanceof PathWrapper )
		{
			final android.graphics.Path otherPath1 = path1.path;
			if ( path2 instanceof PathWrapper )
			{
				final android.graphics.Path otherPath2 = path2.path;
				// Path.op writes the combined result into this wrapper's own path, replacing its
				// contents, and returns whether the operation succeeded.
				return path.op( otherPath1, otherPath2, op );
			}
			else
			{
				ProtoLog.fail( "Unable to obtain android.graphics.Path" );
				return false;
			}
		}
		else
		{
			ProtoLog.fail( "Unable to obtain android.graphics.Path" );
			return false;
		}
	}

	public final void close()
	{
		path.close();
	}

	public final void setFillRule( int windingInt )
	{
		// FillType matches the winding on Android.
		final Path.FillType fillType = ( windingInt == WIND_EVEN_ODD )
				? Path.FillType.EVEN_ODD
				: Path.FillType.WINDING;
		path.setFillType( fillType );
	}

	public final FloatRect getBounds()
	{
		RectF bounds = this.bounds;
		if ( bounds == null )
		{
			bounds = new RectF();
			this.bounds = bounds;
		}
		// Passing true asks for exact bounds. The values are copied into a new FloatRect, so
		// callers never hold the reused RectF.
		path.computeBounds( bounds, true );
		return new FloatRect( bounds.left, bounds.top, bounds.right, bounds.bottom );
	}

	public final void moveTo( float x, float y )
	{
		path.moveTo( x, y );
	}

	public final void lineTo( float x, float y )
	{
		path.lineTo( x, y );
	}

	public final void cubicTo( float x1, float y1, float x2, float y2, float x3, float y3 )
	{
		path.cubicTo( x1, y1, x2, y2, x3, y3 );
	}

	public final void reset()
	{
		path.reset();
	}

	public static void addOval( PathWrapper wrapper, FloatRect oval )
	{
		// Shapes are always added counter-clockwise, and this direction is converted to the
		// platform's direction by PathFactory.
		final androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
		RectF bounds = wrapper.bounds;
		if ( bounds == null )
		{
			bounds = new RectF();
			wrapper.bounds = bounds;
		}
		bounds.set( oval.left, oval.top, oval.right, oval.bottom );

		wrapper.path.addOval( wrapper.bounds, PathFactory.toPlatformDirection( direction ) );
	}

	public static void addRoundRect( PathWrapper wrapper, RoundedRect roundRect )
	{
		final androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
		RectF bounds = wrapper.bounds;
		if ( bounds == null )
		{
			bounds = new RectF();
			wrapper.bounds = bounds;
		}
		bounds.set(
				roundRect.left,
				roundRect.top,
				roundRect.right,
				roundRect.bottom
		);
		// Android expects eight values: an x and a y radius for each corner, in the order
		// top-left, top-right, bottom-right, bottom-left.
		float[] radii = wrapper.roundRadii;
		if ( radii == null )
		{
			radii = new float[8];
			wrapper.roundRadii = radii;
		}

		final long topLeftRadius = roundRect.topLeftRadius;
		final long topRightRadius = roundRect.topRightRadius;
		final long bottomRightRadius = roundRect.bottomRightRadius;
		final long bottomLeftRadius = roundRect.bottomLeftRadius;
		// Each long packs two float bit patterns: the high 32 bits go to the x slot and the low 32
		// bits to the y slot. The int literal 0xFFFFFFFF widens to a long of all ones, so the low
		// half comes from the (int) cast.
		radii[0] = Float.intBitsToFloat( (int) ( topLeftRadius >> 32 ) );
		radii[1] = Float.intBitsToFloat( (int) ( topLeftRadius & 0xFFFFFFFF ) );
		radii[2] = Float.intBitsToFloat( (int) ( topRightRadius >> 32 ) );
		radii[3] = Float.intBitsToFloat( (int) ( topRightRadius & 0xFFFFFFFF ) );
		radii[4] = Float.intBitsToFloat( (int) ( bottomRightRadius >> 32 ) );
		radii[5] = Float.intBitsToFloat( (int) ( bottomRightRadius & 0xFFFFFFFF ) );
		radii[6] = Float.intBitsToFloat( (int) ( bottomLeftRadius >> 32 ) );
		radii[7] = Float.intBitsToFloat( (int) ( bottomLeftRadius & 0xFFFFFFFF ) );

		wrapper.path.addRoundRect( wrapper.bounds, wrapper.roundRadii, PathFactory.toPlatformDirection( direction ) );
	}

	public static void addRect( PathWrapper wrapper, FloatRect rect )
	{
		final androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
		final float l = rect.left;
		final float b = rect.bottom;
		final float r = rect.right;
		final float t = rect.top;

		// A NaN in any edge is reported through PathFactory.fail before the rectangle is stored.
		if ( Float.isNaN( l ) || Float.isNaN( t ) || Float.isNaN( r ) || Float.isNaN( b ) )
		{
			PathFactory.fail( "Invalid rectangle, make sure no value is NaN" );
		}

		RectF bounds = wrapper.bounds;
		if ( bounds == null )
		{
			bounds = new RectF();
			wrapper.bounds = bounds;
		}
		bounds.set( l, t, r, b );

		wrapper.path.addRect( wrapper.bounds, PathFactory.toPlatformDirection( direction ) );
	}

	public static void addPath( PathWrapper target, PathWrapper other )
	{
		// An offset of 0L unpacks to dx and dy of 0.0f, so other is appended where it already is.
		target.addPathWithOffset( other, 0L );
	}

	public final void addPathWithOffset( PathWrapper other, long offset )
	{
		if ( other instanceof PathWrapper )
		{
			final android.graphics.Path otherPath = other.path;
			final float dx = Float.intBitsToFloat( (int) ( offset >> 32 ) );
			final float dy = Float.intBitsToFloat( (int) ( offset & 0xFFFFFFFF ) );
			this.path.addPath( otherPath, dx, dy );
		}
		else
		{
			ProtoLog.fail( "Unable to obtain android.graphics.Path" );
		}
	}

	public final void transformByTranslation( long tr )
	{
		Matrix matrix = this.matrix;
		if ( matrix == null )
		{
			matrix = new Matrix();
			this.matrix = matrix;
		}
		else
		{
			matrix.reset();
		}
		// Uses the same packing as addPathWithOffset, with x in the high 32 bits and y in the low.
		// setTranslate replaces the matrix, and path.transform then applies it to every point.
		matrix.setTranslate(
				Float.intBitsToFloat( (int) ( tr >> 32 ) ),
				Float.intBitsToFloat( (int) ( tr & 0xFFFFFFFF ) )
		);
		path.transform( matrix );
	}

	/**
	 * A step of a grid-scaled outline, outlined by the minified build: draws a line to
	 * (pointX, y * gridY) on path and returns the next point's x, x * gridX.
	 */
	public static float scaleCoord( float y, float gridY, PathWrapper path, float pointX, float x, float gridX )
	{
		path.lineTo( pointX, y * gridY );
		return x * gridX;
	}
}
