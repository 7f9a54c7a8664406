/*
 * Turns taps on the about screen's rows into actions: dialing the number in the title text,
 * opening Agree with an "agree" extra, or opening NewVersionActivity with the version code and
 * remark. Each value is read from the owning Aboutus at tap time.
 */
package com.selverix.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selverix.R;
import com.selverix.activity.login.Agree;

class AboutusClickListener implements View.OnClickListener {
   final Aboutus aboutus;


   AboutusClickListener(final Aboutus pThis){
      aboutus  = pThis;
   }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.callrow:
			
			// When any permission is denied, this tap only asks for it, and the call starts on a
			// later tap.
			if(aboutus.permissionChecker.anyDenied(Aboutus.PERMISSIONS))
			{
				aboutus.requestCallPermission();
			}else{
				
			    Intent intent = new Intent();
	            intent.setAction(Intent.ACTION_CALL);
	            intent.setData(Uri.parse("tel:" + aboutus.titleText.getText().toString().trim()));
	            aboutus.startActivity(intent);
			}
				break;
		case R.id.feedbackrow:
			Intent intent = new Intent(aboutus,Agree.class);
			intent.putExtra("agree", "weibo");
			aboutus.startActivity(intent);
			break;

        case R.id.updaterow:
            Intent vintent = new Intent(aboutus,NewVersionActivity.class);
            vintent.putExtra("versioncode",aboutus.versionCode);
            vintent.putExtra("remark",aboutus.remark);
            aboutus.startActivity(vintent);
			break;
		default:
			break;
		}
		
	}

	
	
}
