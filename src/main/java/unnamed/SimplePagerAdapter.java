/*
 * Base pager adapter with default hooks: items are treated as views that are removed from the
 * pager on destroy, a view matches an item only when it equals it, and getItemPosition returns -1
 * unless a subclass overrides it.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class SimplePagerAdapter
{
	public final DataSetObservable observable = new DataSetObservable();
	public DataSetObserver observer;

	public abstract int getCount();
	public abstract Object instantiateItem(ViewPager viewPager, int position);

	public void destroyItem(ViewPager viewPager, Object object)
	{
		viewPager.removeView((View) object);
	}

	public void startUpdate(ViewPager viewPager)
	{
	}

	public int getItemPosition(Object object)
	{
		return -1;
	}

	public void finishUpdate()
	{
	}

	public void onItemDetached(Object item)
	{
	}

	public boolean isViewFromObject(View view, Object object)
	{
		return view.equals(object);
	}
}
