package unnamed;

import android.widget.ListView;

/**
 * An adapter that also takes the item clicks of the list it fills.
 */
public interface ListViewBinder {
    void bindListView(ListView listView);
}
