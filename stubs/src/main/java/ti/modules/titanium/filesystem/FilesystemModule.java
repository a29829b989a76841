// Stands in for the Titanium runtime: its filesystem module, a plain module with nothing bound.
package ti.modules.titanium.filesystem;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class FilesystemModule extends KrollModule
{
	public FilesystemModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
