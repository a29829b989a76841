/*
 * Describes how TiFileProxy is exposed through the Kroll bridge. It supplies the proxy's id and
 * API names, and resolves each binding key from the bindings map before falling back to the parent
 * lookup. It also reports that it is a proxy class, not a module.
 */
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.kroll.KrollBridge;

public class TiFileProxyBindingGen extends KrollProxyBindingGen
{
	private static final String TAG = "TiFileProxyBindingGen";

	private static final String ID = "org.appcelerator.titanium.TiFileProxy";
	private static final String FULL_API_NAME = "TiFile";
	private static final String SHORT_API_NAME = "TiFile";

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String key)
	{
		Object value = bindings.get(key);
		// A key missing from bindings, or mapped to null, falls through to the superclass lookup.
		return (value != null) ? value : super.getBinding(key);
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return TiFileProxy.class;
	}

	@Override
	public boolean isModule()
	{
		// Consistent with newInstance returning null and getProxyClass naming TiFileProxy.
		return false;
	}

}
