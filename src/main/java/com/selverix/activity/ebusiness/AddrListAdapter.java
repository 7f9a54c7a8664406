package com.selverix.activity.ebusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ebusiness.AddrInfo;

/**
 * Reads the activity's addrList directly on every call, so the rows always reflect that list's
 * current contents.
 */
class AddrListAdapter extends BaseAdapter {
    private final AddrActivity activity;

    AddrListAdapter(AddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        if (activity.addrList == null || activity.addrList.size() == 0) {
            return 0;
        } else {
            return activity.addrList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored. With no parent given,
        // the layout params of the item root are not applied.
        convertView = LayoutInflater.from(activity).inflate(
                R.layout.activity_ebusi_addr_list_item, null);
        TextView linkmanTv = (TextView) convertView
                .findViewById(R.id.linkman_tv);
        TextView telTv = (TextView) convertView
                .findViewById(R.id.addr_tel_tv);
        TextView addrTv = (TextView) convertView
                .findViewById(R.id.addr_tv);
        // Position must be within addrList. The guard only skips filling the row when the list is
        // empty.
        if (activity.addrList != null && activity.addrList.size() != 0) {
            AddrInfo addrInfo = activity.addrList.get(position);
            linkmanTv.setText(addrInfo.getLinkman());
            telTv.setText(addrInfo.getTel());
            addrTv.setText(addrInfo.getAddress());
        }
        return convertView;
    }
}
