package org.valnoria.youth;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiVerify;
import org.valnoria.audio.AdvAudioPlayerModule;

/**
 * <p>
 * application class that sets up the app info, the stylesheet and the native
 * modules bound into the main application context
 * </p>
 * <p>
 * note, for more information, see class TiApplication
 * </p>
 */
public final class LdsYouthApplication extends TiApplication
{
	/*ooo PUBLIC METHODS ***********************************************************/

	@Override
	public void onCreate()
	{
		// The base class must finish its own setup first, since the lines below fill fields it
		// declares and hooks it defines.
		super.onCreate();

		appInfo = new LdsYouthAppInfo(this);
		// Must run after appInfo is assigned, because the property values set in the
		// LdsYouthAppInfo constructor have to be in place when this is called.
		postAppInfo();
		stylesheet = new ApplicationStylesheet();

		// Called last so that app info and stylesheet both exist when the base class completes
		// startup.
		postOnCreate();
	}

	/*ooo PROTECTED METHODS ********************************************************/

	/**
	 * bind native sources into the context
	 */
	@Override
	protected void bootModules(final TiContext PTiContext)
	{
		modules.add(new ti.modules.titanium.xml.XMLModule(PTiContext));
		modules.add(new ti.modules.titanium.network.NetworkModule(PTiContext));
		modules.add(new ti.modules.titanium.platform.PlatformModule(PTiContext));
		modules.add(new ti.modules.titanium.locale.LocaleModule(PTiContext));
		modules.add(new ti.modules.titanium.media.MediaModule(PTiContext));
		modules.add(new ti.modules.titanium.app.AppModule(PTiContext));
		modules.add(new ti.modules.titanium.analytics.AnalyticsModule(PTiContext));
		modules.add(new ti.modules.titanium.json.JSONModule(PTiContext));
		modules.add(new ti.modules.titanium.api.APIModule(PTiContext));
		modules.add(new ti.modules.titanium.ui.UIModule(PTiContext));
		modules.add(new ti.modules.titanium.filesystem.FilesystemModule(PTiContext));
		modules.add(new ti.modules.titanium.facebook.FacebookModule(PTiContext));
		modules.add(new ti.modules.titanium.android.AndroidModule(PTiContext));
		modules.add(new ti.modules.titanium.gesture.GestureModule(PTiContext));

		// Registering this info lets a later require of "org.valnoria.audio" reach requireModule, which
		// builds the module on demand instead of binding it here.
		KrollModuleInfo audModInfo = new KrollModuleInfo(
			// the module name
			"advaudioplayer",

			// the module id (its Java package)
			"org.valnoria.audio",

			// the module GUID
			"511a920d-bea5-4e40-9ef2-0e22bfeb42ec",

			// the module version number
			"0.3",

			// the module description
			"My module",

			// the module author
			"Your Name",

			// the module license
			"Specify your license",
			
			// the module's copyright
			"Copyright (c) 2011 by Your Company"
		);
		KrollModule.addModuleInfo(audModInfo);

		// Runs after the built-in modules are added and before the debug module, so DebugModule is
		// always the last entry in the list.
		new TiVerify(PTiContext.getActivity(), this).verify();
		modules.add(new ti.modules.titanium.debug.DebugModule(PTiContext));

	}

	/**
	 * creates an instance of a module from its module info when the base class
	 * does not provide one
	 */
	@Override
	public KrollModule requireModule(final TiContext PTiContext, final KrollModuleInfo PKrollModuleInfo)
	{
		KrollModule                           krollModule;

		// module instance
		krollModule = super.requireModule(PTiContext, PKrollModuleInfo);
		// Only modules the base class cannot supply fall through to here; any id other than
		// "org.valnoria.audio" leaves the result null.
		if (krollModule == null)
		{
			// The id compared here must match the id registered in bootModules, or the audio
			// module is never created.
			if ("org.valnoria.audio".equals(PKrollModuleInfo.getId()))
				krollModule = new AdvAudioPlayerModule(PTiContext);

			// save
			if (krollModule != null)
				modules.add(krollModule);
		}

		// return
		return krollModule;
	}
}
