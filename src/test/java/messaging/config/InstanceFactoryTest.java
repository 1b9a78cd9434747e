/*
 * Exercises four separate uses of InstanceFactory. It builds an event JSON from a Bundle and
 * constructs an instance by an integer kind: 7 makes an empty EnumSet from a parameterized type,
 * and 0 calls a no-arg constructor. It forwards events as breadcrumbs once a handler is
 * registered, and its Context constructor clears the app-id preferences on the first run. The
 * breadcrumb test drains CrashController's executor before reading its log, so the queued write
 * has finished.
 */
package messaging.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonIOException;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.CrashController;
import breadcrumbs.CrashCore;

@RunWith(RobolectricTestRunner.class)
public class InstanceFactoryTest {
    /**
     * Color and setField exist only so that getGenericType yields EnumSet<Color>, the
     * parameterized type from which kind 7 takes its element class.
     */
    enum Color { RED, GREEN }

    public EnumSet<Color> setField;

    @Test
    public void eventJsonCarriesNameAndEveryParameter() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("item", "photo");
        bundle.putInt("count", 3);
        JSONObject event = new JSONObject(InstanceFactory.buildEventJson(bundle, "hide"));
        assertEquals("hide", event.getString("name"));
        assertEquals("photo", event.getJSONObject("parameters").getString("item"));
        assertEquals(3, event.getJSONObject("parameters").getInt("count"));
        // An empty bundle still yields a parameters object, with no keys in it.
        assertEquals(0, new JSONObject(InstanceFactory.buildEventJson(new Bundle(), "x")).getJSONObject("parameters").length());
    }

    @Test
    public void enumSetKindBuildsAnEmptySetOfTheElementType() throws Exception {
        Type type = getClass().getField("setField").getGenericType();
        Object built = new InstanceFactory(type, 7).construct();
        // Equality with EnumSet.noneOf(Color.class) shows the set is empty, and the add that
        // follows would throw if the set were not mutable.
        assertEquals(EnumSet.noneOf(Color.class), built);
        ((EnumSet<Color>) built).add(Color.GREEN);
    }

    @Test(expected = JsonIOException.class)
    public void enumSetKindRejectsARawType() {
        // The raw EnumSet class has no type argument to give an element class, so construct throws
        // JsonIOException.
        new InstanceFactory(EnumSet.class, 7).construct();
    }

    @Test
    public void constructorKindCallsTheNoArgConstructor() throws Exception {
        Object built = new InstanceFactory(ArrayList.class.getConstructor(), 0).construct();
        assertEquals(new ArrayList<>(), built);
    }

    @Test
    public void forwardedEventBecomesATimedBreadcrumb() throws Exception {
        CrashController controller = new CrashController();
        InstanceFactory receiver = new InstanceFactory(4);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        receiver.forwardEvent(bundle, "dropped"); // no handler yet: ignored
        receiver.registerReceiver(new BreadcrumbHandler(new CrashCore(System.currentTimeMillis(), controller)));
        receiver.forwardEvent(bundle, "shown");
        // Shutting the executor down and awaiting termination ensures the breadcrumb queued by
        // forwardEvent is written before the log is read; without it the assertions could race the
        // write.
        controller.tasks.shutdown();
        assertTrue(controller.tasks.awaitTermination(5, TimeUnit.SECONDS));
        // Exactly one line shows that the event sent before registerReceiver left nothing behind.
        assertEquals(1, controller.log.size());
        String line = controller.log.get(0);
        // The breadcrumb line holds the " $A$:{" marker followed by the event JSON, whose name is
        // the forwarded one.
        assertTrue(line, line.contains(" $A$:{") && line.contains("\"name\":\"shown\""));
    }

    @Test
    public void restoredPreferencesAreClearedOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // These preference and marker file names are the ones the Context constructor looks at;
        // deleting the marker makes the constructor behave as on a first run.
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("token", "old").commit();
        File marker = new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
        marker.delete();
        // With no marker present, the constructor creates it and empties the preferences.
        new InstanceFactory(context);
        assertTrue(marker.exists());
        assertTrue(prefs.getAll().isEmpty());
        // The marker now exists, so later state is kept.
        prefs.edit().putString("token", "new").commit();
        new InstanceFactory(context);
        assertFalse(prefs.getAll().isEmpty());
    }
}
