package unnamed;

/**
 * A converter of objects of one type; the converter set picks the one whose supported type best
 * matches an object's class.
 */
public interface TypeConverter {

    Class getSupportedType();

}
