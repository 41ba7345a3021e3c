/*
 * Builds one tip page from a position argument. newInstance stores the position in the fragment's
 * arguments. onCreateView inflates the layout, binds the views, and takes the title, text and icon
 * at that index from three resource arrays. onDestroyView releases the binding.
 */
package com.ixredor.powerbattery.batterysaver.tips;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.BatteryTextView;

/**
 * One tip page: title, text and icon taken from the tip arrays at the page's position.
 */
public class UserTipFragment extends Fragment {
    /**
     * Key for the page index in the argument bundle; newInstance writes it and onCreateView reads
     * it.
     */
    private static final String ARG_POSITION = "position";

    @BindView(R.id.title)
    public BatteryTextView mTextTitle;
    @BindView(R.id.content)
    public BatteryTextView mTextContent;
    @BindView(R.id.icon)
    public ImageView mIcon;

    private Unbinder unbinder;

    public static UserTipFragment newInstance(int position) {
        UserTipFragment fragment = new UserTipFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        // The position goes in the arguments rather than a constructor, so it survives when the
        // system recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tip, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The title and content arrays must hold an entry at this index, or the lookups throw.
        int position = getArguments().getInt(ARG_POSITION);
        mTextTitle.setText(getResources().getStringArray(R.array.tip_titles)[position]);
        mTextContent.setText(getResources().getStringArray(R.array.tip_contents)[position]);
        TypedArray icons = getResources().obtainTypedArray(R.array.tip_icons);
        mIcon.setImageResource(icons.getResourceId(position, 0));
        // The typed array is recycled once the id has been read, as TypedArray requires.
        icons.recycle();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
