/*
 * Backs a list view of sample files with a search-filtered view of them. setSampleList and
 * setSearchStr each store their input and rebuild mFilteredList, and every count, item and row
 * lookup reads that filtered list. Rows are inflated once and then reused through a ViewHolder
 * kept in each view's tag. Callers must call notifyDataSetChanged after either setter so the list
 * redraws.
 */
package com.obnomex.swfplayer.ui.sample;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnomex.swfplayer.R;

import java.util.ArrayList;
import java.util.List;

import samples.SampleFile;

public class SampleAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Both lists start empty, so getCount returns 0 until data is set.
     */
    private List<SampleFile> mSampleList = new ArrayList<>(0);
    /**
     * With no search text, this holds the same list object as mSampleList, not a copy.
     */
    private List<SampleFile> mFilteredList = new ArrayList<>(0);
    private String mSearchStr;

    public SampleAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mFilteredList.size();
    }

    @Override
    public Object getItem(int position) {
        return mFilteredList.get(position);
    }

    public List<SampleFile> getFilteredList() {
        return mFilteredList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is free for reuse, so one is inflated and its child
        // views are cached in the tag; otherwise the cached holder is read back.
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.home_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = convertView.findViewById(R.id.item_icon);
            viewHolder.title = convertView.findViewById(R.id.item_title);
            viewHolder.size = convertView.findViewById(R.id.item_size);
            viewHolder.date = convertView.findViewById(R.id.item_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SampleFile sampleFile = mFilteredList.get(position);

        viewHolder.icon.setImageResource(R.drawable.ic_flash);
        viewHolder.title.setText(sampleFile.name);
        // Converts the byte count to a locale-formatted size with a unit suffix.
        viewHolder.size.setText(Formatter.formatFileSize(mContext, sampleFile.size));
        viewHolder.date.setVisibility(View.GONE);

        return convertView;
    }

    public void setSampleList(List<SampleFile> sampleFiles) {
        mSampleList = sampleFiles;
        updateFilteredList();
    }

    public void setSearchStr(String searchStr) {
        mSearchStr = searchStr;
        updateFilteredList();
    }

    /**
     * Keeps names that contain the search text, ignoring case: a search of "Ball" keeps
     * "football.swf" and drops "car.swf". Null or empty search text keeps every sample.
     */
    public void updateFilteredList() {
        if (TextUtils.isEmpty(mSearchStr)) {
            mFilteredList = mSampleList;
        } else {
            mFilteredList = new ArrayList<>(0);
            for (SampleFile sampleFile : mSampleList) {
                if (sampleFile.name.toLowerCase().contains(mSearchStr.toLowerCase())) {
                    mFilteredList.add(sampleFile);
                }
            }
        }
    }

    private static final class ViewHolder {
        ImageView icon;
        TextView title;
        TextView size;
        TextView date;
    }

}
