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
	public final g4c point1 = new g4c(), point2 = new g4c();
	
	/** The distance */
	public double distance;
	
	/** The normal */
	public final g4c normal = new g4c();
	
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
