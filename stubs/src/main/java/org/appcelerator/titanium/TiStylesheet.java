// Stands in for the Titanium runtime: the base of the application's stylesheet, which holds no
// styles of its own.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
