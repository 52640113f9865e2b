/*
 * Maps a MenuFragmentTag to a new fragment instance and attaches the given bundle as arguments
 * when the bundle is non-null.
 */
package com.km.android.hgt.view.base;

import android.os.Bundle;

import com.km.android.hgt.view.mine.FeedBackFragment;
import com.km.android.hgt.view.mine.setting.AboutFragment;
import com.km.android.hgt.view.mine.setting.SettingFragment;
import com.km.android.hgt.view.mine.setting.ShowFragment;
import com.nd.hy.android.commons.util.Ln;

public class ModuleFragmentGenerator {
	/**
	 * 根据标签返回对应的fragment实例
	 */
	public static BaseFragment getTargetFragment( MenuFragmentTag boardTag, Bundle bundle ){
		BaseFragment fragment = null;
		// Every current tag has a case. A null tag throws NullPointerException at the switch, and
		// an unmatched one logs an error and returns null.
		switch (boardTag) {
			case FeedbackFragment:
				fragment = new FeedBackFragment();
				break;
			case SettingFragment:
				fragment = new SettingFragment();
				break;
			case AboutFragment:
				fragment = new AboutFragment();
				break;
			case ShowFragmeng:
				fragment = new ShowFragment();
				break;
			default:
				break;
		}
		
		if(fragment != null){
			if(bundle != null) {
				fragment.setArguments(bundle);
			}
		}else{
			Ln.e("you should define a target fragment for you module");
			fragment = null;
		}
		
		return fragment;
	}
}
