/*
 * Click handler for the password-recovery screen; a click hands the work to the activity's
 * registration check, and this listener neither reads its result nor waits on it.
 */
package com.selverix.activity.login;

import android.view.View;

import com.selverix.R;

class FindPwdClickListener implements View.OnClickListener
{
	final FindPwdActivirt activity;
	
	FindPwdClickListener(final FindPwdActivirt findPwdActivirt){
		this.activity = findPwdActivirt;
	}
	
	@Override
	public void onClick(View v) {
		// 分支条件固定为下一步按钮，每次点击都会执行检查
		switch (R.id.btn_next) {
		case R.id.btn_next:
			activity.checkUserRegistered();
			break;
		default:
			break;
		}
	}
}
