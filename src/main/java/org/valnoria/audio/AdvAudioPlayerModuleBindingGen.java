/*
 * Describes the AdvAudioPlayer module to the Kroll bridge: its API names and id, the module class
 * to instantiate, and one factory method, createAudioPlayer, that builds AudioPlayerProxy objects.
 * The constructor registers that name with an empty slot. getBinding fills the slot on first
 * lookup and serves the cached method afterwards. Any other name goes to the inherited bindings.
 */
package org.valnoria.audio;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class AdvAudioPlayerModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "AdvAudioPlayerModuleBindingGen";

	private static final String FULL_API_NAME = "AdvAudioPlayer";
	private static final String SHORT_API_NAME = "AdvAudioPlayer";

	private static final String ID = "org.valnoria.audio";

	private static final String CREATE_AudioPlayer = "createAudioPlayer";

	public AdvAudioPlayerModuleBindingGen()
	{
		// A null value marks the name as known while leaving construction to getBinding.
		bindings.put(CREATE_AudioPlayer, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name) 
	{
		Object rv = bindings.get(name);
		if (rv != null)
			return rv;

		if (name.equals(CREATE_AudioPlayer)) {

			KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
				public KrollProxy create(TiContext context) {
					return new AudioPlayerProxy(context);
				}
			};
	
			// Each call of the resulting JavaScript function runs the creator above, yielding a
			// new AudioPlayerProxy bound to the caller's context.
			KrollMethod createAudioPlayer_method = KrollBindingUtils.createCreateMethod(CREATE_AudioPlayer, creator);

			bindings.put(CREATE_AudioPlayer, createAudioPlayer_method);
			rv = createAudioPlayer_method;

		}
		else {
			// fall back to the inherited bindings
			rv = super.getBinding(name);
		}

		return rv;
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

	@Override
	public KrollModule newInstance(TiContext context)
	{
		// This instance's class is the one getProxyClass reports, so both name
		// AdvAudioPlayerModule.
		return new AdvAudioPlayerModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return AdvAudioPlayerModule.class;
	}

	@Override
	public boolean isModule()
	{
		return true;
	}
}
