/*
 * Gives the OptimizeAppView grid one square ImageView for each drawable in the icon list. getApps
 * reads the grid's current child views rather than the list. clear empties the list and tells the
 * grid to refresh.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * One icon per running app in the OptimizeAppView grid.
 */
public class AppGridAdapter extends BaseAdapter {
    final OptimizeAppView view;
    /**
     * The caller's list is kept, not copied, so clear also empties the list the caller passed in.
     */
    private final ArrayList<Drawable> icons;

    public AppGridAdapter(OptimizeAppView view, ArrayList<Drawable> icons) {
        this.view = view;
        this.icons = icons;
    }

    public boolean hasApps() {
        return !icons.isEmpty();
    }

    /**
     * The icon views now in the grid, in order, for the out animation.
     */
    public List<View> getApps() {
        List<View> apps = new ArrayList<>();
        // Only the child views the grid has laid out are returned, which can be fewer than
        // getCount when not every icon fits on screen.
        for (int i = 0; i < view.gridView.getChildCount(); i++) {
            apps.add(view.gridView.getChildAt(i));
        }
        return apps;
    }

    public void clear() {
        icons.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; only views built below reach here, so the cast holds.
        ImageView icon = (ImageView) convertView;
        if (icon == null) {
            icon = new ImageView(parent.getContext());
            // Grid children need AbsListView.LayoutParams; each icon is a square of the view's
            // iconSize.
            icon.setLayoutParams(new AbsListView.LayoutParams(view.iconSize, view.iconSize));
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        icon.setImageDrawable(icons.get(position));
        return icon;
    }
}
