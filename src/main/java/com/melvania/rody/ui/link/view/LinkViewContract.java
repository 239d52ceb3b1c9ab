/*
 * Callbacks the link presenter drives: showing and hiding progress, the fetch and update results,
 * and each live view-count change or listener failure.
 */
package com.melvania.rody.ui.link.view;

import com.melvania.rody.shared.User;

public interface LinkViewContract {

    void showProgressDialog();
    void hideProgressDialog();

    void onGetPointsAndLinkSuccess(User mUser);
    void onGetPointsAndLinkFailure(String message);

    void onUpdateLink(boolean isSuccess, String message);

    void onFailureListenViews(String message);
    void onSuccessListenViews(int views);
}
