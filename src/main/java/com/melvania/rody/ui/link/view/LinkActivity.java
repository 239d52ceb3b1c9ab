/*
 * Screen where the signed-in user sees their points and replaces their link. On start it reads the
 * cached User from PrefManager, has LinkPresenter fetch the current document, and on success
 * caches it again, fills the views and starts a live listener on the view count. The update button
 * checks the connection and the input and then hands the link to the presenter. A successful
 * update saves the new url and moves to MainActivity. onDestroy detaches the listener.
 */
package com.melvania.rody.ui.link.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvania.rody.R;
import com.melvania.rody.helper.ActivitySwiping;
import com.melvania.rody.helper.Dialogs;
import com.melvania.rody.helper.PrefManager;
import com.melvania.rody.shared.User;
import com.melvania.rody.ui.AppControl;
import com.melvania.rody.ui.base.BaseActivityWithCustomToolBar;
import com.melvania.rody.ui.home.view.MainActivity;
import com.melvania.rody.ui.link.presenter.LinkPresenter;

public class LinkActivity extends BaseActivityWithCustomToolBar implements LinkViewContract{



    /**
     * Created in addLogic; its listener is stopped in onDestroy.
     */
    LinkPresenter presenter;

    @BindView(R.id.ed_link)
    EditText ed_link;

    @BindView(R.id.txt_points)
    TextView txt_points;

    @BindView(R.id.txt_link_view)
    TextView txt_link_view;

    @BindView(R.id.txt_last_update_date)
    TextView txt_last_update_date;

    @BindView(R.id.btn_update)
    Button btn_update;

    @BindView(R.id.btn_test_link)
    Button btn_test_link;

    @BindView(R.id.re_link_details)
    RelativeLayout re_link_details;

    /**
     * Current user, read from preferences at first and then replaced by each fetched copy; the
     * button handlers and listener callbacks all read and change it.
     */
    User user;

    @Override
    protected int getLayout() {
        return R.layout.activity_link;
    }

    @Override
    protected void addLogic() {
        setToolBarText("link details");

        // The details stay hidden until a fetch returns a user whose url is set.
        re_link_details.setVisibility(View.GONE);
        user = PrefManager.getUserObject(mContext);
        presenter = new LinkPresenter(this, (AppControl) getApplication());
        // The stored user must be present here, because its docId selects the document to fetch.
        presenter.getPointsAndLink(user.docId);


        btn_update.setOnClickListener(view -> {
            // check internet
            if (isNetworkAvailable(mContext)) {
                String link = ed_link.getText().toString();
                if (TextUtils.isEmpty(link)) {
                    ed_link.setError("link required");
                    ed_link.requestFocus();
                } else if (user != null && user.url != null && user.url.equals(link)) {
                    Dialogs.showShortToast(mContext, "please enter new Link");
                } else {
                    presenter.updateUserLink(user.docId, link);
                }
            } else {
                Dialogs.showShortToast(mContext, mContext.getResources().getString(R.string.no_internet));
            }

        });




        btn_test_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the url held in user, which is the fetched value, not the text currently
                // in the field.
                GoToURL(user.url);
            }
        });


    }


    @Override
    public void onGetPointsAndLinkFailure(String message) {
        Dialogs.showShortToast(mContext,message);

    }

    @Override
    public void onGetPointsAndLinkSuccess(User mUser) {

        // Caches the fetched copy so the next read from PrefManager sees the current points and
        // link.
        PrefManager.saveUser(mContext, mUser);
        user = mUser;
        txt_points.setText(""+mUser.points);
        ed_link.setText(mUser.url);
        if (mUser.url != null){
            re_link_details.setVisibility(View.VISIBLE);
            txt_last_update_date.setText(""+user.lastDate);
            txt_link_view.setText(""+user.views);
            // Live view-count updates start only when there is a link whose views can be counted.
            presenter.listenToMyViews(mUser.docId);
        }

        hideSoftKey();
    }

    @Override
    public void showProgressDialog() {
        _ProgressDialog.show();
    }

    @Override
    public void onUpdateLink(boolean isSuccess, String message) {
        Dialogs.showShortToast(mContext, message);

        if (isSuccess){
            // The url is taken from the field, which still holds the value just sent, because the
            // presenter returns no saved document.
            user.url = ed_link.getText().toString();
            PrefManager.saveUser(mContext, user);
            ActivitySwiping.goTOAnotherActivityAndFinishAllTop(mContext, MainActivity.class);

        }
    }

    @Override
    public void hideProgressDialog() {
        _ProgressDialog.dismiss();
    }

    void GoToURL(String urlString) {

        Uri webpage = Uri.parse(urlString);
        if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) {
            webpage = Uri.parse("http://" + urlString);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Starts the intent only if some installed app can handle it; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onFailureListenViews(String message) {
        Dialogs.showShortToast(mContext,message);
    }

    @Override
    public void onSuccessListenViews(int views) {
        txt_link_view.setText(""+views);

        // Keeps the cached user's count in step with each snapshot.
        user.views = views;
        PrefManager.saveUser(mContext, user);
    }

    @Override
    protected void onDestroy() {
        // Detaches the Firestore listener so snapshots stop reaching this activity once it is
        // destroyed.
        presenter.stopListenToMyViews();
        super.onDestroy();
    }
}
