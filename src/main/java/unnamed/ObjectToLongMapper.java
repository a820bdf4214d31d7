/*
 * A BaseMapper whose extractLong turns any object into a long.
 */
package unnamed;

public interface ObjectToLongMapper extends BaseMapper {
    long extractLong(Object obj);
}
