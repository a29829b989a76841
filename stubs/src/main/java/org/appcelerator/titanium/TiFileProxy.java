// Stands in for the Titanium runtime: the proxy of a file, with nothing of its own bound here.
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollProxy;

public class TiFileProxy extends KrollProxy
{
	public TiFileProxy(TiContext tiContext)
	{
		super(tiContext);
	}
}
