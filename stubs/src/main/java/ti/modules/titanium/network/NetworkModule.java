// Stands in for the Titanium runtime: its network module, a plain module with nothing bound.
package ti.modules.titanium.network;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class NetworkModule extends KrollModule
{
	public NetworkModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
