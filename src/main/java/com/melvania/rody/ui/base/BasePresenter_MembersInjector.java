/*
 * Dagger members injector for BasePresenter. Each static method sets one injected field directly,
 * which works because the fields are protected and this class sits in the same package.
 */
package com.melvania.rody.ui.base;

import com.google.firebase.firestore.FirebaseFirestore;
import com.melvania.rody.local.LocalDB;
import com.melvania.rody.ui.AppControl;

public final class BasePresenter_MembersInjector {

  public static void injectMAppControl(BasePresenter instance, AppControl mAppControl) {
    instance.mAppControl = mAppControl;
  }

  public static void injectDb(BasePresenter instance, FirebaseFirestore db) {
    instance.db = db;
  }

  public static void injectLocalDB(BasePresenter instance, LocalDB localDB) {
    instance.localDB = localDB;
  }
}
