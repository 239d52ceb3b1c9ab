package com.melvania.rody.ui.home.view;

import com.melvania.rody.R;
import com.melvania.rody.helper.ActivitySwping;
import com.melvania.rody.ui.base.BaseActivity;
import com.melvania.rody.ui.link.view.LinkActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void addLogic() {
        findViewById(R.id.btn_link).setOnClickListener(v ->
                ActivitySwping.goTOAnotherActivity(mContext, LinkActivity.class));
    }
}
