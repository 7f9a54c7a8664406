/*
 * Supplies SecondFrag's ViewPager with a newly built list fragment for each tab position, taking
 * the page count from SecondFrag.tabNames.
 */
package com.selverix.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selverix.base.LazyLoadBaseFrag;

public class SecondFrag$TabFragmentPagerAdapter extends FragmentPagerAdapter{
	public SecondFrag$TabFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Positions 0 to 10 map, in order, to the eleven labels in SecondFrag.tabNames. Any other
		// position falls to default and returns null.
		LazyLoadBaseFrag fragment = null;

		switch (position) {
		case 0:
			fragment = new RecordInsuFrag();
			break;
		case 1:
			fragment = new RecordSsecurityFrag();
			break;
		case 2:
			fragment = new BankCreditFrag();
			break;
		case 3:
			fragment = new RecordOperatorFrag();
			break;
		case 4:
			fragment = new EbusiFrag();
			break;
		case 5:
			fragment = new TaobaoFrag();
			break;
		case 6:
			fragment = new MaimaiFrag();
			break;
		case 7:
			fragment = new LinkedInFrag();
			break;
		case 8:
			fragment = new ExcelledFrag();
			break;
		case 9:
			fragment = new CreditFrag();
			break;
		case 10:
			fragment = new LoseCreditFrag();
			break;
		default:
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// Because the count follows the label array, adding a label without a matching case would
		// return a null fragment for that position.
		return SecondFrag.tabNames.length;
	}

}
