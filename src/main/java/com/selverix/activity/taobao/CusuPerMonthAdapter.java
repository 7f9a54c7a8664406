package com.selverix.activity.taobao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.taobao.TaoBaoCusAcc;

/**
 * Rows of per-month spending from month.consumeStatistics: month, count and total amount.
 */
class CusuPerMonthAdapter extends BaseAdapter {

    final CusuPerMonth month;

    CusuPerMonthAdapter(CusuPerMonth month) {
        this.month = month;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return month.consumeStatistics == null ? 0 : month.consumeStatistics.size();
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
        // A fresh row is inflated on each call, so rows never carry text from other positions.
        convertView = LayoutInflater.from(month).inflate(R.layout.taobao_consume_month_item, null);
        TextView month_time = (TextView) convertView.findViewById(R.id.month_time);
        TextView month_quantity = (TextView) convertView.findViewById(R.id.month_quantity);
        TextView month_value = (TextView) convertView.findViewById(R.id.month_value);
        if (month.consumeStatistics != null) {
            TaoBaoCusAcc taoBaoCusAcc = month.consumeStatistics.get(position);
            // A null entry leaves the row as inflated.
            if (taoBaoCusAcc != null) {
                month_time.setText(taoBaoCusAcc.getMonth());
                month_quantity.setText(taoBaoCusAcc.getTotalNumberOfPens());
                month_value.setText(taoBaoCusAcc.getTotalAmount());
            }
        }
        return convertView;
    }
}
