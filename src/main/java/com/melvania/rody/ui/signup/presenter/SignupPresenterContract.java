/*
 * Actions a signup screen asks of its presenter: the email check and account creation.
 */
package com.melvania.rody.ui.signup.presenter;

import com.melvania.rody.shared.User;

public interface SignupPresenterContract {

	void signup(User mUser);

	void checkUserEmail(String email);
}
