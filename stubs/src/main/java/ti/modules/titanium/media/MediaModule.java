// Stands in for the Titanium runtime: its media module, a plain module with nothing bound.
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class MediaModule extends KrollModule
{
	public MediaModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
