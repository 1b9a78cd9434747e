/*
 * Plays several unrelated roles, chosen by the constructor used: kind records the role and target
 * holds the one object that role needs. As a Gson ObjectConstructor it builds an empty EnumSet
 * when kind is 7, and otherwise calls a stored no-arg Constructor. As a breadcrumb receiver,
 * registerReceiver stores a BreadcrumbHandler in target and forwardEvent turns analytics events
 * into timed log entries, so events that arrive before registration are dropped. The Context
 * constructor opens a private SharedPreferences file and wipes it once on a restored install. As a
 * continuation it always yields a completed TRUE task.
 */
package messaging.config;

import access.RecordHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.CrashController;
import breadcrumbs.CrashCore;
import breadcrumbs.LogWriteTask;

import cache.BreadcrumbSource;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import androidx.core.content.ContextCompat;

import content.ContextState;

import events.EventReceiver;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

import reflection.Reflections;

public final class InstanceFactory implements EventReceiver, BreadcrumbSource, SuccessContinuation, ObjectConstructor {
    /**
     * The dedicated constructors set this to 2, 3 or 6; construct treats 7 as an EnumSet Type and
     * every other value as a Constructor target.
     */
    public int kind;
    /**
     * Shared slot whose runtime type follows the role: a Type, a Constructor, a Field, a
     * BreadcrumbHandler or a SharedPreferences; each use casts it to the type it expects.
     */
    public Object target;

    public InstanceFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public InstanceFactory(int kind) {
        this.kind = kind;
        if (kind != 4) {
            this.target = null;
        }
    }

    public InstanceFactory(Field field, int kind) {
        this(field);
    }

    public InstanceFactory(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 2;
        swipeDismissBehavior.getClass();
        // Clamping into 0..1 leaves the values at 0.1 and 0.6, so the alpha fade starts at a tenth
        // of the swipe distance and ends at six tenths.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    /**
     * Copies every bundle entry under parameters beside the event name; e.g. name "purchase" with
     * bundle {item: "x"} yields {"name":"purchase","parameters":{"item":"x"}}.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final void registerReceiver(BreadcrumbHandler handler) {
        // Until this handler is stored, forwardEvent finds no BreadcrumbHandler and silently skips
        // events.
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public InstanceFactory(Field field) {
        this.kind = 3;
        this.target = field;
        // setAccessible lets later reflective reads and writes reach the field even when it is
        // private.
        field.setAccessible(true);
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 7:
                Type type = (Type) this.target;
                // Only a parameterized type such as EnumSet<Color> exposes a usable element class;
                // a raw EnumSet or a type-variable argument ends in JsonIOException.
                if (type instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
                }
                throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
            default:
                try {
                    // Every kind other than 7 expects target to hold a Constructor that takes no
                    // arguments.
                    Constructor constructor = (Constructor) this.target;
                    return constructor.newInstance(new Object[0]);
                } catch (InvocationTargetException e) {
                    StringBuilder message = new StringBuilder("Failed to invoke constructor '");
                    message.append(Reflections.describe((Constructor) this.target));
                    message.append("' with no args");
                    // Passing getCause surfaces the exception the constructor body threw rather
                    // than the reflective wrapper.
                    throw new RuntimeException(message.toString(), e.getCause());
                } catch (IllegalAccessException e) {
                    RecordHelper accessor = Reflections.accessor;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                } catch (InstantiationException e) {
                    StringBuilder message = new StringBuilder("Failed to invoke constructor '");
                    message.append(Reflections.describe((Constructor) this.target));
                    message.append("' with no args");
                    throw new RuntimeException(message.toString(), e);
                }
        }
    }

    @Override
    public final void forwardEvent(Bundle bundle, String name) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                // The breadcrumb is the event JSON prefixed with $A$:, stamped with milliseconds
                // since core.startTime, e.g. a start of 1000 and a current time of 4500 gives
                // 3500.
                String breadcrumb = "$A$:" + buildEventJson(bundle, name);
                CrashCore core = handler.core;
                // These getClass calls fail fast with NullPointerException if core or controller
                // is null.
                core.getClass();
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.getClass();
                controller.tasks.submit(new LogWriteTask(controller, elapsed, breadcrumb));
            } catch (JSONException e) {
                // A value the JSON writer rejects drops only this event; the handler stays
                // registered for later events.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final Task then(Object result) {
        // The incoming result is ignored; the continuation always completes successfully with
        // TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    public InstanceFactory(Context context) {
        this.kind = 6;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.target = sharedPreferences;
        Object lock = ContextState.lock;
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // A missing marker in the no-backup dir means the stored state came from a restore.
        if (!file.exists()) {
            try {
                // If createNewFile returns false, the marker appeared in the meantime and clearing
                // is skipped; once the marker exists, later constructions skip this check
                // entirely.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        // Both the emptiness check and the clear hold this object's lock, and
                        // commit writes synchronously, so the cleared state is saved before
                        // construction finishes.
                        synchronized (this) {
                            ((SharedPreferences) this.target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker keeps the stored preferences and is only logged
                // at debug level; the next construction tries again.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    StringBuilder message = new StringBuilder("Error creating file in no backup dir: ");
                    message.append(e.getMessage());
                    Log.d("FirebaseMessaging", message.toString());
                }
            }
        }
    }
}
