// Stand-in for media3's EbmlProcessor under the name the recovered Matroska code uses: what an EBML reader calls
// for each element it reads.
package unnamed;

public interface EbmlElementHandler {
    void parseSegmentElement(int id, long contentPosition, long contentSize) throws ParserException;

    void parseUnsignedElement(int id, long value) throws ParserException;

    void parseStringElement(int id, String value) throws ParserException;

    void parseBlockElement(int id, int contentSize, InputReader input) throws ParserException;
}
