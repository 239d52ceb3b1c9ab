/*
 * Base class for screens. onCreate sets the subclass's layout, binds its ButterKnife views, sets
 * mContext and prepares a progress dialog. Only after all that does it call addLogic, so subclass
 * logic can use all of them.
 */
package com.melvania.rody.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

public abstract class BaseActivity extends Activity {

    protected Activity mContext;

    protected ProgressDialog _ProgressDialog;

    protected abstract int getLayout();

    protected abstract void addLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must come after setContentView, because ButterKnife looks up views in the
        // inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        _ProgressDialog = new ProgressDialog(this);
        addLogic();
    }

    protected void hideSoftKey() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, and that counts as offline.
        return info != null && info.isConnected();
    }
}
