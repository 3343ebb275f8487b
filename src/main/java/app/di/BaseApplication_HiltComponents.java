/*
 * Namespace for the abstract singleton component type. SingletonC lists what the application-level
 * component must expose: builders for the service and activity components, member injectors for
 * the application and the geofence receiver, and accessors for shared objects such as the HTTP
 * client, Gson, the router and the analytics proxies. AppComponent implements it, so adding an
 * accessor here requires a matching implementation there.
 */
package app.di;

import android.webkit.CookieManager;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.components.SingletonComponent;

import li.yapp.YappliApplication;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLService;

import okhttp3.OkHttpClient;

/**
 * Holder of the application's singleton component type. SingletonC gathers the application-level
 * entry points (through AppComponentEntryPoint); AppComponent is its one implementation.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Private constructor: the class only holds the nested type and is never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Extends AppComponentEntryPoint, so it inherits those entry points on top of the members below,
   * and is marked as Hilt's SingletonComponent.
   */
  public abstract static class SingletonC extends AppComponentEntryPoint implements SingletonComponent {
    /**
     * Starts a service component; the caller sets the service before build().
     */
    public abstract ServiceComponentBuilder getServiceComponentBuilder();

    public abstract ActivationManager activationCodeManager();

    public abstract AllowDeeplinkUseCase allowDeeplinkUseCase();

    public abstract AnywhereActivityResultLauncher anywhereActivityResultLauncher();

    public abstract AuthenticationManager authenticationManager();

    /**
     * Returns a set rather than one Boolean, so it may be empty or hold several values that the
     * caller must reduce.
     */
    public abstract ImmutableSet<Boolean> getDisableFragmentGetContextFix();

    public abstract BillingManager billingManager();

    /**
     * Field injection for the application object, matching AppGeneratedInjector.
     */
    public abstract void inject(YappliApplication application);

    public abstract CookieManager cookieManager();

    /**
     * Starts the activity-level components; the builder's build() returns a ViewComponentHolder.
     */
    public abstract ActivityComponentBuilder getActivityComponentBuilder();

    public abstract YLEcConnectFreeWordSearchRepository ecConnectFreeWordSearchRepository();

    public abstract YLFavoriteRepository favoriteRepository();

    public abstract FirebaseAnalyticsProxy firebaseAnalyticsProxy();

    public abstract FreeLayoutPopupLauncher freeLayoutPopupLauncher();

    public abstract GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase();

    public abstract Gson gson();

    public abstract void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver receiver);

    public abstract YLNotifier notifier();

    public abstract OkHttpClient okHttpClient();

    public abstract Router router();

    public abstract YLService service();

    public abstract VideoDetailScreenLauncher videoDetailScreenLauncher();

    public abstract YappliDataHubProxy yappliDataHubProxy();

    public abstract YLAdIDManager ylAdIdManager();
  }
}
