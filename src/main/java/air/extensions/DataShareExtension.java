/*
 * Entry point of an AIR native extension: each createContext call builds a fresh
 * DataShareExtensionContext, while initialize and dispose only log.
 */
package air.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class DataShareExtension implements FREExtension {
    public DataShareExtension() {
    }

    @Override
    public FREContext createContext(String extId) {
        Log.i("DataShareExtension", "createContext");
        // The extId argument is ignored, so every requested context gets the same function set.
        return new DataShareExtensionContext();
    }

    @Override
    public void initialize() {
        Log.i("DataShareExtension", "initialize");
    }

    @Override
    public void dispose() {
        Log.i("DataShareExtension", "dispose");
    }
}
