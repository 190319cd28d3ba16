/*
 * Shows the given text as a short toast on the context's Activity. Errors such as a missing
 * argument are logged instead of thrown, and null is returned.
 */
package air.extensions;

import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Shows a short toast. args[0]: the text.
 */
public class ShowToastFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        Log.i("ShowToastFunction", "call");
        try {
            Toast.makeText(context.getActivity(), args[0].getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("ShowToastFunction", "call failed: " + e);
        }
        return null;
    }
}
