// Stand-in for the AIR runtime's Java API (no registry serves it): only what this project calls.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/** A context that the runtime creates through the extension; it runs in the runtime's Activity. */
public abstract class FREContext {
    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** The runtime's part: hands the context the Activity it runs in. */
    public void setActivity(Activity activity) {
        // The real FREContext has no setActivity.
        this.activity = activity;
    }
}
