package activityresult;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import activityresultapi.ActivityResultData;
import activityresultapi.ResultCallback;

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;

import kotlininternal.KotlinIntrinsics;

/**
 * Result callback that instantiates the callback class registered under requestKey and passes it
 * the activity and the result.
 */
public final class ActivityResultDispatcher implements ResultCallback {
   public final Activity activity;
   public final AnywhereActivityResultLauncher launcher;
   public final String requestKey;

   public ActivityResultDispatcher(AnywhereActivityResultLauncher launcher, String requestKey, Activity activity) {
      this.launcher = launcher;
      this.requestKey = requestKey;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object value) {
      try {
         ActivityResultData result = (ActivityResultData)value;
         AnywhereActivityResultLauncher launcher = this.launcher;
         KotlinIntrinsics.checkNotNullParameter(launcher, "this$0");
         Activity activity = this.activity;
         KotlinIntrinsics.checkNotNullParameter(activity, "$activity");
         HashMap map = launcher.callbackClasses;
         String requestKey = this.requestKey;
         Class callbackClass = (Class)map.get(requestKey);
         if (callbackClass != null) {
            // getDeclaredConstructor throws if the class has no no-argument constructor; the
            // exception reaches the catch below.
            Constructor declaredConstructor = callbackClass.getDeclaredConstructor();
            if (declaredConstructor != null) {
               AnywhereActivityResultCallback callback = (AnywhereActivityResultCallback)declaredConstructor.newInstance();
               if (callback != null) {
                  // Throws if the result is null, and then the registration is not removed.
                  KotlinIntrinsics.checkNotNull(result);
                  callback.onActivityResult(activity, result);
               }
            }
         }
         // Runs whether or not a class was registered, so each key is dispatched at most once.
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
