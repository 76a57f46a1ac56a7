// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (the real one needs Google's
// servers and Play services). The token of this install is a random UUID made on first use and
// kept in a file in java.io.tmpdir, which Android points at the app's cache dir; its API has no
// Context to reach the app's own storage.
package com.google.firebase.iid;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        File file = new File(System.getProperty("java.io.tmpdir"), "firebase_iid_token");
        try {
            if (file.exists()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            String token = UUID.randomUUID().toString();
            Files.write(file.toPath(), token.getBytes(StandardCharsets.UTF_8));
            return token;
        } catch (IOException e) {
            return null;
        }
    }
}
