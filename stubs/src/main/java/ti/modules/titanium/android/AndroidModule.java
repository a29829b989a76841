// Stands in for the Titanium runtime: its Android module, a plain module with nothing bound.
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AndroidModule extends KrollModule
{
	public AndroidModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
