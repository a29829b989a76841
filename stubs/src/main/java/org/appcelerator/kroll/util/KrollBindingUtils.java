// Stands in for the Titanium runtime: helpers of the generated bindings.
package org.appcelerator.kroll.util;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class KrollBindingUtils
{
	public interface KrollProxyCreator
	{
		KrollProxy create(TiContext context);
	}

	/**
	 * a method that creates the proxy for the calling context, with the creation dictionary, when
	 * one is given, as its properties
	 */
	public static KrollMethod createCreateMethod(String name, final KrollProxyCreator creator)
	{
		return new KrollMethod(name)
		{
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
			{
				KrollProxy proxy = creator.create(invocation.getTiContext());
				if (args.length > 0)
				{
					Object dict = KrollConverter.getInstance().convertJavascript(invocation, args[0], KrollDict.class);
					if (dict instanceof KrollDict)
						proxy.getProperties().putAll((KrollDict) dict);
				}
				return proxy;
			}
		};
	}

	public static void assertRequiredArgs(Object[] args, int count, String methodName)
	{
		if (args.length < count)
			throw new IllegalArgumentException(methodName + ": expected " + count + " arguments, but got " + args.length);
	}
}
