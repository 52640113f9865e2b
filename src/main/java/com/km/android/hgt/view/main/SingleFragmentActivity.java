/*
 * Shows one fragment, chosen by a MenuFragmentTag, in its own activity. start copies any caller
 * bundle into the intent extras and adds the tag under KEY_TAG. onBaseCreate reads the tag back,
 * then bindView asks ModuleFragmentGenerator for the fragment, passing all the extras, and places
 * it in the container.
 */
package com.km.android.hgt.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.km.android.hgt.R;
import com.km.android.hgt.view.base.BaseActivity;
import com.km.android.hgt.view.base.MenuFragmentTag;
import com.km.android.hgt.view.base.ModuleFragmentGenerator;

public class SingleFragmentActivity extends BaseActivity {

    private static final String KEY_TAG = "tag";

    /**
     * 启动指定界面
     */
    public static void start(Context ctx, MenuFragmentTag tag) {
        start(ctx, tag, null);
    }

    public static void start(Context ctx, MenuFragmentTag tag, Bundle bundle) {
        Intent i = new Intent(ctx, SingleFragmentActivity.class);
        Bundle b = new Bundle();
        if (bundle != null) {
            b.putAll(bundle);
        }
        // The tag is put after the caller's extras, so a caller value stored under "tag" is
        // overwritten.
        b.putSerializable(KEY_TAG, tag);
        i.putExtras(b);
        ctx.startActivity(i);
    }

    private MenuFragmentTag fragmentTag;

    @Override
    protected int getLayoutId() {
        // Returns 0 because onBaseCreate sets the content view itself.
        return 0;
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_container);
        // Extras are present when the activity is opened through start; an intent with no extras
        // makes getExtras return null here.
        fragmentTag = (MenuFragmentTag)getIntent().getExtras().getSerializable(KEY_TAG);
        bindView(savedInstanceState);
        getWindow().setWindowAnimations(R.style.DialogAnimFromBottom);
    }

    @Override
    protected void afterCreate(Bundle bundle) {

    }

    protected void bindView(Bundle savedInstanceState) {
        // 添加需要显示的Fragment
        FragmentTransaction tf = getSupportFragmentManager().beginTransaction();
        // Runs on every creation, including recreation with saved state, and replace swaps any
        // fragment already in the container for a new one.
        tf.replace(R.id.vg_container_content, ModuleFragmentGenerator.getTargetFragment(fragmentTag, getIntent().getExtras()));
        tf.commit();
    }
}
