/*
 * Loads, updates and watches one user document in a Firestore collection for a LinkViewContract
 * view, using the db handle inherited from BasePresenter. Each one-shot request (fetch or update)
 * shows the view's progress dialog first and hides it from its result callbacks, reporting either
 * a success callback or a failure message. listenToMyViews keeps a live snapshot listener whose
 * registration is stored in viewsRegistration. stopListenToMyViews must be called to detach it,
 * which the activity does in onDestroy.
 */
package com.melvania.rody.ui.link.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.melvania.rody.helper.Constant;
import com.melvania.rody.helper.DateHelper;
import com.melvania.rody.shared.User;
import com.melvania.rody.ui.AppControl;
import com.melvania.rody.ui.base.BasePresenter;
import com.melvania.rody.ui.link.view.LinkViewContract;

import io.reactivex.annotations.NonNull;

public class LinkPresenter extends BasePresenter implements LinkPresenterContract {
    /**
     * Receives every result from the Firestore callbacks below.
     */
    LinkViewContract view;
    /**
     * Handle for the active snapshot listener; null until listenToMyViews first runs, then
     * replaced on each new listen.
     */
    ListenerRegistration viewsRegistration;

    public LinkPresenter(LinkViewContract view, AppControl application) {
        super(application);
        this.view = view;
    }

    @Override
    public void getPointsAndLink(String docId) {
        view.showProgressDialog();

        // A failure listener and a complete listener are both attached, and a complete listener
        // also runs for a failed task with isSuccessful() false, so on failure the view gets a
        // message and a hide call from each listener.
        db.collection(Constant.COLLECTION_NAME_KEY).document(docId)
                .get()
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        view.onGetPointsAndLinkFailure(e.getMessage());
                        view.hideProgressDialog();

                    }
                })
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {
                                // Maps the document fields onto User; the document id is not one
                                // of its fields, so it is copied into docId separately for later
                                // update and listen calls.
                                User mUser = document.toObject(User.class);
                                mUser.docId = document.getId();
                                view.onGetPointsAndLinkSuccess(mUser);
                            } else {
                                // A read of a missing document still succeeds as a task, so that
                                // case is turned into a failure here.
                                view.onGetPointsAndLinkFailure("No such document");
                            }

                        } else {
                            view.onGetPointsAndLinkFailure(task.getException().getMessage());
                        }

                        // Runs on every completion path, so the dialog is dismissed whether or not
                        // the read succeeded.
                        view.hideProgressDialog();

                    }
                });
    }

    @Override
    public void updateUserLink(String docId, String url) {
        view.showProgressDialog();

        // A single update writes the new url, stamps the current date and resets the views counter
        // to 0, so a changed link starts counting from zero; update fails if the document does not
        // exist.
        db.collection(Constant.COLLECTION_NAME_KEY).document(docId)
                .update(Constant.URL_KEY, url,
                        Constant.LAST_DATE_KEY, DateHelper.getCurrentDate(),
                        Constant.VIEWS_KEY, 0)

                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        view.onUpdateLink(false, e.getMessage());
                        view.hideProgressDialog();
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        view.onUpdateLink(true, "update Success");
                        view.hideProgressDialog();
                    }
                });


    }

    public void listenToMyViews(String docId){
        DocumentReference docRef = db.collection(Constant.COLLECTION_NAME_KEY).document(docId);
        // Removes any earlier listener before registering, so each successful fetch in the
        // activity leaves only one listener alive.
        stopListenToMyViews();
        viewsRegistration = docRef.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                // On a listener error no usable snapshot is delivered, so it returns after
                // reporting.
                if (e != null) {
                    view.onFailureListenViews("Listen failed." + e.getMessage());
                    return;
                }

                // Pending writes mean the snapshot holds a local change the server has not yet
                // confirmed; this label is used only in the log line.
                String source = snapshot != null && snapshot.getMetadata().hasPendingWrites()
                        ? "Local" : "Server";

                if (snapshot != null && snapshot.exists()) {

                        // The views field is read as an Object and parsed through its string form,
                        // so a stored 7 becomes "7" and then 7; the field must be present and hold
                        // a whole number.
                        view.onSuccessListenViews(Integer.parseInt(snapshot.getData().get(Constant.VIEWS_KEY).toString()));
                        Log.d("myviews", source + " data: " + snapshot.getData().get(Constant.VIEWS_KEY));
                } else {
                    // Covers a deleted document or a null snapshot.
                    view.onFailureListenViews("data: null");
                }
            }
        });
    }

    public void stopListenToMyViews(){
        // Does nothing when no listener was ever registered; the field is not reset, so a later
        // call removes the same registration again.
        if (viewsRegistration != null)
            viewsRegistration.remove();
    }

}
