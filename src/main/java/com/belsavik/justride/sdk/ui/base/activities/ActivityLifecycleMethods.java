/*
 * Declares the activity lifecycle callbacks, including state save/restore and low memory, as
 * methods an implementer must provide.
 */
package com.belsavik.justride.sdk.ui.base.activities;

import android.os.Bundle;

public interface ActivityLifecycleMethods {

    void onCreate(Bundle savedInstanceState);

    void onPause();

    void onDestroy();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle bundle);

    void onLowMemory();

}
