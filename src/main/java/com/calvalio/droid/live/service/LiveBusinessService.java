/*
 * Keeps native code in step with per-region counters stored in Firebase Realtime Database. Native
 * code passes region IDs to didUpdateLiveFeeds, which attaches the one shared instance as a child
 * listener to counts/<id> and to counts/sharing_<id>, at most once per region and kind. Each added
 * or changed child has its Map value turned into a JSON string and handed to native updateCounts.
 * Removed children go to removeCounts the same way. detachListeners removes the listener from
 * every remembered reference and empties both maps, so later calls can attach again.
 */
package com.calvalio.droid.live.service;

import android.util.SparseArray;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.calvalio.droid.shared.util.CppReference;

import java.util.Map;

import org.json.JSONObject;

public class LiveBusinessService implements ChildEventListener {
    /**
     * One eager instance is the listener on every reference, so removeEventListener(this) in
     * detachListeners reaches all of them.
     */
    private static LiveBusinessService instance = new LiveBusinessService();

    /**
     * Maps a region ID to its counts/<id> reference; a key that is present means the listener is
     * already attached there.
     */
    private SparseArray<DatabaseReference> countRefs = new SparseArray<>();
    private SparseArray<DatabaseReference> sharingCountRefs = new SparseArray<>();

    @CppReference
    public static void didUpdateLiveFeeds(int[] count, int[] sharingCount) {
        // Example: count {3, 7} and sharingCount {7} attach to counts/3, counts/7 and
        // counts/sharing_7; an ID already in its map is skipped.
        for (int id : count) {
            getInstance().observeCount(id);
        }
        for (int id : sharingCount) {
            getInstance().observeSharingCount(id);
        }
    }

    public static LiveBusinessService getInstance() {
        return instance;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // Firebase reports existing children through onChildAdded when a listener attaches, so
        // initial values and later changes take the same path.
        onChildChanged(dataSnapshot, s);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        Map updatedValues = (Map) dataSnapshot.getValue();
        // A child whose value is null sends nothing to native code.
        if (updatedValues != null) {
            JSONObject json = new JSONObject(updatedValues);
            updateCounts(json.toString());
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        boolean sharing = dataSnapshot.getRef().toString().contains("sharing_");
        Map updatedValues = (Map) dataSnapshot.getValue();
        if (updatedValues != null) {
            JSONObject json = new JSONObject(updatedValues);
            removeCounts(json.toString());
        }
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    public void detachListeners() {
        for (int i = 0; i < countRefs.size(); i++) {
            countRefs.valueAt(i).removeEventListener(this);
        }
        for (int i = 0; i < sharingCountRefs.size(); i++) {
            sharingCountRefs.valueAt(i).removeEventListener(this);
        }
        countRefs.clear();
        sharingCountRefs.clear();
    }

    private void observeCount(int region) {
        if (countRefs.indexOfKey(region) < 0) {
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("counts").child(String.valueOf(region));
            ref.addChildEventListener(this);
            countRefs.put(region, ref);
        }
    }

    private void observeSharingCount(int region) {
        if (sharingCountRefs.indexOfKey(region) < 0) {
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("counts").child("sharing_" + region);
            ref.addChildEventListener(this);
            sharingCountRefs.put(region, ref);
        }
    }

    private native void updateCounts(String counts);

    private native void removeCounts(String counts);

    public static native void login(String appId, String nickname);

    public static native void logout();

    public static native String getEmptyLivePlaceholder(int type);

    public static String getDefaultEmptyLivePlaceholder() {
        return getEmptyLivePlaceholder(0);
    }

    public static String getSharingEmptyLivePlaceholder() {
        return getEmptyLivePlaceholder(1);
    }
}
