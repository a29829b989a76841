// Stands in for the Titanium runtime: a method that script calls, or a script function handed to
// native code.
package org.appcelerator.kroll;

public abstract class KrollMethod
{
	private final String name;

	public KrollMethod(String name)
	{
		this.name = name;
	}

	public abstract Object invoke(KrollInvocation invocation, Object[] args) throws Exception;
}
