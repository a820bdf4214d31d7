package unnamed;

/** Gives the content type of a lazy layout's item at an index. */
public interface ContentTypeFunction extends Action1 {
}
