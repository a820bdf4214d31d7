package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.PermissionChecker;

import com.calvalio.droid.shared.core.broadcast.TransitBroadcastReceiver;

import java.util.List;

/**
 * Posts a push notification once its icon has been loaded: the icon, in the foreground color on a
 * circle of the background color, becomes the large icon. A failed load still posts it, without
 * the large icon.
 */
public final class ImageCallback implements BitmapListCallback {
    private final TransitBroadcastReceiver receiver;
    private final NotificationCompat.Builder builder;
    private final Context context;
    private final int backgroundColor;
    private final int foregroundColor;
    private final String tag;

    public ImageCallback(TransitBroadcastReceiver receiver, NotificationCompat.Builder builder, Context context, int backgroundColor, int foregroundColor, String tag) {
        this.receiver = receiver;
        this.builder = builder;
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.tag = tag;
    }

    @Override
    public void onBitmapsLoaded(List list, boolean loaded) {
        if (loaded && !list.isEmpty() && list.get(0) != null) {
            builder.setLargeIcon(createIcon((Bitmap) list.get(0)));
        }
        if (PermissionChecker.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            NotificationManagerCompat.from(context).notify(tag, TransitBroadcastReceiver.NONE, builder.build());
        }
    }

    /** The icon centred on a circle of the background color, its larger side half the circle's. */
    private Bitmap createIcon(Bitmap icon) {
        int side = Math.max(icon.getWidth(), icon.getHeight()) * 2;
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        iconPaint.setColorFilter(new PorterDuffColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(icon, (side - icon.getWidth()) / 2f, (side - icon.getHeight()) / 2f, iconPaint);
        return result;
    }
}
