/*
 * Sends user feedback text with a contact value and keeps an unsent draft for each user in shared
 * preferences. afterCreate wires the back, input and submit controls, then onRestoreFeedBackData
 * loads the current user and their draft. Submitting disables input, shows a progress bar and
 * posts a SendFeedBackAction. The callback re-enables input; on success it sets mIsSuccess, stores
 * an empty draft and finishes the activity after 200 ms. onStop saves the draft again.
 */
package com.km.android.hgt.view.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.action.SendFeedBackAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.util.SharedPrefUtils;
import com.km.android.hgt.view.base.BaseFragment;
import com.km.android.hgt.view.widget.InputContentET;
import com.nd.hy.android.hermes.frame.action.RequestCallback;

public class FeedBackFragment extends BaseFragment {

    @InjectView(R.id.tv_cancel)
    ImageView backBtn;
    @InjectView(R.id.umeng_fb_submit)
    TextView saveBtn;
    @InjectView(R.id.umeng_fb_content)
    InputContentET userReplyContentEdit;
    @InjectView(R.id.et_feedback_email)
    TextView mContactEdt;
    @InjectView(R.id.pb_submitting)
    ProgressBar mPbSubmitting;

    /**
     * Set in onRestoreFeedBackData; null means no logged-in user, and both the draft key and the
     * sent uid then use 0.
     */
    private UserInfo mCurrentUser;
    private String mContentDefault = "";
    /**
     * Once true, every later save stores an empty draft.
     */
    private boolean mIsSuccess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_feedback;
    }

    @Override
    public void onStop() {
        super.onStop();
        onSaveFeedBackData();
    }

    @Override
    protected void afterCreate(final Bundle savedInstanceState) {
        bindView();
    }

    private void bindView() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Caps the content at InputContentET.DEFAULT_LENGTH characters; the filter also applies to
        // the restored draft set through setText.
        userReplyContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(InputContentET.DEFAULT_LENGTH)});
        userReplyContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks raw length, so whitespace alone enables the button; the click handler
                // trims and rejects that case.
                if (s.length() > 0) {
                    saveBtn.setEnabled(true);
                } else {
                    saveBtn.setEnabled(false);
                }
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input such as "   " becomes empty, shows the not-allowed
                // message and sends nothing.
                String content = userReplyContentEdit.getEditableText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage(R.string.feedback_content_not_allowed);
                    userReplyContentEdit.requestFocus();
                } else {
                    userReplyContentEdit.setEnabled(false);
                    mContactEdt.setEnabled(false);
                    // sendFeedback reads the contact field itself, untrimmed.
                    sendFeedback(content);
                    mPbSubmitting.setVisibility(View.VISIBLE);
                    saveBtn.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (null != imm) {
                        imm.hideSoftInputFromWindow(userReplyContentEdit.getWindowToken(), 0);
                    }
                }
            }
        });
        // Restoring after the watcher is attached means setText fires afterTextChanged, so the
        // submit button's enabled state matches the restored draft.
        onRestoreFeedBackData();
    }

    /***
     * 发送反馈
     *
     * @param content 内容
     */
    private void sendFeedback(String content) {
        // 0 stands for no user, matching the "content0" draft key.
        long uid = 0;
        if (mCurrentUser != null) {
            uid = mCurrentUser.getUid();
        }
        postAction(new SendFeedBackAction(uid, mContactEdt.getText().toString(), content), new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                showMessage(R.string.feedback_success);
                mPbSubmitting.setVisibility(View.GONE);
                saveBtn.setVisibility(View.VISIBLE);
                userReplyContentEdit.setEnabled(true);
                mContactEdt.setEnabled(true);
                // Waits 200 ms before finishing; getActivity is checked because the fragment may
                // be detached by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, 200);
                // Set before saving, so onSaveFeedBackData stores an empty draft instead of the
                // sent text.
                mIsSuccess = true;
                onSaveFeedBackData();
            }

            @Override
            public void onFail(RequestCallback.ErrorType errorType) {
                showMessage(R.string.feedback_fail);
                mPbSubmitting.setVisibility(View.GONE);
                saveBtn.setVisibility(View.VISIBLE);
                userReplyContentEdit.setEnabled(true);
                mContactEdt.setEnabled(true);
            }
        });
    }

    /***
     * 保存反馈内容
     */
    public void onSaveFeedBackData() {
        // Also runs from onStop, so leaving the screen stores whatever is in the box, trimmed.
        String content = userReplyContentEdit.getText().toString().trim();
        if (mIsSuccess) {
            content = "";
        }
        // The preferences file is named after this class and the key is "content" plus the uid.
        // For example, uid 1024 gives "content1024", and no user gives "content0".
        SharedPrefUtils<String,String> pref = new SharedPrefUtils<>(getActivity(), FeedBackFragment.class.getName(), String.class);
        if (mCurrentUser == null) {
            pref.put("content0", content);
        } else {
            pref.put("content" + String.valueOf(mCurrentUser.getUid()), content);
        }
    }

    /***
     * 恢复反馈内容
     */
    private void onRestoreFeedBackData() {
        SharedPrefUtils<String,String> pref = new SharedPrefUtils<>(getActivity(), FeedBackFragment.class.getName(), String.class);
        mCurrentUser = UserAuth.INSTANCE.getCurrentUser();
        String content = mContentDefault;
        if (mCurrentUser == null) {
            content = pref.get("content0");
            // Without a user the contact field shows the nickname string; with a user it shows the
            // account.
            mContactEdt.setText(getString(R.string.nickname));
        } else {
            content = pref.get("content" + mCurrentUser.getUid());
            mContactEdt.setText(mCurrentUser.getAccount());
        }
        userReplyContentEdit.setText(content);
    }
}
