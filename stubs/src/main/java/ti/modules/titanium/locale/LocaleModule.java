// Stands in for the Titanium runtime: its locale module, a plain module with nothing bound.
package ti.modules.titanium.locale;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class LocaleModule extends KrollModule
{
	public LocaleModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
