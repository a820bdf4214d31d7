package unnamed;

import android.widget.ImageView;

/**
 * The views of the search results screen that its handlers reach: the progress spinner's image.
 */
public final class SearchResultsBinding {
    public final ImageView imageView;

    public SearchResultsBinding(ImageView imageView) {
        this.imageView = imageView;
    }
}
