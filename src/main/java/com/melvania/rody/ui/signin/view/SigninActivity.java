/*
 * Sign-in screen: addLogic creates the presenter, asks it to check permissions, and wires the
 * sign-in button to validate the email and password before handing a User to the presenter. The
 * presenter answers through the SigninViewContract callbacks. onSuccess saves a returned user and
 * routes on its url, while a null user means the credentials were rejected. The bound view fields
 * must already be set when addLogic runs, since its listeners dereference them.
 */
package com.melvania.rody.ui.signin.view;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melvania.rody.R;
import com.melvania.rody.helper.ActivitySwiping;
import com.melvania.rody.helper.Dialogs;
import com.melvania.rody.helper.PrefManager;
import com.melvania.rody.shared.User;
import com.melvania.rody.ui.AppControl;
import com.melvania.rody.ui.base.BaseActivity;
import com.melvania.rody.ui.home.view.MainActivity;
import com.melvania.rody.ui.link.view.LinkActivity;
import com.melvania.rody.ui.signin.presenter.SigninPresenter;
import com.melvania.rody.ui.signin.presenter.SigninPresenterContract;
import com.melvania.rody.ui.signup.view.SignupActivity;
import com.maksim88.passwordedittext.PasswordEditText;

public class SigninActivity extends BaseActivity implements SigninViewContract {

	SigninPresenterContract presenter;

	@BindView(R.id.edEmail)
	EditText edEmail;
	@BindView(R.id.edpassword)
	PasswordEditText edpassword;
	@BindView(R.id.btnsignin)
	Button btnsignin;
	@BindView(R.id.txt_signUp)
	TextView txt_signUp;

	@Override
	protected void addLogic() {

		// The application object is cast to AppControl, so any other Application type would throw
		// ClassCastException here.
		presenter = new SigninPresenter(this, (AppControl) getApplication());
		presenter.checkAppPermissions();

		// Checks run in order and stop at the first failure, so only one error shows at a time;
		// the presenter is called only when all pass.
		btnsignin.setOnClickListener(v -> {
			hideSoftKey();
			String email = edEmail.getText().toString();
			String password = edpassword.getText().toString();
			if (TextUtils.isEmpty(email)) {
				edEmail.setError("email required");
				edEmail.requestFocus();
				return;
			}
			if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
				edEmail.setError("email not valid");
				edEmail.requestFocus();
				return;
			}
			if (TextUtils.isEmpty(password)) {
				edpassword.setError("password required");
				edpassword.requestFocus();
				return;
			}

			// Five or fewer characters are rejected: "abc12" fails and "abc123" passes; this shows
			// a toast instead of a field error.
			if (password.length() <= 5) {
				Dialogs.showLongToast(mContext, "password must be of minimum 6 numbers or characters length error ");
				return;
			}
			User user = new User();
			user.email = email;
			user.password = password;

			presenter.signin(user);

		});

		txt_signUp.setOnClickListener(v -> {
			hideSoftKey();
			ActivitySwiping.goTOAnotherActivity(mContext, SignupActivity.class);
		});
	}

	@Override
	public void showProgressDialog() {
		_ProgressDialog.show();
	}

	@Override
	public void hideProgressDialog() {
		_ProgressDialog.dismiss();
	}

	@Override
	public void killApp() {
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		onDestroy();
	}

	@Override
	public void onSuccess(User user) {
		// A null user means wrong credentials rather than an error; errors arrive through
		// onFailure instead.
		if (user != null) {
			PrefManager.saveUser(mContext, user);
			// The user is saved before navigating in both branches; a non-null url leads to
			// MainActivity, otherwise LinkActivity.
			if (user.url != null) {
				ActivitySwiping.goTOAnotherActivityAndFinishPrevious(mContext, MainActivity.class);
			} else {
				ActivitySwiping.goTOAnotherActivityAndFinishPrevious(mContext, LinkActivity.class);
			}
		} else {
			Dialogs.showShortToast(mContext, "invalid email or password");
		}
	}

	@Override
	public void onFailure(String error) {
		Dialogs.showLongToast(mContext, error);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_signin;
	}


}
