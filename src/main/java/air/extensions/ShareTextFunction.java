/*
 * Sends plain text to an app the user chooses, through an ACTION_SEND intent wrapped in a chooser.
 * A missing or non-String argument is caught and logged, and the function returns null.
 */
package air.extensions;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Shares text with other apps. args[0]: the text.
 */
public class ShareTextFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        Log.i("ShareTextFunction", "call");
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, args[0].getAsString());
            // The chooser is created without a title of its own.
            context.getActivity().startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            Log.e("ShareTextFunction", "call failed: " + e);
        }
        return null;
    }
}
