/*
 * Sets the text of the txt_toolbar TextView. A layout without that view makes the call throw.
 */
package com.melvania.rody.ui.base;

import android.widget.TextView;

import com.melvania.rody.R;

public abstract class BaseActivityWithCustomToolBar extends BaseActivity {

    protected void setToolBarText(String text) {
        ((TextView) findViewById(R.id.txt_toolbar)).setText(text);
    }
}
