package com.cyravia.azs.host;

import com.google.firebase.iid.FirebaseInstanceId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * The device's Firebase instance id as Google Play services keeps it (registered in robolectric.properties): the
 * push token it last handed the app (AppHost.pushToken), null before; it reaches no server.
 */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {
    static String token;
    private static FirebaseInstanceId instance;

    /** The one instance, made as the library's constructor can't be here (no FirebaseApp): bare, with this shadow. */
    @Implementation
    public static FirebaseInstanceId getInstance() {
        if (instance == null) try {
            Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            instance = (FirebaseInstanceId) unsafe.getType().getMethod("allocateInstance", Class.class).invoke(unsafe.get(null), FirebaseInstanceId.class);
            ReflectionHelpers.setField(instance, "__robo_data__", new ShadowFirebaseInstanceId());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return instance;
    }

    @Implementation
    public String getToken() {
        return token;
    }

    @Resetter
    public static void reset() {
        token = null;
        instance = null;
    }
}
