/*
 * Click handler that opens SearchResultAct from an ExcelledFrag, with the string extra "type" set
 * to "6", whether or not the user is logged in.
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.record.SearchResultAct;

class SearchResultClickListener
    implements android.view.View.OnClickListener
{

    final ExcelledFrag fragment;

    SearchResultClickListener(ExcelledFrag excelledfrag)
    {
        fragment = excelledfrag;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(fragment.getActivity(), SearchResultAct.class);
        intent.putExtra("type", "6");
        fragment.startActivity(intent);
    }
}
