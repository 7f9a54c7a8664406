/*
 * Read-only view of an enterprise certification record kept in the "licences" cache as JSON under
 * "data". onCreate reads the record and the licence picture's base64 string, binds the views and
 * hides the two image views used for picking. populateFields then fills the company name,
 * certificate type, province plus city, address and licence number. It also decodes the picture
 * and shows a copy scaled by 0.6. Pressing back dispatches an empty map under "tag" and recycles
 * the decoded bitmap.
 */
package com.selverix.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.event.CallbackRegistry;
import com.selverix.util.ACacheHelper;
import com.selverix.util.Base64Util;
import com.selverix.util.BitmapUtils;
import com.selverix.util.FormatUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class VeriDetail extends BaseActivity {
    // 查看页面隐藏的图片
    public ImageView thumbnailView;
    // 查看页面隐藏的图片
    public ImageView placeholderView;
    // 营业执照图片数据
    public String licenseImageUrl;
    // 本地缓存字符串
    public String licenseJson;
    // 营业执照号标签
    public TextView regNoLabel;
    // 营业执照图片
    public ImageView licenseImageView;
    // 公司名称
    public TextView companyNameText;
    // 认证类型
    public TextView certiTypeText;
    // 所在地区
    public TextView cityText;
    // 公司地址
    public TextView addressText;
    // 营业执照号
    public TextView licenseCodeText;
    public Bitmap licenseBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ver_detail);

        // If no cache helper is returned, the layout shows with no title, back action or data.
        ACacheHelper cacheHelper = ACacheHelper.get(this, "licences");
        if (cacheHelper != null) {
            //获取到缓存
            licenseJson = cacheHelper.getAsString("data");
            //营业执照图片数据
            licenseImageUrl = JSONObject.parseObject(licenseJson).getString("busiLicensePicture");

            //一些设置内容
            setTitleText("企业认证");
            setHeaderColor(R.color.mainColor);
            bindBackAction();
            //绑定页面的内容
            companyNameText = (TextView) findViewById(R.id.companyNameText1);
            cityText = (TextView) findViewById(R.id.cityText1);
            addressText = (TextView) findViewById(R.id.addressText1);
            certiTypeText = (TextView) findViewById(R.id.certiTypeText1);
            licenseCodeText = (TextView) findViewById(R.id.licenseCodeText1);
            licenseImageView = (ImageView) findViewById(R.id.licenseImageView2);
            regNoLabel = (TextView) findViewById(R.id.regNoLabel1);
            //查看的页面 将图片组件隐藏
            thumbnailView = (ImageView) findViewById(R.id.thumbnailView2);
            placeholderView = (ImageView) findViewById(R.id.placeholderView2);
            thumbnailView.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
            //加载内容
            populateFields(licenseJson);
        }
    }

    /**
     * 根据缓存数据填充页面
     *
     * @param jsonString
     */
    private void populateFields(String jsonString) {
        JSONObject jsonObj = JSONObject.parseObject(jsonString);
        StringBuilder companyInfo = new StringBuilder();
        if (jsonObj.containsKey("companyName")) {
            String companyName = jsonObj.getString("companyName");
            companyNameText.setText(companyName);
        }
        if (jsonObj.containsKey("certiType")) {
            // Only "00" counts as an ordinary licence; any other value shows the multi-certificate
            // type and the label "注册号".
            if (jsonObj.getString("certiType").equals("00")) {
                certiTypeText.setText("普通营业执照");
                regNoLabel.setText("营业执照");
            } else {
                certiTypeText.setText("多证合一营业执照");
                regNoLabel.setText("注册号");
            }
        }
        if (jsonObj.containsKey("companyProvince")) {
            // The province starts a new buffer that the city is then appended to.
            companyInfo = new StringBuilder();
            companyInfo.append(jsonObj.getString("companyProvince"));
        }
        // An empty city becomes two spaces, so province "广东" with no city shows "广东  ". Without a
        // province key the text is only the city, and without a city key the field is never set.
        if (jsonObj.containsKey("companyCity")) {
            String city = "  ";
            if (!FormatUtils.isEmpty(jsonObj.getString("companyCity")))
                city = jsonObj.getString("companyCity");
            companyInfo.append(city);
            cityText.setText(companyInfo.toString());
        }
        if (jsonObj.containsKey("companyAddress")) {
            addressText.setText(jsonObj.getString("companyAddress"));
        }
        if (jsonObj.containsKey("busiLicenseCode")) {
            licenseCodeText.setText(jsonObj.getString("busiLicenseCode"));
        }
        if (licenseImageUrl != null) {
            // While licenseBitmap still holds the decoded image, the weak reference returns that
            // same object, and the scaled copy is made from it.
            licenseBitmap = Base64Util.decode(licenseImageUrl);
            WeakReference<Bitmap> photoReference = new WeakReference<Bitmap>(licenseBitmap);
            Bitmap photo = photoReference.get();
            //按0.6倍缩放图片
            Bitmap bitmap = BitmapUtils.scale(photo, 0.6f, 0.6f);
            licenseImageView.setImageBitmap(bitmap);
            // Only the scaled copy stays on screen; the decoded original is recycled at once.
            licenseBitmap.recycle();
            photoReference.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // licenseBitmap was already recycled in populateFields, and recycling a bitmap a second
        // time does nothing.
        if (licenseBitmap != null)
            licenseBitmap.recycle();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //分发事件
        CallbackRegistry.getInstance().dispatch("tag", new HashMap<String, Object>());
        if (licenseBitmap != null)
            licenseBitmap.recycle();

    }
}
