// Stands in for the Titanium runtime: a native object that script sees, with its properties and
// its event listeners.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

public class KrollProxy
{
	private static final String TAG = "KrollProxy";

	/** what a script call gets back when it returns nothing */
	public static final Object UNDEFINED = new Object();

	private final TiContext tiContext;
	private final KrollDict properties = new KrollDict();
	private final Map<String, List<KrollMethod>> listeners = new HashMap<String, List<KrollMethod>>();

	public KrollProxy(TiContext tiContext)
	{
		this.tiContext = tiContext;
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}

	public KrollDict getProperties()
	{
		return properties;
	}

	public void addEventListener(String eventName, KrollMethod listener)
	{
		listeners.computeIfAbsent(eventName, name -> new ArrayList<KrollMethod>()).add(listener);
	}

	/**
	 * calls each listener of the event with its data; a listener that fails is logged, and the
	 * others are still called
	 */
	public void fireEvent(String eventName, KrollDict data)
	{
		for (KrollMethod listener : listeners.getOrDefault(eventName, Collections.<KrollMethod>emptyList()))
		{
			try
			{
				listener.invoke(new KrollInvocation(tiContext, this), new Object[] { data });
			}
			catch (Exception e)
			{
				Log.e(TAG, "Listener of " + eventName + " failed: " + e);
			}
		}
	}
}
