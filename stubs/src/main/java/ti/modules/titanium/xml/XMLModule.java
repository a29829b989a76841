// Stands in for the Titanium runtime: its XML module, a plain module with nothing bound.
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class XMLModule extends KrollModule
{
	public XMLModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
