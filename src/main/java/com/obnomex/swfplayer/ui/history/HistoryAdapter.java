/*
 * Adapts a list of history entries to ListView rows built from the home_item layout, showing an
 * icon, the file name and the formatted play time, and hiding the size view. The list is replaced
 * wholesale through setHistoryList, and the caller must then call notifyDataSetChanged for the
 * view to redraw.
 */
package com.obnomex.swfplayer.ui.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnomex.swfplayer.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import history.HistoryEntry;

/**
 * Rows of the history list: the played file's name and its play time.
 */
public class HistoryAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    /**
     * Starts empty so the list view can ask for a count before any data arrives.
     */
    private List<HistoryEntry> mHistoryList = new ArrayList<>(0);

    public HistoryAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; every view is set again below, so no value from an old row
        // remains.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.home_item, parent, false);
        }
        HistoryEntry entry = mHistoryList.get(position);
        ((ImageView) convertView.findViewById(R.id.item_icon)).setImageResource(R.drawable.ic_flash);
        ((TextView) convertView.findViewById(R.id.item_title)).setText(new File(entry.filePath).getName());
        convertView.findViewById(R.id.item_size).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.item_date)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(entry.playTime)));
        return convertView;
    }

    public void setHistoryList(List<HistoryEntry> list) {
        mHistoryList = list;
    }

    public List<HistoryEntry> getHistoryList() {
        return mHistoryList;
    }
}
