/*
 * Builds the view shown for a local image while it uploads: a container wrapping a grayscale,
 * rounded image that an image request loads from the given URI. addImage converts the dp size to
 * pixels, wires the request to the image view, and styles an upload progress view if the container
 * holds one. It then starts the request and returns the container positioned by the block
 * alignment.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.StyleType;
import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.interfaces.LocalImageBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

public final class ImageUploadBlock extends AnnotationLoader implements LocalImageBlock {
    @Override
    public View addImage(Uri localImageUri, int width, int height, BlockAlignment alignment, BlockMetadata metadata, ViewGroup parent) {
        Context context = parent.getContext();
        int widthPx = UiUtils.dpToPx(context, width);
        int heightPx = UiUtils.dpToPx(context, height);
        FrameContainer progressContainer = new FrameContainer(context);
        AppUiUtils.setLayoutSize(progressContainer, -2, -2);
        AppUiUtils.setBottomMarginDp(progressContainer, 10);
        LocalImageView imageView = new LocalImageView(context);
        AppUiUtils.setLayoutSize(imageView, -2, -2);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        progressContainer.addView(imageView);
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.target(imageView);
        imageRequestBuilder.data = localImageUri;
        // measureViewPadding is inherited and receives the pixel sizes with the view and request;
        // it runs before the request is built below.
        measureViewPadding(widthPx, heightPx, imageView, imageRequestBuilder);
        View progressIndicatorView = progressContainer.getChildAt(0);
        Resources resources = context.getResources();
        // Only when the container's first child is an UploadProgressView is it sized to the square
        // upload dimension with gravity 17 and raised to the front.
        if (progressIndicatorView instanceof UploadProgressView) {
            int size = resources.getDimensionPixelSize(R.dimen.intercom_local_image_upload_size);
            progressIndicatorView.setLayoutParams(new FrameLayout.LayoutParams(size, size, 17));
            progressIndicatorView.bringToFront();
            View progressView = progressContainer.progressView;
            // The fade runs only when the progress view is partly transparent, so an already
            // opaque view does not flash; its progress then moves from 0 to 10 over one second.
            if (progressView.getAlpha() < 1.0F) {
                ObjectAnimator opacity = ObjectAnimator.ofFloat(progressView, "alpha", 0.0F, 1.0F).setDuration(300L);
                opacity.setInterpolator(new DecelerateInterpolator());
                opacity.start();
            }

            ObjectAnimator animation = ObjectAnimator.ofInt(progressView, "progress", 0, 10);
            animation.setDuration(1000L);
            animation.start();
        }

        // Carousel blocks get a square preview background, every other style a rounded one.
        if ((StyleType) this.styleType == StyleType.CAROUSEL) {
            imageView.setBackgroundResource(R.drawable.intercom_square_image_preview);
        } else {
            imageView.setBackgroundResource(R.drawable.intercom_rounded_image_preview);
        }

        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 draws the image in grayscale.
        colorMatrix.setSaturation(0.0F);
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        float roundedCornerRadius = resources.getDimensionPixelSize(R.dimen.intercom_image_rounded_corners);
        // The same radius on all four corners rounds the loaded image to match the background.
        ImageTransformation[] transformations = new ImageTransformation[]{new RoundedCornersTransformation(roundedCornerRadius, roundedCornerRadius, roundedCornerRadius, roundedCornerRadius)};
        imageRequestBuilder.transformations = CommonHelpers.toUnmodifiableList(kotlin.collections.ArraysKt.toList(transformations));
        imageRequestBuilder.crossfade();
        imageRequestBuilder.listener = new ContentPayload(this, imageView);
        io.intercom.android.sdk.utilities.a.d(imageRequestBuilder.build(), context);
        // The container, not the image view, gets the alignment gravity and a bottom margin chosen
        // by whether this is the last block, so callers must add the returned container.
        AppUiUtils.setGravityAndBottomMargin(progressContainer, alignment.getGravity(), metadata.isLastObject());
        return progressContainer;
    }

    public ImageUploadBlock(Object payload) {
        super(payload);
    }
}
