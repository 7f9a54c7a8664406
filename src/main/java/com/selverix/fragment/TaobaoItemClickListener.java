/*
 * Opens TaoBaoReport for a tapped row of TaobaoFrag's list, passing that record's id from
 * cachedRecords as the "id" extra. A tap at position 0 does nothing, and position 2 reads
 * cachedRecords.get(1).
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.taobao.TaoBaoReport;

class TaobaoItemClickListener implements AdapterView.OnItemClickListener {
    final TaobaoFrag taobaoFrag;

    TaobaoItemClickListener(TaobaoFrag taobaoFrag) {
        this.taobaoFrag = taobaoFrag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /**由于ListView增加了一个头部，position需要减去1，否则position总比实际数值大1*/
        if (position > 0) {
            Intent intent = new Intent(taobaoFrag.getActivity(), TaoBaoReport.class);
            intent.putExtra("id", taobaoFrag.cachedRecords.get(position - 1).getId());
            taobaoFrag.startActivity(intent);
        }
    }

}
