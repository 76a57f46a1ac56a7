// Stand-in for Play services' com.google.android.gms.common.api.ResolvableApiException (the real
// one needs Play services): a failure the user can fix on a screen the exception starts.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ResolvableApiException extends Exception {
    private final Intent resolution;

    public ResolvableApiException(Intent resolution) {
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        activity.startActivityForResult(resolution, requestCode);
    }
}
