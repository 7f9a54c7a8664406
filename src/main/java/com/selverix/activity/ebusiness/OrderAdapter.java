/*
 * Supplies list rows for the order details held in OrderActivty.orders. It reads that list from
 * the activity on every call, so the row count and contents follow whatever list the activity
 * currently holds. Each row is a freshly inflated jd_order_item layout with eight text fields
 * copied from one OrderDetail.
 */
package com.selverix.activity.ebusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ebusiness.OrderDetail;

class OrderAdapter extends BaseAdapter {

	final OrderActivty activity;

	OrderAdapter(OrderActivty orderactivty) {
		super();
		this.activity = orderactivty;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so getView is not reached before the activity sets orders.
		return activity.orders == null ? 0 : activity.orders.size();
	}

	@Override
	public Object getItem(int i) {
		// Every position returns null here and 0 from getItemId, so callers cannot look items up
		// through the adapter.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0L;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		// The recycled view argument is ignored; a new layout is inflated for every row.
		View itemView = LayoutInflater.from(activity).inflate(
				R.layout.jd_order_item, null);
		TextView goodsNameText = (TextView) itemView
				.findViewById(R.id.jd_order_goods);
		TextView addressText = (TextView) itemView
				.findViewById(R.id.jd_order_address);
		TextView dateText = (TextView) itemView
				.findViewById(R.id.jd_order_date);
		TextView moneyText = (TextView) itemView
				.findViewById(R.id.jd_order_money);
		TextView personText = (TextView) itemView
				.findViewById(R.id.jd_order_person);
		TextView telText = (TextView) itemView
				.findViewById(R.id.jd_order_tel);
		TextView statusText = (TextView) itemView
				.findViewById(R.id.jd_order_status);
		TextView payTypeText = (TextView) itemView
				.findViewById(R.id.jd_order_paytype);
		OrderDetail orderdetail = activity.orders.get(i);
		// A null entry keeps the layout's default texts in that row.
		if (orderdetail != null) {
			goodsNameText.setText(orderdetail.getGoodsName());
			addressText.setText(orderdetail.getConsigneeAddr());
			dateText.setText(orderdetail.getOrderDate());
			moneyText.setText(orderdetail.getOrderMoney());
			personText.setText(orderdetail.getConsigneePerson());
			telText.setText(orderdetail.getTel());
			statusText.setText(orderdetail.getOrderStatus());
			payTypeText.setText(orderdetail.getPayType());
		}
		return itemView;
	}
}
