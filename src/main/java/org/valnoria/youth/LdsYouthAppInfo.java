/*
 * Supplies fixed application metadata to the Titanium runtime by returning a constant literal from
 * each ITiAppInfo getter, and, as a side effect of construction, writes two string entries into
 * the application's system properties.
 */
package org.valnoria.youth;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

/**
 * Titanium app settings.
 */
final public class LdsYouthAppInfo implements ITiAppInfo
{
	/*ooo CLASS CONSTANTS **********************************************************/

	private static final String LCAT = "AppInfo";

	/*ooo CONSTRUCTORS / DESTRUCTORS ***********************************************/

	public LdsYouthAppInfo(final TiApplication PApplication)
	{
		// These keys are written while the object is being built, so in
		// LdsYouthApplication.onCreate they are already set when postAppInfo runs; constructing
		// another instance writes the same two keys again.
		final TiProperties systemProperties = PApplication.getSystemProperties();
		systemProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		systemProperties.setString("ti.deploytype", "test");
	}

	/*ooo PUBLIC METHODS ***********************************************************/

	@Override
	public String getId()
	{
		return "org.valnoria.youth";
	}

	@Override
	public String getName()
	{
		return "LDS Youth";
	}

	@Override
	public String getVersion()
	{
		return "1.1.0";
	}

	@Override
	public String getPublisher()
	{
		return "Example Publisher";
	}

	@Override
	public String getUrl()
	{
		return "http://youth.example";
	}

	@Override
	public String getCopyright()
	{
		return "2011 Example Publisher";
	}

	@Override
	public String getDescription()
	{
		return "LDS Youth Mobile Application";
	}

	@Override
	public String getIcon()
	{
		return "default_app_logo.png";
	}

	/**
	 * Hard-coded to true; no property or setting is consulted to decide it.
	 */
	@Override
	public boolean isAnalyticsEnabled()
	{
		return true;
	}

	@Override
	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	@Override
	public boolean isFullscreen()
	{
		return false;
	}

	@Override
	public boolean isNavBarHidden()
	{
		return false;
	}
}
