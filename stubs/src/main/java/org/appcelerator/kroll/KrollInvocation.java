// Stands in for the Titanium runtime: one call from script, with the context it came from, the
// proxy it is made on and the arguments the binding read.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiContext;

public class KrollInvocation
{
	private final TiContext tiContext;
	private final KrollProxy proxy;
	private final List<KrollArgument> arguments = new ArrayList<KrollArgument>();

	public KrollInvocation(TiContext tiContext, KrollProxy proxy)
	{
		this.tiContext = tiContext;
		this.proxy = proxy;
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}

	public void addArgument(KrollArgument argument)
	{
		arguments.add(argument);
	}
}
