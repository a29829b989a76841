// Stands in for the Titanium runtime: its gesture module, a plain module with nothing bound.
package ti.modules.titanium.gesture;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class GestureModule extends KrollModule
{
	public GestureModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
