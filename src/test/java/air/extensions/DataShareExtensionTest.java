/*
 * Checks under Robolectric that DataShareExtension contexts expose the four functions. It also
 * checks that each function starts the expected intent or shows the expected toast, and that it
 * starts nothing when an argument is missing. The call helper drives a function through a fresh
 * context and returns what it started, and chosen unwraps the chooser from the share functions.
 */
package air.extensions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataShareExtensionTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own Activity and its own
     * record of started activities.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Checks that the function returned null, then returns the next intent the activity started,
     * or null if none was started.
     */
    private Intent call(String function, String... args) {
        FREContext context = new DataShareExtension().createContext("");
        context.setActivity(activity);
        FREObject[] objects = Arrays.stream(args).map(FREObject::new).toArray(FREObject[]::new);
        assertNull(context.getFunctions().get(function).call(context, objects));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share functions carry the real intent in the chooser's EXTRA_INTENT.
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        return intent;
    }

    @Test
    public void createsAFreshContextWithTheFourFunctions() {
        DataShareExtension extension = new DataShareExtension();
        FREContext context = extension.createContext("");
        assertTrue(context instanceof DataShareExtensionContext);
        // Each createContext call must return a new context.
        assertNotSame(context, extension.createContext(""));
        // The key set must match exactly, so an extra or renamed function fails here.
        assertEquals(Set.of("shareImageFunction", "shareTextFunction", "sendMessageFunction", "showToastFunction"),
                context.getFunctions().keySet());
    }

    @Test
    public void sharesText() {
        Intent intent = chosen(call("shareTextFunction", "Hello"));
        assertEquals("text/plain", intent.getType());
        assertEquals("Hello", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharesImage() {
        Intent intent = chosen(call("shareImageFunction", "/sdcard/comic.png"));
        assertEquals("image/*", intent.getType());
        assertEquals(Uri.fromFile(new File("/sdcard/comic.png")), intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void composesMessage() {
        Intent intent = call("sendMessageFunction", "5551234", "See my comic");
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals(Uri.parse("smsto:5551234"), intent.getData());
        assertEquals("See my comic", intent.getStringExtra("sms_body"));
    }

    @Test
    public void showsToast() {
        call("showToastFunction", "Comic saved");
        assertEquals("Comic saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingArgumentStartsNothing() {
        // Each function catches the exception from the missing argument and logs it, so no
        // activity starts. sendMessageFunction given only the number fails on the message text,
        // before it reaches startActivity.
        assertNull(call("shareTextFunction"));
        assertNull(call("shareImageFunction"));
        assertNull(call("sendMessageFunction", "5551234"));
        assertNull(call("showToastFunction"));
        // No toast was shown either, because makeText failed while reading the missing argument.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
