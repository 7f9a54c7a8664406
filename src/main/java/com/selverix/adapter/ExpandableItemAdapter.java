package com.selverix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.selverix.R;

import java.util.List;

/**
 * Groups of text rows for the credit-report detail screens: group i shows titles.get(i) and has
 * the strings of children.get(i) as its rows.
 */
public class ExpandableItemAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<String> titles;
	private List<List<String>> children;

	public ExpandableItemAdapter(Context context, List<String> titles, List<List<String>> children) {
		this.context = context;
		this.titles = titles;
		this.children = children;
	}

	@Override
	public int getGroupCount() {
		return titles.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return titles.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.expandable_group_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.expandable_group_title)).setText(titles.get(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.expandable_child_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.expandable_child_text)).setText(children.get(groupPosition).get(childPosition));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
