/*
 * Runs one picture pick with no layout, only a chooser dialog. The dialog leads either to the
 * camera, after a runtime permission request on API 23 and up, or to the image picker.
 * onActivityResult then saves the photo or copies the picked image into a new file in the cache
 * directory, optionally crops it to a square in place, and returns its path. The failure and
 * cancel paths end in cancel(), and the saved choosing flag stops the dialog from reappearing
 * after recreation while another app is open.
 */
package com.bm.xf.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bm.xf.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择图片: 拍照或从相册选择, 图片存到本应用的缓存目录, 文件路径放在"photo_path"中以RESULT_OK返回。
 * Intent中"crop"为true时把图片裁成居中的正方形(头像)。取消或失败时以RESULT_CANCELED返回。
 * 没有布局, 只显示选择对话框。
 */
public class SelectPictureActivity extends BaseActivity {

    /**
     * onActivityResult tests only REQUEST_CAMERA, so any other request code is handled as the
     * album.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 3;

    private boolean crop;
    /**
     * True only while the chooser dialog is up; written to the saved state.
     */
    private boolean choosing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        crop = getIntent().getBooleanExtra("crop", false);
        // A recreated screen shows the dialog again only if it was still showing; otherwise it waits for the camera or the album.
        if (savedInstanceState == null || savedInstanceState.getBoolean("choosing")) {
            showChooseDialog();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("choosing", choosing);
    }

    /**
     * 拍照、从相册选择的对话框
     */
    private void showChooseDialog() {
        choosing = true;
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cleared before the camera or picker opens, so a recreation while that
                        // app is in front won't bring the dialog back.
                        choosing = false;
                        if (which == 0) {
                            takePhoto();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQUEST_ALBUM);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel() on the dialog fires the OnCancelListener below, so this button
                        // and the back key end the screen the same way.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancel();
                    }
                })
                .show();
    }

    /**
     * 拍照。声明了相机权限的应用须先获得该权限才能调用相机
     */
    private void takePhoto() {
        // Below API 23 the permission is granted at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as denied; the request
        // code is not checked since only one request is ever made.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            Tools.showToast("没有相机权限");
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Backing out of the camera or picker arrives as RESULT_CANCELED and ends the screen the
        // same way.
        if (resultCode != RESULT_OK || data == null) {
            cancel();
            return;
        }
        // The millisecond timestamp gives each pick its own file name.
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA) {
                // Without EXTRA_OUTPUT the camera returns the photo as a small bitmap in "data".
                savePicture((Bitmap) data.getParcelableExtra("data"), file);
            } else {
                copyPicture(data.getData(), file);
            }
            if (crop) {
                // Re-reads the saved file, crops it and overwrites the same file; if readBitmap
                // returns null, cropSquare passes null on and savePicture throws, so the pick is
                // canceled.
                savePicture(cropSquare(Tools.readBitmap(file.getPath())), file);
            }
        } catch (IOException e) {
            Tools.showToast("图片读取失败");
            cancel();
            return;
        }
        Intent result = new Intent();
        result.putExtra("photo_path", file.getPath());
        setResult(RESULT_OK, result);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 把相册中的图片复制到file
     */
    private void copyPicture(Uri uri, File file) throws IOException {
        if (uri == null) {
            throw new IOException("no picture");
        }
        // A missing uri is reported as FileNotFoundException, an IOException, so it reaches the
        // same catch in onActivityResult.
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * 把图片以JPEG格式存到file
     */
    private void savePicture(Bitmap bitmap, File file) throws IOException {
        if (bitmap == null) {
            throw new IOException("no picture");
        }
        OutputStream out = new FileOutputStream(file);
        try {
            // Quality 90 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }

    /**
     * 截取图片中间的正方形, 如400x300的图片截取(50,0)起的300x300
     */
    private Bitmap cropSquare(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // E.g. 300x500: size 300, left (300-300)/2=0, top (500-300)/2=100; an odd difference
        // rounds down, so 301x300 starts at x 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }
}
