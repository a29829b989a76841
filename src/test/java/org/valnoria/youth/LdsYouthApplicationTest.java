/*
 * Launches the app through its manifest and checks what startup leaves behind. It covers the
 * launcher activity's class, the system properties and deploy type, the bound modules in order,
 * the first registered module info, and the licence dialog's refusal. A second group checks that
 * require builds the audio module only for its id and appends it to the bound modules. The rest
 * checks that string, theme and layout resources resolve, and that a file proxy's bindings still
 * offer addEventListener.
 */
package org.valnoria.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiFileProxy;
import org.appcelerator.titanium.TiFileProxyBindingGen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.valnoria.audio.AdvAudioPlayerModule;

@RunWith(RobolectricTestRunner.class)
public class LdsYouthApplicationTest
{
	private Activity activity;
	private LdsYouthApplication app;

	@Before
	public void launch() throws Exception
	{
		activity = ScriptHost.launch();
		app = (LdsYouthApplication) activity.getApplication();
	}

	@Test
	public void startBindsModulesAndTheLicenceCheckRefuses()
	{
		assertTrue(activity instanceof LdsYouthActivity);
		assertEquals("YOUR_FACEBOOK_APP_ID", app.getSystemProperties().getString("ti.facebook.appid"));
		assertEquals("test", app.getDeployType());

		List<String> bound = new ArrayList<String>();
		for (KrollModule module : app.getModules())
			bound.add(module.getClass().getSimpleName());
		// Order matters: the list is compared element by element with the classes' simple names.
		assertEquals(Arrays.asList("XMLModule", "NetworkModule", "PlatformModule", "LocaleModule", "MediaModule",
			"AppModule", "AnalyticsModule", "JSONModule", "APIModule", "UIModule", "FilesystemModule",
			"FacebookModule", "AndroidModule", "GestureModule", "DebugModule"), bound);
		// Module infos sit in a LinkedHashMap, so the first one iterated is the first one
		// registered.
		assertEquals("advaudioplayer", KrollModule.getModuleInfos().iterator().next().getName());

		CharSequence refusal = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
		// The message text is passed as the failure message, so a failing run shows what the
		// dialog actually said.
		assertTrue(refusal.toString(), refusal.toString().contains("refused") && refusal.toString().contains("org.valnoria.audio"));
	}

	@Test
	public void requireBuildsTheAudioModuleOnlyForItsId()
	{
		TiContext context = new TiContext(activity);
		// bound is taken before require, so the index bound is where a newly built module must
		// land.
		int bound = app.getModules().size();

		KrollModule audio = KrollModule.require(context, "org.valnoria.audio");
		assertTrue(audio instanceof AdvAudioPlayerModule);
		// The module is expected to be appended to the end of the application's module list.
		assertSame(audio, app.getModules().get(bound));

		// An id with no registered info returns null in KrollModule.require before the application
		// is asked, so nothing is added.
		assertNull(KrollModule.require(context, "org.valnoria.video"));
		assertEquals(bound + 1, app.getModules().size());
	}

	@Test
	public void resourcesResolveByTheirIds()
	{
		assertEquals("Welcome", activity.getString(R.string.welcome_message));
		assertEquals("Videos", activity.getString(R.string.videos));
		assertEquals("Articles", activity.getString(R.string.articles));
		assertEquals("Music", activity.getString(R.string.music));
		assertEquals("Mormonads", activity.getString(R.string.mormonads));

		TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowBackground });
		// getResourceId returns the fallback 0 when the attribute is unset, so a match shows the
		// theme's window background really points at that drawable.
		assertEquals(R.drawable.background, theme.getResourceId(0, 0));
		// With a null parent, inflate returns the layout's root view itself.
		assertTrue(LayoutInflater.from(activity).inflate(R.layout.titanium_tabgroup, null) instanceof TabHost);
	}

	@Test
	public void tiFileInheritsAddEventListener() throws Exception
	{
		TiFileProxyBindingGen binding = new TiFileProxyBindingGen();
		TiFileProxy file = new TiFileProxy(new TiContext(activity));
		final List<Object> heard = new ArrayList<Object>();
		KrollMethod listener = new KrollMethod("listener")
		{
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args)
			{
				return heard.add(args[0]);
			}
		};

		ScriptHost.call(binding, file, "addEventListener", "change", listener);
		KrollDict event = new KrollDict();
		file.fireEvent("change", event);
		file.fireEvent("other", new KrollDict());

		// The listener hears only the "change" event it was added for, and gets the very KrollDict
		// that was fired; "other" has no listener.
		assertEquals(Arrays.asList(event), heard);
		// getBinding returns null for a name nothing binds, so the file proxy's bindings are
		// expected to bind no read method.
		assertNull(binding.getBinding("read"));
	}
}
