// Stands in for the Titanium runtime: a native module, and the registry of the module infos that
// script's require looks up.
package org.appcelerator.kroll;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy
{
	private static final Map<String, KrollModuleInfo> moduleInfos = new LinkedHashMap<String, KrollModuleInfo>();

	public KrollModule(TiContext tiContext)
	{
		super(tiContext);
	}

	public static void addModuleInfo(KrollModuleInfo info)
	{
		moduleInfos.put(info.getId(), info);
	}

	public static Collection<KrollModuleInfo> getModuleInfos()
	{
		return moduleInfos.values();
	}

	/**
	 * script's require: hands the info registered under the id to the application, which builds
	 * the module; null for an id with no info
	 */
	public static KrollModule require(TiContext tiContext, String id)
	{
		KrollModuleInfo info = moduleInfos.get(id);
		if (info == null)
			return null;
		return ((TiApplication) tiContext.getActivity().getApplication()).requireModule(tiContext, info);
	}
}
