/*
 * Callbacks through which sign-in results and progress state reach the screen.
 */
package com.melvania.rody.ui.signin.view;

import com.melvania.rody.shared.User;

public interface SigninViewContract {

	void showProgressDialog();

	void hideProgressDialog();

	void killApp();

	void onSuccess(User user);

	void onFailure(String error);
}
