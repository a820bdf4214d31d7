// Stand-in for FirebaseUI: com.firebase.ui.FirebaseModel (a model that knows its database key).
package com.firebase.ui;

public interface FirebaseModel {
    String getFirebaseKey();

    void setFirebaseKey(String firebaseKey);
}
