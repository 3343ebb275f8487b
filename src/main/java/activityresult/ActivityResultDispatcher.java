/*
 * Routes an activity result to a callback chosen by request key. The launcher's callbackClasses
 * map gives a class, which is created through its no-argument constructor and handed the stored
 * activity and the result. Each mapping is used once, because the key is removed after dispatch.
 */
package activityresult;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultDispatcher implements ActivityResultCallback {
   public final Activity activity;
   public final AnywhereActivityResultLauncher launcher;
   public final String requestKey;

   public ActivityResultDispatcher(AnywhereActivityResultLauncher launcher, String requestKey, Activity activity) {
      this.launcher = launcher;
      this.requestKey = requestKey;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object value) {
      try {
         ActivityResult result = (ActivityResult)value;
         AnywhereActivityResultLauncher launcher = this.launcher;
         Intrinsics.checkNotNullParameter(launcher, "this$0");
         Activity activity = this.activity;
         Intrinsics.checkNotNullParameter(activity, "$activity");
         HashMap map = launcher.callbackClasses;
         String requestKey = this.requestKey;
         // If no class is registered for the key, the result is dropped, but the key is still
         // removed below.
         Class callbackClass = (Class)map.get(requestKey);
         if (callbackClass != null) {
            Constructor declaredConstructor = callbackClass.getDeclaredConstructor();
            if (declaredConstructor != null) {
               // A new callback instance is made for every result, so instance fields do not carry
               // over from one result to the next.
               AnywhereActivityResultCallback callback = (AnywhereActivityResultCallback)declaredConstructor.newInstance();
               if (callback != null) {
                  Intrinsics.checkNotNull(result);
                  callback.onActivityResult(activity, result);
               }
            }
         }
         // This runs only when lookup and callback finish without throwing. An exception from the
         // constructor or the callback skips this removal and leaves the key mapped.
         launcher.callbackClasses.remove(requestKey);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the reflection's checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
