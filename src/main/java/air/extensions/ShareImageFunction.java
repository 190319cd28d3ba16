package air.extensions;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

/**
 * Shares an image file with other apps. args[0]: the image file's native path.
 */
public class ShareImageFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        Log.i("ShareImageFunction", "call");
        // A missing or non-String path throws before startActivity; the error is only logged and
        // null returned.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(args[0].getAsString())));
            context.getActivity().startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            Log.e("ShareImageFunction", "call failed: " + e);
        }
        return null;
    }
}
