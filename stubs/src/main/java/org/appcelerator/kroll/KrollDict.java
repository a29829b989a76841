// Stands in for the Titanium runtime: a script object's keys and values.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object>
{
	public KrollDict()
	{
	}

	public KrollDict(Map<? extends String, ? extends Object> map)
	{
		super(map);
	}
}
