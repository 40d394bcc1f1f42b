/*
 * Keeps accounts and the signed-in user in memory only, so nothing persists across process
 * restarts, unlike Firebase.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Firebase Authentication, which is not served here: a plain sign-in service whose
 * accounts (email, password, uid) live in memory for as long as the process runs. It holds one
 * signed-in user at a time.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // An empty or null email or password gives a failed task here. Firebase throws
        // IllegalArgumentException at once instead.
        if (isEmpty(email) || isEmpty(password)) {
            return failed("Email and password must not be empty");
        }
        if (users.containsKey(email)) {
            return failed("An account with this email already exists");
        }
        passwords.put(email, password);
        users.put(email, new FirebaseUser(UUID.randomUUID().toString()));
        return signedIn(email);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (isEmpty(email) || isEmpty(password)) {
            return failed("Email and password must not be empty");
        }
        if (!users.containsKey(email)) {
            return failed("No account with this email");
        }
        if (!passwords.get(email).equals(password)) {
            return failed("Wrong password");
        }
        return signedIn(email);
    }

    private Task<AuthResult> signedIn(String email) {
        currentUser = users.get(email);
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }

    private static Task<AuthResult> failed(String message) {
        // Firebase fails these calls with FirebaseAuth exception types, not
        // IllegalArgumentException.
        return Tasks.forException(new IllegalArgumentException(message));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
