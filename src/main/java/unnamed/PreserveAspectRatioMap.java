/*
 * Lookup table from the ten alignment names used in SVG preserveAspectRatio values to the matching
 * Alignment constants.
 */
package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio$Alignment;

import java.util.HashMap;

public abstract class PreserveAspectRatioMap {
    public static final HashMap alignmentsByName;

	static {
		// A capacity of 10 is rounded up to a table of 16, whose threshold of 12 holds all ten
		// entries without a resize.
		alignmentsByName = new HashMap(10);
		// Lookups are case-sensitive, so a key such as "xmidymid" finds nothing and get returns
		// null.
		alignmentsByName.put("none", PreserveAspectRatio$Alignment.none);
		alignmentsByName.put("xMinYMin", PreserveAspectRatio$Alignment.xMinYMin);
		alignmentsByName.put("xMidYMin", PreserveAspectRatio$Alignment.xMidYMin);
		alignmentsByName.put("xMaxYMin", PreserveAspectRatio$Alignment.xMaxYMin);
		alignmentsByName.put("xMinYMid", PreserveAspectRatio$Alignment.xMinYMid);
		alignmentsByName.put("xMidYMid", PreserveAspectRatio$Alignment.xMidYMid);
		alignmentsByName.put("xMaxYMid", PreserveAspectRatio$Alignment.xMaxYMid);
		alignmentsByName.put("xMinYMax", PreserveAspectRatio$Alignment.xMinYMax);
		alignmentsByName.put("xMidYMax", PreserveAspectRatio$Alignment.xMidYMax);
		alignmentsByName.put("xMaxYMax", PreserveAspectRatio$Alignment.xMaxYMax);
	}
}
