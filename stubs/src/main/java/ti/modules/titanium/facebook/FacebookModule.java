// Stands in for the Titanium runtime: its Facebook module, a plain module with nothing bound.
package ti.modules.titanium.facebook;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class FacebookModule extends KrollModule
{
	public FacebookModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
