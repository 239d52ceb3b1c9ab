/*
 * Sign-up screen: shows the app's version, then the sign-up button validates the email, password
 * and confirmation. It stores the pending User in mUser and asks the presenter whether the email
 * is taken. onUserEmailCheck goes on to presenter.signup with that same mUser only when no user
 * was found. onSuccess saves the created user and opens the link screen, and errors from either
 * step are shown as short toasts.
 */
package com.melvania.rody.ui.signup.view;

import android.content.pm.PackageInfo;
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
import com.melvania.rody.ui.link.view.LinkActivity;
import com.melvania.rody.ui.signup.presenter.SignupPresenter;
import com.melvania.rody.ui.signup.presenter.SignupPresenterContract;
import com.maksim88.passwordedittext.PasswordEditText;

public class SignupActivity extends BaseActivity implements SignupViewContract {

	/**
	 * Holds the validated input between the email check and signup; it is replaced on each button
	 * press that passes validation.
	 */
	User mUser;

	SignupPresenterContract presenter;

	@BindView(R.id.edEmail)
	EditText edEmail;
	@BindView(R.id.edpassword)
	PasswordEditText edpassword;
	@BindView(R.id.ed_confirm_password)
	PasswordEditText ed_confirm_password;
	@BindView(R.id.btnsignup)
	Button btnsignup;
	@BindView(R.id.app_info)
	TextView app_info;

	@Override
	protected void addLogic() {

		presenter = new SignupPresenter(this, (AppControl) getApplication());

		// Any failure reading package info, such as PackageManager.NameNotFoundException, puts the
		// exception message in place of the version line.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			int version_code = info.versionCode;
			String version_name = info.versionName;
			app_info.setText("V name: " + version_name + " & " + "V Code: " + version_code);
		} catch (Exception e) {
			app_info.setText(e.getMessage());
		}

		// Checks run in order and stop at the first failure: email presence and format, password
		// presence and length, confirmation presence, then equality.
		btnsignup.setOnClickListener(v -> {

			hideSoftKey();
			String email = edEmail.getText().toString();
			String password = edpassword.getText().toString();
			String confirm_password = ed_confirm_password.getText().toString();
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

			// Six characters is the minimum; a five-character password gets a toast rather than a
			// field error.
			if (password.length() <= 5) {
				Dialogs.showLongToast(mContext, "password must be of minimum 6 numbers or characters length error ");
				return;
			}

			if (TextUtils.isEmpty(confirm_password)) {
				ed_confirm_password.setError("Confirm password required");
				ed_confirm_password.requestFocus();
				return;
			}

			// equals makes the comparison exact and case-sensitive.
			if (!password.equals(confirm_password)) {
				Dialogs.showShortToast(mContext, "Your password and confirmation password do not match.");
				return;
			}


			mUser = new User();
			mUser.email = email;
			mUser.password = password;

			// Account creation does not start here; it waits for the onUserEmailCheck callback.
			presenter.checkUserEmail(email);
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
		PrefManager.saveUser(mContext, user);
		ActivitySwiping.goTOAnotherActivityAndFinishPrevious(mContext, LinkActivity.class);
	}

	@Override
	public void onFailure(String error) {
		Dialogs.showShortToast(mContext, error);
	}

	@Override
	public void onUserEmailCheck(User user) {
		// null means no document had this email; mUser is the instance built at the last press
		// that passed validation.
		if (user == null) {
			presenter.signup(mUser);
		} else {
			Dialogs.showShortToast(mContext, "email already exists,please sign in");
		}
	}

	@Override
	public void onUserEmailFailure(String error) {
		Dialogs.showShortToast(mContext, error);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_signup;
	}

}
