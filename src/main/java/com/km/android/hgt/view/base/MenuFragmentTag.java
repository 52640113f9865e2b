/*
 * Names the menu screens; each carries a string resource id, read through getStrId.
 * ModuleFragmentGenerator maps each one to a fragment.
 */
package com.km.android.hgt.view.base;

import com.km.android.hgt.R;

public enum MenuFragmentTag {
    FeedbackFragment(R.string.mine_suggest),
    SettingFragment(R.string.mine_setting),
    AboutFragment(R.string.more_about),
    ShowFragmeng(R.string.user_agreement_title);
    private int strId;

    MenuFragmentTag(int strId) {
        this.strId = strId;
    }

    public int getStrId() {
        return strId;
    }
}
