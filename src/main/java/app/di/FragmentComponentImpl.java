/*
 * Wires dependencies into the fragments and dialogs of one fragment scope, built around a single
 * fragment and its FragmentModule. Each inject method pulls values either from this component's
 * own provider fields or from the shared AppComponent, and hands them to the matching
 * MembersInjector. Every provider field is a SwitchingProvider with a fixed id, whose get()
 * switches on that id to build the object; some are wrapped in SingleCheck or DoubleCheck so the
 * first result is reused. Atom fragments also get a map from blueprint class to builder provider,
 * and several builders receive that same map. The constructor assigns every provider field, so it
 * must finish before any inject call.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_MembersInjector;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.FragmentModule;
import li.yapp.sdk.di.FragmentModule_PermissionManagerFactory;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment_MembersInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_MembersInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment_MembersInjector;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;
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
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_MembersInjector;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.GridBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_MembersInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_MembersInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_MembersInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment_MembersInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment_MembersInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment_MembersInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment_MembersInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment_MembersInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_MembersInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.freelayout.YLBioFragment;
import li.yapp.sdk.features.freelayout.YLBioFragment_MembersInjector;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog_MembersInjector;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment_MembersInjector;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_MembersInjector;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment_YLMypageTwoViewFragment_MembersInjector;
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_MembersInjector;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_MembersInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_MembersInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_MembersInjector;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_MembersInjector;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel;
import li.yapp.sdk.model.api.YLService;


/**
 * Overrides every inject method of FragmentComponent. It holds exactly one fragmentParam, so the
 * objects it caches per instance, such as the PermissionManager and the photo frame chain, belong
 * to that one fragment and are not shared with fragments served by another instance.
 */
public final class FragmentComponentImpl extends FragmentComponent {
  /**
   * Source of the application-wide providers read by most inject methods and SwitchingProvider
   * cases. The constructor hands this same object to every SwitchingProvider it creates, so a
   * provider's appComponentImpl and its fragmentComponentImpl.appComponentImpl are the same
   * instance.
   */
  public final AppComponent appComponentImpl;

  /**
   * Read only to delegate getHiltInternalFactoryFactory, so the default view model factories for
   * fragments come from the activity-level component.
   */
  public final ActivityComponentImpl activityComponentImpl;

  /**
   * Read only by SwitchingProvider case 1, which combines it with fragmentParam to build the
   * PermissionManager.
   */
  public final FragmentModule fragmentModule;

  /**
   * The fragment this component was created for. It reaches the PermissionManager through case 1,
   * so the cached manager is tied to this fragment even when it is injected into another fragment
   * or dialog through this component.
   */
  public final androidx.fragment.app.Fragment fragmentParam;

  /**
   * Uses id 0. SingleCheck keeps the first factory built, so every YappliReviewDialogFragment
   * injected by this component gets the same factory object, while each create call on it still
   * yields a new view model.
   */
  public Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider;

  /**
   * Uses id 1 behind DoubleCheck, which locks on the first call so that even concurrent callers
   * get one PermissionManager per component. Every inject method that sets a permission manager,
   * for atom, form, AR, barcode, custom detail, photo frame, share menu and shop map, receives
   * this same instance.
   */
  public Provider<PermissionManager> provideYLPermissionManagerProvider;

  /**
   * Uses id 2. Its create builds a new HomeViewModel per call, so caching the factory itself with
   * SingleCheck only avoids rebuilding the wrapper object.
   */
  public Provider<HomeViewModel.Factory> factoryProvider;

  public Provider<YLARCoreAugmentedImageViewModel.Factory> factoryProvider1;

  /**
   * Uses id 5. The id 4 factory reads this field inside create, so the cached
   * LocationManager.Factory is shared by every AtomViewModel this component makes.
   */
  public Provider<LocationManager.Factory> locationManagerFactoryProvider;

  public Provider<AtomViewModel.Factory> factoryProvider2;

  /**
   * The builder providers, ids 6 to 31 plus 47, are never wrapped: each get() builds a fresh
   * builder, so no builder instance is shared between calls or between the maps that
   * blueprintMap() returns.
   */
  public SwitchingProvider progressViewBuilderProvider;

  public SwitchingProvider errorViewBuilderProvider;

  public SwitchingProvider basicPageViewBuilderProvider;

  public SwitchingProvider mainSpaceViewBuilderProvider;

  public SwitchingProvider titleBlockViewBuilderProvider;

  public SwitchingProvider titleButtonBlockViewBuilderProvider;

  public SwitchingProvider buttonBlockViewBuilderProvider;

  public SwitchingProvider horizontalScrollBlockViewBuilderProvider;

  public SwitchingProvider carouselBlockViewBuilderProvider;

  public SwitchingProvider pointCardBlockViewBuilderProvider;

  public SwitchingProvider videoPlayerBlockViewBuilderProvider;

  public SwitchingProvider emptyItemViewBuilderProvider;

  public SwitchingProvider horizontalItemAComposeViewBuilderProvider;

  public SwitchingProvider horizontalItemBComposeViewBuilderProvider;

  public SwitchingProvider horizontalItemCComposeViewBuilderProvider;

  public SwitchingProvider verticalItemAComposeViewBuilderProvider;

  public SwitchingProvider verticalItemBComposeViewBuilderProvider;

  public SwitchingProvider verticalItemCComposeViewBuilderProvider;

  public SwitchingProvider verticalItemDComposeViewBuilderProvider;

  public SwitchingProvider verticalItemEComposeViewBuilderProvider;

  public SwitchingProvider imageItemAComposeViewBuilderProvider;

  public SwitchingProvider textItemAComposeViewBuilderProvider;

  public SwitchingProvider videoItemAComposeViewBuilderProvider;

  public SwitchingProvider cardItemAComposeViewBuilderProvider;

  public SwitchingProvider cardItemBComposeViewBuilderProvider;

  public SwitchingProvider cardItemCComposeViewBuilderProvider;

  /**
   * Uses id 47, outside the 6 to 31 run of the other builders; its case in get() must stay 47 to
   * keep returning GridBlockViewBuilder.
   */
  public SwitchingProvider gridBlockViewBuilderProvider;

  public Provider<BookDetailViewModel.Factory> factoryProvider3;

  public Provider<YLEcConnectCategoryChildViewModel.Factory> factoryProvider4;

  public Provider<YLEcConnectCategoryViewModel.Factory> factoryProvider5;

  public Provider<YLEcConnectDetailViewModel.Factory> factoryProvider6;

  public Provider<YLEcConnectListViewModel.Factory> factoryProvider7;

  public Provider<HealthCareViewModel.Factory> factoryProvider8;

  public Provider<CustomDetailViewModel.Factory> factoryProvider9;

  /**
   * Uses id 39. Both injectYLPhotoAssetFragment and injectYLPhotoDetailFragment read this field,
   * so within one component both fragments get the same YLPhotoDetailViewModel.Factory.
   */
  public Provider<YLPhotoDetailViewModel.Factory> factoryProvider10;

  public Provider<YLPhotoViewModel.Factory> factoryProvider11;

  /**
   * Ids 43, 42 and 41 form a chain: the use case takes the repository, which takes the remote data
   * source. Each link is cached by DoubleCheck, so at most one of each exists per component.
   */
  public Provider<YLPhotoFrameRemoteDataSource> yLPhotoFrameRemoteDataSourceProvider;

  public Provider<YLPhotoFrameRepository> yLPhotoFrameRepositoryProvider;

  public Provider<YLPhotoFrameUseCase> yLPhotoFrameUseCaseProvider;

  public Provider<MyPageTwoViewModel.Factory> factoryProvider12;

  public Provider<YLPointCardViewModel.Factory> factoryProvider13;

  public Provider<YLVideoViewModel.Factory> factoryProvider14;

  public FragmentComponentImpl(AppComponent appComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl, FragmentModule fragmentModule,
      androidx.fragment.app.Fragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.activityComponentImpl = activityComponentImpl;
    this.fragmentModule = fragmentModule;
    this.fragmentParam = fragmentParam;
    // No get() runs during construction; each SwitchingProvider only stores the component
    // references and its id. Fields may therefore be assigned in any order, provided all are set
    // before the first inject call reads them.
    this.viewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<YappliReviewDialogViewModel.ViewModelAssistedFactory>(appComponentImpl, this, 0));
    // Only the PermissionManager and the photo frame chain use DoubleCheck. The view model
    // factories use SingleCheck, which caches without locking, so concurrent first calls may each
    // build a factory before one is kept.
    this.provideYLPermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(appComponentImpl, this, 1));
    this.factoryProvider = SingleCheck.provider(new SwitchingProvider<HomeViewModel.Factory>(appComponentImpl, this, 2));
    this.factoryProvider1 = SingleCheck.provider(new SwitchingProvider<YLARCoreAugmentedImageViewModel.Factory>(appComponentImpl, this, 3));
    // Assigned ahead of the id 4 provider, though the id 4 factory only reads this field when
    // create runs, after the constructor has returned.
    this.locationManagerFactoryProvider = SingleCheck.provider(new SwitchingProvider<LocationManager.Factory>(appComponentImpl, this, 5));
    this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<AtomViewModel.Factory>(appComponentImpl, this, 4));
    // Each of these SwitchingProviders is stored raw and unwrapped. Nothing is built until an
    // entry of blueprintMap() is asked for a builder, and each such request then builds a new one.
    this.progressViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 6);
    this.errorViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 7);
    this.basicPageViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 8);
    this.mainSpaceViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 9);
    this.titleBlockViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 10);
    this.titleButtonBlockViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 11);
    this.buttonBlockViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 12);
    this.horizontalScrollBlockViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 13);
    this.carouselBlockViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 14);
    this.pointCardBlockViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 15);
    this.videoPlayerBlockViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 16);
    this.emptyItemViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 17);
    this.horizontalItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 18);
    this.horizontalItemBComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 19);
    this.horizontalItemCComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 20);
    this.verticalItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 21);
    this.verticalItemBComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 22);
    this.verticalItemCComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 23);
    this.verticalItemDComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 24);
    this.verticalItemEComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 25);
    this.imageItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 26);
    this.textItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 27);
    this.videoItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 28);
    this.cardItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 29);
    this.cardItemBComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 30);
    this.cardItemCComposeViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 31);
    // Id 47 comes after the ids used by the fields below. get() maps 47 to GridBlockViewBuilder,
    // so changing the number here without changing the case would reach a different case, or the
    // AssertionError default.
    this.gridBlockViewBuilderProvider = new SwitchingProvider<>(appComponentImpl, this, 47);
    // Ids 32 to 40 follow the fields factoryProvider3 to factoryProvider11 in order. Each is a
    // SingleCheck-cached view model factory whose create builds a new view model per call.
    this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<BookDetailViewModel.Factory>(appComponentImpl, this, 32));
    this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<YLEcConnectCategoryChildViewModel.Factory>(appComponentImpl, this, 33));
    this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<YLEcConnectCategoryViewModel.Factory>(appComponentImpl, this, 34));
    this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<YLEcConnectDetailViewModel.Factory>(appComponentImpl, this, 35));
    this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<YLEcConnectListViewModel.Factory>(appComponentImpl, this, 36));
    this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<HealthCareViewModel.Factory>(appComponentImpl, this, 37));
    this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<CustomDetailViewModel.Factory>(appComponentImpl, this, 38));
    this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<YLPhotoDetailViewModel.Factory>(appComponentImpl, this, 39));
    this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<YLPhotoViewModel.Factory>(appComponentImpl, this, 40));
    // Assigned in the order 43, 42, 41. Each link reads the next field only when its own get()
    // first runs, so at that time all three are already set.
    this.yLPhotoFrameRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<YLPhotoFrameRemoteDataSource>(appComponentImpl, this, 43));
    this.yLPhotoFrameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YLPhotoFrameRepository>(appComponentImpl, this, 42));
    this.yLPhotoFrameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLPhotoFrameUseCase>(appComponentImpl, this, 41));
    // Ids 44 to 46 continue the view model factories after the photo frame chain; each is cached
    // per component by SingleCheck.
    this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<MyPageTwoViewModel.Factory>(appComponentImpl, this, 44));
    this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<YLPointCardViewModel.Factory>(appComponentImpl, this, 45));
    this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<YLVideoViewModel.Factory>(appComponentImpl, this, 46));
  }

  /**
   * Delegates to the activity component, so the Hilt view model factories that fragments get come
   * from the activity scope.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponentImpl.getHiltInternalFactoryFactory();
  }

  // Maps each atom blueprint type to the provider of its view builder.
  public final ImmutableMap blueprintMap() {
    // A new map is built on every call, but its values are the same 27 provider fields, so callers
    // share providers, not builders. The 27 passed here is only a sizing hint for the 27 puts
    // below; a mismatch would cost capacity, not correctness.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(27);
    builder.put(ProgressViewBlueprint.class, progressViewBuilderProvider);
    builder.put(ErrorViewBlueprint.class, errorViewBuilderProvider);
    // The builders for this class, MainSpaceViewBlueprint, horizontal scroll, carousel and grid
    // each take this map in their constructor. Because the map holds providers, filling it builds
    // no builder, so those constructors do not recurse back into blueprintMap without end.
    builder.put(BasicPageViewBlueprint.class, basicPageViewBuilderProvider);
    builder.put(MainSpaceViewBlueprint.class, mainSpaceViewBuilderProvider);
    builder.put(TitleBlockViewBlueprint.class, titleBlockViewBuilderProvider);
    builder.put(TitleButtonBlockViewBlueprint.class, titleButtonBlockViewBuilderProvider);
    builder.put(ButtonBlockViewBlueprint.class, buttonBlockViewBuilderProvider);
    builder.put(HorizontalScrollBlockViewBlueprint.class, horizontalScrollBlockViewBuilderProvider);
    builder.put(CarouselBlockViewBlueprint.class, carouselBlockViewBuilderProvider);
    builder.put(PointCardBlockViewBlueprint.class, pointCardBlockViewBuilderProvider);
    builder.put(VideoPlayerBlockViewBlueprint.class, videoPlayerBlockViewBuilderProvider);
    builder.put(EmptyItemViewBlueprint.class, emptyItemViewBuilderProvider);
    builder.put(HorizontalItemAViewBlueprint.class, horizontalItemAComposeViewBuilderProvider);
    builder.put(HorizontalItemBViewBlueprint.class, horizontalItemBComposeViewBuilderProvider);
    builder.put(HorizontalItemCViewBlueprint.class, horizontalItemCComposeViewBuilderProvider);
    builder.put(VerticalItemAViewBlueprint.class, verticalItemAComposeViewBuilderProvider);
    builder.put(VerticalItemBViewBlueprint.class, verticalItemBComposeViewBuilderProvider);
    builder.put(VerticalItemCViewBlueprint.class, verticalItemCComposeViewBuilderProvider);
    builder.put(VerticalItemDViewBlueprint.class, verticalItemDComposeViewBuilderProvider);
    builder.put(VerticalItemEViewBlueprint.class, verticalItemEComposeViewBuilderProvider);
    builder.put(ImageItemAViewBlueprint.class, imageItemAComposeViewBuilderProvider);
    builder.put(TextItemAViewBlueprint.class, textItemAComposeViewBuilderProvider);
    builder.put(VideoItemAViewBlueprint.class, videoItemAComposeViewBuilderProvider);
    builder.put(CardItemAViewBlueprint.class, cardItemAComposeViewBuilderProvider);
    builder.put(CardItemBViewBlueprint.class, cardItemBComposeViewBuilderProvider);
    builder.put(CardItemCViewBlueprint.class, cardItemCComposeViewBuilderProvider);
    builder.put(GridBlockViewBlueprint.class, gridBlockViewBuilderProvider);
    // buildOrThrow throws IllegalArgumentException on a repeated key, so putting the same
    // blueprint class twice fails on the first call, which comes from injectAtomFragment or from
    // cases 8, 9, 13, 14 and 47.
    return builder.buildOrThrow();
  }

  @Override
  public final void injectAtomFragment(AtomFragment atomFragment) {
    // The permission manager is the component's single DoubleCheck instance, and the view model
    // factory is id 4, cached by SingleCheck.
    AtomFragment_MembersInjector.injectPermissionManager(atomFragment, provideYLPermissionManagerProvider.get());
    AtomFragment_MembersInjector.injectViewModelFactory(atomFragment, factoryProvider2.get());
    // The fragment receives providers rather than builders, so builders are made only when it
    // calls get() on an entry, and each call yields a new builder.
    AtomFragment_MembersInjector.injectBuilders(atomFragment, blueprintMap());
  }

  /**
   * Injects nothing: calling it leaves the fragment unchanged. The same holds for every other
   * empty inject method below.
   */
  @Override
  public final void injectForm2Fragment(Form2Fragment form2Fragment) {
  }

  @Override
  public final void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment) {
    // Form2InputPageFragment gets only the component's shared PermissionManager, the same instance
    // that AtomFragment and the other permission-using fragments receive.
    Form2InputPageFragment_MembersInjector.injectPermissionManager(form2InputPageFragment, provideYLPermissionManagerProvider.get());
  }

  @Override
  public final void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment) {
  }

  @Override
  public final void injectForm2ListFragment(Form2ListFragment form2ListFragment) {
  }

  @Override
  public final void injectFullScreenDialog(FullScreenDialog fullScreenDialog) {
    // The design settings use case is read from the app component's provider on each injection.
    // injectYLEcConnectImagePagerDialog calls this same FullScreenDialog injector to set the same
    // field.
    FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(fullScreenDialog, appComponentImpl.getApplicationDesignSettingsUseCaseProvider.get());
  }

  @Override
  public final void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment) {
    GPSCheckinFragment_MembersInjector.injectPermissionManager(gPSCheckinFragment, provideYLPermissionManagerProvider.get());
    // The activation manager value is cast to ActivationManager; any other type would fail here
    // with a ClassCastException. The AR and bio fragments apply the same cast.
    GPSCheckinFragment_MembersInjector.injectActivationManager(gPSCheckinFragment, (ActivationManager) appComponentImpl.activationManagerProvider.get());
    GPSCheckinFragment_MembersInjector.injectUseCase(gPSCheckinFragment, appComponentImpl.checkinUseCaseProvider.get());
    GPSCheckinFragment_MembersInjector.injectSkuUtil(gPSCheckinFragment, appComponentImpl.sKUUtilProvider.get());
  }

  @Override
  public final void injectHealthConnectFragment(HealthConnectFragment healthConnectFragment) {
    // Router comes from the app scope, while the view model factory is this component's
    // SingleCheck-cached id 37.
    HealthConnectFragment_MembersInjector.injectRouter(healthConnectFragment, appComponentImpl.routerProvider.get());
    HealthConnectFragment_MembersInjector.injectViewModelFactory(healthConnectFragment, factoryProvider8.get());
  }

  @Override
  public final void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment) {
    // Gson comes from calling the module's provideGson directly, not through a cached provider, so
    // each injection asks the module again.
    TabWebViewFragment_MembersInjector.injectGson(tabWebViewFragment, ApplicationModule_ProvideGsonFactory.provideGson(appComponentImpl.applicationModule));
    TabWebViewFragment_MembersInjector.injectApplicationDesignSettingsUseCase(tabWebViewFragment, appComponentImpl.getApplicationDesignSettingsUseCaseProvider.get());
  }

  @Override
  public final void injectYLARCoreAugmentedImageFragment(
      YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
    // The permission manager is set through the base-class injector, then the subclass injector
    // sets the view model factory and activation manager. injectYLARCoreBaseFragment performs only
    // the first of these steps.
    YLARCoreBaseFragment_MembersInjector.injectPermissionManager(yLARCoreAugmentedImageFragment, provideYLPermissionManagerProvider.get());
    YLARCoreAugmentedImageFragment_MembersInjector.injectViewModelFactory(yLARCoreAugmentedImageFragment, factoryProvider1.get());
    YLARCoreAugmentedImageFragment_MembersInjector.injectActivationManager(yLARCoreAugmentedImageFragment, (ActivationManager) appComponentImpl.activationManagerProvider.get());
  }

  @Override
  public final void injectYLARCoreBaseFragment(YLARCoreBaseFragment yLARCoreBaseFragment) {
    YLARCoreBaseFragment_MembersInjector.injectPermissionManager(yLARCoreBaseFragment, provideYLPermissionManagerProvider.get());
  }

  @Override
  public final void injectYLAuthFragment(YLAuthFragment yLAuthFragment) {
  }

  @Override
  public final void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment) {
    // The reader and the history fragment both read yLBarcodeReaderHistoryUseCaseProvider, so both
    // go through the same app-level provider.
    YLBarcodeReaderFragment_MembersInjector.injectPermissionManager(yLBarcodeReaderFragment, provideYLPermissionManagerProvider.get());
    YLBarcodeReaderFragment_MembersInjector.injectHistoryUseCase(yLBarcodeReaderFragment, appComponentImpl.yLBarcodeReaderHistoryUseCaseProvider.get());
  }

  @Override
  public final void injectYLBarcodeReaderHistoryFragment(
      YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
    YLBarcodeReaderHistoryFragment_MembersInjector.injectUseCase(yLBarcodeReaderHistoryFragment, appComponentImpl.yLBarcodeReaderHistoryUseCaseProvider.get());
  }

  @Override
  public final void injectYLBioFragment(YLBioFragment yLBioFragment) {
    // YLBioFragment, YLFreeLayoutDialog and YLPrDetailFragment all get the search bar history
    // repository and the ExoPlayer instance pool from the same app providers; only the bio
    // fragment also gets the activation manager.
    YLBioFragment_MembersInjector.injectSearchBarHistoryRepository(yLBioFragment, appComponentImpl.searchBarHistoryRepositoryProvider.get());
    YLBioFragment_MembersInjector.injectExoPlayerInstancePool(yLBioFragment, appComponentImpl.exoPlayerInstancePoolProvider.get());
    YLBioFragment_MembersInjector.injectActivationManager(yLBioFragment, (ActivationManager) appComponentImpl.activationManagerProvider.get());
  }

  @Override
  public final void injectYLBookDetailFragment(YLBookDetailFragment yLBookDetailFragment) {
    // The book detail fragment gets id 32, whose create passes the caller's appearance and uuid
    // plus the book detail use case into BookDetailViewModel.
    YLBookDetailFragment_MembersInjector.injectViewModelFactory(yLBookDetailFragment, factoryProvider3.get());
  }

  @Override
  public final void injectYLBookFragment(YLBookFragment yLBookFragment) {
  }

  @Override
  public final void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog) {
    YLCheckinDialog_MembersInjector.injectRouter(yLCheckinDialog, appComponentImpl.routerProvider.get());
  }

  @Override
  public final void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment) {
    YLCouponDetailFragment_MembersInjector.injectRouter(yLCouponDetailFragment, appComponentImpl.routerProvider.get());
    // The service provider's value is cast to YLService here and everywhere else it is read, in
    // inject methods and in cases 3, 43, 45 and 46.
    YLCouponDetailFragment_MembersInjector.injectService(yLCouponDetailFragment, (YLService) appComponentImpl.serviceProvider.get());
    // The coupon detail and coupon list fragments both read the same app-level
    // yLCouponManagerProvider and serviceProvider.
    YLCouponDetailFragment_MembersInjector.injectCouponManager(yLCouponDetailFragment, appComponentImpl.yLCouponManagerProvider.get());
  }

  @Override
  public final void injectYLCouponFragment(YLCouponFragment yLCouponFragment) {
    YLCouponFragment_MembersInjector.injectService(yLCouponFragment, (YLService) appComponentImpl.serviceProvider.get());
    YLCouponFragment_MembersInjector.injectCouponManager(yLCouponFragment, appComponentImpl.yLCouponManagerProvider.get());
  }

  @Override
  public final void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment) {
    // Sets six fields. injectYLWelcomeWebFragment calls this same injector with the same six
    // sources, so the two methods stay alike only if both are edited together.
    YLCustomDetailFragment_MembersInjector.injectViewModelFactory(yLCustomDetailFragment, factoryProvider9.get());
    YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLCustomDetailFragment, appComponentImpl.ylAdIDManagerProvider.get());
    YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLCustomDetailFragment, provideYLPermissionManagerProvider.get());
    // provideYLDefaultManager and createWebFormAutoCompleteRepository are static calls on
    // AppComponent made at every injection, not reads of a cached provider field.
    YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLCustomDetailFragment, AppComponent.provideYLDefaultManager(appComponentImpl));
    YLCustomDetailFragment_MembersInjector.injectOkHttpClient(yLCustomDetailFragment, appComponentImpl.provideOkHttpClientProvider.get());
    YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(yLCustomDetailFragment, AppComponent.createWebFormAutoCompleteRepository(appComponentImpl));
  }

  @Override
  public final void injectYLEcConnectCategoryChildFragment(
      YLEcConnectCategoryChildFragment yLEcConnectCategoryChildFragment) {
    // Gets id 33, whose create passes the Application and the caller's query key, default param,
    // layer number and callback into the view model.
    YLEcConnectCategoryChildFragment_MembersInjector.injectViewModelFactory(yLEcConnectCategoryChildFragment, factoryProvider4.get());
  }

  @Override
  public final void injectYLEcConnectCategoryFragment(
      YLEcConnectCategoryFragment yLEcConnectCategoryFragment) {
    // Gets id 34, which returns an EcConnectCategoryViewModelFactory that SingleCheck then keeps
    // for this component.
    YLEcConnectCategoryFragment_MembersInjector.injectViewModelFactory(yLEcConnectCategoryFragment, factoryProvider5.get());
  }

  @Override
  public final void injectYLEcConnectDetailFragment(YLEcConnectDetailFragment yLEcConnectDetailFragment) {
    YLEcConnectDetailFragment_MembersInjector.injectTextAppearanceMapper(yLEcConnectDetailFragment, appComponentImpl.textAppearanceMapperProvider.get());
    // A new EcConnectImageLoader is made on each injection, so the detail and list fragments never
    // share a loader instance.
    YLEcConnectDetailFragment_MembersInjector.injectImageLoader(yLEcConnectDetailFragment, new EcConnectImageLoader());
    YLEcConnectDetailFragment_MembersInjector.injectViewModelFactory(yLEcConnectDetailFragment, factoryProvider6.get());
  }

  @Override
  public final void injectYLEcConnectFreeWordSearchFragment(
      YLEcConnectFreeWordSearchFragment yLEcConnectFreeWordSearchFragment) {
  }

  @Override
  public final void injectYLEcConnectImagePagerDialog(
      YLEcConnectImagePagerDialog yLEcConnectImagePagerDialog) {
    // The image pager dialog goes through the FullScreenDialog injector and receives only the
    // design settings use case, the same field injectFullScreenDialog sets.
    FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(yLEcConnectImagePagerDialog, appComponentImpl.getApplicationDesignSettingsUseCaseProvider.get());
  }

  @Override
  public final void injectYLEcConnectListFragment(YLEcConnectListFragment yLEcConnectListFragment) {
    // The list fragment gets its own new image loader and id 36, the
    // YLEcConnectListViewModel.Factory.
    YLEcConnectListFragment_MembersInjector.injectImageLoader(yLEcConnectListFragment, new EcConnectImageLoader());
    YLEcConnectListFragment_MembersInjector.injectViewModelFactory(yLEcConnectListFragment, factoryProvider7.get());
  }

  @Override
  public final void injectYLEcConnectSearchFragment(YLEcConnectSearchFragment yLEcConnectSearchFragment) {
  }

  @Override
  public final void injectYLEcConnectSearchMultipleSelectionFragment(
      YLEcConnectSearchMultipleSelectionFragment yLEcConnectSearchMultipleSelectionFragment) {
  }

  @Override
  public final void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment) {
  }

  @Override
  public final void injectYLFreeLayoutDialog(YLFreeLayoutDialog yLFreeLayoutDialog) {
    // Gets the same two app-level values as YLBioFragment, without the activation manager.
    YLFreeLayoutDialog_MembersInjector.injectSearchBarHistoryRepository(yLFreeLayoutDialog, appComponentImpl.searchBarHistoryRepositoryProvider.get());
    YLFreeLayoutDialog_MembersInjector.injectExoPlayerInstancePool(yLFreeLayoutDialog, appComponentImpl.exoPlayerInstancePoolProvider.get());
  }

  @Override
  public final void injectYLHomeFragment(YLHomeFragment yLHomeFragment) {
    // Gets id 2, whose create builds a HomeViewModel from the caller's uuid, name12 and url plus
    // the animation layout use case.
    YLHomeFragment_MembersInjector.injectViewModelFactory(yLHomeFragment, factoryProvider.get());
  }

  @Override
  public final void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
  }

  @Override
  public final void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment) {
  }

  @Override
  public final void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
  }

  @Override
  public final void injectYLMoreFragment(YLMoreFragment yLMoreFragment) {
  }

  @Override
  public final void injectYLMypageFragment_YLMypageTwoViewFragment(
      YLMypageFragment.YLMypageTwoViewFragment yLMypageTwoViewFragment) {
    // The nested two-view fragment gets id 44, whose create pairs the caller's functionId with the
    // point card use case from the app component.
    YLMypageFragment_YLMypageTwoViewFragment_MembersInjector.injectViewModelFactory(yLMypageTwoViewFragment, factoryProvider12.get());
  }

  @Override
  public final void injectYLNotificationDialogFragment(
      YLNotificationDialogFragment yLNotificationDialogFragment) {
    // The OkHttp client comes from the same app provider read by injectYLPDFFragment,
    // injectYLCustomDetailFragment and injectYLWelcomeWebFragment.
    YLNotificationDialogFragment_MembersInjector.injectClient(yLNotificationDialogFragment, appComponentImpl.provideOkHttpClientProvider.get());
  }

  @Override
  public final void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
    YLNotificationFragment_MembersInjector.injectUseCase(yLNotificationFragment, appComponentImpl.yLNotificationUseCaseProvider.get());
    // The notification fragment takes both its use case and the design settings use case from
    // app-level providers.
    YLNotificationFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLNotificationFragment, appComponentImpl.getApplicationDesignSettingsUseCaseProvider.get());
  }

  @Override
  public final void injectYLPDFFragment(YLPDFFragment yLPDFFragment) {
    YLPDFFragment_MembersInjector.injectOkHttpClient(yLPDFFragment, appComponentImpl.provideOkHttpClientProvider.get());
  }

  @Override
  public final void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
    // The asset fragment takes factoryProvider10, the YLPhotoDetailViewModel.Factory, not
    // factoryProvider11; injectYLPhotoDetailFragment reads the same field.
    YLPhotoAssetFragment_MembersInjector.injectViewModelFactory(yLPhotoAssetFragment, factoryProvider10.get());
  }

  @Override
  public final void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
    // The Coil image loader comes from an app-level provider, unlike the EcConnect fragments,
    // which each get a new EcConnectImageLoader.
    YLPhotoDetailFragment_MembersInjector.injectImageLoader(yLPhotoDetailFragment, appComponentImpl.provideCoilImageLoaderProvider.get());
    YLPhotoDetailFragment_MembersInjector.injectViewModelFactory(yLPhotoDetailFragment, factoryProvider10.get());
  }

  @Override
  public final void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
    // The photo list fragment gets id 40, whose create builds a YLPhotoViewModel from the photo
    // use case and the caller's uuid.
    YLPhotoFragment_MembersInjector.injectViewModelFactory(yLPhotoFragment, factoryProvider11.get());
  }

  @Override
  public final void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
    // The use case comes from the DoubleCheck chain 41, 42, 43, so every photo frame fragment
    // injected by this component shares one use case, repository and data source.
    YLPhotoFrameFragment_MembersInjector.injectUseCase(yLPhotoFrameFragment, yLPhotoFrameUseCaseProvider.get());
    YLPhotoFrameFragment_MembersInjector.injectPermissionManager(yLPhotoFrameFragment, provideYLPermissionManagerProvider.get());
  }

  @Override
  public final void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment) {
  }

  @Override
  public final void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment) {
    // The application context comes from Hilt's context module; checkNotNullFromProvides throws
    // NullPointerException if it is null, before the value reaches the repository.
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule);
    Preconditions.checkNotNullFromProvides(context);
    YLService service = (YLService) appComponentImpl.serviceProvider.get();
    // The repository is asked of point2Module directly on each injection with no caching here.
    // Case 45 builds its view model's repository the same way, so the fragment and its view model
    // each make a separate call.
    YLPointCardFragment_MembersInjector.injectRepository(yLPointCardFragment, Point2Module_RepositoryFactory.repository(appComponentImpl.point2Module, context, service));
    // The cookie manager is also obtained by a direct module call on each injection; case 45 makes
    // the same call for the view model.
    YLPointCardFragment_MembersInjector.injectCookieManager(yLPointCardFragment, ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponentImpl.applicationModule));
    // Gets id 45, whose create needs the caller's functionId and two mode flags.
    YLPointCardFragment_MembersInjector.injectPointCardViewModelAssistedFactory(yLPointCardFragment, factoryProvider13.get());
  }

  @Override
  public final void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment) {
    // Gets the same pair of app-level values as YLFreeLayoutDialog.
    YLPrDetailFragment_MembersInjector.injectSearchBarHistoryRepository(yLPrDetailFragment, appComponentImpl.searchBarHistoryRepositoryProvider.get());
    YLPrDetailFragment_MembersInjector.injectExoPlayerInstancePool(yLPrDetailFragment, appComponentImpl.exoPlayerInstancePoolProvider.get());
  }

  @Override
  public final void injectYLProductDetailVerticalFragment(
      YLProductDetailVerticalFragment yLProductDetailVerticalFragment) {
    // The vertical product detail and product fragments both read the same app-level
    // catalogUseCaseProvider.
    YLProductDetailVerticalFragment_MembersInjector.injectCatalogUseCase(yLProductDetailVerticalFragment, appComponentImpl.catalogUseCaseProvider.get());
  }

  @Override
  public final void injectYLProductFragment(YLProductFragment yLProductFragment) {
    YLProductFragment_MembersInjector.injectCatalogUseCase(yLProductFragment, appComponentImpl.catalogUseCaseProvider.get());
  }

  @Override
  public final void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment) {
  }

  @Override
  public final void injectYLScrollStampcardFragment(YLScrollStampcardFragment yLScrollStampcardFragment) {
    // Both stamp card fragments receive only the YLService, cast from the app service provider.
    YLScrollStampcardFragment_MembersInjector.injectApiService(yLScrollStampcardFragment, (YLService) appComponentImpl.serviceProvider.get());
  }

  @Override
  public final void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog) {
    // The share menu dialog receives the component's shared PermissionManager.
    YLShareMenuDialog_MembersInjector.injectPermissionManager(yLShareMenuDialog, provideYLPermissionManagerProvider.get());
  }

  @Override
  public final void injectYLShopFragment(YLShopFragment yLShopFragment) {
    YLShopFragment_MembersInjector.injectDesignSettingsUseCase(yLShopFragment, appComponentImpl.getApplicationDesignSettingsUseCaseProvider.get());
    // Builds YLShopRemoteDataSource from the service, wraps it in YLShopRepository, then builds
    // YLShopUseCase with the application. newInstance constructs directly rather than reading a
    // cached provider, so each injection gets a new use case, repository and data source.
    YLShopFragment_MembersInjector.injectUseCase(yLShopFragment, li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase_Factory.newInstance(AppComponent.createCustomApplication(appComponentImpl), li.yapp.sdk.features.shop.data.YLShopRepository_Factory.newInstance(li.yapp.sdk.features.shop.data.YLShopRemoteDataSource_Factory.newInstance((li.yapp.sdk.model.api.YLService) appComponentImpl.serviceProvider.get()))));
  }

  @Override
  public final void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment) {
    YLShopMapFragment_MembersInjector.injectPermissionManager(yLShopMapFragment, provideYLPermissionManagerProvider.get());
    // The shop map fragment takes the shared PermissionManager and the same design settings use
    // case provider as the shop fragment.
    YLShopMapFragment_MembersInjector.injectDesignSettingsUseCase(yLShopMapFragment, appComponentImpl.getApplicationDesignSettingsUseCaseProvider.get());
  }

  @Override
  public final void injectYLStampcardFragment(YLStampcardFragment yLStampcardFragment) {
    YLStampcardFragment_MembersInjector.injectApiService(yLStampcardFragment, (YLService) appComponentImpl.serviceProvider.get());
  }

  @Override
  public final void injectYLVideoFragment(YLVideoFragment yLVideoFragment) {
    YLVideoFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLVideoFragment, appComponentImpl.getApplicationDesignSettingsUseCaseProvider.get());
    YLVideoFragment_MembersInjector.injectRouter(yLVideoFragment, appComponentImpl.routerProvider.get());
    // Gets id 46, whose create builds a new video use case chain for each view model.
    YLVideoFragment_MembersInjector.injectViewModelFactory(yLVideoFragment, factoryProvider14.get());
  }

  @Override
  public final void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment) {
    // Uses the YLCustomDetailFragment injector on a YLWelcomeWebFragment, setting the same six
    // fields from the same sources as injectYLCustomDetailFragment.
    YLCustomDetailFragment_MembersInjector.injectViewModelFactory(yLWelcomeWebFragment, factoryProvider9.get());
    YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLWelcomeWebFragment, appComponentImpl.ylAdIDManagerProvider.get());
    YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLWelcomeWebFragment, provideYLPermissionManagerProvider.get());
    YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLWelcomeWebFragment, AppComponent.provideYLDefaultManager(appComponentImpl));
    YLCustomDetailFragment_MembersInjector.injectOkHttpClient(yLWelcomeWebFragment, appComponentImpl.provideOkHttpClientProvider.get());
    YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(yLWelcomeWebFragment, AppComponent.createWebFormAutoCompleteRepository(appComponentImpl));
  }

  @Override
  public final void injectYappliReviewDialogFragment(
      YappliReviewDialogFragment yappliReviewDialogFragment) {
    // Gets id 0. The fragment receives the factory, not a view model, and supplies the review
    // trigger type when it calls create.
    YappliReviewDialogFragment_MembersInjector.injectAssistedFactory(yappliReviewDialogFragment, viewModelAssistedFactoryProvider.get());
  }

  /**
   * Implements Dagger's Factory, which is a Provider, so one class can be wrapped by SingleCheck
   * or DoubleCheck or used as is. The int id picks which of the 48 cases, 0 to 47, get() runs.
   */
  public static final class SwitchingProvider<T> implements Factory<T> {
    public final AppComponent appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Fixed at construction. It must match a case in get(), or every get() throws AssertionError.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, int id) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // get() caches nothing itself: each call runs the case again, and reuse comes only from a
      // SingleCheck or DoubleCheck wrapper. The (T) casts are unchecked, so a type argument that
      // does not match the id's case surfaces as a ClassCastException where the value is used, not
      // here.
      switch (id) {
        case 0: // li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel.ViewModelAssistedFactory
        // The returned factory builds a new YappliReviewDialogViewModel on each create, with a
        // review use case made from the app component at that moment and the trigger type the
        // caller passes.
        return (T) new YappliReviewDialogViewModel.ViewModelAssistedFactory() {
          @Override
          public final YappliReviewDialogViewModel create(ReviewTrigger.Type reviewTriggerType) {
            return new YappliReviewDialogViewModel(AppComponent.createReviewUseCase(appComponentImpl), reviewTriggerType);
          }
        };

        case 1: // li.yapp.sdk.core.presentation.PermissionManager
        // Built from the module and the fragment this component was made for. The DoubleCheck
        // wrapper in the constructor makes it one per component.
        return (T) FragmentModule_PermissionManagerFactory.permissionManager(fragmentComponentImpl.fragmentModule, fragmentComponentImpl.fragmentParam);

        case 2: // li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel.Factory
        return (T) new HomeViewModel.Factory() {
          @Override
          public final HomeViewModel create(String uuid, String name12, String url) {
            // The caller supplies uuid, name12 and url; the animation layout use case is read from
            // the app provider at each create.
            return new HomeViewModel(uuid, name12, url, appComponentImpl.animationLayoutUseCaseProvider.get());
          }
        };

        case 3: // li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel.Factory
        return (T) new YLARCoreAugmentedImageViewModel.Factory() {
          @Override
          public final YLARCoreAugmentedImageViewModel create(String functionId) {
            // Each create builds a new remote data source, repository and use case around
            // YLService, then adds the Application and the caller's functionId. Nothing in this
            // chain is cached, unlike the photo frame chain at ids 41 to 43.
            return new YLARCoreAugmentedImageViewModel(new YLARCoreAugmentedImageUseCase(new YLARCoreAugmentedImageRepository(new YLARCoreAugmentedImageRemoteDataSource((YLService) fragmentComponentImpl.appComponentImpl.serviceProvider.get()))), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), functionId);
          }
        };

        case 4: // li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel.Factory
        return (T) new AtomViewModel.Factory() {
          @Override
          public final AtomViewModel create(String pageId) {
            // The application, router, analytics manager and fetch use case are all read at create
            // time, so each AtomViewModel gets the values current when it is made, and the entity
            // map below is rebuilt for each call.
            BaseApplication application = AppComponent.createCustomApplication(appComponentImpl);
            Router router = appComponentImpl.routerProvider.get();
            AnalyticsManager analyticsManager = ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(appComponentImpl.applicationModule);
            FetchPageUseCase fetchPageUseCase = appComponentImpl.fetchPageUseCaseProvider.get();
            AppComponent component = fragmentComponentImpl.appComponentImpl;
            // Maps each atom domain entity type to its provider.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
            builder.put(BasicPage.class, component.basicPageBlueprintMapperProvider);
            builder.put(MainSpace.class, component.mainSpaceMapperProvider);
            builder.put(WrapGroup.class, component.wrapGroupMapperProvider);
            builder.put(VerticalGroup.class, component.verticalGroupMapperProvider);
            builder.put(UnknownBlock.class, component.unknownBlockMapperProvider);
            builder.put(TitleBlock.class, component.titleBlockMapperProvider2);
            builder.put(TitleButtonBlock.class, component.titleButtonBlockMapperProvider2);
            builder.put(ButtonBlock.class, component.buttonBlockMapperProvider2);
            builder.put(GridBlock.class, component.gridBlockMapperProvider2);
            builder.put(HorizontalScrollBlock.class, component.horizontalScrollBlockMapperProvider2);
            builder.put(CarouselBlock.class, component.carouselBlockMapperProvider2);
            builder.put(PointCardBlock.class, component.pointCardBlockMapperProvider2);
            builder.put(VideoBlock.class, component.videoBlockMapperProvider2);
            // buildOrThrow throws IllegalArgumentException if an entity class appears twice. The
            // 13 puts match the expected size given to the builder, and the values are the app
            // component's fields, passed as they are.
            ImmutableMap entityMap = builder.buildOrThrow();
            // The view model receives the shared LocationManager.Factory from id 5, not a
            // LocationManager; a manager is only made later, when a PermissionManager and a result
            // launcher are passed to create.
            LocationManager.Factory locationManagerFactory = fragmentComponentImpl.locationManagerFactoryProvider.get();
            return new AtomViewModel(pageId, application, router, analyticsManager, fetchPageUseCase, entityMap, locationManagerFactory);
          }
        };

        case 5: // li.yapp.sdk.core.presentation.LocationManager.Factory
        return (T) new LocationManager.Factory() {
          @Override
          public final LocationManager create(PermissionManager permissionManager,
              SynchronousActivityResultLauncher<androidx.activity.result.IntentSenderRequest, androidx.activity.result.ActivityResult> permissionRequestLauncher) {
            // Only the location repository comes from the app component. The permission manager
            // and the launcher are the caller's, so each LocationManager is tied to whatever
            // fragment supplied them.
            return new LocationManager(appComponentImpl.locationRepositoryProvider.get(), permissionManager, permissionRequestLauncher);
          }
        };

        case 6: // li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder
        // Builders made with no constructor arguments, such as this one and ErrorViewBuilder, hold
        // no reference to either component.
        return (T) new ProgressViewBuilder();

        case 7: // li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder
        return (T) new ErrorViewBuilder();

        case 8: // li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder
        // Receives a fresh blueprintMap(), holding the same provider fields that AtomFragment
        // receives. Cases 9, 13, 14 and 47 pass the map the same way.
        return (T) new BasicPageViewBuilder(fragmentComponentImpl.blueprintMap());

        case 9: // li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder
        return (T) new MainSpaceViewBuilder(fragmentComponentImpl.blueprintMap());

        case 10:
        return (T) new TitleBlockViewBuilder();

        case 11:
        return (T) new TitleButtonBlockViewBuilder();

        case 12:
        return (T) new ButtonBlockViewBuilder();

        case 13:
        // The horizontal scroll builder, like the carousel builder below, takes the blueprint map,
        // while the other block builders in this run take no arguments.
        return (T) new HorizontalScrollBlockViewBuilder(fragmentComponentImpl.blueprintMap());

        case 14:
        return (T) new CarouselBlockViewBuilder(fragmentComponentImpl.blueprintMap());

        case 15:
        return (T) new PointCardBlockViewBuilder();

        case 16:
        // Gets the ExoPlayer instance pool from the app provider. Case 28 and the bio, free layout
        // and PR detail fragments read the same provider field.
        return (T) new VideoPlayerBlockViewBuilder(appComponentImpl.exoPlayerInstancePoolProvider.get());

        case 17:
        return (T) new EmptyItemViewBuilder();

        case 18:
        return (T) new HorizontalItemAComposeViewBuilder();

        case 19:
        return (T) new HorizontalItemBComposeViewBuilder();

        case 20:
        return (T) new HorizontalItemCComposeViewBuilder();

        case 21:
        return (T) new VerticalItemAComposeViewBuilder();

        case 22:
        return (T) new VerticalItemBComposeViewBuilder();

        case 23:
        return (T) new VerticalItemCComposeViewBuilder();

        case 24:
        return (T) new VerticalItemDComposeViewBuilder();

        case 25:
        return (T) new VerticalItemEComposeViewBuilder();

        case 26:
        return (T) new ImageItemAComposeViewBuilder();

        case 27:
        return (T) new TextItemAComposeViewBuilder();

        case 28:
        // The only item builder with a constructor argument: it takes the ExoPlayer instance pool,
        // as VideoPlayerBlockViewBuilder does in case 16.
        return (T) new VideoItemAComposeViewBuilder(appComponentImpl.exoPlayerInstancePoolProvider.get());

        case 29:
        return (T) new CardItemAComposeViewBuilder();

        case 30:
        return (T) new CardItemBComposeViewBuilder();

        case 31:
        return (T) new CardItemCComposeViewBuilder();

        case 32: // li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel.Factory
        return (T) new BookDetailViewModel.Factory() {
          @Override
          public final BookDetailViewModel create(String appearance, String uuid) {
            // Passes the caller's appearance and uuid, in that order, plus the book detail use
            // case read from the app provider at each create.
            return new BookDetailViewModel(appearance, uuid, appComponentImpl.bookDetailUseCaseProvider.get());
          }
        };

        case 33: // li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel.Factory
        return (T) new YLEcConnectCategoryChildViewModel.Factory() {
          @Override
          public final YLEcConnectCategoryChildViewModel create(String queryKey,
              QueryParamInfo.SingleSelectionParam defaultParam, int layerNo,
              YLEcConnectCategoryChildViewModel.Callback callback) {
            // Takes the Application plus the caller's query key, default param, layer number and
            // callback; no use case is passed.
            return new YLEcConnectCategoryChildViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), queryKey, defaultParam, layerNo, callback);
          }
        };

        case 34: // li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel.Factory
        // Returns the standalone EcConnectCategoryViewModelFactory, which takes nothing from
        // either component.
        return (T) new EcConnectCategoryViewModelFactory();

        case 35: // li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel.Factory
        return (T) new YLEcConnectDetailViewModel.Factory() {
          @Override
          public final YLEcConnectDetailViewModel create(Uri url, String uuid,
              DetailViewAppearance appearance, YLEcConnectDetailViewModel.Callback callback) {
            // The detail and list (case 36) view models read their favorite and EcConnect
            // appearance use cases from the same app providers. The url, uuid, appearance and
            // callback come from the caller.
            return new YLEcConnectDetailViewModel(url, uuid, appearance, callback, appComponentImpl.yLEcConnectDetailUseCaseProvider.get(), appComponentImpl.favoriteUseCaseProvider.get(), appComponentImpl.getEcConnectAppearanceUseCaseProvider.get());
          }
        };

        case 36: // li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel.Factory
        return (T) new YLEcConnectListViewModel.Factory() {
          @Override
          public final YLEcConnectListViewModel create(Uri url, String uuid,
              YLEcConnectListViewModel.Callback callback) {
            return new YLEcConnectListViewModel(url, uuid, callback, appComponentImpl.yLEcConnectListUseCaseProvider.get(), appComponentImpl.favoriteUseCaseProvider.get(), appComponentImpl.getEcConnectAppearanceUseCaseProvider.get());
          }
        };

        case 37: // li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel.Factory
        return (T) new HealthCareViewModel.Factory() {
          @Override
          public final HealthCareViewModel create(String functionId) {
            // Pairs the caller's functionId with the custom application and the health care use
            // case, all resolved at each create call.
            return new HealthCareViewModel(functionId, AppComponent.createCustomApplication(appComponentImpl), appComponentImpl.healthCareUseCaseProvider.get());
          }
        };

        case 38: // li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel.Factory
        return (T) new CustomDetailViewModel.Factory() {
          @Override
          public final CustomDetailViewModel create(String apiUrl) {
            // The caller's apiUrl is passed through unchanged, alongside the web view use case
            // from the app provider.
            return new CustomDetailViewModel(apiUrl, appComponentImpl.webViewUseCaseProvider.get());
          }
        };

        case 39: // li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel.Factory
        return (T) new YLPhotoDetailViewModel.Factory() {
          @Override
          public final YLPhotoDetailViewModel create(String uuid, String rawUrl) {
            // The photo detail and photo list (case 40) view models read the same app-level
            // yLPhotoUseCaseProvider; the detail also takes the caller's uuid and rawUrl.
            return new YLPhotoDetailViewModel(appComponentImpl.yLPhotoUseCaseProvider.get(), uuid, rawUrl);
          }
        };

        case 40: // li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel.Factory
        return (T) new YLPhotoViewModel.Factory() {
          @Override
          public final YLPhotoViewModel create(String uuid) {
            return new YLPhotoViewModel(appComponentImpl.yLPhotoUseCaseProvider.get(), uuid);
          }
        };

        case 41: // li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
        // Reads the repository through the component's DoubleCheck field rather than building one,
        // so the cached repository is reused. Case 42 does the same for the data source, which
        // keeps the chain at one of each per component.
        return (T) new YLPhotoFrameUseCase(fragmentComponentImpl.yLPhotoFrameRepositoryProvider.get());

        case 42: // li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
        return (T) new YLPhotoFrameRepository(fragmentComponentImpl.yLPhotoFrameRemoteDataSourceProvider.get());

        case 43: // li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource
        // The end of the photo frame chain, built from the YLService cast from the app service
        // provider.
        return (T) new YLPhotoFrameRemoteDataSource((YLService) appComponentImpl.serviceProvider.get());

        case 44: // li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel.Factory
        return (T) new MyPageTwoViewModel.Factory() {
          @Override
          public final MyPageTwoViewModel create(String functionId) {
            return new MyPageTwoViewModel(functionId, appComponentImpl.pointCard1UseCaseProvider.get());
          }
        };

        case 45: // li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel.Factory
        return (T) new YLPointCardViewModel.Factory() {
          @Override
          public final YLPointCardViewModel create(String functionId, boolean isFullScreenMode,
              boolean isBottomSaveButtonMode) {
            // Repeats the wiring of injectYLPointCardFragment on each create: context checked
            // non-null, repository asked of point2Module, cookie manager from the application
            // module. It then adds the caller's functionId and the two mode flags.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule);
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            YLService service = (YLService) appComponentImpl.serviceProvider.get();
            YLPointCardRepository repository = Point2Module_RepositoryFactory.repository(appComponentImpl.point2Module, context, service);
            CookieManager cookieManager = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponentImpl.applicationModule);
            return new YLPointCardViewModel(application, repository, cookieManager, functionId, isFullScreenMode, isBottomSaveButtonMode);
          }
        };

        case 46: // li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel.Factory
        return (T) new YLVideoViewModel.Factory() {
          @Override
          public final YLVideoViewModel create(String uuid) {
            // Built like case 3: a new data source, repository and use case around YLService for
            // each view model, with the caller's uuid.
            return new YLVideoViewModel(new YLVideoUseCase(new YLVideoRepository(new YLVideoRemoteDataSource((YLService) fragmentComponentImpl.appComponentImpl.serviceProvider.get()))), uuid);
          }
        };

        case 47:
        // The grid builder receives a fresh blueprint map, like the page, space, horizontal scroll
        // and carousel builders.
        return (T) new GridBlockViewBuilder(fragmentComponentImpl.blueprintMap());

        // Any id outside 0 to 47 throws AssertionError carrying the id. This happens on the first
        // get(), not when the SwitchingProvider is constructed.
        default: throw new AssertionError(id);
      }
    }
  }
}
