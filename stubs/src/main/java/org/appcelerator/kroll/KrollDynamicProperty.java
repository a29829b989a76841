// Stands in for the Titanium runtime: a script property whose reads and writes go to native code.
// Whether script may read, write and keep its value is the host's to honour.
package org.appcelerator.kroll;

public abstract class KrollDynamicProperty
{
	private final String name;
	private final boolean get, set, retain;
	private KrollConverter javascriptConverter, nativeConverter;

	public KrollDynamicProperty(String name, boolean get, boolean set, boolean retain)
	{
		this.name = name;
		this.get = get;
		this.set = set;
		this.retain = retain;
	}

	public abstract Object dynamicGet(KrollInvocation invocation);

	public abstract void dynamicSet(KrollInvocation invocation, Object value);

	public void setJavascriptConverter(KrollConverter converter)
	{
		javascriptConverter = converter;
	}

	public void setNativeConverter(KrollConverter converter)
	{
		nativeConverter = converter;
	}
}
