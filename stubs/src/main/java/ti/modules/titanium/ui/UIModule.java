// Stands in for the Titanium runtime: its UI module, a plain module with nothing bound.
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class UIModule extends KrollModule
{
	public UIModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
