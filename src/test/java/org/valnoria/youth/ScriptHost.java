package org.valnoria.youth;

import android.app.Activity;
import android.content.Intent;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the host does for the launcher and the tests: start the app as Android does, and call
 * what a proxy's bindings bind, as script would.
 */
public final class ScriptHost
{
	/**
	 * the manifest's launcher activity, created under the manifest's application
	 */
	public static Activity launch() throws ClassNotFoundException
	{
		// If the manifest names no launcher activity, the intent is null and this throws.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create through resume, so onCreate has booted the modules before this
		// returns.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	public static Object call(KrollProxyBindingGen binding, KrollProxy proxy, String name, Object... args) throws Exception
	{
		// Arguments go through as script values, so numbers must be passed as doubles; a name
		// bound nowhere gives null and fails here.
		return ((KrollMethod) binding.getBinding(name)).invoke(new KrollInvocation(proxy.getTiContext(), proxy), args);
	}
}
