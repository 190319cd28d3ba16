/*
 * Opens a messaging app addressed to a number with the text already filled in, through
 * ACTION_SENDTO on an smsto: URI. Any exception is logged and swallowed, and the function returns
 * null.
 */
package air.extensions;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Opens a text message. args[0]: the phone number; args[1]: the message text.
 */
public class SendMessageFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        Log.i("SendMessageFunction", "call");
        try {
            // For example, "5551234" becomes smsto:5551234.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + args[0].getAsString()));
            // If args[1] is missing, the exception is thrown here, before startActivity, so
            // nothing is started.
            intent.putExtra("sms_body", args[1].getAsString());
            context.getActivity().startActivity(intent);
        } catch (Exception e) {
            Log.e("SendMessageFunction", "call failed: " + e);
        }
        return null;
    }
}
