// Stands in for the Titanium runtime: turns script values into the native types a binding asks for,
// and native values back.
package org.appcelerator.kroll;

import java.util.Map;

public class KrollConverter
{
	private static final KrollConverter instance = new KrollConverter();

	public static KrollConverter getInstance()
	{
		return instance;
	}

	/**
	 * a script number into Integer or Long, a script object into KrollDict; a value it cannot
	 * convert comes back unchanged, for the binding's cast to report
	 */
	@SuppressWarnings("unchecked")
	public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> type)
	{
		if (value instanceof Number && type == Integer.class)
			return ((Number) value).intValue();
		if (value instanceof Number && type == Long.class)
			return ((Number) value).longValue();
		if (value instanceof Map && !(value instanceof KrollDict) && type == KrollDict.class)
			return new KrollDict((Map<String, Object>) value);
		return value;
	}

	public Object convertNative(KrollInvocation invocation, Object value)
	{
		return value;
	}

	/**
	 * what an optional argument that script left out is given
	 */
	public Object getDefaultValue(Class<?> type)
	{
		return null;
	}
}
