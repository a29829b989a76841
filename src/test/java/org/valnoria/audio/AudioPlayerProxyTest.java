/*
 * Drives the audio player proxy only through its bindings, the way script would. Setup registers
 * two media sources with the shadow media player, requires the audio module and creates a player
 * for the first url, then records the state code of every "change" event in states. One test walks
 * play, pause, seek, end of media, stop and a url change, and checks the whole state sequence. The
 * other checks that malformed calls are rejected and leave no trace.
 */
package org.valnoria.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.valnoria.youth.ScriptHost;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerProxyTest
{
	private static final String FIRST = "http://youth.example/first.mp3";
	private static final String SECOND = "http://youth.example/second.mp3";

	private final AudioPlayerProxyBindingGen binding = new AudioPlayerProxyBindingGen();
	private final List<Object> states = new ArrayList<Object>();
	private AudioPlayerProxy player;

	@Before
	public void createPlayer() throws Exception
	{
		// MediaInfo gives a duration of 5000 ms and a preparation delay of 0, so prepare returns
		// at once and getDuration reports 5000; the second source lasts 3000.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FIRST), new ShadowMediaPlayer.MediaInfo(5000, 0));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SECOND), new ShadowMediaPlayer.MediaInfo(3000, 0));

		// launch boots the app first, because require asks the application to build the module,
		// and that needs the app's context.
		KrollModule module = KrollModule.require(new TiContext(ScriptHost.launch()), "org.valnoria.audio");
		player = (AudioPlayerProxy) ScriptHost.call(new AdvAudioPlayerModuleBindingGen(), module, "createAudioPlayer",
			Collections.singletonMap("url", FIRST));
		// fireEvent hands the event's KrollDict as args[0], so only the state code of each change
		// is kept, in firing order.
		ScriptHost.call(binding, player, "addEventListener", "change", new KrollMethod("onchange")
		{
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args)
			{
				return states.add(((KrollDict) args[0]).get("state"));
			}
		});
	}

	/**
	 * Reads a property through its dynamic binding, as a script property read would, rather than
	 * calling the proxy's getter.
	 */
	private Object property(String name)
	{
		return ((KrollDynamicProperty) binding.getBinding(name)).dynamicGet(new KrollInvocation(player.getTiContext(), player));
	}

	/**
	 * Advancing the main looper's clock lets the shadow player play on and deliver completion once
	 * playback passes the media's duration.
	 */
	private void playFor(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void playsPausesSeeksStopsAndTakesANewUrl() throws Exception
	{
		// No player exists before the first play, so the duration reads 0.
		assertEquals(0, property("duration"));
		ScriptHost.call(binding, player, "play");
		assertEquals(true, property("playing"));
		assertEquals(false, property("paused"));
		assertEquals(5000, property("duration"));

		ScriptHost.call(binding, player, "pause");
		assertEquals(true, property("paused"));
		assertEquals(false, property("playing"));

		// Script numbers are doubles; from 4000 of 5000 the media ends within a second.
		ScriptHost.call(binding, player, "seek", 4000.0);
		ScriptHost.call(binding, player, "play");
		playFor(1500);
		// From 4000 the end at 5000 comes after 1000 ms, so completion has already set stopped.
		assertEquals(false, property("playing"));

		// Played to its end, it starts again from the beginning, and so it does after stop.
		ScriptHost.call(binding, player, "start");
		playFor(1500);
		ScriptHost.call(binding, player, "stop");
		ScriptHost.call(binding, player, "play");
		playFor(4000);
		// Stop released the player, so this play starts a fresh one at 0; after 4000 of 5000 ms it
		// is still playing.
		assertEquals(true, property("playing"));

		((KrollDynamicProperty) binding.getBinding("url")).dynamicSet(new KrollInvocation(player.getTiContext(), player), SECOND);
		assertEquals(SECOND, property("url"));
		assertEquals(0, property("duration"));
		ScriptHost.call(binding, player, "play");
		assertEquals(3000, property("duration"));

		// Traced: 1,4,3 first play; 2 pause; 4,3 replay; 5 end; 4,3 start; 6,5 stop; 1,4,3 fresh
		// play; 1,4,3 after the url change, which releases without an event.
		assertEquals(Arrays.asList(1, 4, 3, 2, 4, 3, 5, 4, 3, 6, 5, 1, 4, 3, 1, 4, 3), states);
	}

	@Test
	public void bindingRejectsMissingUrlAndNonNumericSeek()
	{
		// Both calls are expected to fail before reaching the proxy, so the url is still FIRST and
		// no change event fires.
		assertThrows(IllegalArgumentException.class, () -> ScriptHost.call(binding, player, "setUrl"));
		assertThrows(IllegalArgumentException.class, () -> ScriptHost.call(binding, player, "seek", "middle"));
		assertEquals(FIRST, player.getUrl());
		assertEquals(Collections.emptyList(), states);
	}
}
