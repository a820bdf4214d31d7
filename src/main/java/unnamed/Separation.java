package unnamed;

/**
 * Two points with the normal and the distance between them.
 */
public final class Separation {
	/**
	 * Creates a new Separation with 0 distance.
	 */
	public Separation() {
		super();
		
		// initialize the distance
		this.distance = 0;
	}
	
	/** The points */
	public final org.dyn4j.geometry.Vector2 point1 = new org.dyn4j.geometry.Vector2(), point2 = new org.dyn4j.geometry.Vector2();
	
	/** The distance */
	public double distance;
	
	/** The normal */
	public final org.dyn4j.geometry.Vector2 normal = new org.dyn4j.geometry.Vector2();
	
	/**
	 * Reads the mutable fields at call time, so the text shows the current values.
	 */
	@Override
	public final String toString() {
		// just write out all the values
		return "Separation[" + 
				"Point1=" + this.point1 + "|" + 
				"Point2=" + this.point2 + "|" +
				"Normal=" + this.normal + "|" +
				"Distance=" + this.distance + 
				"]";
	}
}
