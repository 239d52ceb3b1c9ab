/*
 * Signs a user in by finding the first document whose email field equals the entered email and
 * comparing its stored password. It also asks for phone permissions. signin reports through the
 * view: onSuccess with the found User on a match, and onSuccess(null) when no document is found or
 * the password does not match. onFailure receives the error message when the query fails. The
 * progress dialog is shown before the query and hidden when it completes.
 */
package com.melvania.rody.ui.signin.presenter;

import android.Manifest;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.melvania.rody.helper.AESCrypt;
import com.melvania.rody.helper.Constant;
import com.melvania.rody.shared.User;
import com.melvania.rody.ui.AppControl;
import com.melvania.rody.ui.base.BasePresenter;
import com.melvania.rody.ui.signin.view.SigninViewContract;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public class SigninPresenter extends BasePresenter implements SigninPresenterContract {


    /**
     * Receives every sign-in and permission result.
     */
    SigninViewContract view;

    public SigninPresenter(SigninViewContract view, AppControl application) {
        super(application);
        this.view = view;
    }

    @Override
    public void signin(User mUser) {
        view.showProgressDialog();
        // Computed before the query so the completion callback can compare it with the stored
        // value.
        String encryptedPassword = AESCrypt.encrypt(mUser.password);

        db.collection(Constant.COLLECTION_NAME_KEY)
                .whereEqualTo(Constant.EMAIL_KEY, mUser.email)
                .get()
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        view.onFailure(e.getMessage());
                        view.hideProgressDialog();
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            if (!task.getResult().isEmpty()) {

                                // Only the first matching document is used; any others with the
                                // same email are ignored.
                                DocumentSnapshot document = task.getResult().getDocuments().get(0);
                                User user = document.toObject(User.class);
                                user.docId = document.getId();


                                // The stored password is accepted either as entered or as the
                                // output of AESCrypt.encrypt, so users stored in either form can
                                // sign in.
                                if(mUser.password.equals(user.password) || encryptedPassword.equals(user.password))
                                    view.onSuccess(user);
                                else
                                    view.onSuccess(null);

                            } else {
                                // An unknown email gives the same null result as a wrong password,
                                // so the view cannot tell the two apart.
                                view.onSuccess(null);
                            }
                        } else {
                            view.onFailure(task.getException().getMessage());
                        }

                        view.hideProgressDialog();

                    }
                });
    }

    @Override
    public void checkAppPermissions() {
        // Both permissions are requested in one check.
        String[] PERMISSIONS = {
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
        };

        Permissions.Options options = new Permissions.Options()
                .setRationaleDialogTitle("Info")
                .setSettingsDialogTitle("Warning");

        // Runs against the application object; onGranted does nothing, so only a refusal changes
        // anything.
        Permissions.check(mAppControl, PERMISSIONS, "Please provide permissions ", options, new PermissionHandler() {
            @Override
            public void onGranted() {
            }
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Called when at least one listed permission is refused; the view's killApp
                // handles it.
                view.killApp();
            }
        });
    }
}
