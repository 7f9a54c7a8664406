package com.selverix.activity.taobao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.taobao.Item;

/**
 * List adapter over activity.items; the list is read again on every call, so a change shows up
 * after notifyDataSetChanged.
 */
class CargoDetailAdapter extends BaseAdapter {
    final CargoDetailActivity activity;

    CargoDetailAdapter(CargoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows zero rows.
        return activity.items == null ? 0 : activity.items.size();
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
        // A new row is inflated on every call and convertView is never reused, so no row keeps
        // text from another position.
        convertView = LayoutInflater.from(activity).inflate(R.layout.taobao_item, null);
        TextView itemId = (TextView) convertView.findViewById(R.id.cargo_item_id);
        TextView itemName = (TextView) convertView.findViewById(R.id.cargo_item_name);
        TextView itemPrice = (TextView) convertView.findViewById(R.id.cargo_item_value);
        TextView itemQuantity = (TextView) convertView.findViewById(R.id.cargo_item_nums);
        if (null != activity.items && activity.items.size() != 0) {
            Item item = activity.items.get(position);
            itemId.setText(item.getItemId());
            itemName.setText(item.getItemName());
            itemPrice.setText(item.getItemPrice());
            itemQuantity.setText(item.getItemQuantity());
        }
        return convertView;
    }
}
