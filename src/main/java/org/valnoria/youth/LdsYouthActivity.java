package org.valnoria.youth;

import org.appcelerator.titanium.TiRootActivity;

/**
 * <p>
 * root activity of the application
 * </p>
 * <p>
 * note, for more information, see class TiRootActivity
 * </p>
 */
public final class LdsYouthActivity extends TiRootActivity
{
}
