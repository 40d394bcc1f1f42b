/*
 * Runs one shared database server for every test in the JVM and gives the tests helpers around it.
 * The static block starts the server on a free port and publishes its address in ecart.base_url,
 * so the app's classes find it when they first read that property. restart brings it back on that
 * same port after a test stops it. get and put talk to it over REST-style ".json" paths. waitFor
 * drives Robolectric's main looper until a condition built by snackbarShown or a test lambda
 * holds. texts flattens what a view tree displays.
 */
package com.evbeno.e_cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import firebasestub.DatabaseServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * The stub database server from stubs/catalogue.json, started once per test JVM before any app
 * class reads ecart.base_url, and helpers to wait for the app and read what it shows.
 */
public final class TestServer {

    public static final DatabaseServer SERVER;
    public static final String URL;
    private static final int PORT;

    static {
        try {
            // Port 0 lets the system pick a free port; PORT records the chosen one so restart can
            // reuse it.
            SERVER = new DatabaseServer("stubs/catalogue.json");
            URL = SERVER.start(0);
            PORT = new URL(URL).getPort();
        } catch (IOException e) {
            // An IOException while starting turns into an initializer error, so every test that
            // touches this class fails, not just the first.
            throw new ExceptionInInitializerError(e);
        }
        // The property is set only after the server is up, so any reader sees a live address.
        System.setProperty("ecart.base_url", URL);
    }

    private TestServer() {
    }

    public static void restart() throws IOException {
        // Reusing the same port keeps URL, and the address the app already read, valid after a
        // stop.
        SERVER.start(PORT);
    }

    /** Runs the main looper, its clock going on, until the condition holds: ten seconds at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // idleFor moves Robolectric's clock forward 10 ms and runs what is due, so delayed
            // posts such as dialog timeouts fire too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            // The deadline is in real time, so a condition that never holds fails after about ten
            // seconds, not after some count of looper rounds.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Real sleep lets the server thread answer between rounds; idling alone would not give
            // it time.
            Thread.sleep(10);
        }
    }

    public static Callable<Boolean> snackbarShown(Activity activity, String text) {
        return () -> {
            TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
            // Returns false while no snackbar exists, so waitFor keeps polling until one shows
            // this exact text.
            return snackbar != null && snackbar.getText().toString().equals(text);
        };
    }

    /** The texts of the TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // EditText and Button extend TextView, so their texts are collected too, parent before
            // children.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Signs a new account in through the FirebaseAuth stand-in and stores its Users record. */
    public static String signUp(String email, String userJson) throws IOException {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        // getUid is read straight after the create call, so this needs the new account to be
        // signed in by the time that call returns.
        String uid = FirebaseAuth.getInstance().getUid();
        put("Users/" + uid, userJson);
        return uid;
    }

    public static String get(String path) throws IOException {
        // Paths map to URL + path + ".json", for example "Users/abc" to URL + "Users/abc.json".
        HttpURLConnection connection = (HttpURLConnection) new URL(URL + path + ".json").openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes next() return the whole body as one token; an empty body
            // makes it throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }

    public static void put(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(URL + path + ".json").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Opening the response makes the request go out and throws IOException on an error status,
        // so a failed write fails the test.
        connection.getInputStream().close();
    }
}
