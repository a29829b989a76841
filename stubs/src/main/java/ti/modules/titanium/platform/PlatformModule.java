// Stands in for the Titanium runtime: its platform module, a plain module with nothing bound.
package ti.modules.titanium.platform;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class PlatformModule extends KrollModule
{
	public PlatformModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
