/*
 * Shows a dialog from dialog_photo_capture that offers to take a photo, pick one from the album,
 * or cancel. The first two buttons run the listener passed to the constructor, when it is
 * non-null, and then dismiss. Cancel and an outside touch only dismiss. After the buttons are
 * wired, setAttributes places the window. On phones it sits at the bottom, spanning the screen
 * width minus two margins. On tablets it sits near the tapped point given in position.
 */
package com.km.android.hgt.view.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.km.android.hgt.R;
import com.nd.hy.android.commons.util.device.AndroidUtil;

public class PhotoCaptureDialog extends Dialog {
    protected Button mBtnTakePhoto;

    protected Button mBtFromAlbum;

    protected Button mBtnCancel;

    protected FragmentActivity mActivity;

    /**
     * Index 0 becomes the window's x offset source and index 1 its y offset source, both in
     * pixels; only read on tablets.
     */
    private int[] position;

    private View.OnClickListener onTakePhotoClick;

    private View.OnClickListener onFromAlbumClick;

    /**
     * @param position         点击控件所在的位置  左 或者上 用于Pad获取Dialog显示位置
     */
    public PhotoCaptureDialog(FragmentActivity activity, View.OnClickListener onTakePhotoClick, View.OnClickListener onFromAlbumClick, int[] position) {
        super(activity, R.style.ConfirmDialog);
        mActivity = activity;
        this.onTakePhotoClick = onTakePhotoClick;
        this.onFromAlbumClick = onFromAlbumClick;
        this.position = position;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_capture);
        mBtnTakePhoto = (Button) findViewById(R.id.btn_take_photo);
        mBtFromAlbum = (Button) findViewById(R.id.btn_from_album);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);

        mBtnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTakePhotoClick != null) {
                    onTakePhotoClick.onClick(view);
                }
                dismiss();
            }
        });

        mBtFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFromAlbumClick != null) {
                    onFromAlbumClick.onClick(view);
                }
                dismiss();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCanceledOnTouchOutside(true);
        // Placement runs after setContentView so it works on the window that now holds the layout.
        setAttributes();

    }

    private void setAttributes() {
        // The device type alone chooses between bottom-sheet placement and placement near the tap.
        if (!AndroidUtil.isTabletDevice(mActivity)) {
            int[] screenDimen = AndroidUtil.getScreenDimention(getContext());
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Screen width minus a 10dp margin on each side; for example, a 1080 px screen with 30
            // px margins gives 1020.
            lp.width = screenDimen[0] - getContext().getResources().getDimensionPixelSize(R.dimen.plugin_common_10dp) * 2;

            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().setWindowAnimations(R.style.DialogWindowAnimVertical);
            getWindow().setAttributes(lp);

        } else {
            // A null position on a tablet leaves the window where the style and default gravity
            // put it.
            if (position != null) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //获得自定义View的大小
                int dWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_width);
                //获得点击的位置
                lp.x = position[0] - dWidth / 2 < 0 ? getContext().getResources().getDimensionPixelSize(R.dimen.plugin_common_10dp) : position[0] - dWidth / 2;
                // Integer arithmetic gives one and a half times position[1]; 300 becomes 450 and
                // 301 becomes 451.
                lp.y = position[1] + position[1] / 2;
                // LEFT with TOP gravity makes lp.x and lp.y offsets from the screen's top-left
                // corner.
                getWindow().setGravity(Gravity.LEFT | Gravity.TOP);
                getWindow().setAttributes(lp);
            }
        }
    }
}
