/*
 * Fills SignupActivity's five view fields, including the confirm-password field and the app_info
 * text, by id from a source view, and clears them on unbind. The one-argument form searches the
 * activity's decor view, so the layout must already be set. A missing id or a view of the wrong
 * type makes the lookup throw.
 */
package com.melvania.rody.ui.signup.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvania.rody.R;
import com.maksim88.passwordedittext.PasswordEditText;

public class SignupActivity_ViewBinding implements Unbinder {
	private SignupActivity target;

	@UiThread
	public SignupActivity_ViewBinding(SignupActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SignupActivity_ViewBinding(SignupActivity target, View source) {
		this.target = target;

		target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
		target.edpassword = Utils.findRequiredViewAsType(source, R.id.edpassword, "field 'edpassword'", PasswordEditText.class);
		target.ed_confirm_password = Utils.findRequiredViewAsType(source, R.id.ed_confirm_password, "field 'ed_confirm_password'", PasswordEditText.class);
		target.btnsignup = Utils.findRequiredViewAsType(source, R.id.btnsignup, "field 'btnsignup'", Button.class);
		target.app_info = Utils.findRequiredViewAsType(source, R.id.app_info, "field 'app_info'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SignupActivity target = this.target;
		// this.target is cleared before the fields, so calling unbind twice throws
		// IllegalStateException rather than quietly nulling the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.edEmail = null;
		target.edpassword = null;
		target.ed_confirm_password = null;
		target.btnsignup = null;
		target.app_info = null;
	}
}
