/*
 * Operations the sign-in screen calls on its presenter: sign in with a User and check permissions.
 */
package com.melvania.rody.ui.signin.presenter;

import com.melvania.rody.shared.User;

public interface SigninPresenterContract {

    void signin(User mUser);
    void checkAppPermissions();
}
