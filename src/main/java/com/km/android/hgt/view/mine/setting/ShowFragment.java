/*
 * Shows one of three HTML string resources (risk disclosure, user agreement, risk tip), each with
 * a matching header title, chosen by an integer type. The type starts at 2 and can be replaced by
 * a sticky EKEY_SHOW_TYPE event. In afterCreate, any arguments bundle replaces it again before
 * initContent picks the title and body.
 */
package com.km.android.hgt.view.mine.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.constants.EventKey;
import com.km.android.hgt.view.base.BaseFragment;
import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.commons.bus.ann.ReceiveEvents;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.commons.util.device.AndroidUtil;

public class ShowFragment extends BaseFragment {

    @InjectView(R.id.sh_show_header)
    SimpleHeader simpleHeader;

    @InjectView(R.id.tv_content)
    TextView tvContent;

    /**
     * With no event and no arguments, this default shows the user agreement.
     */
    private int type = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        initHeader();

        // Must run before initContent. Arguments override a type received through the event. A
        // bundle without BKEY_SHOW_TYPE yields 0, which leaves the header and content empty.
        recoverData();
        initContent();

    }

    /**
     * The sticky event is cleared once read, so a later instance does not pick up the same type
     * again.
     */
    @ReceiveEvents(name = EventKey.EKEY_SHOW_TYPE)
    private void syncShowType(Integer showType) {
        type = showType;
        EventBus.clearStickyEvents(EventKey.EKEY_SHOW_TYPE);
    }

    public void initHeader() {
        simpleHeader.bindBackAction(this, R.drawable.ic_header_back_selector);
        // Overrides the click set by bindBackAction. On a tablet in landscape, only this fragment
        // is popped from the back stack; otherwise the activity handles back.
        simpleHeader.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtil.isTabletDevice(getActivity()) && AndroidUtil.isLandscapeOrientation(getActivity())) {
                    getFragmentManager().popBackStack();
                } else {
                    getActivity().onBackPressed();
                }

            }
        });
    }

    private void recoverData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt(BundleKey.BKEY_SHOW_TYPE);
        }
    }

    private void initContent() {
        switch (type) {
            case 1:
                simpleHeader.setCenterText(getString(R.string.risk_disclosure_title));
                // Html.fromHtml renders the markup stored in the string resource, so the text
                // appears formatted rather than as raw tags.
                tvContent.setText(Html.fromHtml(getString(R.string.risk_disclosure_statement)));
                break;
            case 2:
                simpleHeader.setCenterText(getString(R.string.user_agreement_title));
                tvContent.setText(Html.fromHtml(getString(R.string.user_agreement)));
                break;
            case 3:
                simpleHeader.setCenterText(getString(R.string.risk_tip_title));
                tvContent.setText(Html.fromHtml(getString(R.string.risk_tip)));
                break;
            // Any other value, such as 0 from a bundle without the key, leaves the header and body
            // empty.
            default:
                break;
        }
    }

}
