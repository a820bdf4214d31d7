package unnamed;

/** The content a colour-spec text row shows. */
public class ContentData {
}
