// Stands in for the Titanium runtime: the module licence check. It sends the infos of the modules
// registered to the licence service, which can't be had here: its stand-in refuses every request,
// in every deploy type. The refusal is logged and shown on the activity.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Collection;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.util.Log;

public class TiVerify
{
	private static final String TAG = "TiVerify";

	private final Activity activity;
	private final TiApplication application;

	public TiVerify(Activity activity, TiApplication application)
	{
		this.activity = activity;
		this.application = application;
	}

	public void verify()
	{
		Collection<KrollModuleInfo> infos = KrollModule.getModuleInfos();
		if (licenceServiceAccepts(application.getAppInfo().getId(), infos))
			return;

		StringBuilder message = new StringBuilder("The licence service refused the modules of ")
			.append(application.getAppInfo().getName()).append(":");
		for (KrollModuleInfo info : infos)
			message.append(' ').append(info.getName()).append(" (").append(info.getId()).append(' ')
				.append(info.getVersion()).append(')');
		Log.e(TAG, message.toString());
		new AlertDialog.Builder(activity)
			.setTitle("Module verification failed")
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, null)
			.show();
	}

	/**
	 * the licence service's stand-in: it can't be had here, and refuses
	 */
	private static boolean licenceServiceAccepts(String appId, Collection<KrollModuleInfo> infos)
	{
		return false;
	}
}
