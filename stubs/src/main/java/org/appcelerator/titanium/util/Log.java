// Stands in for the Titanium runtime: its log, handed on to Android's.
package org.appcelerator.titanium.util;

public class Log
{
	public static void i(String tag, String msg)
	{
		android.util.Log.i(tag, msg);
	}

	public static void w(String tag, String msg)
	{
		android.util.Log.w(tag, msg);
	}

	public static void e(String tag, String msg)
	{
		android.util.Log.e(tag, msg);
	}
}
