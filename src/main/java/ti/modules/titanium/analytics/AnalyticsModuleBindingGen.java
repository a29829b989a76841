/*
 * Connects JavaScript calls on the Analytics API to methods of AnalyticsModule. The constructor
 * puts the six method names into bindings with null values. getBinding builds the KrollMethod for
 * a name the first time that name is looked up, and caches it. Each method checks how many
 * arguments were passed, converts each one to its Java type with KrollConverter, records it on the
 * invocation as a KrollArgument, and fills in defaults for missing optional arguments. It then
 * calls the matching method on the invocation's proxy. The remaining overrides report the names,
 * the id and the proxy class, and create new module instances.
 */
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class AnalyticsModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "AnalyticsModuleBindingGen";

	/**
	 * The fully qualified name of AnalyticsModule, returned by getId.
	 */
	private static final String ID = "ti.modules.titanium.analytics.AnalyticsModule";

	/**
	 * The short and full API names are the same string.
	 */
	private static final String SHORT_API_NAME = "Analytics";
	private static final String FULL_API_NAME = "Analytics";

	/**
	 * Each constant serves as the key in bindings, as the name given to the KrollMethod built for
	 * it, and as the method name in that method's error messages, so the three always agree.
	 */
	private static final String METHOD_featureEvent = "featureEvent";
	private static final String METHOD_settingsEvent = "settingsEvent";
	private static final String METHOD_userEvent = "userEvent";
	private static final String METHOD_navEvent = "navEvent";
	private static final String METHOD_addEvent = "addEvent";
	private static final String METHOD_timedEvent = "timedEvent";

	public AnalyticsModuleBindingGen() 
	{
		// A null value marks a known method whose KrollMethod has not been built yet; getBinding
		// replaces it on the first lookup.
		bindings.put(METHOD_featureEvent, null);
		bindings.put(METHOD_settingsEvent, null);
		bindings.put(METHOD_userEvent, null);
		bindings.put(METHOD_navEvent, null);
		bindings.put(METHOD_addEvent, null);
		bindings.put(METHOD_timedEvent, null);
	}

	/**
	 * Nothing depends on the bridge or proxy here; every name this class exposes is resolved in
	 * getBinding.
	 */
	@Override
	public void bindContextSpecific(KrollBridge b, KrollProxy p)
	{
		// noop
	}

	@Override
	public Object getBinding(String name)
	{
		// Returns the cached object for a name if one has been built. Otherwise it builds and
		// caches the KrollMethod for one of the six names, or hands any other name to the
		// superclass. Example: the first getBinding("userEvent") finds null, builds the method and
		// stores it, and the second call returns that same object.
		Object obj = bindings.get(name);
		if (obj == null) {
			if (name.equals(METHOD_featureEvent)) {
				KrollMethod method = new KrollMethod(METHOD_featureEvent) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Throws unless at least one argument was passed; the event name is
						// required and data is not.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_featureEvent);

						KrollArgument __event_argument = new KrollArgument("event");
						__event_argument.setOptional(false);
						// Converts the JavaScript value to String; if the converter yields
						// something that is not a String, the cast below fails and is rethrown as
						// an IllegalArgumentException naming the argument and the method.
						Object convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
									String.class);
						try {
							__event_argument.setValue((String) convertValue);
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"event\" in \"" + METHOD_featureEvent + "\", but got " + convertValue);
						}
						// Each converted argument is recorded on the invocation, in parameter
						// order, before the module method is called.
						__invocation.addArgument(__event_argument);

						KrollArgument __data_argument = new KrollArgument("data");
						__data_argument.setOptional(true);
						// Data is read only when a second argument exists; featureEvent("open")
						// takes the else branch and uses the converter's default for KrollDict.
						if (__args.length >= 2) {
							convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
									KrollDict.class);
							try {
								__data_argument.setValue((KrollDict) convertValue);
							}
							catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"" + METHOD_featureEvent + "\", but got " + convertValue);
							}
						} else {
							// The defaulted flag records that the script did not supply data,
							// while the value passed to the module is still the converter's
							// KrollDict default.
							__data_argument.setValueDefault(true);
							__data_argument.setValue(KrollConverter.getInstance().getDefaultValue(KrollDict.class));
						}
						__invocation.addArgument(__data_argument);

						((AnalyticsModule) __invocation.getProxy()).featureEvent(
							(String) __event_argument.getValue(),
							(KrollDict) __data_argument.getValue()
						);
						// The script always receives undefined, whatever the module method does.
						return KrollProxy.UNDEFINED;
					}
				};
				// Caching the method means later lookups of this name skip construction.
				bindings.put(METHOD_featureEvent, method);
				obj = method;
			} else if (name.equals(METHOD_settingsEvent)) {
				KrollMethod method = new KrollMethod(METHOD_settingsEvent) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Same shape as featureEvent: one required String event and optional
						// KrollDict data at index 1, then a call to settingsEvent.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_settingsEvent);

						KrollArgument __event_argument = new KrollArgument("event");
						__event_argument.setOptional(false);
						Object convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
									String.class);
						try {
							__event_argument.setValue((String) convertValue);
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"event\" in \"" + METHOD_settingsEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__event_argument);

						KrollArgument __data_argument = new KrollArgument("data");
						__data_argument.setOptional(true);
						if (__args.length >= 2) {
							convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
									KrollDict.class);
							try {
								__data_argument.setValue((KrollDict) convertValue);
							}
							catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"" + METHOD_settingsEvent + "\", but got " + convertValue);
							}
						} else {
							__data_argument.setValueDefault(true);
							__data_argument.setValue(KrollConverter.getInstance().getDefaultValue(KrollDict.class));
						}
						__invocation.addArgument(__data_argument);

						((AnalyticsModule) __invocation.getProxy()).settingsEvent(
							(String) __event_argument.getValue(),
							(KrollDict) __data_argument.getValue()
						);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_settingsEvent, method);
				// obj is set so the freshly built method is also returned on this first lookup.
				obj = method;
			} else if (name.equals(METHOD_userEvent)) {
				KrollMethod method = new KrollMethod(METHOD_userEvent) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Same shape again, ending in a call to userEvent.
						KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_userEvent);

						KrollArgument __event_argument = new KrollArgument("event");
						__event_argument.setOptional(false);
						Object convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
									String.class);
						try {
							__event_argument.setValue((String) convertValue);
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"event\" in \"" + METHOD_userEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__event_argument);

						KrollArgument __data_argument = new KrollArgument("data");
						__data_argument.setOptional(true);
						if (__args.length >= 2) {
							convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
									KrollDict.class);
							try {
								__data_argument.setValue((KrollDict) convertValue);
							}
							catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"" + METHOD_userEvent + "\", but got " + convertValue);
							}
						} else {
							__data_argument.setValueDefault(true);
							__data_argument.setValue(KrollConverter.getInstance().getDefaultValue(KrollDict.class));
						}
						__invocation.addArgument(__data_argument);

						((AnalyticsModule) __invocation.getProxy()).userEvent(
							(String) __event_argument.getValue(),
							(KrollDict) __data_argument.getValue()
						);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_userEvent, method);
				obj = method;
			} else if (name.equals(METHOD_navEvent)) {
				KrollMethod method = new KrollMethod(METHOD_navEvent) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Both from and to are required, so a call with fewer than two arguments
						// fails here before any conversion.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_navEvent);

						KrollArgument __from_argument = new KrollArgument("from");
						__from_argument.setOptional(false);
						Object convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
									String.class);
						try {
							__from_argument.setValue((String) convertValue);
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"from\" in \"" + METHOD_navEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__from_argument);

						KrollArgument __to_argument = new KrollArgument("to");
						__to_argument.setOptional(false);
						// convertValue is reused, so a failure reports the value converted for to,
						// not the one for from.
						convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
									String.class);
						try {
							__to_argument.setValue((String) convertValue);
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"to\" in \"" + METHOD_navEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__to_argument);

						KrollArgument __event_argument = new KrollArgument("event");
						__event_argument.setOptional(true);
						// The optional event is at index 2 and data at index 3, so data can only
						// be passed if event is also passed positionally. Example:
						// navEvent("home", "list") defaults both, while navEvent("home", "list",
						// "tap") defaults only data.
						if (__args.length >= 3) {
							convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[2],
									String.class);
							try {
								__event_argument.setValue((String) convertValue);
							}
							catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected java.lang.String type for argument \"event\" in \"" + METHOD_navEvent + "\", but got " + convertValue);
							}
						} else {
							__event_argument.setValueDefault(true);
							// A missing event becomes the converter's default for String and is
							// marked as defaulted, like data.
							__event_argument.setValue(KrollConverter.getInstance().getDefaultValue(String.class));
						}
						__invocation.addArgument(__event_argument);

						KrollArgument __data_argument = new KrollArgument("data");
						__data_argument.setOptional(true);
						if (__args.length >= 4) {
							convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[3],
									KrollDict.class);
							try {
								__data_argument.setValue((KrollDict) convertValue);
							}
							catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"" + METHOD_navEvent + "\", but got " + convertValue);
							}
						} else {
							__data_argument.setValueDefault(true);
							__data_argument.setValue(KrollConverter.getInstance().getDefaultValue(KrollDict.class));
						}
						__invocation.addArgument(__data_argument);

						((AnalyticsModule) __invocation.getProxy()).navEvent(
							(String) __from_argument.getValue(),
							(String) __to_argument.getValue(),
							(String) __event_argument.getValue(),
							(KrollDict) __data_argument.getValue()
						);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_navEvent, method);
				obj = method;
			} else if (name.equals(METHOD_addEvent)) {
				KrollMethod method = new KrollMethod(METHOD_addEvent) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// Both type and event are required, and data is optional at index 2, so
						// addEvent("app", "start") defaults data.
						KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_addEvent);

						KrollArgument __type_argument = new KrollArgument("type");
						__type_argument.setOptional(false);
						Object convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
									String.class);
						try {
							__type_argument.setValue((String) convertValue);
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"type\" in \"" + METHOD_addEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__type_argument);

						KrollArgument __event_argument = new KrollArgument("event");
						__event_argument.setOptional(false);
						convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
									String.class);
						try {
							__event_argument.setValue((String) convertValue);
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"event\" in \"" + METHOD_addEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__event_argument);

						KrollArgument __data_argument = new KrollArgument("data");
						__data_argument.setOptional(true);
						if (__args.length >= 3) {
							convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[2],
									KrollDict.class);
							try {
								__data_argument.setValue((KrollDict) convertValue);
							}
							catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"" + METHOD_addEvent + "\", but got " + convertValue);
							}
						} else {
							__data_argument.setValueDefault(true);
							__data_argument.setValue(KrollConverter.getInstance().getDefaultValue(KrollDict.class));
						}
						__invocation.addArgument(__data_argument);

						((AnalyticsModule) __invocation.getProxy()).addEvent(
							(String) __type_argument.getValue(),
							(String) __event_argument.getValue(),
							(KrollDict) __data_argument.getValue()
						);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_addEvent, method);
				obj = method;
			} else if (name.equals(METHOD_timedEvent)) {
				KrollMethod method = new KrollMethod(METHOD_timedEvent) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// All four of event, start, stop and duration are required; only data at
						// index 4 is optional.
						KrollBindingUtils.assertRequiredArgs(__args, 4, METHOD_timedEvent);

						KrollArgument __event_argument = new KrollArgument("event");
						__event_argument.setOptional(false);
						Object convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
									String.class);
						try {
							__event_argument.setValue((String) convertValue);
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"event\" in \"" + METHOD_timedEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__event_argument);

						KrollArgument __start_argument = new KrollArgument("start");
						__start_argument.setOptional(false);
						convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
									Long.class);
						try {
							__start_argument.setValue(((Long) convertValue).longValue());
						}
						catch (ClassCastException e) {
							// The message names Long as the expected type and shows the converted
							// value, not the raw script argument.
							throw new IllegalArgumentException(
								"Expected Long type for argument \"start\" in \"" + METHOD_timedEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__start_argument);

						KrollArgument __stop_argument = new KrollArgument("stop");
						__stop_argument.setOptional(false);
						convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[2],
									Long.class);
						try {
							__stop_argument.setValue(((Long) convertValue).longValue());
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Long type for argument \"stop\" in \"" + METHOD_timedEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__stop_argument);

						KrollArgument __duration_argument = new KrollArgument("duration");
						__duration_argument.setOptional(false);
						convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[3],
									Integer.class);
						// duration goes through Integer in the same way. Example:
						// timedEvent("load", 1000, 1500, 500) passes start 1000, stop 1500 and
						// duration 500, and, with only four arguments, the default KrollDict as
						// data.
						try {
							__duration_argument.setValue(((Integer) convertValue).intValue());
						}
						catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"duration\" in \"" + METHOD_timedEvent + "\", but got " + convertValue);
						}
						__invocation.addArgument(__duration_argument);

						KrollArgument __data_argument = new KrollArgument("data");
						__data_argument.setOptional(true);
						// Data is read only when a fifth argument exists.
						if (__args.length >= 5) {
							convertValue = KrollConverter.getInstance().convertJavascript(__invocation, __args[4],
									KrollDict.class);
							try {
								__data_argument.setValue((KrollDict) convertValue);
							}
							catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"data\" in \"" + METHOD_timedEvent + "\", but got " + convertValue);
							}
						} else {
							__data_argument.setValueDefault(true);
							// As in the other methods, a missing data argument is marked as
							// defaulted and filled with the KrollDict default.
							__data_argument.setValue(KrollConverter.getInstance().getDefaultValue(KrollDict.class));
						}
						__invocation.addArgument(__data_argument);

						((AnalyticsModule) __invocation.getProxy()).timedEvent(
							(String) __event_argument.getValue(),
							(Long) __start_argument.getValue(),
							(Long) __stop_argument.getValue(),
							(Integer) __duration_argument.getValue(),
							(KrollDict) __data_argument.getValue()
						);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_timedEvent, method);
				obj = method;
			} else {
				// Names outside the six are resolved by the superclass, and this method does not
				// store the result in bindings.
				obj = super.getBinding(name);
			}
		}
		return obj;
	}
	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}
	
	/**
	 * Creates a new AnalyticsModule bound to the given context on every call; nothing is cached
	 * here.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return new AnalyticsModule(context);
	}
	
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// This is the same type that the bound methods cast __invocation.getProxy() to, so a proxy
		// of any other type would fail with ClassCastException there.
		return AnalyticsModule.class;
	}	
	@Override
	public boolean isModule()
	{
		// Reports this binding as a module rather than a plain proxy.
		return true;
	}
}
