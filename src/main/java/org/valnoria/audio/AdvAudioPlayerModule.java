/*
 * Module object built from a Titanium context; it adds nothing to KrollModule.
 */
package org.valnoria.audio;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AdvAudioPlayerModule extends KrollModule
{
	public AdvAudioPlayerModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
