package org.valnoria.youth;

import org.appcelerator.titanium.TiStylesheet;

/**
 * <p>
 * application-wide stylesheet entry point
 * </p>
 */
public final class ApplicationStylesheet extends TiStylesheet
{
}
