/*
 * Contract for mapping start, end and single indexes against a source.
 */
package unnamed;

public interface IndexMapper {
   int countItems(int windowId);

   Object getSource();

   int mapEndIndex(int index);

   int mapIndex(int index);

   int mapStartIndex(int index);
}
