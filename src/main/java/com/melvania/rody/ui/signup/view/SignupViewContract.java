/*
 * Callbacks for the signup screen: progress state, account creation results, and the outcome of
 * the email-availability check.
 */
package com.melvania.rody.ui.signup.view;

import com.melvania.rody.shared.User;

public interface SignupViewContract {

	void showProgressDialog();

	void hideProgressDialog();

	void killApp();

	void onSuccess(User user);

	void onFailure(String error);

	void onUserEmailCheck(User user);

	void onUserEmailFailure(String error);
}
