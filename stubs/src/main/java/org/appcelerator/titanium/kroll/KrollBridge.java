// Stands in for the Titanium runtime: the bridge to the script engine, which is the host's and is
// not written here; bindings only name it.
package org.appcelerator.titanium.kroll;

public class KrollBridge
{
}
