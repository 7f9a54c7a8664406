/*
 * Builds the user profile tab, which shows the cached user's name, avatar and verification status.
 * Once the tab is lazily loaded for a logged-in user, it fetches the balance, red packet and
 * member info over HTTP. Taps on its rows open the matching activity, or LoginActivity when the
 * user is logged out. createView inflates the layout once and registers for the "tag" and "reset"
 * callbacks and a "com.login" broadcast, and onDestroy removes them. A new avatar from the camera
 * or gallery is shown at once, cached as "headimg" and uploaded in Base64. Response handlers reach
 * back through public members such as showBalance.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.SettingActivity;
import com.selverix.activity.Sugesstion;
import com.selverix.activity.VeriDetail;
import com.selverix.activity.VerifyActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.pay.AddSumActivity;
import com.selverix.activity.pay.CusmRecordActivity;
import com.selverix.activity.pay.HongBaoActivity;
import com.selverix.activity.pay.PayStyleaCTIVITY;
import com.selverix.activity.pay.TaoCanRec;
import com.selverix.base.AppConfig;
import com.selverix.base.LazyLoadBaseFrag;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.model.Json.UserInfo;
import com.selverix.model.Json.pay.BaseSum;
import com.selverix.util.ACacheHelper;
import com.selverix.util.AppPrefs;
import com.selverix.util.Base64Util;
import com.selverix.util.BitmapUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.widget.circleimageview.CircleImageView;

import java.util.HashMap;

public class ThirdFrag extends LazyLoadBaseFrag implements View.OnClickListener, DataCallback {

    private CircleImageView avatarView;
    private TextView balanceText;
    public TextView nameText, statusText;
    /**
     * Raw user JSON read from AppPrefs by loadUserInfo; only its "username" and "picture" keys are
     * used.
     */
    public String userJson = null;
    public ImageView statusIcon;
    public RelativeLayout updateLayout;
    /**
     * Bottom sheet offering camera, gallery or cancel. It is created on the first avatar tap and
     * dismissed when a picker result returns or settings or cancel is tapped.
     */
    PopupWindow avatarPopup;
    public RelativeLayout feedbackLayout;
    public LinearLayout debtWarningLayout;
    public View rootView;
    public RelativeLayout verifyLayout;
    /**
     * Either "submit" or "detail", set by showUserInfo. The verify row reads it to choose between
     * VerifyActivity and VeriDetail.
     */
    public String actionType = "submit";
    /**
     * Verification label that showUserInfo switches on. It is also sent as the "type" extra to the
     * verification screens. Only the four labels in that switch change the status icon.
     */
    public String verifyStatus = "未认证";
    /**
     * Member JSON for the verify row; this class never assigns it and only reads it in onClick.
     */
    public String userInfoJson;

    public boolean showPrompt = true;
    public String pendingPicture;

    /**
     * Once a new avatar is picked, showUserInfo stops writing the name and avatar views, so a
     * later reload keeps the local picture.
     */
    public boolean avatarChanged = false;
    public RelativeLayout recordLayout;
    public RelativeLayout addSumLayout;
    /**
     * When non-empty, loadUserInfo shows this picture instead of the one in the cached user JSON.
     */
    public String pictureUrl;
    public String pendingText;
    public RelativeLayout settingsLayout;
    public LinearLayout menuLayout;

    public TextView balanceLabel;
    public TextView redPacketLabel;
    public RelativeLayout redPacketLayout;
    public RelativeLayout balanceLayout;
    public Button payButton;
    public TextView redPacketText;
    public LinearLayout balanceContainer;
    /**
     * Never reassigned in this class; its balance is what both pay entries pass as the "sum"
     * extra.
     */
    public BaseSum balanceInfo = new BaseSum();
    public boolean loaded = false;
    public ScrollView scrollView;
    public RelativeLayout taoCanLayout;
    public String tag = ThirdFrag.class.getSimpleName();
    private LayoutInflater layoutInflater;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // rootView is kept across view recreation, so the layout is inflated once per fragment
        // instance, while initViews runs again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_main_5, null);
        }
        // The same two keys are unregistered in onDestroy, so the callbacks stay active until the
        // fragment itself is destroyed, not just its view.
        CallbackRegistry.getInstance().register("tag", this);
        CallbackRegistry.getInstance().register("reset", this);
        initViews();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.login");
        // ThirdLoginReceiver receives "com.login" broadcasts until onDestroy unregisters it.
        getActivity().registerReceiver(loginReceiver, filter);
        return rootView;
    }

    @Override
    protected void loadLazyData() {
        Log.i("thirdfrag懒加载", "第三个页面懒加载了");
        // A logged-out user triggers no requests; the views keep whatever loadUserInfo or
        // resetUserView last showed.
        if (!AppPrefs.isLoggedIn(getActivity())) {
            return;
        }
        loadRechargeInfo();
        loadMemberInfo();
    }

    /**
     * Posts a rechargeInfo request; BalanceResponseHandler receives the reply with a reference to
     * this fragment.
     */
    public void loadRechargeInfo() {
        String url = AppConfig.baseUrl + "/app/rechargeInfo";
        JSONObject body = new JSONObject();
        body.put("method", "rechargeInfo");
        // Credentials are read from AppPrefs on each call, so the next request reflects any login
        // or logout in between.
        body.put("mobile", AppPrefs.getUserName(getActivity()));
        body.put("userPwd", AppPrefs.getPassword(getActivity()));
        body.put("appVersion", "1.3.0");
        HttpUtil.post(getActivity(), url, body, new BalanceResponseHandler(ThirdFrag.this));
    }

    /**
     * Both amounts arrive as strings and go through Double.parseDouble, so a null or non-numeric
     * value throws. Example: balance "-12.50" is below 0, so the debt warning appears and the
     * balance turns red. A redPacket of "0.00" is not above 0, so it turns gray.
     */
    public void showBalance(BaseSum response) {
        // isAdded skips replies that land after detachment, since getResources needs an attached
        // fragment.
        if (isAdded() && response != null) {
            balanceText.setText(response.getBalance());
            redPacketText.setText(response.getRedPacket());
            if (Double.parseDouble(response.getBalance()) < 0) {
                debtWarningLayout.setVisibility(View.VISIBLE);
                balanceText.setTextColor(getResources().getColor(R.color.red));
                balanceLabel.setTextColor(getResources().getColor(R.color.red));
            } else {
                debtWarningLayout.setVisibility(View.GONE);
                balanceText.setTextColor(getResources().getColor(R.color.yellow));
                balanceLabel.setTextColor(getResources().getColor(R.color.yellow));
            }
            if (Double.parseDouble(response.getRedPacket()) <= 0) {
                redPacketText.setTextColor(getResources().getColor(R.color.gray));
                redPacketLabel.setTextColor(getResources().getColor(R.color.gray));
            } else {
                redPacketText.setTextColor(getResources().getColor(R.color.yellow));
                redPacketLabel.setTextColor(getResources().getColor(R.color.yellow));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
        }
        CallbackRegistry.getInstance().unregister("tag", this);
        CallbackRegistry.getInstance().unregister("reset", this);
    }

    /**
     * Posts queryMember with the stored credentials; VerifyStatusResponseHandler receives the
     * reply with a reference to this fragment.
     */
    final void loadMemberInfo() {
        String memberUrl = AppConfig.baseUrl + "/app/queryMember";
        final JSONObject memberRequest = new JSONObject();
        memberRequest.put("method", "queryMember");
        memberRequest.put("mobile", AppPrefs.getUserName(getActivity()));
        memberRequest.put("userPwd", AppPrefs.getPassword(getActivity()));
        HttpUtil.post(getActivity(), memberUrl, memberRequest, new VerifyStatusResponseHandler(ThirdFrag.this));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Created together with the fragment, so it already exists when createView registers it and
     * when onDestroy checks it.
     */
    BroadcastReceiver loginReceiver = new ThirdLoginReceiver(ThirdFrag.this);

    /**
     * Balance, red packet and menu rows are looked up inside their parent containers, so those
     * containers are found first. loadUserInfo runs after all lookups because showUserInfo writes
     * into the status, name and avatar views.
     */
    private void initViews() {
        verifyLayout = (RelativeLayout) rootView.findViewById(R.id.rl_third_verify);
        avatarView = (CircleImageView) rootView.findViewById(R.id.riv_third_avatar);
        settingsLayout = (RelativeLayout) rootView.findViewById(R.id.rl_third_settings);
        statusText = (TextView) rootView.findViewById(R.id.verify_status_text);
        statusIcon = (ImageView) rootView.findViewById(R.id.verify_status_img);
        nameText = (TextView) rootView.findViewById(R.id.name_text);
        updateLayout = (RelativeLayout) rootView.findViewById(R.id.rl_third_update);
        debtWarningLayout = (LinearLayout) rootView.findViewById(R.id.debt_warning_layout);
        feedbackLayout = (RelativeLayout) rootView.findViewById(R.id.rl_third_kefu);
        scrollView = (ScrollView) rootView.findViewById(R.id.sv_third_root);
        balanceContainer = (LinearLayout) rootView.findViewById(R.id.ll_third_ye_parent);
        redPacketLayout = (RelativeLayout) balanceContainer.findViewById(R.id.rl_third_hongbao);
        balanceLayout = (RelativeLayout) balanceContainer.findViewById(R.id.rl_third_balance);
        balanceText = (TextView) balanceLayout.findViewById(R.id.balance);
        redPacketText = (TextView) redPacketLayout.findViewById(R.id.hongbao_poket);
        balanceLabel = (TextView) balanceContainer.findViewById(R.id.ye_text);
        redPacketLabel = (TextView) balanceContainer.findViewById(R.id.hongbao_text);
        menuLayout = (LinearLayout) rootView.findViewById(R.id.cm_record_ll_parent);
        recordLayout = (RelativeLayout) menuLayout.findViewById(R.id.record_layout);
        addSumLayout = (RelativeLayout) menuLayout.findViewById(R.id.addsum_layout);
        taoCanLayout = (RelativeLayout) menuLayout.findViewById(R.id.taocan_layout);
        payButton = (Button) debtWarningLayout.findViewById(R.id.button);
        loadUserInfo();
        verifyLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        nameText.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        addSumLayout.setOnClickListener(this);
        redPacketLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        taoCanLayout.setOnClickListener(this);
    }


    /**
     * Builds a UserInfo from the cached JSON. The mobile doubles as the nick name and the qualify
     * flag is fixed at "1". An empty cache leaves the views untouched.
     */
    final void loadUserInfo() {
        userJson = AppPrefs.getUserInfo(getActivity());
        if (!FormatUtils.isEmpty(userJson)) {
            JSONObject responseObj = JSON.parseObject(userJson);
            String mobileStr = responseObj.getString("username");
            String pictureStr = responseObj.getString("picture");
            UserInfo userInfoData = new UserInfo();
            userInfoData.setMobile(mobileStr);
            userInfoData.setAuthQualifyFlag("1");
            userInfoData.setNickName(mobileStr);
            userInfoData.setPicture(pictureStr);
            // Example: with pictureUrl empty, the cached "picture" value is shown.
            if (!FormatUtils.isEmpty(pictureUrl)) {
                userInfoData.setPicture(pictureUrl);
            } else {
                userInfoData.setPicture(pictureStr);
            }
            showUserInfo(userInfoData);
        }
    }

    /**
     * The status icon, text and actionType follow verifyStatus, not the UserInfo argument. A label
     * outside the four cases leaves them unchanged.
     */
    private void showUserInfo(UserInfo userInfoData) {
        Integer authStatus = Integer.parseInt(userInfoData.getAuthQualifyFlag());
        switch (verifyStatus) {
            case "未认证":
                statusIcon.setImageResource(R.drawable.verify_status_no);
                statusText.setText("未认证");
                actionType = "submit";
                verifyStatus = "未认证";
                break;
            case "审核中":
                statusIcon.setImageResource(R.drawable.verify_status_doing);
                statusText.setText("审核中");
                actionType = "detail";
                verifyStatus = "审核中";
                break;
            case "审核失败":
                statusIcon.setImageResource(R.drawable.verify_status_fail);
                statusText.setText("审核失败");
                actionType = "submit";
                verifyStatus = "审核失败";
                break;
            case "审核成功":
                statusIcon.setImageResource(R.drawable.verify_status_ok);
                statusText.setText("审核成功");
                actionType = "detail";
                verifyStatus = "审核成功";
                // Only the successful state writes the "verify" entry into the ACacheHelper cache.
                ACacheHelper.get(getActivity()).put("verify", "认证成功");
                break;
        }


        // Skipped after a local avatar change so the newly chosen bitmap and name are not
        // overwritten by cached data.
        if (!avatarChanged) {
            if (!FormatUtils.isEmpty(userInfoData.getMobile())) {
                nameText.setText(userInfoData.getMobile());
            }
            if (userInfoData.getPicture() != null) {
                // The stored picture is a Base64 string and is turned back into a Bitmap here.
                Bitmap pictureBitmap = Base64Util.decode(userInfoData.getPicture());
                avatarView.setImageBitmap(pictureBitmap);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match the picker in onClick, with 0 for the camera intent and 1 for
        // the gallery intent.
        switch (requestCode) {
            case 0:
                if (avatarPopup != null) {
                    avatarPopup.dismiss();
                }
                // Without an output Uri the camera returns a small Bitmap in the "data" extra. It
                // is shown, uploaded, cached and marks avatarChanged.
                if (data != null && data.getParcelableExtra("data") != null) {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    avatarView.setImageBitmap(bitmap);
                    if (bitmap != null) {
                        uploadAvatar(bitmap);
                    }
                    ACacheHelper.get(getActivity(), "imgCache").put("headimg", bitmap);
                    avatarChanged = true;
                }
                break;
            case 1:
                if (avatarPopup != null) {
                    avatarPopup.dismiss();
                }
                // Gallery results carry a content Uri, not a bitmap, so the image is loaded
                // through the ContentResolver.
                if (data != null) {
                    ContentResolver contentResolver = getActivity().getContentResolver();
                    Uri originalUri = data.getData(); // 获得图片的uri
                    try {
                        Bitmap originalBitmap = android.provider.MediaStore.Images.Media.getBitmap(contentResolver,
                                originalUri);
                        if (originalBitmap != null) {

                            // Each side is cut to a quarter, leaving one sixteenth of the pixels
                            // before display and upload; 2000x1600 becomes 500x400. The full-size
                            // bitmap is recycled right after, so it must not be used past this
                            // point.
                            Bitmap thumbBitmap = BitmapUtils.scaleBitmap(originalBitmap,
                                    originalBitmap.getWidth() / 4, originalBitmap.getHeight() / 4);
                            originalBitmap.recycle(); // 回收原始分辨率图片
                            avatarView.setImageBitmap(thumbBitmap);
                            if (thumbBitmap != null) {
                                uploadAvatar(thumbBitmap);
                            }
                            ACacheHelper.get(getActivity(), "imgCache").put("headimg", thumbBitmap);
                            avatarChanged = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Reads versionName from the package manager and returns an empty string when the package
     * lookup fails.
     */
    public String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void onClick(View v) {

        // Views from the main layout and from the avatar popup share this handler, and the view id
        // picks the branch.
        switch (v.getId()) {

            case R.id.button:
                Intent payIntent = new Intent(getActivity(), PayStyleaCTIVITY.class);
                payIntent.putExtra("sum", balanceInfo.getBalance());
                startActivity(payIntent);
                break;

            case R.id.riv_third_avatar:
                if (!AppPrefs.isLoggedIn(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // The popup content is inflated on every tap, but the PopupWindow holding it is
                // built only while avatarPopup is null.
                View popupWindow = LayoutInflater.from(getActivity()).inflate(
                        R.layout.pop_choosepicture, null);
                TextView camera = (TextView) popupWindow.findViewById(R.id.selectpicture_camera);
                TextView picures = (TextView) popupWindow.findViewById(R.id.selectpicture_pictures);
                TextView cancle = (TextView) popupWindow.findViewById(R.id.selectpicture_cancle);
                camera.setOnClickListener(this);
                picures.setOnClickListener(this);
                cancle.setOnClickListener(this);
                if (avatarPopup == null) {
                    avatarPopup = new PopupWindow(popupWindow,
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    avatarPopup.setOutsideTouchable(true);
                    avatarPopup.showAtLocation(popupWindow, Gravity.BOTTOM, 0, 0);
                    avatarPopup.setOnDismissListener(new PopupDismissListener(ThirdFrag.this));
                }
                break;
            case R.id.rl_third_verify:

                if (AppPrefs.isLoggedIn(getActivity())) {
                    // "detail" opens VeriDetail. When the member JSON has busiLicensePicture, it
                    // is cached under "licences"/"data" and the status label is passed along.
                    // Otherwise VerifyActivity opens after the member JSON is saved to prefs.
                    if (actionType.equals("detail")) {
                        Intent intent = new Intent(getActivity(), VeriDetail.class);
                        JSONObject params = JSON.parseObject(userInfoJson);
                        if (params != null && params.containsKey("busiLicensePicture")) {
                            ACacheHelper.get(getActivity(), "licences").put("data", JSON.toJSONString(params));
                            intent.putExtra("type", verifyStatus);
                        }
                        startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(getActivity(), VerifyActivity.class);
                        AppPrefs.savePicUrl(getActivity(), userInfoJson);
                        intent2.putExtra("type", verifyStatus);
                        startActivity(intent2);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_third_settings:
                if (!AppPrefs.isLoggedIn(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }
                if (avatarPopup != null) {
                    avatarPopup.dismiss();
                }
                break;
            case R.id.rl_third_update:
                if (!AppPrefs.isLoggedIn(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Sends the installed versionName and the device type; VersionCheckResponseHandler
                // receives the reply with a reference to this fragment.
                String queryVersionUrl = AppConfig.baseUrl + "/app/queryAppVersion";
                JSONObject params = new JSONObject();
                params.put("method", "queryAppVersion");
                params.put("version", getVersionName(getActivity()));
                params.put("deviceType", "ANDROID");
                HttpUtil.post(getActivity(), queryVersionUrl, params, new VersionCheckResponseHandler(this));
                break;
            case R.id.rl_third_kefu:
                if (!AppPrefs.isLoggedIn(getActivity())) {
                    startLoginActivity();
                    return;
                }
                startActivity(new Intent(getActivity(), Sugesstion.class));
                break;
            case R.id.selectpicture_camera:
                // The captured picture comes back in onActivityResult under request code 0.
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                startActivityForResult(cameraIntent, 0);
                break;
            case R.id.selectpicture_pictures:
                // Any image MIME type is accepted; the chosen Uri comes back under request code 1.
                Intent picIntent = new Intent("android.intent.action.GET_CONTENT");
                picIntent.setType("image/*");
                // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
                startActivityForResult(picIntent, 1);
                break;
            case R.id.selectpicture_cancle:
                if (avatarPopup != null) {
                    avatarPopup.dismiss();
                }
                break;
            // For a logged-in user, tapping the name does nothing.
            case R.id.name_text:
                if (!AppPrefs.isLoggedIn(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.record_layout:

                if (AppPrefs.isLoggedIn(getActivity())) {
                    startActivity(new Intent(getActivity(), CusmRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.taocan_layout:

                if (AppPrefs.isLoggedIn(getActivity())) {
                    startActivity(new Intent(getActivity(), TaoCanRec.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.addsum_layout:
                if (AppPrefs.isLoggedIn(getActivity())) {
                    startActivity(new Intent(getActivity(), AddSumActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_third_balance:
                if (AppPrefs.isLoggedIn(getActivity())) {
                    Intent payIntent2 = new Intent(getActivity(), PayStyleaCTIVITY.class);
                    payIntent2.putExtra("sum", balanceInfo.getBalance());
                    startActivity(payIntent2);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                }
                break;
            case R.id.rl_third_hongbao:
                if (AppPrefs.isLoggedIn(getActivity())) {
                    startActivity(new Intent(getActivity(), HongBaoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    private void startLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    /**
     * Sends the bitmap Base64-encoded inside the JSON body along with the stored credentials;
     * AvatarUploadResponseHandler receives the reply.
     */
    public void uploadAvatar(Bitmap thumbBitmap) {
        String uploadAvatarUrl = AppConfig.baseUrl + "/app/changePicture";
        JSONObject params = new JSONObject();
        params.put("method", "changePicture");
        params.put("mobile", AppPrefs.getUserName(getActivity()));
        params.put("userPwd", AppPrefs.getPassword(getActivity()));
        params.put("picture", Base64Util.encode(thumbBitmap));
        HttpUtil.post(getActivity(), uploadAvatarUrl, params, new AvatarUploadResponseHandler(ThirdFrag.this));
    }

    @Override
    public void onData(HashMap<String, Object> data) {
        Log.i("refresh3Tabs", "回调了");

        if (data.containsKey("refresh3Tabs")) {
            loadMemberInfo();
            loadRechargeInfo();
        }

        if (data.containsKey("reset2")) {
            resetUserView();
        }
        scrollView.fullScroll(33);
    }

    /**
     * Restores the logged-out look, matching what showBalance shows for zero amounts: yellow
     * balance, gray red packet and a hidden debt warning.
     */
    public void resetUserView() {
        nameText.setText("登录/注册");
        statusIcon.setImageResource(R.drawable.icon_logo_small);
        avatarView.setImageResource(R.drawable.avatar_no_login);
        statusText.setText("");
        balanceText.setText("0.00");
        balanceLabel.setTextColor(getResources().getColor(R.color.yellow));
        balanceText.setTextColor(getResources().getColor(R.color.yellow));
        redPacketText.setText("0.00");
        redPacketText.setTextColor(getResources().getColor(R.color.gray));
        redPacketLabel.setTextColor(getResources().getColor(R.color.gray));
        debtWarningLayout.setVisibility(View.GONE);
    }

}
