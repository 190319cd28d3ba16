/*
 * Extension context that exposes four native functions by name, while its constructor and dispose
 * only log.
 */
package air.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class DataShareExtensionContext extends FREContext {

    public DataShareExtensionContext() {
        Log.i("DataShareExtensionContext", "constructor");
    }

    @Override
    public void dispose() {
        Log.i("DataShareExtensionContext", "dispose");
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        Log.i("DataShareExtensionContext", "getFunctions");
        // Each call builds a new map with new function instances, so no function objects are
        // shared between calls.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        // These string keys are the names callers must use to reach each function; a repeated key
        // would replace the earlier entry.
        functions.put("shareImageFunction", new ShareImageFunction());
        functions.put("shareTextFunction", new ShareTextFunction());
        functions.put("sendMessageFunction", new SendMessageFunction());
        functions.put("showToastFunction", new ShowToastFunction());

        return functions;
    }
}
