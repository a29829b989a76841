// Stands in for the Titanium runtime: its API module, a plain module with nothing bound.
package ti.modules.titanium.api;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class APIModule extends KrollModule
{
	public APIModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
