/*
 * Home screen with the activity_main layout. Its btn_link button opens LinkActivity on top,
 * without finishing home.
 */
package com.melvania.rody.ui.home.view;

import com.melvania.rody.R;
import com.melvania.rody.helper.ActivitySwiping;
import com.melvania.rody.ui.base.BaseActivity;
import com.melvania.rody.ui.link.view.LinkActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void addLogic() {
        // BaseActivity sets mContext before it calls addLogic.
        findViewById(R.id.btn_link).setOnClickListener(v ->
                ActivitySwiping.goTOAnotherActivity(mContext, LinkActivity.class));
    }
}
