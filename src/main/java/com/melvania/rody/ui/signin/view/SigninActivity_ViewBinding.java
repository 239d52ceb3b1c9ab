/*
 * Fills SigninActivity's four view fields by looking up their ids in a source view, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, so the
 * content view must be set first; each lookup throws if the id is missing or the view has another
 * type.
 */
package com.melvania.rody.ui.signin.view;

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

public class SigninActivity_ViewBinding implements Unbinder {
	private SigninActivity target;

	@UiThread
	public SigninActivity_ViewBinding(SigninActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SigninActivity_ViewBinding(SigninActivity target, View source) {
		this.target = target;

		target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
		target.edpassword = Utils.findRequiredViewAsType(source, R.id.edpassword, "field 'edpassword'", PasswordEditText.class);
		target.btnsignin = Utils.findRequiredViewAsType(source, R.id.btnsignin, "field 'btnsignin'", Button.class);
		target.txt_signUp = Utils.findRequiredViewAsType(source, R.id.txt_signUp, "field 'txt_signUp'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is read and the field nulled first, so a second unbind hits the null check
		// and throws instead of clearing twice.
		SigninActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.edEmail = null;
		target.edpassword = null;
		target.btnsignin = null;
		target.txt_signUp = null;
	}
}
