/*
 * Backs the home list view with file records. It keeps the full list from the view model and a
 * filtered list built from it by a case-insensitive title search. setHomeList and setSearchStr
 * both rebuild the filtered list. The count, item and row methods read only the filtered list, so
 * list positions always refer to it. Callers must call notifyDataSetChanged themselves after
 * either setter.
 */
package com.obnomex.swfplayer.ui.home;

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
import files.TransferRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeAdapter extends BaseAdapter {
    private List<TransferRecord> mHomeList = new ArrayList<>(0);
    /**
     * When there is no search text, this is the same list object as mHomeList rather than a copy.
     */
    private List<TransferRecord> mFilteredList = new ArrayList<>(0);

    private String mSearchStr;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public HomeAdapter(Context context) {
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

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a row is inflated, and its child views cached in a ViewHolder tag,
        // only when no old row is passed in.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.home_item, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.item_icon);
            holder.title = convertView.findViewById(R.id.item_title);
            holder.size = convertView.findViewById(R.id.item_size);
            holder.date = convertView.findViewById(R.id.item_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransferRecord record = mFilteredList.get(position);
        holder.icon.setImageResource(R.drawable.ic_flash);
        holder.title.setText(record.title);
        holder.size.setText(Formatter.formatFileSize(mContext, record.size));
        // Dates use the default time zone, so a lastModified of 0 shows as 1970-01-01 in UTC.
        holder.date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(record.lastModified)));
        return convertView;
    }

    public void setHomeList(List<TransferRecord> list) {
        mHomeList = list;
        updateFilteredList();
    }

    public void setSearchStr(String str) {
        mSearchStr = str;
        updateFilteredList();
    }

    public void updateFilteredList() {
        // Null or empty search text shows every record. Otherwise titles are matched as substrings
        // ignoring case, so searching "Ball" keeps "pinball.swf".
        if (TextUtils.isEmpty(mSearchStr)) {
            mFilteredList = mHomeList;
        } else {
            mFilteredList = new ArrayList<>(0);
            for (TransferRecord record : mHomeList) {
                String lowerStr = mSearchStr.toLowerCase();
                if (record.title.toLowerCase().contains(lowerStr)) {
                    mFilteredList.add(record);
                }
            }
        }
    }

    public List<TransferRecord> getFilteredList() {
        return mFilteredList;
    }

    private static final class ViewHolder {
        ImageView icon;
        TextView title;
        TextView size;
        TextView date;
    }
}
