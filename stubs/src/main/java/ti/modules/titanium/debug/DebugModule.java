// Stands in for the Titanium runtime: its debug module, a plain module with nothing bound.
package ti.modules.titanium.debug;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class DebugModule extends KrollModule
{
	public DebugModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
