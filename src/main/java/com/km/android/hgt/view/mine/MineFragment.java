/*
 * Runs the personal tab: it shows the logged-in user's account name and avatar, or placeholders
 * when logged out, and opens the settings and feedback screens. It also lets the user replace the
 * avatar. afterCreate fills the header and user data and then wires the click listeners.
 * Visibility changes and the login event refill the data. Changing the avatar is a chain of steps:
 * the dialog starts the camera or the album, onActivityResult sends that image to a 200 by 200
 * crop, the cropped bitmap is uploaded, and onSuccess stores and shows the new path. mUserPhotoUri
 * carries the camera file from the dialog to the camera result.
 */
package com.km.android.hgt.view.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.action.UpdateUserPhotoAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.base.Config;
import com.km.android.hgt.constants.EventKey;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.data.UserPhoto;
import com.km.android.hgt.util.FastClickUtils;
import com.km.android.hgt.util.ImageDisplayWithoutFadeInStrategy;
import com.km.android.hgt.util.PhotoUtil;
import com.km.android.hgt.view.base.BaseFragment;
import com.km.android.hgt.view.base.MenuFragmentTag;
import com.km.android.hgt.view.main.SingleFragmentActivity;
import com.km.android.hgt.view.widget.PhotoCaptureDialog;
import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.commons.bus.ann.ReceiveEvents;
import com.nd.hy.android.commons.ui.RoundedImageView;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.hermes.frame.action.RequestCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class MineFragment extends BaseFragment implements View.OnClickListener {
	@InjectView(R.id.sh_mine_header)
	SimpleHeader mSimpleHeader;
	@InjectView(R.id.iv_user_photo)
	RoundedImageView mIvUserPhoto;
	@InjectView(R.id.tv_user_name)
	TextView mTvUserName;
	@InjectView(R.id.tv_feedback)
	TextView mLayoutFeedback;
	@InjectView(R.id.tv_setting)
	View mViewSetting;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_mine;
	}

	@Override
	protected void afterCreate(Bundle bundle) {
		bindView();
		bindEvent();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Reloads the header and user data on every visibility change once the views exist,
		// whether shown or hidden, so a login or avatar change made elsewhere appears when the tab
		// returns.
		if (getView() != null) {
			bindView();
		}
	}

	private void bindView() {
		initHeader();
		initUserData();
	}

	/**
	 * The avatar uses its own listener, while feedback and setting go to this fragment's onClick.
	 */
	private void bindEvent() {
		mIvUserPhoto.setOnClickListener(mUserPhotoOnClickListener);
		mLayoutFeedback.setOnClickListener(this);
		mViewSetting.setOnClickListener(this);
	}

	private void initHeader() {
		mSimpleHeader.setCenterText(getString(R.string.menu_mine));
	}

	/**
	 * 拍照还是从手机选取
	 */
	private View.OnClickListener mUserPhotoOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// A logged-in user is required; otherwise only a login prompt is shown. Fast repeated
			// taps are ignored so a second dialog is not opened.
			if (v.getId() == R.id.iv_user_photo) {
				UserInfo user = UserAuth.INSTANCE.getCurrentUser();
				if (user == null) {
					showMessage(getString(R.string.first_login));
				} else {
					if (!FastClickUtils.isFastDoubleClick()) {
						//显示拍照还是相册选取方式
						final int[] position = new int[2];
						// The dialog is anchored at the avatar's horizontal centre and bottom edge
						// in parent coordinates. For example, left 40 and width 100 give x 90.
						position[0] = mIvUserPhoto.getLeft() + mIvUserPhoto.getWidth() / 2;
						position[1] = mIvUserPhoto.getBottom();
						PhotoCaptureDialog dialog = new PhotoCaptureDialog(getActivity(), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The camera writes to this path, and its Uri is kept for the crop
								// step when the camera result returns.
								String path = PhotoUtil.getInstance().getFilePath();
								mUserPhotoUri = Uri.fromFile(new File(path));
								PhotoUtil.getInstance().takePhoto(MineFragment.this, path);
							}
						}, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The album option also sets mUserPhotoUri, but the album result
								// crops the Uri returned in the Intent instead.
								String path = PhotoUtil.getInstance().getFilePath();
								mUserPhotoUri = Uri.fromFile(new File(path));
								PhotoUtil.getInstance().pickAlbum(MineFragment.this);
							}
						}, position);
						dialog.show();
					}
				}
			}
		}
	};

	@Override
	public void onClick(View view) {
		// bundle stays null, so both screens start without arguments; any other id does nothing.
		if (!FastClickUtils.isFastDoubleClick()) {
			Bundle bundle = null;
			switch (view.getId()) {
				//设置
				case R.id.tv_setting:
					showFragmentByKey(MenuFragmentTag.SettingFragment, bundle);
					break;
				case R.id.tv_feedback:
					showFragmentByKey(MenuFragmentTag.FeedbackFragment, bundle);
					break;
			}
		}
	}

	/**
	 * 显示新的fragment页面
	 */
	private void showFragmentByKey(MenuFragmentTag tag, Bundle bundle) {
		SingleFragmentActivity.start(getActivity(), tag, bundle);
	}

	/**
	 * Also called directly from bindView. It clears any sticky login event before reading the
	 * current user, then shows either the account and server avatar or the placeholders.
	 */
	@ReceiveEvents(name = EventKey.EKEY_USER_LOGIN)
	private void initUserData() {
		EventBus.clearStickyEvents(EventKey.EKEY_USER_LOGIN);
		UserInfo user = UserAuth.INSTANCE.getCurrentUser();
		if (null != user) {
			mTvUserName.setText(user.getAccount());
			String photoUrl = user.getPhoto();
			// The stored photo value is treated as a path under Config.API_URL, joined to it with
			// a single slash.
			ImageLoader.getInstance().displayImage(Config.API_URL + "/" + photoUrl, mIvUserPhoto, ImageDisplayWithoutFadeInStrategy.INSTANCE.getUserAvatarOptions());
		} else {
			mTvUserName.setText(getString(R.string.nickname));
			mIvUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.person_image_empty));
		}
	}

	/**
	 * Resets the view to the same placeholders as the logged-out branch of initUserData.
	 */
	@ReceiveEvents(name = EventKey.EKEY_USER_LOGOUT_FROM_MAIN)
	private void onUserLogout() {
		mTvUserName.setText(getString(R.string.nickname));
		mIvUserPhoto.setImageDrawable(getResources().getDrawable(R.drawable.person_image_empty));
	}

	/**
	 * Set when the dialog's camera or album option is clicked, and read when the camera result
	 * arrives, to crop the saved file.
	 */
	private Uri mUserPhotoUri;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Camera and album results are both sent to a 200 by 200 crop, and the crop result is
		// uploaded. Results that are not RESULT_OK are ignored at each step.
		switch (requestCode) {
			case PhotoUtil.REQUEST_TAKE_PHOTO:// 如果是直接从相机获取
				if (resultCode == Activity.RESULT_OK) {
					//拍照返回
					PhotoUtil.getInstance().cropImageUri(MineFragment.this, mUserPhotoUri, 200, 200);
				}
				break;
			case PhotoUtil.REQUEST_PICK_ALBUM:// 直接从相册获取
				if (resultCode == Activity.RESULT_OK) {
					//从相册返回
					Uri uri = Uri.parse(data.getData().toString());
					PhotoUtil.getInstance().cropImageUri(MineFragment.this, uri, 200, 200);
				}
				break;
			case PhotoUtil.REQUEST_CROP: // 读取返回裁剪后的图片
				if (resultCode == Activity.RESULT_OK) {
					// The cropped image arrives as a Bitmap extra under "data". Without it a
					// message is shown and nothing is uploaded.
					Bitmap bitmap = data.getExtras().getParcelable("data");
					if (null == bitmap) {
						showMessage(R.string.photo_no_null);
						return;
					}
					updateUserPhoto(bitmap);//更改头像
					// The uploading message appears right after the request is posted, before it
					// completes.
					showMessage(R.string.photo_uploading);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 更新用户头像
	 */
	private void updateUserPhoto(Bitmap bitmap) {
		// Sends the bitmap Base64-encoded under the current user's uid, and does nothing when
		// logged out. On success the returned path is saved into the cached user and displayed,
		// unless the user has logged out meanwhile. A null response changes nothing.
		UserInfo userInfo = UserAuth.INSTANCE.getCurrentUser();
		if (null == userInfo) return;
		UpdateUserPhotoAction action = new UpdateUserPhotoAction(userInfo.getUid(), PhotoUtil.bitmapToBase64(bitmap));
		postAction(action, new RequestCallback<UserPhoto>() {

			@Override
			public void onSuccess(UserPhoto userPhoto) {
				if (userPhoto != null && UserAuth.INSTANCE.getCurrentUser() != null) {
					//更新头像
					String userPhotoUrl = userPhoto.getPhoto();
					UserInfo user = UserAuth.INSTANCE.getCurrentUser();
					user.setPhoto(userPhotoUrl);
					UserAuth.INSTANCE.setUserInfo(user);
					//显示用户头像
					ImageLoader.getInstance().displayImage(Config.API_URL + "/" + userPhotoUrl, mIvUserPhoto, ImageDisplayWithoutFadeInStrategy.INSTANCE.getUserAvatarOptions());
				}
			}

			@Override
			public void onFail(RequestCallback.ErrorType errorType) {
				// A connection error shows the connection message; every other error type shows
				// the generic custom message.
				if (errorType == ErrorTypeEnum.CONNECTION) {
					showMessage(ErrorTypeEnum.CONNECTION.getMessage());
				} else {
					showMessage(ErrorTypeEnum.CUSTOM.getMessage());
				}
			}

		});
	}
}
