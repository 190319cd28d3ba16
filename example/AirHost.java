/*
 * Runs one extension function under Robolectric much as the AIR runtime would. It loads the
 * initializer class named in extension.xml, makes a context bound to a real Activity, and calls
 * the function picked by the system properties. It then prints the first activity started, or else
 * the latest toast.
 */
import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.io.File;
import java.util.Arrays;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the AIR runtime: loads the initializer named in extension.xml, creates a context in an
 * Activity, calls the function named by -Dfunction with the |-separated -Dargs and prints what
 * reached Android.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to the console, so the functions' call and failure logs
        // print beside the result.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Uses the text of the first initializer element in extension.xml, which is resolved
        // against the working directory.
        String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("extension.xml")).getElementsByTagName("initializer").item(0).getTextContent();
        // The named class must have a public no-argument constructor.
        FREExtension extension = (FREExtension) Class.forName(initializer).getConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        // With no -Dargs, the default empty string still splits into one empty argument. The pipe
        // is escaped because split takes a regex, and trailing empty pieces are dropped, so "a|"
        // gives only "a".
        FREObject[] args = Arrays.stream(System.getProperty("args", "").split("\\|"))
                .map(FREObject::new).toArray(FREObject[]::new);
        context.getFunctions().get(System.getProperty("function")).call(context, args);

        // getNextStartedActivity removes the intent it returns.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null && Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            System.out.println("started a chooser around:");
            // The share functions wrap their real intent in a chooser, which carries it in
            // EXTRA_INTENT.
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        }
        if (intent != null) {
            System.out.println("started: action=" + intent.getAction() + " type=" + intent.getType()
                    + " data=" + intent.getData() + " extras=" + intent.getExtras());
        } else if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        } else {
            System.out.println("nothing was started");
        }
        context.dispose();
        extension.dispose();
    }
}
