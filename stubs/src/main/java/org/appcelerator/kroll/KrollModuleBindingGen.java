// Stands in for the Titanium runtime: the base of a module's bindings.
package org.appcelerator.kroll;

public abstract class KrollModuleBindingGen extends KrollProxyBindingGen
{
}
