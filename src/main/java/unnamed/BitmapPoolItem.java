/*
 * Pooled holder of one Bitmap. reset clears the bitmap, flags, timestamp and skipped flag, and
 * recycle hands the item back to the decoder it was created with.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolItem extends PooledBase {
	public final BitmapImageDecoder pool;
	public Bitmap bitmap;
	
	public BitmapPoolItem(BitmapImageDecoder poolReader) {
		this.pool = poolReader;
	}
	
	@Override
	public final void reset() {
		this.bitmap = null;
		this.flags = 0;
		this.timestamp = 0L;
		this.skipped = false;
	}
	
	@Override
	public final void recycle() {
		this.pool.release(this);
	}
}
