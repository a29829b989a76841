// Stands in for the Titanium runtime: the root activity, which makes the application's context and
// has the application bind its modules into it.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).bootModules(new TiContext(this));
	}
}
