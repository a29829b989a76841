// Stands in for the Titanium runtime: the base of a proxy's bindings, the names script can reach on
// it. Every proxy inherits addEventListener from here.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public abstract class KrollProxyBindingGen
{
	private static final String METHOD_addEventListener = "addEventListener";

	protected Map<String, Object> bindings = new HashMap<String, Object>();

	private final KrollMethod addEventListener = new KrollMethod(METHOD_addEventListener)
	{
		@Override
		public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
		{
			KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_addEventListener);
			invocation.getProxy().addEventListener((String) args[0], (KrollMethod) args[1]);
			return KrollProxy.UNDEFINED;
		}
	};

	/**
	 * the inherited bindings; null for a name this binds nowhere
	 */
	public Object getBinding(String name)
	{
		return METHOD_addEventListener.equals(name) ? addEventListener : null;
	}

	public abstract void bindContextSpecific(KrollBridge bridge, KrollProxy proxy);

	public abstract String getAPIName();

	public abstract String getShortAPIName();

	public abstract String getId();

	public abstract KrollModule newInstance(TiContext tiContext);

	public abstract Class<? extends KrollProxy> getProxyClass();

	public abstract boolean isModule();
}
