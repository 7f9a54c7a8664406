package com.selverix.widget.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.selverix.R;

import java.util.List;

/**
 * Rows of the sorted city list (sort_list_item): the city name, a check mark hidden until the
 * row is picked, and the sort letter above the first city of each letter. The list must already
 * be sorted so that each letter's cities sit together.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

	private final Context context;
	private final List<GroupMemberBean> list;

	public SortAdapter(Context context, List<GroupMemberBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.sort_list_item, parent, false);
			holder = new ViewHolder();
			holder.letter = (TextView) convertView.findViewById(R.id.tvLetter);
			holder.area = (TextView) convertView.findViewById(R.id.tvArea);
			holder.check = (ImageView) convertView.findViewById(R.id.ivCheck);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GroupMemberBean member = list.get(position);
		// The first row of a letter carries the letter.
		if (position == getPositionForSection(getSectionForPosition(position))) {
			holder.letter.setVisibility(View.VISIBLE);
			holder.letter.setText(member.getSortLetters());
		} else {
			holder.letter.setVisibility(View.GONE);
		}
		holder.area.setText(member.getName());
		// A reused row may have been marked by a click; every row starts unmarked.
		holder.area.setTextColor(0xFF333333);
		holder.check.setVisibility(View.INVISIBLE);
		return convertView;
	}

	/**
	 * Sections are addressed by the character code of the sort letter, not by index into this
	 * array.
	 */
	@Override
	public Object[] getSections() {
		return new Object[0];
	}

	/**
	 * The character code of the row's sort letter, e.g. 67 for "C".
	 */
	@Override
	public int getSectionForPosition(int position) {
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * The first row whose sort letter has the given character code, or -1 when there is none.
	 */
	@Override
	public int getPositionForSection(int section) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	static class ViewHolder {
		TextView letter;
		TextView area;
		ImageView check;
	}
}
