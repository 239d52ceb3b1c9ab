/*
 * Creates accounts in a Firestore collection and checks whether an email is already registered,
 * reporting each result to a SignupViewContract. Both methods show the progress dialog before the
 * asynchronous call and hide it from the callbacks. signup adds a new document without looking for
 * an existing email, so duplicates are avoided only because SignupActivity runs checkUserEmail
 * first.
 */
package com.melvania.rody.ui.signup.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.QuerySnapshot;
import com.melvania.rody.helper.AESCrypt;
import com.melvania.rody.helper.Constant;
import com.melvania.rody.shared.User;
import com.melvania.rody.ui.AppControl;
import com.melvania.rody.ui.base.BasePresenter;
import com.melvania.rody.ui.signup.view.SignupViewContract;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public class SignupPresenter extends BasePresenter implements SignupPresenterContract {

	SignupViewContract view;

	public SignupPresenter(SignupViewContract view, AppControl appControl) {
		super(appControl);
		this.view = view;
	}

	@Override
	public void signup(User mUser) {
		view.showProgressDialog();
		// The new document starts with 1 point, 0 views and an explicit null url.
		Map<String, Object> map = new HashMap<>();
		map.put(Constant.EMAIL_KEY, mUser.email);
		// The value returned by AESCrypt.encrypt is stored in place of the typed password;
		// mUser.password itself is left unchanged.
		String encryptedPassword = AESCrypt.encrypt(mUser.password);
		map.put(Constant.PASSWORD_KEY, encryptedPassword);
		map.put(Constant.POINTS_KEY, 1);
		map.put(Constant.URL_KEY, null);
		map.put(Constant.VIEWS_KEY, 0);
		db.collection(Constant.COLLECTION_NAME_KEY)
				.add(map)
				.addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
					@Override
					public void onSuccess(DocumentReference documentReference) {
						// Only points and the generated document id are copied back into mUser; no
						// other stored values are re-read.
						mUser.points = 1;
						mUser.docId = documentReference.getId();
						view.onSuccess(mUser);
						view.hideProgressDialog();
					}
				}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception e) {
				view.onFailure(e.getMessage());
				view.hideProgressDialog();
			}
		});

	}

	@Override
	public void checkUserEmail(String email) {
		view.showProgressDialog();
		// Firestore equality is exact, so the same address typed with different letter case counts
		// as a different email.
		db.collection(Constant.COLLECTION_NAME_KEY).whereEqualTo(Constant.EMAIL_KEY, email)
				.get()
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						view.onUserEmailFailure(e.getMessage());
					}
				})
				.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(@NonNull Task<QuerySnapshot> task) {
						// The dialog is hidden here for every outcome, because onComplete runs on
						// success and failure alike.
						view.hideProgressDialog();
						if (task.isSuccessful()) {
							// When several documents match, only the first is converted to a User;
							// an empty result passes null, which the view treats as the email
							// being free.
							if(!task.getResult().isEmpty()){
								view.onUserEmailCheck(task.getResult().getDocuments().get(0).toObject(User.class));
							}else {
								view.onUserEmailCheck(null);
							}
						} else {
							view.onUserEmailFailure(task.getException().getMessage());
						}
					}
				});
	}
}
