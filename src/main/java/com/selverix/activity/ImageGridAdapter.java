/*
 * Feeds Sugesstion's photo grid. It shows one cell per ImageItem, decoded from Base64, and adds a
 * trailing camera cell while fewer than 8 images are present. getCount, getItem and getView all
 * treat the position equal to the list size as that add cell. Each cell's delete badge gets an
 * ImageRemoveClickListener bound to that cell's position.
 */
package com.selverix.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selverix.R;
import com.selverix.model.Json.ImageItem;
import com.selverix.util.Base64Util;
import com.selverix.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

class ImageGridAdapter extends BaseAdapter {
    final Sugesstion owner;
    private Context context;
    /**
     * The constructor replaces this empty list with the list it is given, which may be null.
     */
    private List<ImageItem> items = new ArrayList();

    public ImageGridAdapter(Sugesstion sugesstion, Context context, List items) {
        this.owner = sugesstion;
        this.context = context;
        this.items = items;
    }

    // one extra cell for the "add" button until 8 images are present
    @Override
    public int getCount() {
        // A null list still yields the single add cell.
        if (this.items == null) {
            return 1;
        }
        // For example, 3 images give 4 cells, and position 3 is the add cell. Exactly 8 images
        // give 8 cells and no add cell.
        if (this.items.size() != 8) {
            return this.items.size() + 1;
        }
        return 8;
    }

    @Override
    public Object getItem(int position) {
        // Below 8 images, out-of-range positions, including the add cell at position size, return
        // null instead of throwing.
        if (this.items == null || this.items.size() != 8) {
            if (this.items != null && position >= 0 && position < this.items.size()) {
                return this.items.get(position);
            }
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is not reused.
        View view = View.inflate(this.context, R.layout.photo_picker_grid_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.grid_picture);
        ImageView delView = (ImageView) view.findViewById(R.id.del_img);
        // The add cell sits at position == size, and its delete badge is hidden.
        if (isAddPosition(position)) {
            imageView.setImageResource(R.drawable.camera);
            delView.setVisibility(View.GONE);
        } else {
            imageView.setBackground(BitmapUtils.toDrawable(Base64Util.decode(((ImageItem) this.items.get(position)).getImage64())));
        }
        // Every cell gets a delete listener, including the add cell, whose badge is hidden and so
        // cannot be tapped.
        delView.setOnClickListener(new ImageRemoveClickListener(this, position));
        return view;
    }

    private boolean isAddPosition(int position) {
        int size = this.items == null ? 0 : this.items.size();
        return position == size;
    }
}
