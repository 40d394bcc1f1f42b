package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client, which is not served here. Its references
 * write to the database that the system property ecart.base_url points at (the same setting as the
 * app's ApiClient.BASE_URL): here, the local firebasestub.DatabaseServer.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE =
            new FirebaseDatabase(System.getProperty("ecart.base_url", "https://shop-db.example/"));

    private final String baseUrl;

    private FirebaseDatabase(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(baseUrl, "");
    }
}
