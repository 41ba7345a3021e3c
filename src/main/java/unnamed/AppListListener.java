/*
 * Callback that receives the package names collected by a scan once the list is complete.
 */
package unnamed;

import java.util.ArrayList;

public interface AppListListener {
	public abstract void onListReady(ArrayList<String> appList);
}
