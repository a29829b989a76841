// Stands in for the Titanium runtime: its app module, a plain module with nothing bound.
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AppModule extends KrollModule
{
	public AppModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
