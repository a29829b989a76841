// Stands in for the Titanium runtime: its analytics module. Each call builds one event, its type,
// its name and its data, and posts it to the application, whose stand-in keeps it in place of the
// analytics service.
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

public class AnalyticsModule extends KrollModule
{
	public AnalyticsModule(TiContext tiContext)
	{
		super(tiContext);
	}

	public void featureEvent(String event, KrollDict data)
	{
		addEvent("feature", event, data);
	}

	public void settingsEvent(String event, KrollDict data)
	{
		addEvent("settings", event, data);
	}

	public void userEvent(String event, KrollDict data)
	{
		addEvent("user", event, data);
	}

	public void navEvent(String from, String to, String event, KrollDict data)
	{
		KrollDict navData = copy(data);
		navData.put("from", from);
		navData.put("to", to);
		addEvent("nav", event, navData);
	}

	public void timedEvent(String event, Long start, Long stop, Integer duration, KrollDict data)
	{
		KrollDict timedData = copy(data);
		timedData.put("start", start);
		timedData.put("stop", stop);
		timedData.put("duration", duration);
		addEvent("timed", event, timedData);
	}

	public void addEvent(String type, String event, KrollDict data)
	{
		KrollDict analyticsEvent = new KrollDict();
		analyticsEvent.put("type", type);
		analyticsEvent.put("event", event);
		analyticsEvent.put("data", data);
		((TiApplication) getTiContext().getActivity().getApplication()).postAnalyticsEvent(analyticsEvent);
	}

	private static KrollDict copy(KrollDict data)
	{
		return (data == null) ? new KrollDict() : new KrollDict(data);
	}
}
