/*
 * Feedback form with a text body capped at 500 characters and photos taken by the camera or picked
 * from the album. Each photo is decoded, scaled by 0.4 on both axes, base64-encoded into an
 * ImageItem and appended to imageItems. The grid's ImageGridAdapter shows that same list, so
 * notifyDataSetChanged refreshes it. Submitting posts the text, stored credentials, app version
 * and eight fields attachFile0 to attachFile7, and SaveResponseHandler handles the reply. The
 * loading dialog is created once and then reused.
 */
package com.selverix.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.ImageItem;
import com.selverix.util.AppPrefs;
import com.selverix.util.Base64Util;
import com.selverix.util.BitmapUtils;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 提意见页面
 */
public class Sugesstion extends BaseActivity {
    public EditText contentEdit;
    public GridView imageGrid;
    public Button submitButton;
    public ImageGridAdapter imageAdapter;
    /**
     * 照片列表
     */
    public List<ImageItem> imageItems = new ArrayList<>();
    /**
     * 底部弹出框
     */
    public PopupWindow popupWindow;
    /**
     * 弹出框视图
     */
    public View popupView;
    /**
     * 请求
     */
    static int requestCamera = 1;
    static int requestAlbum = 2;
    /**
     * 拍照 跟相册获取出来的文件
     */
    Uri cameraUri;
    private File albumFile;
    public Dialog loadingDialog;
    /**
     * 上传附件参数组
     */
    public List<String> attachmentKeys = new ArrayList<>();
    /**
     * 添加图片点击事件
     */
    public View.OnClickListener addPicListener;

    public Sugesstion() {
        // Built in the constructor so the listener exists before the grid or adapter use it.
        addPicListener = new PickerOptionClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sugesstion);
        // The camera result is read back from this fixed external-storage path, so each new photo
        // replaces the previous file.
        cameraUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/camera.png"));
        albumFile = new File(Environment.getExternalStorageDirectory() + "/album.png");
        //初始化页面内容
        initToolbar();
        //填充附件参数
        fillAttachmentKeys();
        initViews();
    }

    /**
     * 填充提交中的图片参数 从0~7
     */
    private void fillAttachmentKeys() {
        attachmentKeys.add("attachFile0");
        attachmentKeys.add("attachFile1");
        attachmentKeys.add("attachFile2");
        attachmentKeys.add("attachFile3");
        attachmentKeys.add("attachFile4");
        attachmentKeys.add("attachFile5");
        attachmentKeys.add("attachFile6");
        attachmentKeys.add("attachFile7");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker popup is closed for every result, including a cancelled one.
        if (popupWindow != null)
            popupWindow.dismiss();
        if (requestCode == requestCamera) {
            if (resultCode == RESULT_OK) {
                try {
                    // The stream is closed in finally, so it is released even when decoding
                    // throws.
                    InputStream in = getContentResolver().openInputStream(cameraUri);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    //按比例压缩图片
                    Bitmap scaleImage = BitmapUtils.scale(bitmap, 0.4f, 0.4f);
                    ImageItem imageItem = new ImageItem();
                    imageItem.setAddPic(true);
                    //转成base64 存到对象里
                    imageItem.setImage64(Base64Util.encode(scaleImage));
                    // New photos always go at the end of the list, which decides their attachFile
                    // index on submit.
                    imageItems.add(imageItem);
                    imageAdapter.notifyDataSetChanged();
                    // Only the full-size original is recycled; the scaled copy has already been
                    // encoded to base64.
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (requestCode == requestAlbum) {
            // This branch checks only that data was returned, not resultCode; with no data nothing
            // is added.
            if (data != null) {
                ContentResolver resolver = getContentResolver();
                //照片的原始资源地址
                Uri originalUri = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                    Bitmap scaleImage = BitmapUtils.scale(bitmap, 0.4f, 0.4f);
                    ImageItem imageItem = new ImageItem();
                    imageItem.setAddPic(true);
                    imageItem.setImage64(Base64Util.encode(scaleImage));
                    imageItems.add(imageItem);
                    imageAdapter.notifyDataSetChanged();
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initToolbar() {
        setTitleText("意见反馈");
        setHeaderColor(R.color.mainColor);
        bindBackAction();
    }

    private void initViews() {
        contentEdit = (EditText) findViewById(R.id.contentEdit);
        imageGrid = (GridView) findViewById(R.id.imageGrid);
        submitButton = (Button) findViewById(R.id.submitButton);
        imageAdapter = new ImageGridAdapter(this, this, imageItems);
        imageGrid.setAdapter(imageAdapter);
        //过滤输入框输入超过500时不可以输入
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        imageGrid.setOnItemClickListener(new ImagePickerItemClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * 显示加载框 标识正在加载中
     */
    public void showLoading() {
        // Created on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(this, "加载中...", true);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // hide keeps the dialog for the next showLoading; onDestroy dismisses it for good.
            loadingDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * 校验提出的意见 只要不为空 就ok了
     *
     * @return
     */
    public boolean validateContent() {
        if (StringUtils.isEmpty(contentEdit.getText())) {
            Toast.makeText(this, "意见内容不为空", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    final void submitSuggestion() {
        showLoading();
        String url = AppConfig.baseUrl + "/app/appSuggestions";
        JSONObject data = new JSONObject();
        data.put("method", "appSuggestions");
        data.put("mobile", AppPrefs.getUserName(this));
        data.put("userPwd", AppPrefs.getPassword(this));
        data.put("appVersion", AppVersions.APP_VERSION);
        data.put("content", contentEdit.getText().toString());
        // The loop runs over all eight keys, not the images, so every field is always present in
        // the request.
        for (int i = 0; i < attachmentKeys.size(); i++) {
            if (i < imageItems.size()) {
                data.put(attachmentKeys.get(i), imageItems.get(i).getImage64());
            } else {
                data.put(attachmentKeys.get(i), "");
            }
        }
        //开启网络请求
        HttpUtil.post(this, url, data, new SaveResponseHandler(this));
    }

    /**
     * 已经添加了的图片显示数量
     *
     * @return
     */
    final int getImageCount() {
        return imageItems == null ? 0 : imageItems.size();
    }
}
