/*
 * Fills ModeActivity's list from the presenter's modes and turns taps into ModeListListener calls.
 * A row tap becomes add or select, and an edit-button tap becomes edit. The presenter owns the
 * data and the selected id. This adapter registers itself with the presenter in the constructor,
 * so the presenter's updates redraw the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

/**
 * Rows of ModeActivity: icon, title, detail, a check on the selected mode and an edit button on
 * the modes the user owns. The last entry, 1009, is the "add new mode" row.
 */
public class ModeListAdapter extends BaseAdapter
        implements ListViewBinder, AdapterView.OnItemClickListener, View.OnClickListener {
    private final ModeListPresenter presenter;

    public ModeListAdapter(ModeListPresenter presenter) {
        this.presenter = presenter;
        presenter.adapter = this;
    }

    @Override
    public void bindListView(ListView listView) {
        // This sets no adapter on the list; it only makes this object hear row taps.
        listView.setOnItemClickListener(this);
    }

    @Override
    public int getCount() {
        return presenter.modes.size();
    }

    @Override
    public ModeModel getItem(int position) {
        return presenter.modes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mode, parent, false);
        ModeModel m = getItem(position);
        ImageView icon = ViewFinder.findViewCached(row, R.id.mode_icon);
        TextView title = ViewFinder.findViewCached(row, R.id.mode_title);
        TextView detail = ViewFinder.findViewCached(row, R.id.mode_detail);
        View selected = ViewFinder.findViewCached(row, R.id.mode_selected);
        View edit = ViewFinder.findViewCached(row, R.id.mode_edit);
        // For the add row, the icon and title come from resources instead of the mode, and its
        // detail is hidden.
        boolean addRow = m.getModeId() == 1009;
        icon.setImageResource(addRow ? R.drawable.ic_mode_add : m.getIconRes());
        title.setText(addRow ? parent.getContext().getString(R.string.add_new_mode) : m.getTitle());
        detail.setText(m.getDetail());
        detail.setVisibility(addRow ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the check's space, so rows line up whether or not they
        // are selected. The add row never shows the check.
        selected.setVisibility(!addRow && m.getModeId() == presenter.selectedModeId ? View.VISIBLE : View.INVISIBLE);
        // Presets are not custom; only "My mode" and the stored modes can be edited.
        edit.setVisibility(m.isCustom() && !addRow ? View.VISIBLE : View.GONE);
        // The tag is rewritten on each bind because rows are recycled. Without that, the button
        // would report the position of the row it was first built for.
        edit.setTag(position);
        edit.setOnClickListener(this);
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ModeModel m = getItem(position);
        if (m.getModeId() == 1009) {
            presenter.listener.onAddModeClick();
        } else {
            presenter.listener.onModeSelected(m, position);
        }
    }

    /**
     * The edit button of a row; its tag is the row's position.
     */
    @Override
    public void onClick(View view) {
        // The tag is the Integer set in getView. Unboxing it gives the position to look up, so tag
        // 2 edits presenter.modes.get(2).
        int position = (Integer) view.getTag();
        presenter.listener.onModeEdit(getItem(position), position);
    }
}
