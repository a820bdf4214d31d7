package unnamed;

/** Gives the event logger of a backend for one encoding of its events. */
public interface EncodingFactory {
    TransportEventLogger create(String backendName, Encoding encoding, ParserOptions transformer);
}
