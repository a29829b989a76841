// Stands in for the Titanium runtime: one named argument of a script call, as the binding read it.
package org.appcelerator.kroll;

public class KrollArgument
{
	private final String name;
	private boolean optional;
	private boolean valueDefault;
	private Object value;

	public KrollArgument(String name)
	{
		this.name = name;
	}

	public void setOptional(boolean optional)
	{
		this.optional = optional;
	}

	public void setValueDefault(boolean valueDefault)
	{
		this.valueDefault = valueDefault;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}
}
