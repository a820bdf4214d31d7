package com.calvalio.droid.shared.screen;

import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

/**
 * A screen shown on its own activity: it reports its events through subject, which the activity
 * sets before adding it.
 */
public abstract class SubjectScreenFragment extends Fragment {
    public PublishSubject subject;
}
