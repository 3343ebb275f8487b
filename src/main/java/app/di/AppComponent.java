/*
 * Builds and holds the application-wide object graph for a Hilt-based Android app, and hands out
 * repositories, use cases, mappers, network clients and Room DAOs to the rest of the program. The
 * constructor stores the nine modules and creates one SwitchingProvider per binding, most of them
 * wrapped in DoubleCheck so that each object is built at most once per component. Nothing is built
 * until a provider's get() is first called. At that point SwitchingProvider.get() switches on its
 * integer id, and each case pulls its own dependencies back out of the component's provider
 * fields, so one lookup walks down the dependency chain and caches every scoped object it reaches.
 * Static helpers build unscoped objects again on every call, and the overridden accessors and
 * inject methods are the entry points through which Hilt fetches objects or fills the fields of
 * the application and a geofence broadcast receiver.
 */
package app.di;

import android.content.res.Resources;
import android.webkit.CookieManager;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import coil.ImageLoader;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import li.yapp.YappliApplication;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication_MembersInjector;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBookReaderLocalStateDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideEcConnectSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.BigBangUseCase;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_MembersInjector;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_DownloadManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ButtonAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.DisclosureIndicatorAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem;
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem;
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem;
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ecconnect.data.EcConnectFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository;
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.freelayout.YLBioRemoteDataSource;
import li.yapp.sdk.features.freelayout.YLBioRepository;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase;
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher;
import li.yapp.sdk.features.healthcare.data.ApiDataSource;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCareDataSourceFactory;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point1.data.PointCard1Repository;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.features.webview.data.WebViewRepository;
import li.yapp.sdk.features.webview.domain.WebViewUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLAnalyticsService;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLFirebase;

import okhttp3.OkHttpClient;

public final class AppComponent extends BaseApplication_HiltComponents.SingletonC {
  /**
   * Self-reference passed to every SwitchingProvider and to the service and activity component
   * builders. Because it is a field initializer, it is assigned before the constructor body runs,
   * so the providers created there already hold a non-null component.
   */
  public final AppComponent appComponent = this;

  /**
   * Source of the application coroutine scope and of the default, IO and main dispatchers. Only
   * the main dispatcher is fetched without a caching provider, in billingManager(), so each
   * BillingManager asks the module for it again.
   */
  public final CoroutineModule coroutineModule;

  /**
   * Called directly, with no caching, for Resources, YLDefaultManager, Gson, CookieManager, the
   * date-time value, the download manager and the custom application, so each of those lookups
   * runs the module method again. The Room configuration, the analytics service and the Coil image
   * loader also come from this module, but through cached providers.
   */
  public final ApplicationModule applicationModule;

  /**
   * Supplies both the Context, through provideContext, and the Application, through
   * provideApplication, used throughout the switch below. Every use calls the module again instead
   * of keeping a copy in a field.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Read only by binding 4, which builds the YLService. That binding has no caching wrapper, so
   * every serviceProvider.get() calls back into this module.
   */
  public final NetworkModule networkModule;

  /**
   * Read only by binding 7. Its result is cached by DoubleCheck, so the module method runs once
   * per component. If it throws, nothing is stored and the next lookup tries again.
   */
  public final OkHttpClientModule okHttpClientModule;

  /**
   * Turns the single cached RoomDatabaseConfiguration into six DAOs (bindings 9, 29, 32, 35, 38
   * and 62), so every DAO comes from the same configuration instance.
   */
  public final RoomModule roomModule;

  /**
   * Read only in binding 18, where a new runtime checker is built for
   * FirebaseCloudMessagingUseCase each time that binding runs.
   */
  public final RuntimeConfigModule runtimeConfigModule;

  /**
   * Read only by binding 137 to build the HealthCareDataSource, which is then cached.
   */
  public final HealthCareModule healthCareModule;

  public final Point2Module point2Module;

  /**
   * Application-lifetime scope, cached. The same instance goes to TabBarSettingsRepository,
   * ApplicationDesignSettingsRepository, DeeplinkAllowListRepository and
   * NavigationSettingsRepository, and is injected into the application and into each geofence
   * receiver.
   */
  public Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  /**
   * Kept as a bare SwitchingProvider with no DoubleCheck, so nothing is cached: each get() runs
   * binding 4 again, and callers must cast the raw result to YLService. Each consumer that stores
   * the service keeps whatever its own call returned.
   */
  public SwitchingProvider serviceProvider;

  /**
   * Default dispatcher, cached. It is used by TabBarSettingsRepository, ReviewUseCase and
   * BillingManager. The IO dispatcher is a separate binding (17) of the same CoroutineDispatcher
   * type, and callers tell the two apart only by which provider field they read.
   */
  public Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  /**
   * Shared settings repository. AppLaunchInfoRepository, ApplicationDesignSettingsRepository,
   * DeeplinkAllowListRepository, WelcomeSettingsRepository, NavigationSettingsRepository and
   * ActivationManager all receive this one cached instance, so building any of them first builds
   * this repository.
   */
  public Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  /**
   * Depends only on TabBarSettingsRepository. BillingManager and BillingUseCase both read it, and
   * both receive the same cached object.
   */
  public Provider<AppLaunchInfoRepository> appLaunchInfoRepositoryProvider;

  /**
   * Created with no arguments, and read when the OkHttpClient is built (binding 7).
   */
  public Provider<YLAdIDManager> ylAdIDManagerProvider;

  /**
   * Raw DelegateFactory instead of Provider<ActivationManager>, so every read casts its result.
   * Calling get() before the constructor has set the delegate throws IllegalStateException.
   */
  public DelegateFactory activationManagerProvider;

  /**
   * Cached OkHttpClient shared by the Coil image loader (25), BookRemotePdfRepository (59) and the
   * okHttpClient() accessor. ActivationManager reaches it only through a Lazy.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One database configuration per component. Every DAO binding reads it, so all DAOs share the
   * same underlying configuration object.
   */
  public Provider<RoomDatabaseConfiguration> provideRoomProvider;

  /**
   * Analytics DAO, taken by binding 24 when that object is built.
   */
  public Provider<YappliAnalyticsDataDao> provideYappliAnalyticsDataDaoProvider;

  public Provider<YLAnalyticsService> provideYLAnalyticsServiceProvider;

  /**
   * Wrapped in SingleCheck instead of DoubleCheck. The value is still cached after the first call,
   * but without locking, so concurrent first calls may each build a factory before one is kept.
   */
  public Provider<YappliDataHubProxy_Worker_AssistedFactory> worker_AssistedFactoryProvider;

  public Provider<YLNotificationRemoteDataSource> yLNotificationRemoteDataSourceProvider;

  /**
   * IO dispatcher, binding 17. Among the shown bindings only YLNotificationLocalDataSource uses
   * it.
   */
  public Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  public Provider<YLNotificationLocalDataSource> yLNotificationLocalDataSourceProvider;

  /**
   * Combines the remote (15) and local (16) notification sources. YLNotificationUseCase is its
   * only consumer here.
   */
  public Provider<YLNotificationRepository> yLNotificationRepositoryProvider;

  public Provider<YLNotificationUseCase> yLNotificationUseCaseProvider;

  /**
   * Created with no arguments, and used only by FirebaseCloudMessagingUseCase.
   */
  public Provider<YLFirebase> yLFirebaseProvider;

  public Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  /**
   * Cached notifier shared by the application, every geofence receiver and the notifier()
   * accessor. Building it pulls in the notification chain and FirebaseCloudMessagingUseCase.
   */
  public Provider<YLNotifier> yLNotifierProvider;

  /**
   * Built from TabBarSettingsRepository and the application scope.
   * GetApplicationDesignSettingsUseCase wraps this same instance, and both are injected into the
   * application.
   */
  public Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

  public Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider;

  public Provider<ReviewDataStoreDataSource> reviewDataStoreDataSourceProvider;

  /**
   * Cached binding 24, shared by ReviewUseCase and the yappliDataHubProxy() accessor. It is built
   * from the Context, an uncached Gson and the analytics DAO.
   */
  public Provider<YappliDataHubProxy> yappliDataHubProxyProvider;

  /**
   * Holds a ReviewUseCase assembled by createReviewUseCase, which has no provider of its own.
   * Because this manager is cached, that use case exists once per component.
   */
  public Provider<ReviewDialogManager> reviewDialogManagerProvider;

  /**
   * Cached Coil ImageLoader built with the shared OkHttpClient. The first lookup can therefore
   * also create the client and, through it, the ActivationManager. Both book repositories (60 and
   * 61) reuse this loader.
   */
  public Provider<ImageLoader> provideCoilImageLoaderProvider;

  /**
   * This DAO and the two fields after it form one chain: DAO, local data source, repository. The
   * same pattern repeats for the news, barcode and search-bar histories.
   */
  public Provider<EcConnectSearchHistoryDao> provideEcConnectSearchHistoryDaoProvider;

  public Provider<EcConnectFreeWordSearchLocalDataSource> ecConnectFreeWordSearchLocalDataSourceProvider;

  public Provider<YLEcConnectFreeWordSearchRepository> yLEcConnectFreeWordSearchRepositoryProvider;

  public Provider<NewsSearchHistoryDao> provideNewsSearchHistoryDaoProvider;

  public Provider<YLPrSearchHistoryLocalDataSource> yLPrSearchHistoryLocalDataSourceProvider;

  public Provider<YLPrSearchHistoryRepository> yLPrSearchHistoryRepositoryProvider;

  public Provider<BarcodeReaderHistoryDao> provideBarcodeReaderHistoryDaoProvider;

  public Provider<YLBarcodeReaderHistoryLocalDataSource> yLBarcodeReaderHistoryLocalDataSourceProvider;

  public Provider<YLBarcodeReaderHistoryRepository> yLBarcodeReaderHistoryRepositoryProvider;

  public Provider<SearchBarHistoryDao> provideSearchBarHistoryDaoProvider;

  public Provider<SearchBarHistoryLocalDataSource> searchBarHistoryLocalDataSourceProvider;

  public Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  /**
   * The serializer is cached separately from the data-store source that takes it, so any other
   * reader of this field gets the same serializer instance.
   */
  public Provider<WebFormAutoCompleteSerializer> webFormAutoCompleteSerializerProvider;

  public Provider<WebFormAutoCompleteDataStoreDataSource> webFormAutoCompleteDataStoreDataSourceProvider;

  /**
   * Aggregates the four search and scan history repositories plus a web-form autocomplete
   * repository. Building it touches four DAOs and the shared Room configuration.
   */
  public Provider<YLBoomerangAppSettings> yLBoomerangAppSettingsProvider;

  /**
   * Created with no arguments. The application and the accessor receive the same cached instance.
   */
  public Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  public Provider<NewRelicSupport> newRelicSupportProvider;

  public Provider<YLFavoriteRemoteDataSource> yLFavoriteRemoteDataSourceProvider;

  public Provider<YLFavoriteRepository> yLFavoriteRepositoryProvider;

  /**
   * Built from uncached Resources and YLDefaultManager, both fetched once while this object is
   * being constructed.
   */
  public Provider<FirebaseAnalyticsProxy> firebaseAnalyticsProxyProvider;

  /**
   * Router takes only a Gson instance, obtained from an uncached module call when the router is
   * first built.
   */
  public Provider<Router> routerProvider;

  /**
   * Created with no arguments. Every BillingClientMapper built in billingManager() shares this one
   * instance.
   */
  public Provider<BillingClientSecurity> billingClientSecurityProvider;

  /**
   * Takes TabBarSettingsRepository and the application scope. AllowDeeplinkUseCase wraps this
   * cached repository together with the Context.
   */
  public Provider<DeeplinkAllowListRepository> deeplinkAllowListRepositoryProvider;

  public Provider<AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider;

  /**
   * Cached use case whose repository and remote source are built inline in binding 51, so they
   * have no providers of their own.
   */
  public Provider<VideoDetailContentUseCase> videoDetailContentUseCaseProvider;

  public Provider<VideoDetailScreenLauncher> videoDetailScreenLauncherProvider;

  public Provider<YLBioRemoteDataSource> yLBioRemoteDataSourceProvider;

  public Provider<YLBioRepository> yLBioRepositoryProvider;

  public Provider<FreeLayoutPopupUseCase> freeLayoutPopupUseCaseProvider;

  public Provider<YLAuthRemoteDataSource> yLAuthRemoteDataSourceProvider;

  /**
   * Takes only the Context. It is shared with the repository (55), which also receives the remote
   * source and the service.
   */
  public Provider<AuthJSONMapper> authJSONMapperProvider;

  public Provider<YLAuthRepository> yLAuthRepositoryProvider;

  public Provider<BookReaderRepository> bookReaderRepositoryProvider;

  public Provider<BookRemotePdfRepository> bookRemotePdfRepositoryProvider;

  public Provider<BookRemoteImageRepository> bookRemoteImageRepositoryProvider;

  public Provider<BookDownloadRepository> bookDownloadRepositoryProvider;

  /**
   * One of the six DAOs derived from the shared Room configuration.
   */
  public Provider<BookReaderLocalStateDao> provideBookReaderLocalStateDaoProvider;

  public Provider<AnimationLayoutRepository> animationLayoutRepositoryProvider;

  public Provider<AnimationLayoutUseCase> animationLayoutUseCaseProvider;

  public Provider<AtomLayoutRemoteDataSource> atomLayoutRemoteDataSourceProvider;

  public Provider<AtomPropertyRemoteDataSource> atomPropertyRemoteDataSourceProvider;

  public Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider;

  /**
   * One cached ItemMapper shared by the grid, horizontal-scroll, carousel and video data-layer
   * block mappers.
   */
  public Provider<ItemMapper> itemMapperProvider;

  public Provider<GridBlockMapper> gridBlockMapperProvider;

  public Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider;

  public Provider<CarouselBlockMapper> carouselBlockMapperProvider;

  public Provider<TitleBlockMapper> titleBlockMapperProvider;

  public Provider<TitleButtonBlockMapper> titleButtonBlockMapperProvider;

  public Provider<ButtonBlockMapper> buttonBlockMapperProvider;

  public Provider<PointCardBlockMapper> pointCardBlockMapperProvider;

  public Provider<VideoBlockMapper> videoBlockMapperProvider;

  /**
   * Combines the eight data-layer block mappers. The first get() therefore builds all eight, plus
   * the shared ItemMapper and AtomDataRemoteDataSource.
   */
  public Provider<BlockMapper> blockMapperProvider;

  /**
   * Takes a fresh appearance-mapper tree plus the cached BlockMapper. AtomPageRepository is its
   * only consumer here.
   */
  public Provider<LayoutMapper> layoutMapperProvider;

  /**
   * Combines the layout source, the property source and LayoutMapper. FetchPageUseCase wraps it.
   */
  public Provider<AtomPageRepository> atomPageRepositoryProvider;

  public Provider<FetchPageUseCase> fetchPageUseCaseProvider;

  /**
   * Raw DelegateFactory for the page blueprint mapper. Its delegate is set only after the space,
   * group, block and item presentation-mapper providers have been assigned.
   */
  public DelegateFactory basicPageBlueprintMapperProvider;

  /**
   * Space and group mappers each receive their own copy of the presentation mapper map. The copies
   * hold identical providers, including this one.
   */
  public Provider<MainSpaceMapper> mainSpaceMapperProvider;

  public Provider<WrapGroupMapper> wrapGroupMapperProvider;

  public Provider<VerticalGroupMapper> verticalGroupMapperProvider;

  public Provider<UnknownBlockMapper> unknownBlockMapperProvider;

  /**
   * Fields ending in 2 hold presentation-layer block mappers from the viewmodel.mapper.block
   * package. The imported classes with the same simple names, in fields without the suffix, are
   * the data-layer mappers, so the two sets must not be swapped when editing.
   */
  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper> titleBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper> titleButtonBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper> buttonBlockMapperProvider2;

  /**
   * The fifteen item-mapper fields from here on are the values of createItemPresentationMapperMap.
   * Only the unknown-item mapper takes Resources; the others take no arguments.
   */
  public Provider<UnknownItemMapper> unknownItemMapperProvider;

  public Provider<HorizontalAItemMapper> horizontalAItemMapperProvider;

  public Provider<HorizontalBItemMapper> horizontalBItemMapperProvider;

  public Provider<HorizontalCItemMapper> horizontalCItemMapperProvider;

  public Provider<VerticalAItemMapper> verticalAItemMapperProvider;

  public Provider<VerticalBItemMapper> verticalBItemMapperProvider;

  public Provider<VerticalCItemMapper> verticalCItemMapperProvider;

  public Provider<VerticalDItemMapper> verticalDItemMapperProvider;

  public Provider<VerticalEItemMapper> verticalEItemMapperProvider;

  public Provider<ImageAItemMapper> imageAItemMapperProvider;

  public Provider<TextAItemMapper> textAItemMapperProvider;

  public Provider<VideoAItemMapper> videoAItemMapperProvider;

  public Provider<CardAItemMapper> cardAItemMapperProvider;

  public Provider<CardBItemMapper> cardBItemMapperProvider;

  public Provider<CardCItemMapper> cardCItemMapperProvider;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper> gridBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper> carouselBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper> pointCardBlockMapperProvider2;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper> videoBlockMapperProvider2;

  /**
   * Takes only the Context. No shown binding reads it; it is kept in a field like the others.
   */
  public Provider<LocationRepository> locationRepositoryProvider;

  /**
   * A single pool per component, because the provider is cached.
   */
  public Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public Provider<CatalogRemoteDataSource> catalogRemoteDataSourceProvider;

  public Provider<CatalogMapper> catalogMapperProvider;

  public Provider<CatalogRepository> catalogRepositoryProvider;

  public Provider<CatalogUseCase> catalogUseCaseProvider;

  public Provider<BookDetailRepository> bookDetailRepositoryProvider;

  public Provider<BookDetailUseCase> bookDetailUseCaseProvider;

  /**
   * The ecconnect text appearance mapper. The atom feature has its own TextAppearanceMapper, which
   * is always written with its full package name and is built anew inside
   * createLayoutAppearanceMapper instead of being cached.
   */
  public Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public Provider<YLEcConnectRemoteDataSource> yLEcConnectRemoteDataSourceProvider;

  public Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  public Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider;

  public Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider;

  public Provider<ListViewAppearanceMapper> listViewAppearanceMapperProvider;

  public Provider<DetailViewAppearanceMapper> detailViewAppearanceMapperProvider;

  public Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider;

  public Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider;

  public Provider<SearchViewAppearanceMapper> searchViewAppearanceMapperProvider;

  public Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;

  public Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider;

  /**
   * Gathers the list, detail, search and free-word-search appearance mappers.
   * YLEcConnectRepository is its only consumer here.
   */
  public Provider<AppearanceMapper> appearanceMapperProvider;

  public Provider<YLEcConnectRepository> yLEcConnectRepositoryProvider;

  public Provider<YLEcConnectDetailUseCase> yLEcConnectDetailUseCaseProvider;

  public Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public Provider<GetEcConnectAppearanceUseCase> getEcConnectAppearanceUseCaseProvider;

  public Provider<YLEcConnectListUseCase> yLEcConnectListUseCaseProvider;

  /**
   * Produced by the health-care module from the Context, then combined with ApiDataSource in
   * HealthCareUseCase.
   */
  public Provider<HealthCareDataSource> healthCareDataSourceProvider;

  public Provider<ApiDataSource> apiDataSourceProvider;

  public Provider<HealthCareUseCase> healthCareUseCaseProvider;

  public Provider<WebViewRepository> webViewRepositoryProvider;

  public Provider<WebViewUseCase> webViewUseCaseProvider;

  public Provider<YLPhotoRemoteDataSource> yLPhotoRemoteDataSourceProvider;

  public Provider<YLPhotoRepository> yLPhotoRepositoryProvider;

  public Provider<YLPhotoUseCase> yLPhotoUseCaseProvider;

  public Provider<PointCard1Repository> pointCard1RepositoryProvider;

  public Provider<PointCard1UseCase> pointCard1UseCaseProvider;

  public Provider<CheckinRemoteDataSource> checkinRemoteDataSourceProvider;

  public Provider<CheckinMapper> checkinMapperProvider;

  public Provider<CheckinRepository> checkinRepositoryProvider;

  public Provider<CheckinUseCase> checkinUseCaseProvider;

  /**
   * Takes only an uncached YLDefaultManager.
   */
  public Provider<SKUUtil> sKUUtilProvider;

  /**
   * The three form validators each take the Application and nothing else.
   */
  public Provider<InputTextComponentValidator> inputTextComponentValidatorProvider;

  public Provider<InputSelectComponentValidator> inputSelectComponentValidatorProvider;

  public Provider<InputDateComponentValidator> inputDateComponentValidatorProvider;

  /**
   * The eight parameter-mapper fields from here on feed FromLayoutInfoMapper. Some of them are
   * also nested inside others, as described at binding 154.
   */
  public Provider<TextParamsMapper> textParamsMapperProvider;

  public Provider<ImageParamsMapper> imageParamsMapperProvider;

  public Provider<InputTextParamsMapper> inputTextParamsMapperProvider;

  public Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

  public Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider;

  public Provider<DateParamsMapper> dateParamsMapperProvider;

  public Provider<AddressParamsMapper> addressParamsMapperProvider;

  public Provider<NameParamsMapper> nameParamsMapperProvider;

  /**
   * The form layout mapper. Its creation builds all eight parameter mappers it takes.
   */
  public Provider<FromLayoutInfoMapper> fromLayoutInfoMapperProvider;

  public Provider<BookPdfJsReaderRepository> bookPdfJsReaderRepositoryProvider;

  public Provider<PdfJsReaderUseCase> pdfJsReaderUseCaseProvider;

  public Provider<ScrollMenuRemoteDataSource> scrollMenuRemoteDataSourceProvider;

  public Provider<ScrollMenuDataMapper> scrollMenuDataMapperProvider;

  /**
   * Wrapped inside a PermissionRepository built inline by binding 167, so that repository is not
   * shared.
   */
  public Provider<PermissionDataStoreDataSource> permissionDataStoreDataSourceProvider;

  public Provider<WelcomeSettingsRepository> welcomeSettingsRepositoryProvider;

  public Provider<WelcomeUseCase> welcomeUseCaseProvider;

  /**
   * BigBang local and remote sources, combined by YLBigBangRepository (171) and used by
   * BigBangUseCase (170).
   */
  public Provider<YLBigBangLocalDataSource> yLBigBangLocalDataSourceProvider;

  public Provider<YLBigBangRemoteDataSource> yLBigBangRemoteDataSourceProvider;

  public Provider<YLBigBangRepository> yLBigBangRepositoryProvider;

  public Provider<BigBangUseCase> bigBangUseCaseProvider;

  public Provider<YLBarcodeReaderHistoryUseCase> yLBarcodeReaderHistoryUseCaseProvider;

  public Provider<YLBookRepository> yLBookRepositoryProvider;

  public Provider<YLBookUseCase> yLBookUseCaseProvider;

  /**
   * Takes only the Context, and is cached once per component.
   */
  public Provider<YLCouponManager> yLCouponManagerProvider;

  /**
   * Search item and child query mappers feed YLEcConnectSearchRepository together with a service
   * instance.
   */
  public Provider<SearchItemMapper> searchItemMapperProvider;

  public Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider;

  public Provider<YLEcConnectSearchRepository> yLEcConnectSearchRepositoryProvider;

  /**
   * Built from TabBarSettingsRepository and the application scope, like the other settings
   * repositories.
   */
  public Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider;

  public Provider<YLPrSearchRepository> yLPrSearchRepositoryProvider;

  public Provider<YLPrSearchUseCase> yLPrSearchUseCaseProvider;

  /**
   * Stores the modules and creates one provider per binding without building any dependency. No
   * get() runs here, so the order of assignments matters only for the two DelegateFactory fields,
   * whose delegates are set before the constructor returns.
   */
  public AppComponent(ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, CoroutineModule coroutineModuleParam,
      HealthCareModule healthCareModuleParam, NetworkModule networkModuleParam,
      OkHttpClientModule okHttpClientModuleParam, Point2Module point2ModuleParam,
      RoomModule roomModuleParam, RuntimeConfigModule runtimeConfigModuleParam) {
    // Modules are stored first. The SwitchingProvider cases read these fields only later, when
    // get() is called.
    this.coroutineModule = coroutineModuleParam;
    this.applicationModule = applicationModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.networkModule = networkModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.roomModule = roomModuleParam;
    this.runtimeConfigModule = runtimeConfigModuleParam;
    this.healthCareModule = healthCareModuleParam;
    this.point2Module = point2ModuleParam;
    // Binding ids do not follow field order. Each id is the case label in SwitchingProvider.get(),
    // so a new binding needs an unused id there and a matching provider here with the same type
    // argument.
    this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(appComponent, 0));
    // Left without a cache, so binding 4 runs once for every consumer that asks for it. For
    // example, building YLNotifier from scratch calls serviceProvider.get() twice: once for the
    // remote notification source (15) and once inside FirebaseCloudMessagingUseCase (18).
    this.serviceProvider = new SwitchingProvider<YLService>(appComponent, 4);
    // Cached default dispatcher, binding 5. The IO dispatcher is a different binding (17) of the
    // same type.
    this.providesDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(appComponent, 5));
    // TabBarSettingsRepository is registered before AppLaunchInfoRepository, which takes it. The
    // lookups are lazy anyway, so this order reflects dependencies rather than enforcing them.
    this.tabBarSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TabBarSettingsRepository>(appComponent, 3));
    this.appLaunchInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppLaunchInfoRepository>(appComponent, 6));
    this.ylAdIDManagerProvider = DoubleCheck.provider(new SwitchingProvider<YLAdIDManager>(appComponent, 8));
    // ActivationManager and OkHttpClient depend on each other, so ActivationManager is bound through a delegate.
    this.activationManagerProvider = new DelegateFactory<ActivationManager>();
    // The OkHttpClient binding (7) asks for the ActivationManager directly. The ActivationManager
    // binding (2) receives only a DoubleCheck.lazy around this provider, so building either object
    // first never re-enters the other.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 7));
    // Gives the placeholder its real, cached provider. DelegateFactory.setDelegate throws if
    // called a second time, so this must remain the only assignment for this field.
    DelegateFactory.setDelegate(activationManagerProvider, DoubleCheck.provider(new SwitchingProvider<ActivationManager>(appComponent, 2)));
    // Single Room configuration. The DAO providers that follow all read it, so the first DAO
    // request creates it and later requests reuse it.
    this.provideRoomProvider = DoubleCheck.provider(new SwitchingProvider<RoomDatabaseConfiguration>(appComponent, 10));
    // The analytics DAO is cached on its own, on top of the cached configuration it is derived
    // from.
    this.provideYappliAnalyticsDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<YappliAnalyticsDataDao>(appComponent, 9));
    this.provideYLAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<YLAnalyticsService>(appComponent, 11));
    // The only binding cached with SingleCheck. inject() passes this provider, not an instance, to
    // the Hilt worker factory.
    this.worker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<YappliDataHubProxy_Worker_AssistedFactory>(appComponent, 1));
    // The notification providers are listed leaf first: remote source, IO dispatcher, local
    // source, repository, use case. The notifier (12) comes after FirebaseCloudMessagingUseCase,
    // following the dependency order.
    this.yLNotificationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLNotificationRemoteDataSource>(appComponent, 15));
    this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(appComponent, 17));
    this.yLNotificationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLNotificationLocalDataSource>(appComponent, 16));
    this.yLNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLNotificationRepository>(appComponent, 14));
    this.yLNotificationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLNotificationUseCase>(appComponent, 13));
    this.yLFirebaseProvider = DoubleCheck.provider(new SwitchingProvider<YLFirebase>(appComponent, 19));
    this.firebaseCloudMessagingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCloudMessagingUseCase>(appComponent, 18));
    // Cached notifier. Its first get() builds bindings 13 through 19 as needed, plus the
    // ActivationManager.
    this.yLNotifierProvider = DoubleCheck.provider(new SwitchingProvider<YLNotifier>(appComponent, 12));
    this.applicationDesignSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationDesignSettingsRepository>(appComponent, 20));
    this.getApplicationDesignSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetApplicationDesignSettingsUseCase>(appComponent, 21));
    // Review data-store source first, then binding 24, then the dialog manager (22), which reaches
    // both through createReviewUseCase.
    this.reviewDataStoreDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ReviewDataStoreDataSource>(appComponent, 23));
    this.yappliDataHubProxyProvider = DoubleCheck.provider(new SwitchingProvider<YappliDataHubProxy>(appComponent, 24));
    this.reviewDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewDialogManager>(appComponent, 22));
    // Coil image loader, binding 25. It reads provideOkHttpClientProvider when built.
    this.provideCoilImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(appComponent, 25));
    // The ec-connect, news, barcode and search-bar history chains are each registered DAO first
    // and repository last.
    this.provideEcConnectSearchHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<EcConnectSearchHistoryDao>(appComponent, 29));
    this.ecConnectFreeWordSearchLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<EcConnectFreeWordSearchLocalDataSource>(appComponent, 28));
    this.yLEcConnectFreeWordSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLEcConnectFreeWordSearchRepository>(appComponent, 27));
    this.provideNewsSearchHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<NewsSearchHistoryDao>(appComponent, 32));
    this.yLPrSearchHistoryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLPrSearchHistoryLocalDataSource>(appComponent, 31));
    this.yLPrSearchHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLPrSearchHistoryRepository>(appComponent, 30));
    this.provideBarcodeReaderHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeReaderHistoryDao>(appComponent, 35));
    this.yLBarcodeReaderHistoryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLBarcodeReaderHistoryLocalDataSource>(appComponent, 34));
    this.yLBarcodeReaderHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLBarcodeReaderHistoryRepository>(appComponent, 33));
    this.provideSearchBarHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<SearchBarHistoryDao>(appComponent, 38));
    this.searchBarHistoryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchBarHistoryLocalDataSource>(appComponent, 37));
    this.searchBarHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchBarHistoryRepository>(appComponent, 36));
    // The serializer (40) precedes the data-store source (39) that takes it.
    this.webFormAutoCompleteSerializerProvider = DoubleCheck.provider(new SwitchingProvider<WebFormAutoCompleteSerializer>(appComponent, 40));
    this.webFormAutoCompleteDataStoreDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<WebFormAutoCompleteDataStoreDataSource>(appComponent, 39));
    // Registered after all four history repositories and the web-form data source it aggregates.
    this.yLBoomerangAppSettingsProvider = DoubleCheck.provider(new SwitchingProvider<YLBoomerangAppSettings>(appComponent, 26));
    this.anywhereActivityResultLauncherProvider = DoubleCheck.provider(new SwitchingProvider<AnywhereActivityResultLauncher>(appComponent, 41));
    this.newRelicSupportProvider = DoubleCheck.provider(new SwitchingProvider<NewRelicSupport>(appComponent, 42));
    this.yLFavoriteRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLFavoriteRemoteDataSource>(appComponent, 44));
    this.yLFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLFavoriteRepository>(appComponent, 43));
    // Analytics proxy, router and billing security each build from module calls or nothing.
    this.firebaseAnalyticsProxyProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsProxy>(appComponent, 45));
    this.routerProvider = DoubleCheck.provider(new SwitchingProvider<Router>(appComponent, 46));
    this.billingClientSecurityProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientSecurity>(appComponent, 47));
    this.deeplinkAllowListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkAllowListRepository>(appComponent, 49));
    this.allowDeeplinkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AllowDeeplinkUseCase>(appComponent, 48));
    // The video use case is cached, but its repository and remote source are constructed inside
    // binding 51 on that one call.
    this.videoDetailContentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<VideoDetailContentUseCase>(appComponent, 51));
    this.videoDetailScreenLauncherProvider = DoubleCheck.provider(new SwitchingProvider<VideoDetailScreenLauncher>(appComponent, 50));
    // Bio chain: remote source (54), repository (53), then FreeLayoutPopupUseCase (52).
    this.yLBioRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLBioRemoteDataSource>(appComponent, 54));
    this.yLBioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLBioRepository>(appComponent, 53));
    this.freeLayoutPopupUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FreeLayoutPopupUseCase>(appComponent, 52));
    // Auth remote source (56) and JSON mapper (57) come before the repository (55) that takes
    // both.
    this.yLAuthRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLAuthRemoteDataSource>(appComponent, 56));
    this.authJSONMapperProvider = DoubleCheck.provider(new SwitchingProvider<AuthJSONMapper>(appComponent, 57));
    this.yLAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLAuthRepository>(appComponent, 55));
    // The book repositories (58 to 61) are independent of one another. 59 uses the OkHttpClient;
    // 60 and 61 use the image loader.
    this.bookReaderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookReaderRepository>(appComponent, 58));
    this.bookRemotePdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookRemotePdfRepository>(appComponent, 59));
    this.bookRemoteImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookRemoteImageRepository>(appComponent, 60));
    this.bookDownloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookDownloadRepository>(appComponent, 61));
    this.provideBookReaderLocalStateDaoProvider = DoubleCheck.provider(new SwitchingProvider<BookReaderLocalStateDao>(appComponent, 62));
    // Animation repository (64) before its use case (63).
    this.animationLayoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnimationLayoutRepository>(appComponent, 64));
    this.animationLayoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AnimationLayoutUseCase>(appComponent, 63));
    // Atom data layer, leaves first: layout and property sources, the data source, ItemMapper, the
    // eight block mappers, BlockMapper, LayoutMapper, AtomPageRepository, and last
    // FetchPageUseCase.
    this.atomLayoutRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AtomLayoutRemoteDataSource>(appComponent, 67));
    this.atomPropertyRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AtomPropertyRemoteDataSource>(appComponent, 68));
    this.atomDataRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AtomDataRemoteDataSource>(appComponent, 73));
    this.itemMapperProvider = DoubleCheck.provider(new SwitchingProvider<ItemMapper>(appComponent, 72));
    this.gridBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<GridBlockMapper>(appComponent, 71));
    this.horizontalScrollBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<HorizontalScrollBlockMapper>(appComponent, 74));
    this.carouselBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<CarouselBlockMapper>(appComponent, 75));
    this.titleBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<TitleBlockMapper>(appComponent, 76));
    this.titleButtonBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<TitleButtonBlockMapper>(appComponent, 77));
    this.buttonBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<ButtonBlockMapper>(appComponent, 78));
    this.pointCardBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<PointCardBlockMapper>(appComponent, 79));
    this.videoBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<VideoBlockMapper>(appComponent, 80));
    // BlockMapper (70) is registered after the eight block mappers it aggregates, and LayoutMapper
    // (69) after it.
    this.blockMapperProvider = DoubleCheck.provider(new SwitchingProvider<BlockMapper>(appComponent, 70));
    this.layoutMapperProvider = DoubleCheck.provider(new SwitchingProvider<LayoutMapper>(appComponent, 69));
    this.atomPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AtomPageRepository>(appComponent, 66));
    // Top of the atom data chain. Its first get() builds the whole chain down to the remote
    // sources.
    this.fetchPageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchPageUseCase>(appComponent, 65));
    // The page mapper needs the block mapper map, which contains the page mapper itself.
    this.basicPageBlueprintMapperProvider = new DelegateFactory<BasicPageBlueprintMapper>();
    // These presentation mappers sit between the placeholder and its delegate because the map from
    // createBlockPresentationMapperMap hands their providers to the page mapper.
    this.mainSpaceMapperProvider = DoubleCheck.provider(new SwitchingProvider<MainSpaceMapper>(appComponent, 82));
    this.wrapGroupMapperProvider = DoubleCheck.provider(new SwitchingProvider<WrapGroupMapper>(appComponent, 83));
    this.verticalGroupMapperProvider = DoubleCheck.provider(new SwitchingProvider<VerticalGroupMapper>(appComponent, 84));
    this.unknownBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider<UnknownBlockMapper>(appComponent, 85));
    this.titleBlockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper>(appComponent, 86));
    this.titleButtonBlockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper>(appComponent, 87));
    this.buttonBlockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper>(appComponent, 88));
    // Item presentation mappers, ids 90 to 104. Together they form the values of
    // createItemPresentationMapperMap.
    this.unknownItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<UnknownItemMapper>(appComponent, 90));
    this.horizontalAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<HorizontalAItemMapper>(appComponent, 91));
    this.horizontalBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<HorizontalBItemMapper>(appComponent, 92));
    this.horizontalCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<HorizontalCItemMapper>(appComponent, 93));
    this.verticalAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<VerticalAItemMapper>(appComponent, 94));
    this.verticalBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<VerticalBItemMapper>(appComponent, 95));
    this.verticalCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<VerticalCItemMapper>(appComponent, 96));
    this.verticalDItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<VerticalDItemMapper>(appComponent, 97));
    this.verticalEItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<VerticalEItemMapper>(appComponent, 98));
    this.imageAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<ImageAItemMapper>(appComponent, 99));
    this.textAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<TextAItemMapper>(appComponent, 100));
    this.videoAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<VideoAItemMapper>(appComponent, 101));
    this.cardAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<CardAItemMapper>(appComponent, 102));
    this.cardBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<CardBItemMapper>(appComponent, 103));
    this.cardCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<CardCItemMapper>(appComponent, 104));
    // Id 89 is out of sequence. The grid presentation mapper was numbered before the item mappers
    // it uses through createItemPresentationMapperMap, while its provider is assigned after them.
    this.gridBlockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper>(appComponent, 89));
    this.horizontalScrollBlockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper>(appComponent, 105));
    this.carouselBlockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper>(appComponent, 106));
    this.pointCardBlockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper>(appComponent, 107));
    this.videoBlockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper>(appComponent, 108));
    // Completes the page-mapper placeholder. From here on, basicPageBlueprintMapperProvider.get()
    // returns a single cached BasicPageBlueprintMapper; a call before this point would throw
    // IllegalStateException.
    DelegateFactory.setDelegate(basicPageBlueprintMapperProvider, DoubleCheck.provider(new SwitchingProvider<BasicPageBlueprintMapper>(appComponent, 81)));
    // Location repository (109) and player pool (110) each take only the Context.
    this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(appComponent, 109));
    this.exoPlayerInstancePoolProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayerInstancePool>(appComponent, 110));
    // Catalog chain: remote source (113) and mapper (114), then repository (112), then use case
    // (111).
    this.catalogRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CatalogRemoteDataSource>(appComponent, 113));
    this.catalogMapperProvider = DoubleCheck.provider(new SwitchingProvider<CatalogMapper>(appComponent, 114));
    this.catalogRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CatalogRepository>(appComponent, 112));
    this.catalogUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CatalogUseCase>(appComponent, 111));
    this.bookDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookDetailRepository>(appComponent, 116));
    this.bookDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BookDetailUseCase>(appComponent, 115));
    // The ecconnect text appearance mapper is registered first because the list-view, edit-text,
    // search, price-box and free-word mappers all read it.
    this.textAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<TextAppearanceMapper>(appComponent, 117));
    // Ecconnect remote source (120). The repository (119) that uses it is assigned only after its
    // appearance mappers.
    this.yLEcConnectRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLEcConnectRemoteDataSource>(appComponent, 120));
    this.containerAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<ContainerAppearanceMapper>(appComponent, 123));
    this.iconImageAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<IconImageAppearanceMapper>(appComponent, 124));
    this.editTextAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<EditTextAppearanceMapper>(appComponent, 125));
    this.thumbnailImageAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<ThumbnailImageAppearanceMapper>(appComponent, 126));
    // List-view mapper (122) follows its four leaf mappers (123 to 126) and precedes the detail,
    // search and free-word mappers.
    this.listViewAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<ListViewAppearanceMapper>(appComponent, 122));
    this.detailViewAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<DetailViewAppearanceMapper>(appComponent, 127));
    this.priceTextBoxAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<PriceTextBoxAppearanceMapper>(appComponent, 129));
    this.radioButtonAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<RadioButtonAppearanceMapper>(appComponent, 130));
    this.searchViewAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<SearchViewAppearanceMapper>(appComponent, 128));
    this.listBorderAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<ListBorderAppearanceMapper>(appComponent, 132));
    this.freeWordSearchViewAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<FreeWordSearchViewAppearanceMapper>(appComponent, 131));
    // AppearanceMapper (121) comes after the four view mappers it gathers. The repository, detail
    // use case, favorite use case, appearance use case and list use case follow.
    this.appearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider<AppearanceMapper>(appComponent, 121));
    this.yLEcConnectRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLEcConnectRepository>(appComponent, 119));
    this.yLEcConnectDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLEcConnectDetailUseCase>(appComponent, 118));
    this.favoriteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteUseCase>(appComponent, 133));
    this.getEcConnectAppearanceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetEcConnectAppearanceUseCase>(appComponent, 134));
    this.yLEcConnectListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLEcConnectListUseCase>(appComponent, 135));
    // Health-care data source (137) and API source (138) before the health-care use case (136).
    this.healthCareDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HealthCareDataSource>(appComponent, 137));
    this.apiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ApiDataSource>(appComponent, 138));
    this.healthCareUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HealthCareUseCase>(appComponent, 136));
    this.webViewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WebViewRepository>(appComponent, 140));
    this.webViewUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WebViewUseCase>(appComponent, 139));
    this.yLPhotoRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLPhotoRemoteDataSource>(appComponent, 143));
    this.yLPhotoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLPhotoRepository>(appComponent, 142));
    this.yLPhotoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLPhotoUseCase>(appComponent, 141));
    this.pointCard1RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PointCard1Repository>(appComponent, 145));
    this.pointCard1UseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PointCard1UseCase>(appComponent, 144));
    this.checkinRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CheckinRemoteDataSource>(appComponent, 148));
    this.checkinMapperProvider = DoubleCheck.provider(new SwitchingProvider<CheckinMapper>(appComponent, 149));
    this.checkinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckinRepository>(appComponent, 147));
    this.checkinUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckinUseCase>(appComponent, 146));
    // SKUUtil, then the three form validators (151 to 153).
    this.sKUUtilProvider = DoubleCheck.provider(new SwitchingProvider<SKUUtil>(appComponent, 150));
    // Each validator takes only the Application, which is fetched from the module on every build.
    this.inputTextComponentValidatorProvider = DoubleCheck.provider(new SwitchingProvider<InputTextComponentValidator>(appComponent, 151));
    this.inputSelectComponentValidatorProvider = DoubleCheck.provider(new SwitchingProvider<InputSelectComponentValidator>(appComponent, 152));
    this.inputDateComponentValidatorProvider = DoubleCheck.provider(new SwitchingProvider<InputDateComponentValidator>(appComponent, 153));
    // Parameter mappers 155 to 162 are assigned before FromLayoutInfoMapper (154), which reads
    // them all.
    this.textParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<TextParamsMapper>(appComponent, 155));
    this.imageParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<ImageParamsMapper>(appComponent, 156));
    this.inputTextParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<InputTextParamsMapper>(appComponent, 157));
    this.bottomSheetParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<BottomSheetParamsMapper>(appComponent, 158));
    this.bottomSheetShopParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<BottomSheetShopParamsMapper>(appComponent, 159));
    this.dateParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<DateParamsMapper>(appComponent, 160));
    this.addressParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<AddressParamsMapper>(appComponent, 161));
    this.nameParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<NameParamsMapper>(appComponent, 162));
    // FromLayoutInfoMapper, binding 154. Its first get() builds any of its eight parameter mappers
    // not yet cached.
    this.fromLayoutInfoMapperProvider = DoubleCheck.provider(new SwitchingProvider<FromLayoutInfoMapper>(appComponent, 154));
    // PDF.js reader repository (164) and use case (163), then the scroll-menu source (165) and
    // mapper (166).
    this.bookPdfJsReaderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookPdfJsReaderRepository>(appComponent, 164));
    this.pdfJsReaderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PdfJsReaderUseCase>(appComponent, 163));
    this.scrollMenuRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ScrollMenuRemoteDataSource>(appComponent, 165));
    this.scrollMenuDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<ScrollMenuDataMapper>(appComponent, 166));
    // The permission data-store source (168) and welcome settings repository (169) precede
    // WelcomeUseCase (167).
    this.permissionDataStoreDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PermissionDataStoreDataSource>(appComponent, 168));
    this.welcomeSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WelcomeSettingsRepository>(appComponent, 169));
    this.welcomeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WelcomeUseCase>(appComponent, 167));
    // BigBang local (172) and remote (173) sources, then repository (171), then use case (170).
    this.yLBigBangLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLBigBangLocalDataSource>(appComponent, 172));
    this.yLBigBangRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLBigBangRemoteDataSource>(appComponent, 173));
    this.yLBigBangRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLBigBangRepository>(appComponent, 171));
    this.bigBangUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BigBangUseCase>(appComponent, 170));
    // The barcode use case reuses the cached barcode history repository already shared with
    // YLBoomerangAppSettings.
    this.yLBarcodeReaderHistoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLBarcodeReaderHistoryUseCase>(appComponent, 174));
    this.yLBookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLBookRepository>(appComponent, 176));
    this.yLBookUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLBookUseCase>(appComponent, 175));
    // Book use case (175) after its repository (176), then the coupon manager (177).
    this.yLCouponManagerProvider = DoubleCheck.provider(new SwitchingProvider<YLCouponManager>(appComponent, 177));
    // Search item mapper (179) and child query mapper (180) before YLEcConnectSearchRepository
    // (178).
    this.searchItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<SearchItemMapper>(appComponent, 179));
    this.childQueryParamsMapperProvider = DoubleCheck.provider(new SwitchingProvider<ChildQueryParamsMapper>(appComponent, 180));
    this.yLEcConnectSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLEcConnectSearchRepository>(appComponent, 178));
    // Navigation settings repository (181), then the press-search repository (183) and use case
    // (182).
    this.navigationSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NavigationSettingsRepository>(appComponent, 181));
    this.yLPrSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLPrSearchRepository>(appComponent, 183));
    this.yLPrSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLPrSearchUseCase>(appComponent, 182));
  }

  /**
   * Not cached: each call asks the application module for Resources again, with a fresh Context
   * lookup. Callers are bindings 45, 85, 89, 90, 105, 106, 107 and 179, each calling it once while
   * being built.
   */
  public static Resources provideResources(AppComponent appComponent) {
    return ApplicationModule_ProvideResourcesFactory.provideResources(appComponent.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
  }

  /**
   * Builds a complete new tree of appearance mappers on every call, with nothing shared. One call
   * creates five BackgroundAppearanceMapper, four BorderAppearanceMapper, three atom
   * TextAppearanceMapper and two ImageAppearanceMapper objects. The ten data-layer bindings that
   * take it (69, 71, 72 and 74 to 80) are each cached, so at most ten trees exist per component.
   */
  public static LayoutAppearanceMapper createLayoutAppearanceMapper(AppComponent appComponent) {
    // The atom text appearance mapper is written with its full package name because the simple
    // name TextAppearanceMapper is already imported for the ecconnect feature.
    return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()),
        new PageAppearanceMapper(),
        new GroupAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper()),
        new BlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
            new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(),
            new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
                new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper()), new ImageAppearanceMapper()),
        new ItemAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
            new ImageAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(),
            new DisclosureIndicatorAppearanceMapper()));
  }

  /**
   * Maps each domain entity class to the provider of its presentation mapper, not to an instance,
   * so a mapper can appear among the values without being built first. Every call builds a new
   * map; bindings 81 to 84 each receive their own copy with the same contents.
   */
  public static ImmutableMap createBlockPresentationMapperMap(AppComponent appComponent) {
    // The expected size 13 matches the puts below and only pre-sizes the builder. Guava's build()
    // throws IllegalArgumentException if a class is put twice, so a new entity type needs its own
    // key.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
    // The page entry is the DelegateFactory itself, so the map can be built while the page mapper
    // is still being constructed. The entry resolves to the cached instance once the delegate has
    // been set.
    builder.put(BasicPage.class, appComponent.basicPageBlueprintMapperProvider);
    builder.put(MainSpace.class, appComponent.mainSpaceMapperProvider);
    builder.put(WrapGroup.class, appComponent.wrapGroupMapperProvider);
    builder.put(VerticalGroup.class, appComponent.verticalGroupMapperProvider);
    builder.put(UnknownBlock.class, appComponent.unknownBlockMapperProvider);
    // Block entries use the presentation-layer providers ending in 2, not the data-layer block
    // mappers that share their simple names.
    builder.put(TitleBlock.class, appComponent.titleBlockMapperProvider2);
    builder.put(TitleButtonBlock.class, appComponent.titleButtonBlockMapperProvider2);
    builder.put(ButtonBlock.class, appComponent.buttonBlockMapperProvider2);
    builder.put(GridBlock.class, appComponent.gridBlockMapperProvider2);
    builder.put(HorizontalScrollBlock.class, appComponent.horizontalScrollBlockMapperProvider2);
    builder.put(CarouselBlock.class, appComponent.carouselBlockMapperProvider2);
    builder.put(PointCardBlock.class, appComponent.pointCardBlockMapperProvider2);
    builder.put(VideoBlock.class, appComponent.videoBlockMapperProvider2);
    return builder.build();
  }

  /**
   * Same pattern for items: fifteen item classes mapped to their cached providers, with a new map
   * on each call. The grid, horizontal-scroll and carousel presentation mappers (89, 105 and 106)
   * each receive one. No placeholder is needed because no item mapper takes either map.
   */
  public static ImmutableMap createItemPresentationMapperMap(AppComponent appComponent) {
    // Expected size 15 equals the number of puts. A duplicate item class would make build() throw,
    // as in the block map.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
    builder.put(UnknownItem.class, appComponent.unknownItemMapperProvider);
    builder.put(HorizontalAItem.class, appComponent.horizontalAItemMapperProvider);
    builder.put(HorizontalBItem.class, appComponent.horizontalBItemMapperProvider);
    builder.put(HorizontalCItem.class, appComponent.horizontalCItemMapperProvider);
    builder.put(VerticalAItem.class, appComponent.verticalAItemMapperProvider);
    builder.put(VerticalBItem.class, appComponent.verticalBItemMapperProvider);
    builder.put(VerticalCItem.class, appComponent.verticalCItemMapperProvider);
    builder.put(VerticalDItem.class, appComponent.verticalDItemMapperProvider);
    builder.put(VerticalEItem.class, appComponent.verticalEItemMapperProvider);
    builder.put(ImageAItem.class, appComponent.imageAItemMapperProvider);
    builder.put(TextAItem.class, appComponent.textAItemMapperProvider);
    builder.put(VideoAItem.class, appComponent.videoAItemMapperProvider);
    builder.put(CardAItem.class, appComponent.cardAItemMapperProvider);
    builder.put(CardBItem.class, appComponent.cardBItemMapperProvider);
    builder.put(CardCItem.class, appComponent.cardCItemMapperProvider);
    return builder.build();
  }

  /**
   * Not cached: each call invokes the application module with the Context again. Bindings 2, 16,
   * 42, 45, 150, 167, 170, 172 and 173 each call it while being built, so building these objects
   * makes several separate module calls.
   */
  public static YLDefaultManager provideYLDefaultManager(AppComponent appComponent) {
    return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(appComponent.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
  }

  /**
   * Builds a new repository on every call around the cached data-store source. Its one caller
   * here, binding 26, is cached, so in practice one instance is held there.
   */
  public static WebFormAutoCompleteRepository createWebFormAutoCompleteRepository(AppComponent appComponent) {
    return new WebFormAutoCompleteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.webFormAutoCompleteDataStoreDataSourceProvider.get());
  }

  /**
   * Assembles the review chain by hand: a new ReviewRepository over the cached data-store source
   * and a new ReviewRemoteDataSource over a fresh serviceProvider.get(). The default dispatcher,
   * the module's date-time value and binding 24 complete the use case.
   */
  public static ReviewUseCase createReviewUseCase(AppComponent appComponent) {
    // The service result is cast because serviceProvider is a raw SwitchingProvider. The date-time
    // value is requested from the module on each call, not cached.
    return new ReviewUseCase(new ReviewRepository(appComponent.reviewDataStoreDataSourceProvider.get(), new ReviewRemoteDataSource((YLService) appComponent.serviceProvider.get())),
        appComponent.providesDefaultDispatcherProvider.get(), ApplicationModule_ProvideDateTimeFactory.provideDateTime(appComponent.applicationModule), appComponent.yappliDataHubProxyProvider.get());
  }

  /**
   * Each call passes the Application to the application module again. Bindings 167 and 182 each
   * take the result as a BaseApplication.
   */
  public static BaseApplication createCustomApplication(AppComponent appComponent) {
    return ApplicationModule_CustomApplicationFactory.customApplication(appComponent.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));
  }

  /**
   * Returns a new builder on every call, bound to this component, so components built from it can
   * read the singleton providers above.
   */
  @Override
  public ServiceComponentBuilder getServiceComponentBuilder() {
    return new ServiceComponentBuilder(appComponent);
  }

  /**
   * The cast is needed because the field is a raw DelegateFactory. The first call builds the
   * ActivationManager and, through billingManager(), a BillingManager owned by it.
   */
  @Override
  public ActivationManager activationCodeManager() {
    return (ActivationManager) activationManagerProvider.get();
  }

  /**
   * Cached. The first call also builds DeeplinkAllowListRepository and, through it,
   * TabBarSettingsRepository and the application scope, unless they already exist.
   */
  @Override
  public AllowDeeplinkUseCase allowDeeplinkUseCase() {
    return allowDeeplinkUseCaseProvider.get();
  }

  /**
   * Returns the same cached launcher that inject() puts into the application.
   */
  @Override
  public AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
    return anywhereActivityResultLauncherProvider.get();
  }

  /**
   * Not cached: every call returns a new AuthenticationManager over the Context, so two callers
   * never share an instance.
   */
  @Override
  public AuthenticationManager authenticationManager() {
    return new AuthenticationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Empty set: no binding supplies a value for this Hilt flag, so Hilt's default applies.
   */
  @Override
  public ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Not cached: each call builds a new BillingClientMapper, BillingUseCase and BillingManager.
   * Binding 2 calls it once while creating ActivationManager; any other caller gets a separate
   * BillingManager that shares only the cached BillingClientSecurity, AppLaunchInfoRepository and
   * default dispatcher.
   */
  @Override
  public BillingManager billingManager() {
    // The repository provider is read twice, once for the use case and once for the manager. Both
    // reads return the same cached AppLaunchInfoRepository.
    BillingUseCase billingUseCase = new BillingUseCase(new BillingClientMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), billingClientSecurityProvider.get()), appLaunchInfoRepositoryProvider.get());
    // The main dispatcher is fetched straight from the coroutine module, the only uncached
    // dispatcher in this component.
    return new BillingManager(billingUseCase, appLaunchInfoRepositoryProvider.get(), providesDefaultDispatcherProvider.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule));
  }

  /**
   * Fills the application's fields in a fixed order. Because providers are lazy, each get() that
   * finds nothing cached builds that part of the graph at this point, so most singletons are
   * created here if nothing asked for them earlier.
   */
  @Override
  public void inject(YappliApplication application) {
    // The scope comes first. Its binding has no dependencies beyond the coroutine module.
    BaseApplication_MembersInjector.injectApplicationCoroutineScope(application, provideApplicationCoroutineScopeProvider.get());
    // The Hilt worker factory receives a one-entry map from the Worker's binary class name, with $
    // for the nested class, to the assisted-factory provider. The key must equal that class name
    // for the worker to be found. Passing the provider delays building the factory until a worker
    // is requested.
    BaseApplication_MembersInjector.injectWorkerFactory(application, WorkerFactoryModule_ProvideFactoryFactory.provideFactory((java.util.Map) ImmutableMap.of("li.yapp.sdk.analytics.YappliDataHubProxy$Worker", worker_AssistedFactoryProvider)));
    // First notifier lookup: builds the notification use case chain and
    // FirebaseCloudMessagingUseCase, and through the latter the ActivationManager,
    // TabBarSettingsRepository, AppLaunchInfoRepository and a BillingManager.
    BaseApplication_MembersInjector.injectNotifier(application, yLNotifierProvider.get());
    BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(application, applicationDesignSettingsRepositoryProvider.get());
    BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(application, getApplicationDesignSettingsUseCaseProvider.get());
    BaseApplication_MembersInjector.injectFirebaseCloudMessagingUseCase(application, firebaseCloudMessagingUseCaseProvider.get());
    // Normally already cached by the notifier lookup, because FirebaseCloudMessagingUseCase
    // depends on the ActivationManager.
    BaseApplication_MembersInjector.injectActivationManager(application, (ActivationManager) activationManagerProvider.get());
    BaseApplication_MembersInjector.injectReviewDialogManager(application, reviewDialogManagerProvider.get());
    // Building the image loader creates the OkHttpClient if needed. The client finds the
    // ActivationManager already cached and creates YLAdIDManager.
    BaseApplication_MembersInjector.injectImageLoader(application, provideCoilImageLoaderProvider.get());
    // Building the settings object creates the Room configuration, four DAOs and their history
    // repositories if they do not exist yet.
    BaseApplication_MembersInjector.injectBoomerangAppSettings(application, yLBoomerangAppSettingsProvider.get());
    BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(application, anywhereActivityResultLauncherProvider.get());
    BaseApplication_MembersInjector.injectNewRelicSupport(application, newRelicSupportProvider.get());
  }

  /**
   * Not cached: every call goes back to the application module, as does binding 79.
   */
  @Override
  public CookieManager cookieManager() {
    return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationModule);
  }

  /**
   * A new builder on each call, bound to this component, in the same way as
   * getServiceComponentBuilder.
   */
  @Override
  public ActivityComponentBuilder getActivityComponentBuilder() {
    return new ActivityComponentBuilder(appComponent);
  }

  /**
   * Returns the cached repository that YLBoomerangAppSettings also holds.
   */
  @Override
  public YLEcConnectFreeWordSearchRepository ecConnectFreeWordSearchRepository() {
    return yLEcConnectFreeWordSearchRepositoryProvider.get();
  }

  /**
   * Returns the cached repository that FavoriteUseCase (133) also wraps.
   */
  @Override
  public YLFavoriteRepository favoriteRepository() {
    return yLFavoriteRepositoryProvider.get();
  }

  /**
   * Cached proxy built from uncached Resources and YLDefaultManager.
   */
  @Override
  public FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
    return firebaseAnalyticsProxyProvider.get();
  }

  /**
   * A new launcher on every call, each wrapping the one cached FreeLayoutPopupUseCase and, below
   * it, the bio repository and remote source.
   */
  @Override
  public FreeLayoutPopupLauncher freeLayoutPopupLauncher() {
    return new FreeLayoutPopupLauncher(freeLayoutPopupUseCaseProvider.get());
  }

  /**
   * Same cached use case that inject() puts into the application.
   */
  @Override
  public GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
    return getApplicationDesignSettingsUseCaseProvider.get();
  }

  /**
   * Not cached: each call runs the module method. Bindings 24, 44, 46 and 79 each make their own
   * call while being built.
   */
  @Override
  public Gson gson() {
    return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
  }

  /**
   * Gives each receiver instance the same cached scope and notifier that the application receives.
   * Receivers therefore share these objects with the application instead of getting their own.
   */
  @Override
  public void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver receiver) {
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(receiver, provideApplicationCoroutineScopeProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectNotifier(receiver, yLNotifierProvider.get());
  }

  /**
   * Cached notifier. The first call builds the chain described under inject().
   */
  @Override
  public YLNotifier notifier() {
    return yLNotifierProvider.get();
  }

  /**
   * The first call builds the client and, if needed, the YLAdIDManager and ActivationManager it
   * takes.
   */
  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  /**
   * The first call builds the press-search repository and the history repository, which is shared
   * with YLBoomerangAppSettings.
   */
  @Override
  public YLPrSearchUseCase prSearchUseCase() {
    return yLPrSearchUseCaseProvider.get();
  }

  /**
   * Cached router built from a Gson obtained once.
   */
  @Override
  public Router router() {
    return routerProvider.get();
  }

  /**
   * Unlike the other accessors, this one returns no cached object: every call runs binding 4
   * again.
   */
  @Override
  public YLService service() {
    return (YLService) serviceProvider.get();
  }

  /**
   * Cached launcher over the video use case (51).
   */
  @Override
  public VideoDetailScreenLauncher videoDetailScreenLauncher() {
    return videoDetailScreenLauncherProvider.get();
  }

  /**
   * Cached binding 24, the same instance that ReviewUseCase receives.
   */
  @Override
  public YappliDataHubProxy yappliDataHubProxy() {
    return yappliDataHubProxyProvider.get();
  }

  /**
   * Cached, and the same instance that the OkHttpClient was built with.
   */
  @Override
  public YLAdIDManager ylAdIdManager() {
    return ylAdIDManagerProvider.get();
  }

  /**
   * One provider class serves every binding: the id picks a case in get(), and each case builds
   * its object from the component's other providers and modules. It holds no value itself; caching
   * comes from the DoubleCheck or SingleCheck wrapper around it, and the service provider has
   * none.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Back-reference through which each case reads the component's modules and provider fields at
     * call time, never at construction.
     */
    public final AppComponent appComponent;

    /**
     * Case label in get(). Valid ids are 0 to 183; any other value reaches the default branch.
     */
    public final int id;

    /**
     * Only stores its arguments. Nothing is resolved until get() runs.
     */
    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * The unchecked cast holds only while each id is paired with the matching type argument in the
     * constructor. A mismatched pair still compiles but fails with ClassCastException where the
     * caller uses the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case resolves its dependencies through the component's fields, so one get() can
      // recurse into many others. Each cached dependency is built only on its first visit.
      switch (id) {
        case 0: // kotlinx.coroutines.CoroutineScope
        return (T) CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(appComponent.coroutineModule);

        // Passes this SwitchingProvider into the assisted-factory implementation. The result is
        // cached by SingleCheck.
        case 1: // li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory
        return (T) new Worker_AssistedFactoryImpl(this);

        // The OkHttpClient arrives as DoubleCheck.lazy, so building ActivationManager never builds
        // the client, while binding 7 asks for ActivationManager directly. billingManager() runs
        // here and gives this ActivationManager a BillingManager of its own; YLDefaultManager
        // comes from an uncached module call.
        case 2: // li.yapp.sdk.core.presentation.ActivationManager
        return (T) new ActivationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), appComponent.tabBarSettingsRepositoryProvider.get(), appComponent.appLaunchInfoRepositoryProvider.get(), AppComponent.provideYLDefaultManager(appComponent), DoubleCheck.lazy(appComponent.provideOkHttpClientProvider), appComponent.billingManager());

        // The service is passed as DoubleCheck.lazy over the uncached provider. The repository's
        // Lazy calls binding 4 on its first get() and then keeps that one YLService, and no
        // service is created while the repository is built.
        case 3: // li.yapp.sdk.core.data.TabBarSettingsRepository
        return (T) new TabBarSettingsRepository(DoubleCheck.lazy(appComponent.serviceProvider), appComponent.provideApplicationCoroutineScopeProvider.get(), appComponent.providesDefaultDispatcherProvider.get());

        // Reached on every serviceProvider.get(), since nothing caches it. Many bindings below
        // call it once each while being built, and the service() accessor calls it on every use.
        case 4: // li.yapp.sdk.model.api.YLService
        return (T) NetworkModule_ServiceFactory.service(appComponent.networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        // The default dispatcher. The IO dispatcher (17) is a separate case that calls a different
        // module method.
        case 5: // kotlinx.coroutines.CoroutineDispatcher
        return (T) CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(appComponent.coroutineModule);

        // Creating AppLaunchInfoRepository first creates TabBarSettingsRepository (3) if it is not
        // cached yet.
        case 6: // li.yapp.sdk.core.data.AppLaunchInfoRepository
        return (T) new AppLaunchInfoRepository(appComponent.tabBarSettingsRepositoryProvider.get());

        // Reads activationManagerProvider.get() directly, so the client always receives a fully
        // built ActivationManager. The reverse link through binding 2 is lazy, which keeps this
        // from looping back here.
        case 7: // okhttp3.OkHttpClient
        return (T) OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(appComponent.okHttpClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.ylAdIDManagerProvider.get(), (ActivationManager) appComponent.activationManagerProvider.get());

        case 8: // li.yapp.sdk.model.YLAdIDManager
        return (T) new YLAdIDManager();

        // Every DAO case reads provideRoomProvider, so the cached configuration from binding 10 is
        // shared by all six DAOs.
        case 9: // li.yapp.sdk.model.database.YappliAnalyticsDataDao
        return (T) RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(appComponent.roomModule, appComponent.provideRoomProvider.get());

        // Built from the application module and the Context. It is created once, because its
        // provider is cached.
        case 10: // li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
        return (T) ApplicationModule_ProvideRoomFactory.provideRoom(appComponent.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 11: // li.yapp.sdk.model.api.YLAnalyticsService
        return (T) ApplicationModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(appComponent.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        // Building the notifier needs bindings 13 and 18. The latter pulls in the
        // ActivationManager, so the first notifier request also creates TabBarSettingsRepository,
        // AppLaunchInfoRepository and a BillingManager.
        case 12: // li.yapp.sdk.features.notification.YLNotifier
        return (T) new YLNotifier(appComponent.yLNotificationUseCaseProvider.get(), appComponent.firebaseCloudMessagingUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 13: // li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
        return (T) new YLNotificationUseCase(appComponent.yLNotificationRepositoryProvider.get());

        // Combines the remote source (15) and local source (16). The local one runs on the IO
        // dispatcher (17), not the default one.
        case 14: // li.yapp.sdk.features.notification.data.YLNotificationRepository
        return (T) new YLNotificationRepository(appComponent.yLNotificationRemoteDataSourceProvider.get(), appComponent.yLNotificationLocalDataSourceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        case 15: // li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource
        return (T) new YLNotificationRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // The local source takes the Application, an uncached YLDefaultManager and the IO
        // dispatcher.
        case 16: // li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource
        return (T) new YLNotificationLocalDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), AppComponent.provideYLDefaultManager(appComponent), appComponent.providesIoDispatcherProvider.get());

        case 17: // kotlinx.coroutines.CoroutineDispatcher
        return (T) CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appComponent.coroutineModule);

        // The runtime checker is created anew here from the runtime config module and the Context.
        // Service, YLFirebase and ActivationManager come from their providers, the last through a
        // cast from the raw DelegateFactory.
        case 18: // li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
        return (T) new FirebaseCloudMessagingUseCase(RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(appComponent.runtimeConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule)), (YLService) appComponent.serviceProvider.get(), appComponent.yLFirebaseProvider.get(), (ActivationManager) appComponent.activationManagerProvider.get());

        case 19: // li.yapp.sdk.support.YLFirebase
        return (T) new YLFirebase();

        // Shares TabBarSettingsRepository and the application scope with the other settings
        // repositories.
        case 20: // li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
        return (T) new ApplicationDesignSettingsRepository(appComponent.tabBarSettingsRepositoryProvider.get(), appComponent.provideApplicationCoroutineScopeProvider.get());

        case 21: // li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
        return (T) new GetApplicationDesignSettingsUseCase(appComponent.applicationDesignSettingsRepositoryProvider.get());

        // Hands all assembly to createReviewUseCase, so ReviewRepository and its two sources live
        // only inside this cached manager.
        case 22: // li.yapp.sdk.core.presentation.ReviewDialogManager
        return (T) new ReviewDialogManager(AppComponent.createReviewUseCase(appComponent));

        case 23: // li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
        return (T) new ReviewDataStoreDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        // Gson is fetched uncached here, and the analytics DAO comes from the shared Room
        // configuration.
        case 24: // li.yapp.sdk.analytics.YappliDataHubProxy
        return (T) new YappliDataHubProxy(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), appComponent.provideYappliAnalyticsDataDaoProvider.get());

        // Builds the Coil loader over the shared OkHttpClient. The two book repositories (60 and
        // 61) reuse the cached result.
        case 25: // coil.ImageLoader
        return (T) ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(appComponent.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.provideOkHttpClientProvider.get());

        // Creating this object touches four DAOs through their local sources and repositories,
        // plus a new web-form repository. The four repositories are the same cached instances
        // other bindings receive, such as the press-search history shared with binding 182.
        case 26: // li.yapp.sdk.misc.YLBoomerangAppSettings
        return (T) new YLBoomerangAppSettings(appComponent.yLEcConnectFreeWordSearchRepositoryProvider.get(), appComponent.yLPrSearchHistoryRepositoryProvider.get(), appComponent.yLBarcodeReaderHistoryRepositoryProvider.get(), appComponent.searchBarHistoryRepositoryProvider.get(), AppComponent.createWebFormAutoCompleteRepository(appComponent));

        case 27: // li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
        return (T) new YLEcConnectFreeWordSearchRepository(appComponent.ecConnectFreeWordSearchLocalDataSourceProvider.get());

        case 28: // li.yapp.sdk.features.ecconnect.data.EcConnectFreeWordSearchLocalDataSource
        return (T) new EcConnectFreeWordSearchLocalDataSource(appComponent.provideEcConnectSearchHistoryDaoProvider.get());

        // Each of the four history chains runs DAO, local data source, repository. All DAO cases
        // derive from the single Room configuration.
        case 29: // li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao
        return (T) RoomModule_ProvideEcConnectSearchHistoryDaoFactory.provideEcConnectSearchHistoryDao(appComponent.roomModule, appComponent.provideRoomProvider.get());

        case 30: // li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
        return (T) new YLPrSearchHistoryRepository(appComponent.yLPrSearchHistoryLocalDataSourceProvider.get());

        case 31: // li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource
        return (T) new YLPrSearchHistoryLocalDataSource(appComponent.provideNewsSearchHistoryDaoProvider.get());

        case 32: // li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
        return (T) RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(appComponent.roomModule, appComponent.provideRoomProvider.get());

        case 33: // li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
        return (T) new YLBarcodeReaderHistoryRepository(appComponent.yLBarcodeReaderHistoryLocalDataSourceProvider.get());

        case 34: // li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource
        return (T) new YLBarcodeReaderHistoryLocalDataSource(appComponent.provideBarcodeReaderHistoryDaoProvider.get());

        case 35: // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
        return (T) RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(appComponent.roomModule, appComponent.provideRoomProvider.get());

        case 36: // li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
        return (T) new SearchBarHistoryRepository(appComponent.searchBarHistoryLocalDataSourceProvider.get());

        case 37: // li.yapp.sdk.features.freelayout.data.SearchBarHistoryLocalDataSource
        return (T) new SearchBarHistoryLocalDataSource(appComponent.provideSearchBarHistoryDaoProvider.get());

        case 38: // li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
        return (T) RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(appComponent.roomModule, appComponent.provideRoomProvider.get());

        // The serializer (40) is cached on its own and read through its provider here.
        case 39: // li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
        return (T) new WebFormAutoCompleteDataStoreDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.webFormAutoCompleteSerializerProvider.get());

        case 40: // li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer
        return (T) new WebFormAutoCompleteSerializer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 41: // li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
        return (T) new AnywhereActivityResultLauncher();

        // Takes an uncached YLDefaultManager obtained once while this object is built.
        case 42: // li.yapp.sdk.support.NewRelicSupport
        return (T) new NewRelicSupport(AppComponent.provideYLDefaultManager(appComponent));

        case 43: // li.yapp.sdk.features.favorite.data.YLFavoriteRepository
        return (T) new YLFavoriteRepository(appComponent.yLFavoriteRemoteDataSourceProvider.get());

        // Service and Gson both come from uncached calls, so this source keeps its own YLService
        // and Gson.
        case 44: // li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
        return (T) new YLFavoriteRemoteDataSource((YLService) appComponent.serviceProvider.get(), ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));

        // Resources and YLDefaultManager are both fetched uncached during this single
        // construction.
        case 45: // li.yapp.sdk.analytics.FirebaseAnalyticsProxy
        return (T) new FirebaseAnalyticsProxy(AppComponent.provideResources(appComponent), AppComponent.provideYLDefaultManager(appComponent));

        case 46: // li.yapp.sdk.core.presentation.Router
        return (T) new Router(ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));

        case 47: // li.yapp.sdk.core.support.BillingClientSecurity
        return (T) new BillingClientSecurity();

        // Combines the cached deeplink allow-list repository (49) with the Context.
        case 48: // li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
        return (T) new AllowDeeplinkUseCase(appComponent.deeplinkAllowListRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 49: // li.yapp.sdk.core.data.DeeplinkAllowListRepository
        return (T) new DeeplinkAllowListRepository(appComponent.tabBarSettingsRepositoryProvider.get(), appComponent.provideApplicationCoroutineScopeProvider.get());

        case 50: // li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
        return (T) new VideoDetailScreenLauncher(appComponent.videoDetailContentUseCaseProvider.get());

        // Repository and remote source are built inline and owned by this use case. Caching the
        // use case therefore caches them as well.
        case 51: // li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase
        return (T) new VideoDetailContentUseCase(new YLVideoRepository(new YLVideoRemoteDataSource((YLService) appComponent.serviceProvider.get())));

        // The bio chain runs use case, repository (53), remote source (54), each cached.
        case 52: // li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase
        return (T) new FreeLayoutPopupUseCase(appComponent.yLBioRepositoryProvider.get());

        case 53: // li.yapp.sdk.features.freelayout.YLBioRepository
        return (T) new YLBioRepository(appComponent.yLBioRemoteDataSourceProvider.get());

        case 54: // li.yapp.sdk.features.freelayout.YLBioRemoteDataSource
        return (T) new YLBioRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // The service is read twice while building the auth repository: once here and once inside
        // binding 56. With no cache on binding 4, these are two separate calls into the network
        // module.
        case 55: // li.yapp.sdk.features.auth.data.YLAuthRepository
        return (T) new YLAuthRepository(appComponent.yLAuthRemoteDataSourceProvider.get(), appComponent.authJSONMapperProvider.get(), (YLService) appComponent.serviceProvider.get());

        case 56: // li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource
        return (T) new YLAuthRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 57: // li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
        return (T) new AuthJSONMapper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 58: // li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
        return (T) new BookReaderRepository((YLService) appComponent.serviceProvider.get());

        // Uses the same cached OkHttpClient as the image loader and the okHttpClient() accessor.
        case 59: // li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
        return (T) new BookRemotePdfRepository(appComponent.provideOkHttpClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 60: // li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
        return (T) new BookRemoteImageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.provideCoilImageLoaderProvider.get());

        // The download manager comes from an uncached module call, and the image loader from its
        // cached provider, shared with binding 60.
        case 61: // li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
        return (T) new BookDownloadRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), ApplicationModule_DownloadManagerFactory.downloadManager(appComponent.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule)), appComponent.provideCoilImageLoaderProvider.get());

        case 62: // li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
        return (T) RoomModule_ProvideBookReaderLocalStateDaoFactory.provideBookReaderLocalStateDao(appComponent.roomModule, appComponent.provideRoomProvider.get());

        case 63: // li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase
        return (T) new AnimationLayoutUseCase(appComponent.animationLayoutRepositoryProvider.get());

        case 64: // li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository
        return (T) new AnimationLayoutRepository((YLService) appComponent.serviceProvider.get());

        // Fetching a page runs use case, AtomPageRepository (66), layout and property sources plus
        // LayoutMapper (69), BlockMapper (70), then eight block mappers. The first lookup
        // therefore builds the whole data-layer chain and ten appearance-mapper trees.
        case 65: // li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
        return (T) new FetchPageUseCase(appComponent.atomPageRepositoryProvider.get());

        case 66: // li.yapp.sdk.features.atom.data.AtomPageRepository
        return (T) new AtomPageRepository(appComponent.atomLayoutRemoteDataSourceProvider.get(), appComponent.atomPropertyRemoteDataSourceProvider.get(), appComponent.layoutMapperProvider.get());

        case 67: // li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource
        return (T) new AtomLayoutRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 68: // li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource
        return (T) new AtomPropertyRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // Gets a fresh appearance-mapper tree and the cached BlockMapper.
        case 69: // li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
        return (T) new LayoutMapper(AppComponent.createLayoutAppearanceMapper(appComponent), appComponent.blockMapperProvider.get());

        // Reads all eight data-layer block mappers in a fixed order that must match BlockMapper's
        // constructor parameters.
        case 70: // li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
        return (T) new BlockMapper(appComponent.gridBlockMapperProvider.get(), appComponent.horizontalScrollBlockMapperProvider.get(), appComponent.carouselBlockMapperProvider.get(), appComponent.titleBlockMapperProvider.get(), appComponent.titleButtonBlockMapperProvider.get(), appComponent.buttonBlockMapperProvider.get(), appComponent.pointCardBlockMapperProvider.get(), appComponent.videoBlockMapperProvider.get());

        // The grid, horizontal-scroll, carousel and video block mappers all read the same cached
        // ItemMapper (72), but each builds its own appearance-mapper tree.
        case 71: // li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper
        return (T) new GridBlockMapper(AppComponent.createLayoutAppearanceMapper(appComponent), appComponent.itemMapperProvider.get());

        // Also holds AtomDataRemoteDataSource (73), the same cached source given to
        // PointCardBlockMapper (79). AccessoryMapper and ActionMapper are new, uncached objects.
        case 72: // li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
        return (T) new ItemMapper(AppComponent.createLayoutAppearanceMapper(appComponent), new AccessoryMapper(), new ActionMapper(), appComponent.atomDataRemoteDataSourceProvider.get());

        case 73: // li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
        return (T) new AtomDataRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 74: // li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper
        return (T) new HorizontalScrollBlockMapper(AppComponent.createLayoutAppearanceMapper(appComponent), appComponent.itemMapperProvider.get());

        case 75: // li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper
        return (T) new CarouselBlockMapper(AppComponent.createLayoutAppearanceMapper(appComponent), appComponent.itemMapperProvider.get());

        case 76: // li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper
        return (T) new TitleBlockMapper(AppComponent.createLayoutAppearanceMapper(appComponent));

        // Each block mapper that needs an ActionMapper gets a new one. Only the appearance tree
        // and ActionMapper differ between these cases.
        case 77: // li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper
        return (T) new TitleButtonBlockMapper(AppComponent.createLayoutAppearanceMapper(appComponent), new ActionMapper());

        case 78: // li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper
        return (T) new ButtonBlockMapper(AppComponent.createLayoutAppearanceMapper(appComponent), new ActionMapper());

        // Gson and CookieManager come from uncached module calls. The data source is the cached
        // one shared with ItemMapper.
        case 79: // li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
        return (T) new PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule), AppComponent.createLayoutAppearanceMapper(appComponent), new ActionMapper(), appComponent.atomDataRemoteDataSourceProvider.get());

        case 80: // li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper
        return (T) new VideoBlockMapper(AppComponent.createLayoutAppearanceMapper(appComponent), appComponent.itemMapperProvider.get());

        // Receives a freshly built presentation mapper map. Because the map's values are
        // providers, nothing in it is built until the page mapper asks for a mapper, which is what
        // lets the map contain this mapper's own placeholder.
        case 81: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper
        return (T) new BasicPageBlueprintMapper(AppComponent.createBlockPresentationMapperMap(appComponent));

        // Space and group mappers (82 to 84) each get their own copy of the block map. The copies
        // point at the same cached providers.
        case 82: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper
        return (T) new MainSpaceMapper(AppComponent.createBlockPresentationMapperMap(appComponent));

        case 83: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper
        return (T) new WrapGroupMapper(AppComponent.createBlockPresentationMapperMap(appComponent));

        case 84: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper
        return (T) new VerticalGroupMapper(AppComponent.createBlockPresentationMapperMap(appComponent));

        // The unknown-block mapper is the only block-level presentation mapper here that takes
        // Resources without an item map.
        case 85: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper
        return (T) new UnknownBlockMapper(AppComponent.provideResources(appComponent));

        // Title, title-button and button presentation mappers (86 to 88) take no arguments.
        case 86: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper();

        case 87: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper();

        case 88: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper();

        // Gets a new item map and uncached Resources. The horizontal-scroll (105) and carousel
        // (106) presentation mappers are built the same way.
        case 89: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(AppComponent.createItemPresentationMapperMap(appComponent), AppComponent.provideResources(appComponent));

        // The unknown-item mapper is the only item mapper that takes Resources.
        case 90: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper
        return (T) new UnknownItemMapper(AppComponent.provideResources(appComponent));

        // Item mappers 91 to 104 take no arguments, so each is built directly on its first
        // request.
        case 91: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper
        return (T) new HorizontalAItemMapper();

        case 92: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper
        return (T) new HorizontalBItemMapper();

        case 93: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper
        return (T) new HorizontalCItemMapper();

        case 94: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper
        return (T) new VerticalAItemMapper();

        case 95: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper
        return (T) new VerticalBItemMapper();

        case 96: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper
        return (T) new VerticalCItemMapper();

        case 97: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper
        return (T) new VerticalDItemMapper();

        case 98: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper
        return (T) new VerticalEItemMapper();

        case 99: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper
        return (T) new ImageAItemMapper();

        case 100: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper
        return (T) new TextAItemMapper();

        case 101: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper
        return (T) new VideoAItemMapper();

        case 102: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper
        return (T) new CardAItemMapper();

        case 103: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper
        return (T) new CardBItemMapper();

        case 104: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper
        return (T) new CardCItemMapper();

        case 105: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper(AppComponent.createItemPresentationMapperMap(appComponent), AppComponent.provideResources(appComponent));

        case 106: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper(AppComponent.createItemPresentationMapperMap(appComponent), AppComponent.provideResources(appComponent));

        // The point-card presentation mapper takes only Resources, unlike its data-layer
        // counterpart (79).
        case 107: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper(AppComponent.provideResources(appComponent));

        // The video presentation mapper takes no item map, unlike the grid, scroll and carousel
        // presentation mappers.
        case 108: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper();

        case 109: // li.yapp.sdk.core.data.LocationRepository
        return (T) new LocationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        // Cached, so the whole component uses a single pool built from the Context.
        case 110: // li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
        return (T) new ExoPlayerInstancePool(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        // The catalog chain runs use case, repository (112), then remote source (113) and mapper
        // (114).
        case 111: // li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
        return (T) new CatalogUseCase(appComponent.catalogRepositoryProvider.get());

        case 112: // li.yapp.sdk.features.catalog.data.CatalogRepository
        return (T) new CatalogRepository(appComponent.catalogRemoteDataSourceProvider.get(), appComponent.catalogMapperProvider.get());

        case 113: // li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource
        return (T) new CatalogRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 114: // li.yapp.sdk.features.catalog.data.api.CatalogMapper
        return (T) new CatalogMapper();

        // The book-detail use case over a repository that calls the service directly.
        case 115: // li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase
        return (T) new BookDetailUseCase(appComponent.bookDetailRepositoryProvider.get());

        case 116: // li.yapp.sdk.features.ebook.data.repository.BookDetailRepository
        return (T) new BookDetailRepository((YLService) appComponent.serviceProvider.get());

        case 117: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
        return (T) new TextAppearanceMapper();

        // Detail (118), appearance (134) and list (135) use cases share this one cached
        // YLEcConnectRepository.
        case 118: // li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
        return (T) new YLEcConnectDetailUseCase(appComponent.yLEcConnectRepositoryProvider.get());

        // Combines the ecconnect remote source with AppearanceMapper. Building it builds the whole
        // appearance-mapper set if needed.
        case 119: // li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
        return (T) new YLEcConnectRepository(appComponent.yLEcConnectRemoteDataSourceProvider.get(), appComponent.appearanceMapperProvider.get());

        case 120: // li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource
        return (T) new YLEcConnectRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // Gathers four view-level mappers. List, search and free-word search reuse the cached
        // container, icon-image and text mappers, so each leaf mapper is a single shared instance.
        case 121: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper
        return (T) new AppearanceMapper(appComponent.listViewAppearanceMapperProvider.get(), appComponent.detailViewAppearanceMapperProvider.get(), appComponent.searchViewAppearanceMapperProvider.get(), appComponent.freeWordSearchViewAppearanceMapperProvider.get());

        case 122: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListViewAppearanceMapper
        return (T) new ListViewAppearanceMapper(appComponent.containerAppearanceMapperProvider.get(), appComponent.iconImageAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get(), appComponent.editTextAppearanceMapperProvider.get(), appComponent.thumbnailImageAppearanceMapperProvider.get());

        case 123: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper
        return (T) new ContainerAppearanceMapper();

        case 124: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper
        return (T) new IconImageAppearanceMapper();

        // The edit-text mapper reads the shared ecconnect text mapper.
        case 125: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.EditTextAppearanceMapper
        return (T) new EditTextAppearanceMapper(appComponent.textAppearanceMapperProvider.get());

        case 126: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ThumbnailImageAppearanceMapper
        return (T) new ThumbnailImageAppearanceMapper();

        case 127: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.DetailViewAppearanceMapper
        return (T) new DetailViewAppearanceMapper();

        // The search-view mapper reuses the container, icon, price-box, radio-button and text
        // mappers.
        case 128: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.SearchViewAppearanceMapper
        return (T) new SearchViewAppearanceMapper(appComponent.containerAppearanceMapperProvider.get(), appComponent.iconImageAppearanceMapperProvider.get(), appComponent.priceTextBoxAppearanceMapperProvider.get(), appComponent.radioButtonAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get());

        // The price-box mapper reads the container and text mappers.
        case 129: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
        return (T) new PriceTextBoxAppearanceMapper(appComponent.containerAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get());

        case 130: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper
        return (T) new RadioButtonAppearanceMapper();

        // The free-word-search mapper reuses container, icon, list-border, text and edit-text
        // mappers.
        case 131: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper
        return (T) new FreeWordSearchViewAppearanceMapper(appComponent.containerAppearanceMapperProvider.get(), appComponent.iconImageAppearanceMapperProvider.get(), appComponent.listBorderAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get(), appComponent.editTextAppearanceMapperProvider.get());

        case 132: // li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper
        return (T) new ListBorderAppearanceMapper();

        // Shares YLFavoriteRepository with the favoriteRepository() accessor.
        case 133: // li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
        return (T) new FavoriteUseCase(appComponent.yLFavoriteRepositoryProvider.get());

        case 134: // li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
        return (T) new GetEcConnectAppearanceUseCase(appComponent.yLEcConnectRepositoryProvider.get());

        case 135: // li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
        return (T) new YLEcConnectListUseCase(appComponent.yLEcConnectRepositoryProvider.get());

        // Combines the module-built health-care source (137) with the service-backed API source
        // (138).
        case 136: // li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase
        return (T) new HealthCareUseCase(appComponent.healthCareDataSourceProvider.get(), appComponent.apiDataSourceProvider.get());

        case 137: // li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
        return (T) HealthCareModule_ProvideHealthCareDataSourceFactory.provideHealthCareDataSource(appComponent.healthCareModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 138: // li.yapp.sdk.features.healthcare.data.ApiDataSource
        return (T) new ApiDataSource((YLService) appComponent.serviceProvider.get());

        // The web-view use case over a repository that calls the service directly.
        case 139: // li.yapp.sdk.features.webview.domain.WebViewUseCase
        return (T) new WebViewUseCase(appComponent.webViewRepositoryProvider.get());

        case 140: // li.yapp.sdk.features.webview.data.WebViewRepository
        return (T) new WebViewRepository((YLService) appComponent.serviceProvider.get());

        // The photo chain runs use case, repository (142), remote source (143).
        case 141: // li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase
        return (T) new YLPhotoUseCase(appComponent.yLPhotoRepositoryProvider.get());

        case 142: // li.yapp.sdk.features.photo.data.YLPhotoRepository
        return (T) new YLPhotoRepository(appComponent.yLPhotoRemoteDataSourceProvider.get());

        case 143: // li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource
        return (T) new YLPhotoRemoteDataSource((YLService) appComponent.serviceProvider.get());

        // The point-card use case over a repository that takes the service.
        case 144: // li.yapp.sdk.features.point1.domain.PointCard1UseCase
        return (T) new PointCard1UseCase(appComponent.pointCard1RepositoryProvider.get());

        case 145: // li.yapp.sdk.features.point1.data.PointCard1Repository
        return (T) new PointCard1Repository((YLService) appComponent.serviceProvider.get());

        // The check-in chain runs use case, repository (147), then remote source (148) and mapper
        // (149).
        case 146: // li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase
        return (T) new CheckinUseCase(appComponent.checkinRepositoryProvider.get());

        case 147: // li.yapp.sdk.features.shop.data.CheckinRepository
        return (T) new CheckinRepository(appComponent.checkinRemoteDataSourceProvider.get(), appComponent.checkinMapperProvider.get());

        case 148: // li.yapp.sdk.features.shop.data.CheckinRemoteDataSource
        return (T) new CheckinRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 149: // li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
        return (T) new CheckinMapper();

        // Takes an uncached YLDefaultManager.
        case 150: // li.yapp.sdk.core.util.SKUUtil
        return (T) new SKUUtil(AppComponent.provideYLDefaultManager(appComponent));

        // Validators 151 to 153 each take only the Application.
        case 151: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
        return (T) new InputTextComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        case 152: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
        return (T) new InputSelectComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        case 153: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
        return (T) new InputDateComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        // Takes eight parameter mappers. BottomSheetShopParamsMapper (159) and AddressParamsMapper
        // (161) reuse the cached BottomSheetParamsMapper (158), and AddressParamsMapper and
        // NameParamsMapper (162) reuse the cached InputTextParamsMapper (157), so each shared
        // mapper is one instance.
        case 154: // li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
        return (T) new FromLayoutInfoMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), appComponent.textParamsMapperProvider.get(), appComponent.imageParamsMapperProvider.get(), appComponent.inputTextParamsMapperProvider.get(), appComponent.bottomSheetParamsMapperProvider.get(), appComponent.bottomSheetShopParamsMapperProvider.get(), appComponent.dateParamsMapperProvider.get(), appComponent.addressParamsMapperProvider.get(), appComponent.nameParamsMapperProvider.get());

        case 155: // li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper
        return (T) new TextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        case 156: // li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper
        return (T) new ImageParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        case 157: // li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper
        return (T) new InputTextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        case 158: // li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper
        return (T) new BottomSheetParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        // Takes the Application and the shared bottom-sheet mapper.
        case 159: // li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper
        return (T) new BottomSheetShopParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), appComponent.bottomSheetParamsMapperProvider.get());

        case 160: // li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper
        return (T) new DateParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

        // Takes the Application, the shared input-text mapper and the shared bottom-sheet mapper.
        case 161: // li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper
        return (T) new AddressParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), appComponent.inputTextParamsMapperProvider.get(), appComponent.bottomSheetParamsMapperProvider.get());

        case 162: // li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper
        return (T) new NameParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), appComponent.inputTextParamsMapperProvider.get());

        // The PDF.js reader use case over a repository that takes the service.
        case 163: // li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase
        return (T) new PdfJsReaderUseCase(appComponent.bookPdfJsReaderRepositoryProvider.get());

        case 164: // li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
        return (T) new BookPdfJsReaderRepository((YLService) appComponent.serviceProvider.get());

        // The scroll-menu remote source takes the service; its mapper (166) takes only the
        // Context.
        case 165: // li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource
        return (T) new ScrollMenuRemoteDataSource((YLService) appComponent.serviceProvider.get());

        case 166: // li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
        return (T) new ScrollMenuDataMapper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        // Builds PermissionRepository inline around the cached data-store source (168), so that
        // repository belongs to this use case alone. The application object and YLDefaultManager
        // come from uncached module calls.
        case 167: // li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
        return (T) new WelcomeUseCase(AppComponent.createCustomApplication(appComponent), AppComponent.provideYLDefaultManager(appComponent), new PermissionRepository(appComponent.permissionDataStoreDataSourceProvider.get()), appComponent.welcomeSettingsRepositoryProvider.get());

        case 168: // li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
        return (T) new PermissionDataStoreDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        // Reads the shared TabBarSettingsRepository.
        case 169: // li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
        return (T) new WelcomeSettingsRepository(appComponent.tabBarSettingsRepositoryProvider.get());

        // BigBangUseCase, its local source (172) and its remote source (173) each call
        // provideYLDefaultManager separately, so building the use case from scratch makes three
        // module calls for it.
        case 170: // li.yapp.sdk.core.domain.usecase.BigBangUseCase
        return (T) new BigBangUseCase(appComponent.yLBigBangRepositoryProvider.get(), AppComponent.provideYLDefaultManager(appComponent));

        // Combines the Context with the cached local and remote BigBang sources.
        case 171: // li.yapp.sdk.core.data.YLBigBangRepository
        return (T) new YLBigBangRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.yLBigBangLocalDataSourceProvider.get(), appComponent.yLBigBangRemoteDataSourceProvider.get());

        case 172: // li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
        return (T) new YLBigBangLocalDataSource(AppComponent.provideYLDefaultManager(appComponent));

        case 173: // li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
        return (T) new YLBigBangRemoteDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), AppComponent.provideYLDefaultManager(appComponent));

        // Reuses the barcode history repository that YLBoomerangAppSettings also holds.
        case 174: // li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
        return (T) new YLBarcodeReaderHistoryUseCase(appComponent.yLBarcodeReaderHistoryRepositoryProvider.get());

        // The book use case over a repository that takes the service.
        case 175: // li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
        return (T) new YLBookUseCase(appComponent.yLBookRepositoryProvider.get());

        case 176: // li.yapp.sdk.features.ebook.data.repository.YLBookRepository
        return (T) new YLBookRepository((YLService) appComponent.serviceProvider.get());

        // The coupon manager takes only the Context.
        case 177: // li.yapp.sdk.features.coupon.domain.YLCouponManager
        return (T) new YLCouponManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        // Takes a service instance from an uncached call plus the cached search item and child
        // query mappers.
        case 178: // li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository
        return (T) new YLEcConnectSearchRepository((YLService) appComponent.serviceProvider.get(), appComponent.searchItemMapperProvider.get(), appComponent.childQueryParamsMapperProvider.get());

        // Reuses six cached ecconnect appearance mappers that the view mappers also hold, plus
        // uncached Resources.
        case 179: // li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
        return (T) new SearchItemMapper(AppComponent.provideResources(appComponent), appComponent.containerAppearanceMapperProvider.get(), appComponent.iconImageAppearanceMapperProvider.get(), appComponent.priceTextBoxAppearanceMapperProvider.get(), appComponent.listBorderAppearanceMapperProvider.get(), appComponent.radioButtonAppearanceMapperProvider.get(), appComponent.textAppearanceMapperProvider.get());

        case 180: // li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
        return (T) new ChildQueryParamsMapper();

        // Shares TabBarSettingsRepository and the application scope with the other settings
        // repositories.
        case 181: // li.yapp.sdk.core.data.NavigationSettingsRepository
        return (T) new NavigationSettingsRepository(appComponent.tabBarSettingsRepositoryProvider.get(), appComponent.provideApplicationCoroutineScopeProvider.get());

        // Shares YLPrSearchHistoryRepository (30) with binding 26, so both hold the same object.
        // The BaseApplication comes from an uncached module call.
        case 182: // li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
        return (T) new YLPrSearchUseCase(AppComponent.createCustomApplication(appComponent), appComponent.yLPrSearchRepositoryProvider.get(), appComponent.yLPrSearchHistoryRepositoryProvider.get());

        // The press-search repository takes the service directly.
        case 183: // li.yapp.sdk.features.news.data.YLPrSearchRepository
        return (T) new YLPrSearchRepository((YLService) appComponent.serviceProvider.get());

        // Reached only for an id that no case handles. AssertionError is an Error, so catch
        // (Exception) blocks around a get() call will not catch it.
        default: throw new AssertionError(id);
      }
    }
  }
}
