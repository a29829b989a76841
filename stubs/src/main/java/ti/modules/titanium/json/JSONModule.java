// Stands in for the Titanium runtime: its JSON module, a plain module with nothing bound.
package ti.modules.titanium.json;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class JSONModule extends KrollModule
{
	public JSONModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
