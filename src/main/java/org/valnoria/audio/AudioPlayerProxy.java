package org.valnoria.audio;

import android.media.MediaPlayer;

import java.io.IOException;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

/**
 * Plays the audio at its url through a MediaPlayer and reports each state it enters with a
 * "change" event.
 */
public class AudioPlayerProxy extends KrollProxy implements MediaPlayer.OnCompletionListener
{
	// The codes AudioPlayerProxyBindingGen binds for script.
	public static final int STATE_INITIALIZED = 1;
	public static final int STATE_PAUSED = 2;
	public static final int STATE_PLAYING = 3;
	public static final int STATE_STARTING = 4;
	public static final int STATE_STOPPED = 5;
	public static final int STATE_STOPPING = 6;

	private static final String PROPERTY_url = "url";

	private MediaPlayer player;
	private int state;

	public AudioPlayerProxy(TiContext tiContext)
	{
		super(tiContext);
	}

	public String getUrl()
	{
		// Given at creation, or by setUrl.
		return (String) getProperties().get(PROPERTY_url);
	}

	public void setUrl(KrollInvocation invocation, String url)
	{
		getProperties().put(PROPERTY_url, url);
		// The current player goes, so the next play loads the new url.
		release();
	}

	/**
	 * Loads the url only when there is no player, so "initialized" fires on a fresh load alone;
	 * every play then fires "starting" and then "playing", in that order.
	 */
	public void play() throws IOException
	{
		if (player == null)
		{
			player = new MediaPlayer();
			// Set before preparing, so playing to the end fires "stopped" through onCompletion.
			player.setOnCompletionListener(this);
			player.setDataSource(getUrl());
			player.prepare();
			setState(STATE_INITIALIZED, "initialized");
		}
		setState(STATE_STARTING, "starting");
		player.start();
		setState(STATE_PLAYING, "playing");
	}

	public void start() throws IOException
	{
		play();
	}

	public void pause()
	{
		// A pause while stopped, already paused or never loaded fires no event.
		if (isPlaying())
		{
			player.pause();
			setState(STATE_PAUSED, "paused");
		}
	}

	public void stop()
	{
		// Without a player there is nothing to stop, and no event fires.
		if (player != null)
		{
			setState(STATE_STOPPING, "stopping");
			// The player goes, so the next play loads the url again and starts from the beginning.
			release();
			setState(STATE_STOPPED, "stopped");
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		// The player stays loaded; the next play starts it again from the beginning.
		setState(STATE_STOPPED, "stopped");
	}

	/**
	 * The position is in milliseconds; with no player it is dropped, so a seek before the first
	 * play or after stop is lost.
	 */
	public void seek(int position)
	{
		if (player != null)
			player.seekTo(position);
	}

	public int getDuration()
	{
		// In milliseconds; 0 until a play has loaded the url.
		return (player == null) ? 0 : player.getDuration();
	}

	public boolean isPlaying()
	{
		return player != null && player.isPlaying();
	}

	public boolean isPaused()
	{
		// Taken from the last state reported, not from the player, so it is false once stop or
		// setUrl has dropped the player.
		return player != null && state == STATE_PAUSED;
	}

	public void release()
	{
		// Does nothing without a player, so it may be called more than once.
		if (player != null)
		{
			player.release();
			player = null;
		}
	}

	public void destroy()
	{
		release();
	}

	private void setState(int newState, String description)
	{
		// Kept before firing, so listeners that read paused already see the new state.
		state = newState;
		KrollDict data = new KrollDict();
		data.put("state", newState);
		data.put("description", description);
		fireEvent("change", data);
	}
}
