/*
 * Launches the app the way Android does and prints a summary instead of asserting anything. The
 * summary gives the app's name, version and deploy type, then the simple class names of the bound
 * modules in order. After that come each registered module info's name, id and version, and the
 * title and message of the latest alert dialog.
 */
package org.valnoria.youth;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Not a test: starts the app as Android does, the manifest's launcher activity with the
 * manifest's application, and prints what came up. Run it with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
	@Test
	public void launch() throws Exception
	{
		// launch runs the activity through setup, so modules are booted before the application is
		// read.
		TiApplication app = (TiApplication) ScriptHost.launch().getApplication();

		StringBuilder out = new StringBuilder("\n== ").append(app.getAppInfo().getName()).append(' ')
			.append(app.getAppInfo().getVersion()).append(", deploy type ").append(app.getDeployType());
		out.append("\nModules bound:");
		for (KrollModule module : app.getModules())
			out.append(' ').append(module.getClass().getSimpleName());
		out.append("\nModules registered:");
		for (KrollModuleInfo info : KrollModule.getModuleInfos())
			out.append(' ').append(info.getName()).append(" (").append(info.getId()).append(' ').append(info.getVersion()).append(')');
		// The latest alert dialog shown during launch is taken to be the licence check's.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		out.append("\nLicence check: ").append(shadowOf(alert).getTitle()).append(": ").append(shadowOf(alert).getMessage());
		System.out.println(out.append('\n'));
	}
}
