package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's signed-in user (Firebase is not served here): the
 * account's id, handed out by the FirebaseAuth stand-in beside it.
 */
public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
