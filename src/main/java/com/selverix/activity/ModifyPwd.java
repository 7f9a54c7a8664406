package com.selverix.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.selverix.R;
import com.selverix.base.BaseActivity;

/**
 * 修改登录密码
 */
public class ModifyPwd extends BaseActivity {

	public EditText pwdInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modifypwd);
		initTitleBar();
		bindViews();
	}

	private void bindViews() {
		pwdInput = (EditText) this.findViewById(R.id.et_id_input);
		// This second lookup overwrites the first, so pwdInput ends up bound to R.id.et_pwd_input.
		pwdInput = (EditText) this.findViewById(R.id.et_pwd_input);

	}

	/******************************************************
	 * 自定义title
	 *****************************************************/
	private void initTitleBar() {
		setHeaderColor(R.color.color0);
		setTitleText("修改登录密码");
		bindBackAction();

	}

}
