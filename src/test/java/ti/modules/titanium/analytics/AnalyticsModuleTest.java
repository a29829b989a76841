/*
 * Finds the analytics module among the modules the app bound at launch and calls its methods
 * through the binding, as script would. The application keeps each posted event while analytics is
 * enabled, and the test compares that list with expected type, event and data maps. A second test
 * checks that calls with missing or mistyped arguments are rejected and post nothing.
 */
package ti.modules.titanium.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnoria.youth.ScriptHost;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsModuleTest
{
	private final AnalyticsModuleBindingGen binding = new AnalyticsModuleBindingGen();
	private TiApplication app;
	private AnalyticsModule analytics;

	@Before
	public void findBoundModule() throws Exception
	{
		app = (TiApplication) ScriptHost.launch().getApplication();
		// If several analytics modules were bound, the last wins; if none is, analytics stays
		// null.
		for (KrollModule module : app.getModules())
			if (module instanceof AnalyticsModule)
				analytics = (AnalyticsModule) module;
	}

	private void call(String name, Object... args) throws Exception
	{
		ScriptHost.call(binding, analytics, name, args);
	}

	/**
	 * HashMap and KrollDict compare equal whenever their entries match, so a plain map can serve
	 * as the expected event.
	 */
	private static Map<String, Object> event(String type, String name, Map<String, Object> data)
	{
		Map<String, Object> event = new HashMap<String, Object>();
		event.put("type", type);
		event.put("event", name);
		event.put("data", data);
		return event;
	}

	@Test
	public void eachMethodPostsItsEventInOrder() throws Exception
	{
		Map<String, Object> data = Map.of("screen", "music");
		call("featureEvent", "share");
		call("featureEvent", "share", data);
		call("settingsEvent", "volume", data);
		call("userEvent", "login", data);
		// navEvent puts its from and to into the data map, and with an event name also keeps the
		// given data's entries.
		call("navEvent", "videos", "articles");
		call("navEvent", "videos", "articles", "tab", data);
		call("addEvent", "app.custom", "ping");
		call("addEvent", "app.custom", "ping", data);
		// Script numbers arrive as doubles; the expected events hold start and stop as Long and
		// duration as Integer, so 1500.0 becomes 1500.
		call("timedEvent", "listen", 1000.0, 2500.0, 1500.0);
		call("timedEvent", "listen", 1000.0, 2500.0, 1500.0, data);

		// Events are kept only while analytics is enabled, so this also depends on the app info
		// turning analytics on.
		assertEquals(Arrays.asList(event("feature", "share", null), event("feature", "share", data),
			event("settings", "volume", data), event("user", "login", data),
			event("nav", null, Map.of("from", "videos", "to", "articles")),
			event("nav", "tab", Map.of("screen", "music", "from", "videos", "to", "articles")),
			event("app.custom", "ping", null), event("app.custom", "ping", data),
			event("timed", "listen", Map.of("start", 1000L, "stop", 2500L, "duration", 1500)),
			event("timed", "listen", Map.of("screen", "music", "start", 1000L, "stop", 2500L, "duration", 1500))),
			app.getAnalyticsEvents());
	}

	@Test
	public void bindingRejectsMissingAndMistypedArguments()
	{
		// Too few arguments, a number where a name belongs, and a string where a number or data
		// map belongs must each throw.
		assertThrows(IllegalArgumentException.class, () -> call("featureEvent"));
		assertThrows(IllegalArgumentException.class, () -> call("navEvent", "videos"));
		assertThrows(IllegalArgumentException.class, () -> call("timedEvent", "listen", 1000.0, 2500.0));
		assertThrows(IllegalArgumentException.class, () -> call("userEvent", 42.0));
		assertThrows(IllegalArgumentException.class, () -> call("timedEvent", "listen", "now", 2500.0, 1500.0));
		assertThrows(IllegalArgumentException.class, () -> call("addEvent", "app.custom", "ping", "data"));
		// An empty list shows that no rejected call posted a partial event.
		assertEquals(Collections.emptyList(), app.getAnalyticsEvents());
	}
}
