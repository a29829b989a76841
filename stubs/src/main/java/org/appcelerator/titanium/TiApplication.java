// Stands in for the Titanium runtime: the application base, holding the app info, the stylesheet
// and the modules bound, and keeping the analytics events in place of the analytics service, which
// can't be had here.
package org.appcelerator.titanium;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.util.Log;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	protected ArrayList<KrollModule> modules = new ArrayList<KrollModule>();

	private final TiProperties systemProperties = new TiProperties();
	private final ArrayList<KrollDict> analyticsEvents = new ArrayList<KrollDict>();
	private boolean analyticsEnabled;
	private String deployType;

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}

	/**
	 * reads the settings that the app info has just written
	 */
	protected void postAppInfo()
	{
		deployType = systemProperties.getString("ti.deploytype");
		analyticsEnabled = appInfo.isAnalyticsEnabled();
	}

	protected void postOnCreate()
	{
		Log.i(TAG, appInfo.getName() + " " + appInfo.getVersion() + " started, deploy type " + deployType);
	}

	/**
	 * bind native sources into the context; the runtime binds none of its own
	 */
	protected void bootModules(TiContext tiContext)
	{
	}

	/**
	 * the runtime builds no module on require; an application builds its own
	 */
	public KrollModule requireModule(TiContext tiContext, KrollModuleInfo info)
	{
		return null;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public String getDeployType()
	{
		return deployType;
	}

	public List<KrollModule> getModules()
	{
		return modules;
	}

	/**
	 * the analytics service's stand-in: keeps each event, in order, while analytics is on
	 */
	public void postAnalyticsEvent(KrollDict event)
	{
		if (analyticsEnabled)
			analyticsEvents.add(event);
	}

	public List<KrollDict> getAnalyticsEvents()
	{
		return analyticsEvents;
	}
}
