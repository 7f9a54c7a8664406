/*
 * Draws the status filter popup rows from AddSumActivity.statusTypes, each with the type's name
 * and a select or unselect icon. selectedPosition, set by the item-click and all-status listeners,
 * decides which single row shows as selected. Row views are reused through a StatusTypeViewHolder
 * stored as the view's tag.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.pay.ChangeType;

class StatusTypeAdapter extends BaseAdapter {

    final AddSumActivity activity;

    StatusTypeAdapter(AddSumActivity activity){
        this.activity=activity;
    }


        @Override
        public int getCount(){

            return activity.statusTypes!=null?activity.statusTypes.size():0;
        }

        @Override
        public Object getItem(int i){
            return null;
        }

        @Override
        public long getItemId(int i){
            return 0l;
        }

    /**
     * Starts at -1, and AllStatusClickListener sets -2. Neither equals a row index, so in both
     * cases no row shows the select icon.
     */
    private int selectedPosition = -1;
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
        @Override
        public View getView(int i, View view, ViewGroup parent){
            StatusTypeViewHolder holder = null;
            // Only a null view is inflated and tagged. A recycled view returns its holder, so the
            // icon and title below are reset for every row.
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.change_list_item, null);
                holder = new StatusTypeViewHolder(activity);
                holder.icon = (ImageView) view.findViewById(R.id.item_icon);
                holder.title = (TextView) view.findViewById(R.id.txt_title);
                holder.position = i;
                view.setTag(holder);

            } else {
                holder = (StatusTypeViewHolder) view.getTag();
            }
            // Both branches set the icon, so a recycled row never keeps the previous row's
            // selection.
            if(selectedPosition == i){
                holder.icon.setImageResource(R.drawable.select);
            }else{
                holder.icon.setImageResource(R.drawable.unselect);
            }


            if(activity.statusTypes!=null){
                ChangeType type = activity.statusTypes.get(i);
                holder.title.setText(type.getStatusName());
            }



            return view;
        }



}
