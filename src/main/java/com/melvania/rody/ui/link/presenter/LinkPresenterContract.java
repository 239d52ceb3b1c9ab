/*
 * Operations the link screen asks of its presenter: fetch a user document and update its link.
 */
package com.melvania.rody.ui.link.presenter;

public interface LinkPresenterContract {

    void getPointsAndLink(String docId);
    void updateUserLink(String docId, String url);
}
