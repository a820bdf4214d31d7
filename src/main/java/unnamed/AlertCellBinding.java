package unnamed;

/**
 * Twelve view slots of a cell, root first; the service alert cell fills them with its views under
 * these names, and other cells put their own twelve views in the same order. The int constructor
 * leaves every slot empty for the caller to fill. The service alert cell also fills one as coil3's
 * image request builder: root holds the context, contentImage the request defaults, contentView the
 * data and entranceSeparator the target (build).
 */
public final class AlertCellBinding {
    public Object root;
    public Object contentImage;
    public Object contentView;
    public Object entranceSeparator;
    public Object headImage;
    public Object headTitle;
    public Object imageView;
    public Object postedOnView;
    public Object sourceView;
    public Object startingOnView;
    public Object stopView;
    public Object titleView;

    public AlertCellBinding(int unused) {
    }

    public AlertCellBinding(Object root, Object contentImage, Object contentView, Object entranceSeparator,
            Object headImage, Object headTitle, Object imageView, Object postedOnView, Object sourceView,
            Object startingOnView, Object stopView, Object titleView) {
        this.root = root;
        this.contentImage = contentImage;
        this.contentView = contentView;
        this.entranceSeparator = entranceSeparator;
        this.headImage = headImage;
        this.headTitle = headTitle;
        this.imageView = imageView;
        this.postedOnView = postedOnView;
        this.sourceView = sourceView;
        this.startingOnView = startingOnView;
        this.stopView = stopView;
        this.titleView = titleView;
    }

    /** The image request the slots describe, as coil3's ImageRequest.Builder builds it. */
    public ImageRequest build() {
        return new ImageRequest((android.content.Context) root, contentView, (ViewTarget) entranceSeparator);
    }
}
