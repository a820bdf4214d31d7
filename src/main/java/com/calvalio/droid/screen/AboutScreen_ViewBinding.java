/*
 * Binds AboutScreen's view fields from a source view hierarchy and wires the version label and
 * powered-by button to onVersionClick and openPlayStorePage. unbind clears those fields and
 * listeners so the screen stops holding the views.
 */
package com.calvalio.droid.screen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.TransitExpandableListView;

public class AboutScreen_ViewBinding<T extends AboutScreen> implements Unbinder
{
	
	protected T target;
	/**
	 * Kept only so unbind can remove the click listeners; the button has no field on the target.
	 */
	private View versionView;
	private View powerButton;
	
	public AboutScreen_ViewBinding(final T target, View source)
	{
		this.target = target;
		target.mission = Utils.findRequiredViewAsType(source, R.id.about_mission, "field 'mission'", TextView.class);
		View version = Utils.findRequiredView(source, R.id.about_version, "field 'version' and method 'onVersionClick'");
		target.version = Utils.castView(version, R.id.about_version, "field 'version'", TextView.class);
		versionView = version;
		// The debouncing listener drops rapid repeat clicks before calling onVersionClick.
		version.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onVersionClick();
			}
		});
		target.top = Utils.findRequiredView(source, R.id.about_top, "field 'top'");
		target.listView = Utils.findRequiredViewAsType(source, R.id.about_list_view, "field 'listView'", TransitExpandableListView.class);
		target.poweredBy = Utils.findRequiredView(source, R.id.about_powered_by, "field 'poweredBy'");
		View button = Utils.findRequiredView(source, R.id.power_by_button, "method 'openPlayStorePage'");
		powerButton = button;
		button.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.openPlayStorePage();
			}
		});
	}
	
	@Override
	public void unbind()
	{
		T target = this.target;
		// A null target means unbind already ran, so a second call throws instead of failing on
		// the cleared views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		
		target.mission = null;
		target.version = null;
		target.top = null;
		target.listView = null;
		target.poweredBy = null;
		
		versionView.setOnClickListener(null);
		versionView = null;
		powerButton.setOnClickListener(null);
		powerButton = null;
		
		this.target = null;
	}
}
