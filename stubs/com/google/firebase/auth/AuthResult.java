package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's result of a sign-up or sign-in (Firebase is not served
 * here). The app only asks whether the task that carries it succeeded.
 */
public interface AuthResult {
}
