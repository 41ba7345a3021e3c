/*
 * Finds child views by id and caches them in a SparseArray kept in the parent's tag, so repeat
 * lookups skip the view tree search.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewFinder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewCached(View parent, int id) {
        // The parent's tag must be empty or this cache; any other tag object makes this cast
        // throw.
        SparseArray<View> childrenCache = (SparseArray<View>) parent.getTag();
        if (childrenCache == null) {
            childrenCache = new SparseArray<>();
            parent.setTag(childrenCache);
        }

        View childView = childrenCache.get(id);
        // A null result is cached too, and since null reads as a miss, the search repeats on each
        // call.
        if (childView == null) {
            childView = parent.findViewById(id);
            childrenCache.put(id, childView);
        }

        return (T) childView;
    }
}
