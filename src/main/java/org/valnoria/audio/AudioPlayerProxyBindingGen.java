/*
 * Exposes AudioPlayerProxy to JavaScript as AdvAudioPlayer.AudioPlayer, with nine integer state
 * constants, four properties and eleven methods, each forwarding to a matching method on the proxy
 * found in the invocation. The constructor registers every name. Constants carry their values
 * directly, while properties and methods start as null placeholders that getBinding builds on
 * first request and caches in the bindings map. Values crossing the bridge go through
 * KrollConverter: arguments are converted to Java types and checked by cast, and results are
 * converted back to JavaScript values. Calls that return nothing give JavaScript
 * KrollProxy.UNDEFINED.
 */
package org.valnoria.audio;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class AudioPlayerProxyBindingGen extends KrollProxyBindingGen
{
	private static final String TAG = "AudioPlayerProxyBindingGen";

	private static final String FULL_API_NAME = "AdvAudioPlayer.AudioPlayer";
	private static final String SHORT_API_NAME = "AudioPlayer";

	private static final String ID = "org.valnoria.audio.AudioPlayerProxy";

	private static final String CONST_STATE_BUFFERING = "STATE_BUFFERING";
	private static final String CONST_STATE_INITIALIZED = "STATE_INITIALIZED";
	private static final String CONST_STATE_PAUSED = "STATE_PAUSED";
	private static final String CONST_STATE_PLAYING = "STATE_PLAYING";
	private static final String CONST_STATE_STARTING = "STATE_STARTING";
	private static final String CONST_STATE_STOPPED = "STATE_STOPPED";
	private static final String CONST_STATE_STOPPING = "STATE_STOPPING";
	private static final String CONST_STATE_WAITING_FOR_DATA = "STATE_WAITING_FOR_DATA";
	private static final String CONST_STATE_WAITING_FOR_QUEUE = "STATE_WAITING_FOR_QUEUE";

	private static final String DYNPROP_playing = "playing";
	private static final String DYNPROP_duration = "duration";
	private static final String DYNPROP_paused = "paused";
	private static final String DYNPROP_url = "url";

	private static final String METHOD_destroy = "destroy";
	private static final String METHOD_pause = "pause";
	private static final String METHOD_stop = "stop";
	private static final String METHOD_isPaused = "isPaused";
	private static final String METHOD_setUrl = "setUrl";
	private static final String METHOD_start = "start";
	private static final String METHOD_play = "play";
	private static final String METHOD_release = "release";
	private static final String METHOD_getDuration = "getDuration";
	private static final String METHOD_isPlaying = "isPlaying";
	private static final String METHOD_seek = "seek";

	public AudioPlayerProxyBindingGen()
	{
		// Each state name maps to a distinct integer from 0 to 8. Because these values are
		// non-null, getBinding returns them at its first check and never reaches the builder
		// branches.
		bindings.put(CONST_STATE_PAUSED, 2);
		bindings.put(CONST_STATE_WAITING_FOR_DATA, 7);
		bindings.put(CONST_STATE_PLAYING, 3);
		bindings.put(CONST_STATE_WAITING_FOR_QUEUE, 8);
		bindings.put(CONST_STATE_BUFFERING, 0);
		bindings.put(CONST_STATE_STARTING, 4);
		bindings.put(CONST_STATE_STOPPED, 5);
		bindings.put(CONST_STATE_INITIALIZED, 1);
		bindings.put(CONST_STATE_STOPPING, 6);

		// These null placeholders register each property name, and getBinding builds the property
		// object on first lookup.
		bindings.put(DYNPROP_playing, null);
		bindings.put(DYNPROP_duration, null);
		bindings.put(DYNPROP_paused, null);
		bindings.put(DYNPROP_url, null);

		// Methods use the same lazy scheme: a method object is created on first lookup and then
		// reused from the bindings map on later lookups.
		bindings.put(METHOD_destroy, null);
		bindings.put(METHOD_pause, null);
		bindings.put(METHOD_stop, null);
		bindings.put(METHOD_isPaused, null);
		bindings.put(METHOD_setUrl, null);
		bindings.put(METHOD_start, null);
		bindings.put(METHOD_play, null);
		bindings.put(METHOD_release, null);
		bindings.put(METHOD_getDuration, null);
		bindings.put(METHOD_isPlaying, null);
		bindings.put(METHOD_seek, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name) 
	{
		// A cached property, method or constant returns here, and a null entry falls through to
		// construction by name. For example, the first lookup of "pause" builds pause_method and
		// stores it, so the second lookup returns it at this line.
		Object rv = bindings.get(name);
		if (rv != null)
			return rv;

		if (name.equals(DYNPROP_playing)) {

			// Read-only property: reading playing calls the proxy's isPlaying, the same value the
			// isPlaying() method returns.
			KrollDynamicProperty playing_property = new KrollDynamicProperty(DYNPROP_playing, true, false, false) {

				/* 
				 * isPlaying
				 */
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __isPlaying_converter = KrollConverter.getInstance();
					boolean __retVal = ((AudioPlayerProxy) __invocation.getProxy()).isPlaying();
					// convertNative turns the Java boolean into a JavaScript value for the caller.
					return __isPlaying_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					// An assignment is not applied and only logs a warning, so the property keeps
					// reporting the proxy's state.
					Log.w(TAG, "Property AudioPlayer.playing isn't writable");
				}
			};

			// Both converters are the shared KrollConverter instance, the same one used inside the
			// accessors.
			playing_property.setJavascriptConverter(KrollConverter.getInstance());
			playing_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_playing, playing_property);
			rv = playing_property;

		}

		else if (name.equals(DYNPROP_duration)) {

			KrollDynamicProperty duration_property = new KrollDynamicProperty(DYNPROP_duration, true, false, false) {

				/* 
				 * getDuration
				 */
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getDuration_converter = KrollConverter.getInstance();
					// The duration is the proxy's int from getDuration, passed through without
					// scaling, so the property and getDuration() agree.
					int __retVal = ((AudioPlayerProxy) __invocation.getProxy()).getDuration();
					return __getDuration_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property AudioPlayer.duration isn't writable");
				}
			};

			duration_property.setJavascriptConverter(KrollConverter.getInstance());
			duration_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_duration, duration_property);
			rv = duration_property;

		}

		else if (name.equals(DYNPROP_paused)) {

			// Mirrors playing but is backed by isPaused; writes are likewise ignored with a
			// warning.
			KrollDynamicProperty paused_property = new KrollDynamicProperty(DYNPROP_paused, true, false, false) {

				/* 
				 * isPaused
				 */
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __isPaused_converter = KrollConverter.getInstance();
					boolean __retVal = ((AudioPlayerProxy) __invocation.getProxy()).isPaused();
					return __isPaused_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property AudioPlayer.paused isn't writable");
				}
			};

			paused_property.setJavascriptConverter(KrollConverter.getInstance());
			paused_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_paused, paused_property);
			rv = paused_property;

		}

		else if (name.equals(DYNPROP_url)) {

			// The only writable property: reads go to getUrl, and assignments go through the same
			// conversion and proxy setUrl as the setUrl() method.
			KrollDynamicProperty url_property = new KrollDynamicProperty(DYNPROP_url, true, true, true) {

				/* 
				 * getUrl
				 */
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getUrl_converter = KrollConverter.getInstance();
					String __retVal = ((AudioPlayerProxy) __invocation.getProxy()).getUrl();
					return __getUrl_converter.convertNative(__invocation, __retVal);
				}

				/* 
				 * setUrl
				 */
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					//
					// required argument "url" in "setUrl"
					//
					KrollArgument __url_argument = new KrollArgument("url");
					__url_argument.setOptional(false);

					// The assigned value is first converted toward String. An assignment always
					// supplies a value, so unlike setUrl() there is no argument-count check.
					Object __setUrl_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, String.class);
					String url;
					try {
						// The cast is the type check: a non-String result from the converter
						// raises ClassCastException, which is rewrapped below, while a null result
						// passes through as null.
						url = (String) __setUrl_tmp;
					} catch (ClassCastException cce) {
						// The message includes the converted value so the caller can see what was
						// received.
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"url\" in \"setUrl\", but got " + __setUrl_tmp);
					}

					// The converted value is recorded on the invocation as argument "url" before
					// the proxy's setUrl receives both the invocation and the string.
					__url_argument.setValue(url);
					__invocation.addArgument(__url_argument);
					
					((AudioPlayerProxy) __invocation.getProxy()).setUrl(__invocation, url);
				}
			};

			url_property.setJavascriptConverter(KrollConverter.getInstance());
			url_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_url, url_property);
			rv = url_property;

		}

		else if (name.equals(METHOD_destroy)) {

			// destroy, pause, stop, start, play and release all follow one pattern: they ignore
			// any arguments, call the proxy method of the same name, and return undefined to
			// JavaScript.
			KrollMethod destroy_method = new KrollMethod(METHOD_destroy) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					((AudioPlayerProxy) __invocation.getProxy()).destroy();
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_destroy, destroy_method);
			rv = destroy_method;

		}

		else if (name.equals(METHOD_pause)) {

			KrollMethod pause_method = new KrollMethod(METHOD_pause) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					((AudioPlayerProxy) __invocation.getProxy()).pause();
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_pause, pause_method);
			rv = pause_method;

		}

		else if (name.equals(METHOD_stop)) {

			KrollMethod stop_method = new KrollMethod(METHOD_stop) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					((AudioPlayerProxy) __invocation.getProxy()).stop();
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_stop, stop_method);
			rv = stop_method;

		}

		else if (name.equals(METHOD_isPaused)) {

			// isPaused(), getDuration() and isPlaying() duplicate the read-only properties as
			// callable methods, converting the result the same way.
			KrollMethod isPaused_method = new KrollMethod(METHOD_isPaused) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __isPaused_converter = KrollConverter.getInstance();
					boolean __retVal = ((AudioPlayerProxy) __invocation.getProxy()).isPaused();
					return __isPaused_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(METHOD_isPaused, isPaused_method);
			rv = isPaused_method;

		}

		else if (name.equals(METHOD_setUrl)) {

			KrollMethod setUrl_method = new KrollMethod(METHOD_setUrl) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// Checks that __args has an element before __args[0] is read below.
					KrollBindingUtils.assertRequiredArgs(__args, 1, "setUrl");

					//
					// required argument "url"
					//
					KrollArgument __url_argument = new KrollArgument("url");
					__url_argument.setOptional(false);

					// Same conversion, cast check and argument recording as the url property
					// setter, except the value comes from the first call argument; extra arguments
					// are ignored.
					Object __setUrl_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
					String url;
					try {
						url = (String) __setUrl_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"url\" in \"setUrl\", but got " + __setUrl_tmp);
					}

					__url_argument.setValue(url);
					__invocation.addArgument(__url_argument);
					((AudioPlayerProxy) __invocation.getProxy()).setUrl(__invocation, url);
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_setUrl, setUrl_method);
			rv = setUrl_method;

		}

		else if (name.equals(METHOD_start)) {

			KrollMethod start_method = new KrollMethod(METHOD_start) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					((AudioPlayerProxy) __invocation.getProxy()).start();
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_start, start_method);
			rv = start_method;

		}

		else if (name.equals(METHOD_play)) {

			KrollMethod play_method = new KrollMethod(METHOD_play) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					((AudioPlayerProxy) __invocation.getProxy()).play();
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_play, play_method);
			rv = play_method;

		}

		else if (name.equals(METHOD_release)) {

			KrollMethod release_method = new KrollMethod(METHOD_release) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					((AudioPlayerProxy) __invocation.getProxy()).release();
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_release, release_method);
			rv = release_method;

		}

		else if (name.equals(METHOD_getDuration)) {

			KrollMethod getDuration_method = new KrollMethod(METHOD_getDuration) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getDuration_converter = KrollConverter.getInstance();
					int __retVal = ((AudioPlayerProxy) __invocation.getProxy()).getDuration();
					return __getDuration_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(METHOD_getDuration, getDuration_method);
			rv = getDuration_method;

		}

		else if (name.equals(METHOD_isPlaying)) {

			KrollMethod isPlaying_method = new KrollMethod(METHOD_isPlaying) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __isPlaying_converter = KrollConverter.getInstance();
					boolean __retVal = ((AudioPlayerProxy) __invocation.getProxy()).isPlaying();
					return __isPlaying_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(METHOD_isPlaying, isPlaying_method);
			rv = isPlaying_method;

		}

		else if (name.equals(METHOD_seek)) {

			KrollMethod seek_method = new KrollMethod(METHOD_seek) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// seek requires one argument, the position, which is converted to Integer and
					// unboxed into an int.
					KrollBindingUtils.assertRequiredArgs(__args, 1, "seek");

					//
					// required argument "position"
					//
					KrollArgument __position_argument = new KrollArgument("position");
					__position_argument.setOptional(false);

					Object __seek_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					int position;
					try {
						// A converter result that is not an Integer fails this cast and is
						// reported as an IllegalArgumentException naming seek and the value
						// received.
						position = (Integer) __seek_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected Integer type for argument \"position\" in \"seek\", but got " + __seek_tmp);
					}

					// The position is recorded on the invocation and then passed to the proxy
					// unchanged; no range check happens here, so seek(1500) forwards 1500 as is.
					__position_argument.setValue(position);
					__invocation.addArgument(__position_argument);
					((AudioPlayerProxy) __invocation.getProxy()).seek(position);
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_seek, seek_method);
			rv = seek_method;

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
		// The full name is the module-qualified path, and the short name below is the bare type
		// name used within the module.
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
		// The id is the fully qualified Java class name of the proxy.
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext context)
	{
		// Returns null because this binding describes a proxy, not a module (isModule is false);
		// AudioPlayerProxy instances come from the module's createAudioPlayer factory instead.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// This is the class that every generated accessor and method casts __invocation.getProxy()
		// to.
		return AudioPlayerProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
}
