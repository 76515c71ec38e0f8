/*
 * Builds and wires the app's object graph with Dagger Hilt. A singleton component creates the
 * shared services. A chain of child components hands them out: retained activity state, then
 * activity, fragment and view, with view model components under the retained one and service
 * components under the singleton. Each component keeps references to its ancestors and passes them
 * into every builder it creates, so a child can reach singleton providers directly. Singleton
 * bindings are SwitchingProvider objects wrapped in DoubleCheck, built lazily on first get() and
 * cached afterwards. Network objects follow a Retrofit, API, repository, use case chain. View
 * models are built fresh per request and looked up by class-name key. The application context
 * module must be supplied before build().
 */
package com.gs.cookieapp;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.gs.cookieapp.data.analytics.Analytics;
import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.api.ApproveOrderApi;
import com.gs.cookieapp.data.network.api.BoothListApi;
import com.gs.cookieapp.data.network.api.BraintreeTokenApi;
import com.gs.cookieapp.data.network.api.DashboardDataApi;
import com.gs.cookieapp.data.network.api.DeclineOrderApi;
import com.gs.cookieapp.data.network.api.DeliverOrderApi;
import com.gs.cookieapp.data.network.api.DeliveryOptionsApi;
import com.gs.cookieapp.data.network.api.EmailApi;
import com.gs.cookieapp.data.network.api.ForgotPasswordApi;
import com.gs.cookieapp.data.network.api.LoginApi;
import com.gs.cookieapp.data.network.api.LogoutApi;
import com.gs.cookieapp.data.network.api.OrderDetailsApi;
import com.gs.cookieapp.data.network.api.OrderDetailsDataApi;
import com.gs.cookieapp.data.network.api.OrderFormApi;
import com.gs.cookieapp.data.network.api.OrdersDataApi;
import com.gs.cookieapp.data.network.api.PlaceOrderApi;
import com.gs.cookieapp.data.network.api.PromotionApi;
import com.gs.cookieapp.data.network.api.UserDataApi;
import com.gs.cookieapp.data.network.api.ValidateAddressApi;
import com.gs.cookieapp.data.network.domain.model.Cookies;
import com.gs.cookieapp.data.network.domain.model.CookiesData;
import com.gs.cookieapp.data.network.domain.repositories.ApproveOrderRepository;
import com.gs.cookieapp.data.network.domain.repositories.BoothsRepository;
import com.gs.cookieapp.data.network.domain.repositories.BraintreeTokenRepository;
import com.gs.cookieapp.data.network.domain.repositories.DashboardDataRepository;
import com.gs.cookieapp.data.network.domain.repositories.DeclineOrderRepository;
import com.gs.cookieapp.data.network.domain.repositories.DeliverOrderRepository;
import com.gs.cookieapp.data.network.domain.repositories.DeliveryOptionsRepository;
import com.gs.cookieapp.data.network.domain.repositories.EmailMySiteRepository;
import com.gs.cookieapp.data.network.domain.repositories.ForgotPasswordRepository;
import com.gs.cookieapp.data.network.domain.repositories.LoginRepository;
import com.gs.cookieapp.data.network.domain.repositories.LogoutRepository;
import com.gs.cookieapp.data.network.domain.repositories.OrderDetailsRepository;
import com.gs.cookieapp.data.network.domain.repositories.OrderFormRepository;
import com.gs.cookieapp.data.network.domain.repositories.OrderListDataRepository;
import com.gs.cookieapp.data.network.domain.repositories.OrdersDataRepository;
import com.gs.cookieapp.data.network.domain.repositories.PlaceOrderRepository;
import com.gs.cookieapp.data.network.domain.repositories.PromotionRepository;
import com.gs.cookieapp.data.network.domain.repositories.UserDataRepository;
import com.gs.cookieapp.data.network.domain.repositories.ValidateAddressRepository;
import com.gs.cookieapp.data.network.domain.usecases.ApproveOrderUseCase;
import com.gs.cookieapp.data.network.domain.usecases.BoothsUseCase;
import com.gs.cookieapp.data.network.domain.usecases.BraintreeTokenUseCase;
import com.gs.cookieapp.data.network.domain.usecases.DashboardDataUseCase;
import com.gs.cookieapp.data.network.domain.usecases.DeclineOrderUseCase;
import com.gs.cookieapp.data.network.domain.usecases.DeliverOrderUseCase;
import com.gs.cookieapp.data.network.domain.usecases.DeliveryOptionsUseCase;
import com.gs.cookieapp.data.network.domain.usecases.EmailMySiteUseCase;
import com.gs.cookieapp.data.network.domain.usecases.ForgotPasswordUseCase;
import com.gs.cookieapp.data.network.domain.usecases.LoginUseCase;
import com.gs.cookieapp.data.network.domain.usecases.LogoutUseCase;
import com.gs.cookieapp.data.network.domain.usecases.OrderDetailsUseCase;
import com.gs.cookieapp.data.network.domain.usecases.OrderFormUseCase;
import com.gs.cookieapp.data.network.domain.usecases.OrderListDataUseCase;
import com.gs.cookieapp.data.network.domain.usecases.OrdersDataUseCase;
import com.gs.cookieapp.data.network.domain.usecases.PlaceOrderUseCase;
import com.gs.cookieapp.data.network.domain.usecases.PromotionUseCase;
import com.gs.cookieapp.data.network.domain.usecases.UserDataUseCase;
import com.gs.cookieapp.data.network.domain.usecases.ValidateAddressUseCase;
import com.gs.cookieapp.di.ApiModule;
import com.gs.cookieapp.di.ApiModule_ProvideApproveOrderApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideApproveOrderRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideApproveOrderUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideBoothListApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideBoothListRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideBoothListUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideBraintreeTokenApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideBraintreeTokenRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideBraintreeTokenUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideConverterFactoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDashBoardDataApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDashBoardDataRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDashBoardDataUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeclineOrderApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeclineOrderRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeclineOrderUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeliverOrderApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeliverOrderRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeliverOrderUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeliveryOptionsApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeliveryOptionsRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideDeliveryOptionsUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideExtendedOrderDetailApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideExtendedOrderDetailRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideExtendedOrderDetailUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideForgotPasswordApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideForgotPasswordRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideForgotPasswordUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideGsonFactory;
import com.gs.cookieapp.di.ApiModule_ProvideHttpClientFactory;
import com.gs.cookieapp.di.ApiModule_ProvideLoginApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideLoginRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideLoginUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideLogoutApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideLogoutRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideLogoutUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrderDetailApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrderDetailRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrderDetailUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrderFormApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrderFormRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrderFormUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrdersDataApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrdersDataRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideOrdersDataUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvidePlaceOrderApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvidePlaceOrderRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvidePlaceOrderUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvidePromotionApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvidePromotionRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvidePromotionUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideRetrofitFactory;
import com.gs.cookieapp.di.ApiModule_ProvideSendEmailApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideSendEmailRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideSendEmailUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideUserDataApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideUserDataRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideUserDataUseCaseFactory;
import com.gs.cookieapp.di.ApiModule_ProvideValidateAddressApiFactory;
import com.gs.cookieapp.di.ApiModule_ProvideValidateAddressRepositoryFactory;
import com.gs.cookieapp.di.ApiModule_ProvideValidateAddressUseCaseFactory;
import com.gs.cookieapp.di.Module_ProvideAbcBakerCookieCodesFactory;
import com.gs.cookieapp.di.Module_ProvideCookiesDataFactory;
import com.gs.cookieapp.di.Module_ProvideCookiesFactory;
import com.gs.cookieapp.di.Module_ProvideFirebaseAnalyticManagerFactory;
import com.gs.cookieapp.di.Module_ProvideLbbBakerCookieCodesFactory;
import com.gs.cookieapp.di.Module_ProvidePreferenceFactory;
import com.gs.cookieapp.di.Module_ProvideSharedPreferencesFactory;
import com.gs.cookieapp.ui.MainActivity;
import com.gs.cookieapp.ui.MainActivity_MembersInjector;
import com.gs.cookieapp.ui.emailmysite.EmailMySiteViewModel;
import com.gs.cookieapp.ui.emailmysite.EmailMySiteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.forgotpassword.ForgotPasswordViewModel;
import com.gs.cookieapp.ui.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.home.HomeViewModel;
import com.gs.cookieapp.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.login.LoginViewModel;
import com.gs.cookieapp.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.orders.order.OrderViewModel;
import com.gs.cookieapp.ui.orders.order.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.orders.orderaddressvalidation.OrderAddressValidationViewModel;
import com.gs.cookieapp.ui.orders.orderaddressvalidation.OrderAddressValidationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.orders.orderdeliveryoptions.OrderDeliveryOptionsViewModel;
import com.gs.cookieapp.ui.orders.orderdeliveryoptions.OrderDeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.orders.orderdetail.OrderDetailsViewModel;
import com.gs.cookieapp.ui.orders.orderdetail.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.orders.orderlist.OrderListViewModel;
import com.gs.cookieapp.ui.orders.orderlist.OrderListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.orders.orderplacedsuccess.OrderPlacedSuccessViewModel;
import com.gs.cookieapp.ui.orders.orderplacedsuccess.OrderPlacedSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.orders.orderreview.OrderReviewViewModel;
import com.gs.cookieapp.ui.orders.orderreview.OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gs.cookieapp.ui.visitmysite.VisitMySiteViewModel;
import com.gs.cookieapp.ui.visitmysite.VisitMySiteViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point with no state; the private constructor prevents instances, so callers reach a
 * component only through builder() and Builder.build().
 */
public final class DaggerAppCookie_HiltComponents_SingletonC {
  private DaggerAppCookie_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call; builders share nothing until build() creates a
   * SingletonCImpl.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the singleton component. Only the application context module is
   * stored. The other setters reject null with a NullPointerException and then drop their
   * argument, because the component reaches those modules' bindings through static factory methods
   * rather than through instances.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to continue
     * while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Accepts an ApiModule for callers that still pass one. The value is null-checked and not
     * kept, so any state it carries has no effect on the graph; the API bindings come from
     * ApiModule's static factories.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Required before build(). This module supplies the Context used for SharedPreferences and
     * Cookies, and the Application handed to several view models. Calling it twice keeps only the
     * last module passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same pattern as apiModule: a null argument throws NullPointerException, and a non-null one
     * is not stored.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Accepts the app's di Module. It is null-checked and not stored, since the preference,
     * cookie, analytics and code-set bindings call that module's factories statically.
     */
    @Deprecated
    public Builder module(com.gs.cookieapp.di.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when applicationContextModule was never
     * set. Each successful call constructs a new SingletonCImpl, so calling build() twice produces
     * two independent graphs, each with its own Retrofit, Preference, Gson and other cached
     * instances.
     */
    public AppCookie_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the activity-retained component, which sits below the singleton and above the activity
   * and view model components. It holds only the singleton parent, since that is the only ancestor
   * the retained component has.
   */
  private static final class ActivityRetainedCBuilder implements AppCookie_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Needs no inputs. Every call returns a new ActivityRetainedCImpl with its own cached
     * ActivityRetainedLifecycle.
     */
    @Override
    public AppCookie_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for one activity's component. It carries both ancestors so the resulting ActivityCImpl
   * can read singleton providers and create view model builders tied to the retained component.
   */
  private static final class ActivityCBuilder implements AppCookie_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by activity(...). build() fails with IllegalStateException if it is still null, and
     * activity(...) itself rejects null with NullPointerException.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The activity is handed to ActivityCImpl as a constructor argument and is not kept as a field
     * there.
     */
    @Override
    public AppCookie_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Fragment components take all three ancestors. FragmentCImpl forwards view model factory
   * lookups to the activity component and passes the full chain on to the builders for views
   * nested in the fragment.
   */
  private static final class FragmentCBuilder implements AppCookie_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment(...) to have been called first; otherwise checkBuilderRequirement throws
     * IllegalStateException.
     */
    @Override
    public AppCookie_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view attached under a fragment. It carries the fragment component in addition to
   * the activity chain, so the view sits below that fragment in the hierarchy.
   */
  private static final class ViewWithFragmentCBuilder implements AppCookie_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires view(...) to have been called with a non-null view before building.
     */
    @Override
    public AppCookie_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view hosted directly by an activity. Unlike ViewWithFragmentCBuilder, it has no
   * fragment parent.
   */
  private static final class ViewCBuilder implements AppCookie_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppCookie_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModelCImpl per view model creation request. The SavedStateHandle and the
   * ViewModelLifecycle must both be supplied before build(), and each setter rejects null with
   * NullPointerException.
   */
  private static final class ViewModelCBuilder implements AppCookie_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * savedStateHandle is checked first, so when both inputs are missing the IllegalStateException
     * names SavedStateHandle rather than ViewModelLifecycle.
     */
    @Override
    public AppCookie_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the singleton component; no activity or retained state
   * takes part.
   */
  private static final class ServiceCBuilder implements AppCookie_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppCookie_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It adds no bindings of its own and only holds its
   * ancestor chain.
   */
  private static final class ViewWithFragmentCImpl extends AppCookie_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component. It adds no bindings and exposes the view model factory and a builder for
   * views nested in this fragment.
   */
  private static final class FragmentCImpl extends AppCookie_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity component, so view models requested from a fragment come
     * from the same key set and the same activity-retained component as the activity's. Each call
     * still creates a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes its own self reference as the fragment parent, which links views created through this
     * builder to this fragment's chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a view attached directly to an activity. It holds only its ancestors and adds no
   * bindings.
   */
  private static final class ViewCImpl extends AppCookie_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It injects MainActivity's fields, serves as the source of Hilt's view
   * model factory and key set, and creates child builders for fragments and views. Its self
   * reference is what those child builders receive as their activity parent.
   */
  private static final class ActivityCImpl extends AppCookie_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Entry point used to inject a MainActivity. It delegates to injectMainActivity2, which sets
     * the fields.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Pairs the allowed view model keys with a new ViewModelCBuilder bound to this activity's
     * retained component. The resulting factory can only create view models named in
     * getViewModelKeys. View models it creates are parented on the retained component, not on this
     * activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Rebuilds the twelve-key set on every call from each view model's key provider. It has to
     * name the same view models as the map in ViewModelCImpl.getHiltViewModelMap, so adding a view
     * model means adding its key here and its class-name entry there.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(EmailMySiteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderAddressValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderPlacedSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VisitMySiteViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call, parented on the activity-retained component rather than
     * on this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Hands the fragment builder this component's self reference, so fragments built from it
     * resolve through this activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built from this builder hang off this activity directly, with no fragment in between.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills MainActivity's members from singleton providers. Both providers are wrapped in
     * DoubleCheck, so every MainActivity injected by this graph receives the same Preference and
     * the same CookiesData for the life of the singleton component. A first request for
     * CookiesData also builds Cookies (id 4) from the Context and the shared Gson.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPreference(instance, singletonCImpl.providePreferenceProvider.get());
      MainActivity_MembersInjector.injectCookiesData(instance, singletonCImpl.provideCookiesDataProvider.get());
      return instance;
    }
  }

  /**
   * Component created per view model request. Its initialize step creates one switching provider
   * per view model, ids 0 through 11, and getHiltViewModelMap exposes them under class-name keys.
   */
  private static final class ViewModelCImpl extends AppCookie_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into each SwitchingProvider so the providers can refer back to this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This is a plain SwitchingProvider without a DoubleCheck wrapper, so each get() constructs a
     * new EmailMySiteViewModel. The dependencies it receives are singletons and are shared across
     * all instances. The other eleven view model providers below behave the same way.
     */
    private Provider<EmailMySiteViewModel> emailMySiteViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<OrderAddressValidationViewModel> orderAddressValidationViewModelProvider;

    private Provider<OrderDeliveryOptionsViewModel> orderDeliveryOptionsViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<OrderListViewModel> orderListViewModelProvider;

    private Provider<OrderPlacedSuccessViewModel> orderPlacedSuccessViewModelProvider;

    private Provider<OrderReviewViewModel> orderReviewViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<VisitMySiteViewModel> visitMySiteViewModelProvider;

    /**
     * Stores the ancestors before initialize runs, because the switching providers created there
     * capture singletonCImpl and activityRetainedCImpl from these fields; running initialize first
     * would hand them null parents.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id is the only link between a field and the branch of SwitchingProvider.get() that
      // builds its object. Id 0 must map to EmailMySiteViewModel, 1 to ForgotPasswordViewModel,
      // and so on up to 11. A mismatched id would not fail here and would only show up as a
      // ClassCastException where the value is used.
      this.emailMySiteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.orderAddressValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.orderDeliveryOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.orderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.orderPlacedSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.orderReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.visitMySiteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);


    }

    /**
     * Maps each view model's fully qualified class name to its provider. The raw Provider casts
     * widen Provider<EmailMySiteViewModel> and the others to Provider<ViewModel>, which generics
     * alone do not allow. Guava's ImmutableMap.Builder throws IllegalArgumentException on
     * duplicate keys, so two entries with the same name fail at build(). A new map is built on
     * each call, but it holds the same provider fields set once in initialize.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(12).put("com.gs.cookieapp.ui.emailmysite.EmailMySiteViewModel", ((Provider) emailMySiteViewModelProvider)).put("com.gs.cookieapp.ui.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.gs.cookieapp.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.gs.cookieapp.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.gs.cookieapp.ui.orders.orderaddressvalidation.OrderAddressValidationViewModel", ((Provider) orderAddressValidationViewModelProvider)).put("com.gs.cookieapp.ui.orders.orderdeliveryoptions.OrderDeliveryOptionsViewModel", ((Provider) orderDeliveryOptionsViewModelProvider)).put("com.gs.cookieapp.ui.orders.orderdetail.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.gs.cookieapp.ui.orders.orderlist.OrderListViewModel", ((Provider) orderListViewModelProvider)).put("com.gs.cookieapp.ui.orders.orderplacedsuccess.OrderPlacedSuccessViewModel", ((Provider) orderPlacedSuccessViewModelProvider)).put("com.gs.cookieapp.ui.orders.orderreview.OrderReviewViewModel", ((Provider) orderReviewViewModelProvider)).put("com.gs.cookieapp.ui.orders.order.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.gs.cookieapp.ui.visitmysite.VisitMySiteViewModel", ((Provider) visitMySiteViewModelProvider)).build();
    }

    /**
     * A single Provider class covers all twelve view models and picks the constructor by id,
     * instead of using one provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it selects the switch branch taken in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new view model on every call. The unchecked (T) cast holds only because each
       * instance was created with the id that matches the type of the field it was stored in.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.gs.cookieapp.ui.emailmysite.EmailMySiteViewModel 
          // EmailMySiteViewModel takes the shared Preference and EmailMySiteUseCase. On a cold
          // graph, fetching the use case runs singleton ids 5, 6, 7 and 8 in turn, building the
          // repository, EmailApi, Retrofit and the HTTP client on demand.
          return (T) new EmailMySiteViewModel(singletonCImpl.providePreferenceProvider.get(), singletonCImpl.provideSendEmailUseCaseProvider.get());

          case 1: // com.gs.cookieapp.ui.forgotpassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.provideForgotPasswordUseCaseProvider.get());

          case 2: // com.gs.cookieapp.ui.home.HomeViewModel 
          // HomeViewModel needs six singletons, and Java evaluates the arguments left to right.
          // Trace on a cold graph: analytics (14) is built first, then Preference (0) with
          // SharedPreferences (1) and Gson (2). UserDataUseCase (15) then asks for 16, then 17,
          // which asks for Retrofit (8). Retrofit asks for OkHttpClient (9), which reuses the
          // cached Preference, and for the converter factory (10), which reuses the cached Gson.
          return (T) new HomeViewModel(singletonCImpl.provideFirebaseAnalyticManagerProvider.get(), singletonCImpl.providePreferenceProvider.get(), singletonCImpl.provideUserDataUseCaseProvider.get(), singletonCImpl.provideDashBoardDataUseCaseProvider.get(), singletonCImpl.provideOrdersDataUseCaseProvider.get(), singletonCImpl.provideLogoutUseCaseProvider.get());

          case 3: // com.gs.cookieapp.ui.login.LoginViewModel 
          // LoginViewModel shares analytics, Preference and UserDataUseCase with HomeViewModel.
          // Since those are cached, both view models receive identical instances.
          return (T) new LoginViewModel(singletonCImpl.provideFirebaseAnalyticManagerProvider.get(), singletonCImpl.providePreferenceProvider.get(), singletonCImpl.provideLoginUseCaseProvider.get(), singletonCImpl.provideUserDataUseCaseProvider.get());

          case 4: // com.gs.cookieapp.ui.orders.orderaddressvalidation.OrderAddressValidationViewModel 
          // The Application is read from the application context module on each construction
          // rather than through a cached provider. The other two arguments are singletons.
          return (T) new OrderAddressValidationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreferenceProvider.get(), singletonCImpl.provideValidateAddressUseCaseProvider.get());

          case 5: // com.gs.cookieapp.ui.orders.orderdeliveryoptions.OrderDeliveryOptionsViewModel 
          // Needs three network use cases. PromotionUseCase (id 36) is the same cached instance
          // that OrderReviewViewModel later receives.
          return (T) new OrderDeliveryOptionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreferenceProvider.get(), singletonCImpl.provideDeliveryOptionsUseCaseProvider.get(), singletonCImpl.providePromotionUseCaseProvider.get(), singletonCImpl.provideBoothListUseCaseProvider.get());

          case 6: // com.gs.cookieapp.ui.orders.orderdetail.OrderDetailsViewModel 
          // Receives the OrderDetailsUseCase bound under the ExtendedOrderDetail provider names
          // (id 42), together with the approve, decline and deliver use cases (ids 45, 48 and 51).
          return (T) new OrderDetailsViewModel(singletonCImpl.provideExtendedOrderDetailUseCaseProvider.get(), singletonCImpl.provideApproveOrderUseCaseProvider.get(), singletonCImpl.provideDeclineOrderUseCaseProvider.get(), singletonCImpl.provideDeliverOrderUseCaseProvider.get());

          case 7: // com.gs.cookieapp.ui.orders.orderlist.OrderListViewModel 
          // Receives the provider whose field is named OrderDetailUseCase. Its type is
          // OrderListDataUseCase (id 54), backed by OrderDetailsDataApi, and it is a different
          // object from the OrderDetailsUseCase given to OrderDetailsViewModel.
          return (T) new OrderListViewModel(singletonCImpl.provideOrderDetailUseCaseProvider.get());

          case 8: // com.gs.cookieapp.ui.orders.orderplacedsuccess.OrderPlacedSuccessViewModel 
          // Needs only the Application and Preference, so building it creates no network objects.
          return (T) new OrderPlacedSuccessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreferenceProvider.get());

          case 9: // com.gs.cookieapp.ui.orders.orderreview.OrderReviewViewModel 
          // Uses BraintreeTokenUseCase, PromotionUseCase and PlaceOrderUseCase. If
          // OrderDeliveryOptionsViewModel was built earlier, the promotion chain is served from
          // cache and only the Braintree and place-order chains may be new.
          return (T) new OrderReviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreferenceProvider.get(), singletonCImpl.provideBraintreeTokenUseCaseProvider.get(), singletonCImpl.providePromotionUseCaseProvider.get(), singletonCImpl.providePlaceOrderUseCaseProvider.get());

          case 10: // com.gs.cookieapp.ui.orders.order.OrderViewModel 
          // Both code sets have the type LinkedHashSet<String>, so the compiler cannot catch them
          // being swapped. The Abc set (id 63) must stay the third argument and the Lbb set (id
          // 64) the fourth. Each set is one cached instance shared by every OrderViewModel built
          // from this graph, so any change made to it is seen by every holder.
          return (T) new OrderViewModel(singletonCImpl.providePreferenceProvider.get(), singletonCImpl.provideFirebaseAnalyticManagerProvider.get(), singletonCImpl.provideAbcBakerCookieCodesProvider.get(), singletonCImpl.provideLbbBakerCookieCodesProvider.get(), singletonCImpl.provideOrderFormUseCaseProvider.get());

          case 11: // com.gs.cookieapp.ui.visitmysite.VisitMySiteViewModel 
          // Needs only Preference, so constructing it creates no network objects.
          return (T) new VisitMySiteViewModel(singletonCImpl.providePreferenceProvider.get());

          // Reached only for an id outside 0 to 11; initialize creates none.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It holds only the singleton parent and adds no bindings of its own.
   */
  private static final class ServiceCImpl extends AppCookie_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component that owns every application-wide binding. Each provider field holds a
   * DoubleCheck-wrapped SwitchingProvider, so each object is created on its first get() and the
   * same instance is returned afterwards, for as long as this component lives.
   */
  private static final class SingletonCImpl extends AppCookie_HiltComponents.SingletonC {
    /**
     * Source of the Context and Application. Singleton ids 1 and 4 read it, and so do the view
     * model providers directly.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * SharedPreferences is built from the application Context, and only Preference consumes it.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * A single Gson instance shared by Preference, Cookies and the Retrofit converter factory.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Preference is used by several view models, by MainActivity injection and by OkHttpClient, so
     * every network path depends on it being constructible.
     */
    private Provider<Preference> providePreferenceProvider;

    private Provider<Cookies> provideCookiesProvider;

    /**
     * CookiesData is derived from Cookies (id 4), which is itself built from the Context and Gson.
     */
    private Provider<CookiesData> provideCookiesDataProvider;

    /**
     * The HTTP client's only input is Preference.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<GsonConverterFactory> provideConverterFactoryProvider;

    /**
     * One Retrofit instance creates every API interface below, so they all share the same HTTP
     * client and converter.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Each feature follows the same chain: the API comes from Retrofit, the repository from the
     * API, and the use case from the repository. The ids run use case, repository, API in
     * ascending order, for example 5, 6 and 7 here.
     */
    private Provider<EmailApi> provideSendEmailApiProvider;

    private Provider<EmailMySiteRepository> provideSendEmailRepositoryProvider;

    private Provider<EmailMySiteUseCase> provideSendEmailUseCaseProvider;

    private Provider<ForgotPasswordApi> provideForgotPasswordApiProvider;

    private Provider<ForgotPasswordRepository> provideForgotPasswordRepositoryProvider;

    private Provider<ForgotPasswordUseCase> provideForgotPasswordUseCaseProvider;

    /**
     * Analytics is built without dependencies and shared by the Home, Login and Order view models.
     */
    private Provider<Analytics> provideFirebaseAnalyticManagerProvider;

    private Provider<UserDataApi> provideUserDataApiProvider;

    private Provider<UserDataRepository> provideUserDataRepositoryProvider;

    private Provider<UserDataUseCase> provideUserDataUseCaseProvider;

    private Provider<DashboardDataApi> provideDashBoardDataApiProvider;

    private Provider<DashboardDataRepository> provideDashBoardDataRepositoryProvider;

    private Provider<DashboardDataUseCase> provideDashBoardDataUseCaseProvider;

    private Provider<OrdersDataApi> provideOrdersDataApiProvider;

    private Provider<OrdersDataRepository> provideOrdersDataRepositoryProvider;

    private Provider<OrdersDataUseCase> provideOrdersDataUseCaseProvider;

    private Provider<LogoutApi> provideLogoutApiProvider;

    private Provider<LogoutRepository> provideLogoutRepositoryProvider;

    private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

    private Provider<LoginApi> provideLoginApiProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<LoginUseCase> provideLoginUseCaseProvider;

    /**
     * Address validation chain, ids 30 to 32; only OrderAddressValidationViewModel consumes the
     * use case.
     */
    private Provider<ValidateAddressApi> provideValidateAddressApiProvider;

    private Provider<ValidateAddressRepository> provideValidateAddressRepositoryProvider;

    private Provider<ValidateAddressUseCase> provideValidateAddressUseCaseProvider;

    /**
     * Delivery options, promotion and booth-list chains (ids 33 to 41) all feed
     * OrderDeliveryOptionsViewModel.
     */
    private Provider<DeliveryOptionsApi> provideDeliveryOptionsApiProvider;

    private Provider<DeliveryOptionsRepository> provideDeliveryOptionsRepositoryProvider;

    private Provider<DeliveryOptionsUseCase> provideDeliveryOptionsUseCaseProvider;

    private Provider<PromotionApi> providePromotionApiProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<PromotionUseCase> providePromotionUseCaseProvider;

    private Provider<BoothListApi> provideBoothListApiProvider;

    private Provider<BoothsRepository> provideBoothListRepositoryProvider;

    private Provider<BoothsUseCase> provideBoothListUseCaseProvider;

    /**
     * The ExtendedOrderDetail fields hold the OrderDetailsApi, OrderDetailsRepository and
     * OrderDetailsUseCase types (ids 42 to 44), which feed OrderDetailsViewModel.
     */
    private Provider<OrderDetailsApi> provideExtendedOrderDetailApiProvider;

    private Provider<OrderDetailsRepository> provideExtendedOrderDetailRepositoryProvider;

    private Provider<OrderDetailsUseCase> provideExtendedOrderDetailUseCaseProvider;

    /**
     * Approve, decline and deliver chains (ids 45 to 53) follow the same API, repository, use case
     * pattern and are all passed to OrderDetailsViewModel.
     */
    private Provider<ApproveOrderApi> provideApproveOrderApiProvider;

    private Provider<ApproveOrderRepository> provideApproveOrderRepositoryProvider;

    private Provider<ApproveOrderUseCase> provideApproveOrderUseCaseProvider;

    private Provider<DeclineOrderApi> provideDeclineOrderApiProvider;

    private Provider<DeclineOrderRepository> provideDeclineOrderRepositoryProvider;

    private Provider<DeclineOrderUseCase> provideDeclineOrderUseCaseProvider;

    private Provider<DeliverOrderApi> provideDeliverOrderApiProvider;

    private Provider<DeliverOrderRepository> provideDeliverOrderRepositoryProvider;

    private Provider<DeliverOrderUseCase> provideDeliverOrderUseCaseProvider;

    /**
     * The API behind these fields is OrderDetailsDataApi, and the repository and use case are the
     * OrderListData types (ids 54 to 56) consumed by OrderListViewModel.
     */
    private Provider<OrderDetailsDataApi> provideOrderDetailApiProvider;

    private Provider<OrderListDataRepository> provideOrderDetailRepositoryProvider;

    private Provider<OrderListDataUseCase> provideOrderDetailUseCaseProvider;

    /**
     * The Braintree token chain (ids 57 to 59) and the place-order chain (ids 60 to 62) both feed
     * OrderReviewViewModel.
     */
    private Provider<BraintreeTokenApi> provideBraintreeTokenApiProvider;

    private Provider<BraintreeTokenRepository> provideBraintreeTokenRepositoryProvider;

    private Provider<BraintreeTokenUseCase> provideBraintreeTokenUseCaseProvider;

    private Provider<PlaceOrderApi> providePlaceOrderApiProvider;

    private Provider<PlaceOrderRepository> providePlaceOrderRepositoryProvider;

    private Provider<PlaceOrderUseCase> providePlaceOrderUseCaseProvider;

    /**
     * Two bindings of the same LinkedHashSet<String> type, told apart only by field name and id
     * (63 and 64). Each is built by a factory with no inputs.
     */
    private Provider<LinkedHashSet<String>> provideAbcBakerCookieCodesProvider;

    private Provider<LinkedHashSet<String>> provideLbbBakerCookieCodesProvider;

    /**
     * Order form chain, ids 65 to 67, consumed only by OrderViewModel.
     */
    private Provider<OrderFormApi> provideOrderFormApiProvider;

    private Provider<OrderFormRepository> provideOrderFormRepositoryProvider;

    private Provider<OrderFormUseCase> provideOrderFormUseCaseProvider;

    /**
     * Assigns the module before initialize, because singleton ids 1 and 4 read
     * applicationContextModule through this field when they are first used.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Only creates lazy wrappers; no binding is built here. Each SwitchingProvider reads sibling
     * fields at get() time, so every field has to be assigned before any get() call. That holds
     * because initialize runs inside the constructor. Fields for dependencies are set before their
     * dependents, for example SharedPreferences (1) and Gson (2) before Preference (0), but since
     * nothing is fetched yet, the order does not change results.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck makes creation happen once even under concurrent first calls, so two threads
      // asking at the same time still share one SharedPreferences.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.providePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideCookiesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideCookiesDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideSendEmailApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideSendEmailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideSendEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideForgotPasswordApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideForgotPasswordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideForgotPasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideFirebaseAnalyticManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideUserDataApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideUserDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideUserDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideDashBoardDataApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideDashBoardDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideDashBoardDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideOrdersDataApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideOrdersDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideOrdersDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideLogoutApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideLogoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideLogoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideLoginApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideValidateAddressApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideValidateAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.provideValidateAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.provideDeliveryOptionsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideDeliveryOptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideDeliveryOptionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.providePromotionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.providePromotionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.providePromotionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.provideBoothListApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideBoothListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.provideBoothListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.provideExtendedOrderDetailApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideExtendedOrderDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.provideExtendedOrderDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.provideApproveOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.provideApproveOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.provideApproveOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideDeclineOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.provideDeclineOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.provideDeclineOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.provideDeliverOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideDeliverOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideDeliverOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.provideOrderDetailApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.provideOrderDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideOrderDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.provideBraintreeTokenApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.provideBraintreeTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.provideBraintreeTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.providePlaceOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.providePlaceOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.providePlaceOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.provideAbcBakerCookieCodesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.provideLbbBakerCookieCodesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      this.provideOrderFormApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.provideOrderFormRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.provideOrderFormUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));


    }

    /**
     * Sets nothing on the application object; the method body is empty.
     */
    @Override
    public void injectAppCookie(AppCookie appCookie) {
    }

    /**
     * Returns an empty set, so the app supplies no value for this Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a builder whose build() yields a new activity-retained component sharing
     * this singleton's providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a builder for a new service component parented on this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Switching provider for the 68 singleton bindings, ids 0 to 67. Each branch calls a module's
     * static factory with dependencies fetched from sibling provider fields, so one get() can
     * cascade through several other bindings, each cached on its first use.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * This class does not cache anything itself; caching comes from the DoubleCheck wrapper.
       * Calling get() on an unwrapped instance would build a new object on every call.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.gs.cookieapp.data.local.Preference 
          // Preference combines SharedPreferences and Gson. A first call builds both through their
          // own cached providers before calling the factory.
          return (T) Module_ProvidePreferenceFactory.providePreference(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 1: // android.content.SharedPreferences 
          // Uses the Context from the application context module, not the Application object the
          // view models receive.
          return (T) Module_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.google.gson.Gson 
          // Gson takes no inputs, so it is a leaf of the graph and never triggers other bindings.
          return (T) ApiModule_ProvideGsonFactory.provideGson();

          case 3: // com.gs.cookieapp.data.network.domain.model.CookiesData 
          // CookiesData wraps the cached Cookies, so building it first builds Cookies (id 4) if
          // that has not happened yet.
          return (T) Module_ProvideCookiesDataFactory.provideCookiesData(singletonCImpl.provideCookiesProvider.get());

          case 4: // com.gs.cookieapp.data.network.domain.model.Cookies 
          // Cookies reads from the application Context and uses the single shared Gson.
          return (T) Module_ProvideCookiesFactory.provideCookies(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 5: // com.gs.cookieapp.data.network.domain.usecases.EmailMySiteUseCase 
          // Email chain, ids 5 to 7: the use case asks for the repository, the repository asks for
          // EmailApi, and EmailApi asks for Retrofit.
          return (T) ApiModule_ProvideSendEmailUseCaseFactory.provideSendEmailUseCase(singletonCImpl.provideSendEmailRepositoryProvider.get());

          case 6: // com.gs.cookieapp.data.network.domain.repositories.EmailMySiteRepository 
          return (T) ApiModule_ProvideSendEmailRepositoryFactory.provideSendEmailRepository(singletonCImpl.provideSendEmailApiProvider.get());

          case 7: // com.gs.cookieapp.data.network.api.EmailApi 
          return (T) ApiModule_ProvideSendEmailApiFactory.provideSendEmailApi(singletonCImpl.provideRetrofitProvider.get());

          case 8: // retrofit2.Retrofit 
          // Retrofit needs the HTTP client and the converter factory. Both are cached, so every
          // API built from it shares one client.
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 9: // okhttp3.OkHttpClient 
          // The HTTP client depends on Preference, so the first network path to run also creates
          // SharedPreferences and Gson if they do not exist yet.
          return (T) ApiModule_ProvideHttpClientFactory.provideHttpClient(singletonCImpl.providePreferenceProvider.get());

          case 10: // retrofit2.converter.gson.GsonConverterFactory 
          // The converter factory reuses the shared Gson, so response parsing and Preference use
          // the same Gson instance.
          return (T) ApiModule_ProvideConverterFactoryFactory.provideConverterFactory(singletonCImpl.provideGsonProvider.get());

          case 11: // com.gs.cookieapp.data.network.domain.usecases.ForgotPasswordUseCase 
          return (T) ApiModule_ProvideForgotPasswordUseCaseFactory.provideForgotPasswordUseCase(singletonCImpl.provideForgotPasswordRepositoryProvider.get());

          case 12: // com.gs.cookieapp.data.network.domain.repositories.ForgotPasswordRepository 
          return (T) ApiModule_ProvideForgotPasswordRepositoryFactory.provideForgotPasswordRepository(singletonCImpl.provideForgotPasswordApiProvider.get());

          case 13: // com.gs.cookieapp.data.network.api.ForgotPasswordApi 
          return (T) ApiModule_ProvideForgotPasswordApiFactory.provideForgotPasswordApi(singletonCImpl.provideRetrofitProvider.get());

          case 14: // com.gs.cookieapp.data.analytics.Analytics 
          // Analytics comes from a factory with no arguments.
          return (T) Module_ProvideFirebaseAnalyticManagerFactory.provideFirebaseAnalyticManager();

          case 15: // com.gs.cookieapp.data.network.domain.usecases.UserDataUseCase 
          return (T) ApiModule_ProvideUserDataUseCaseFactory.provideUserDataUseCase(singletonCImpl.provideUserDataRepositoryProvider.get());

          case 16: // com.gs.cookieapp.data.network.domain.repositories.UserDataRepository 
          return (T) ApiModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(singletonCImpl.provideUserDataApiProvider.get());

          case 17: // com.gs.cookieapp.data.network.api.UserDataApi 
          return (T) ApiModule_ProvideUserDataApiFactory.provideUserDataApi(singletonCImpl.provideRetrofitProvider.get());

          case 18: // com.gs.cookieapp.data.network.domain.usecases.DashboardDataUseCase 
          return (T) ApiModule_ProvideDashBoardDataUseCaseFactory.provideDashBoardDataUseCase(singletonCImpl.provideDashBoardDataRepositoryProvider.get());

          case 19: // com.gs.cookieapp.data.network.domain.repositories.DashboardDataRepository 
          return (T) ApiModule_ProvideDashBoardDataRepositoryFactory.provideDashBoardDataRepository(singletonCImpl.provideDashBoardDataApiProvider.get());

          case 20: // com.gs.cookieapp.data.network.api.DashboardDataApi 
          return (T) ApiModule_ProvideDashBoardDataApiFactory.provideDashBoardDataApi(singletonCImpl.provideRetrofitProvider.get());

          case 21: // com.gs.cookieapp.data.network.domain.usecases.OrdersDataUseCase 
          return (T) ApiModule_ProvideOrdersDataUseCaseFactory.provideOrdersDataUseCase(singletonCImpl.provideOrdersDataRepositoryProvider.get());

          case 22: // com.gs.cookieapp.data.network.domain.repositories.OrdersDataRepository 
          return (T) ApiModule_ProvideOrdersDataRepositoryFactory.provideOrdersDataRepository(singletonCImpl.provideOrdersDataApiProvider.get());

          case 23: // com.gs.cookieapp.data.network.api.OrdersDataApi 
          return (T) ApiModule_ProvideOrdersDataApiFactory.provideOrdersDataApi(singletonCImpl.provideRetrofitProvider.get());

          case 24: // com.gs.cookieapp.data.network.domain.usecases.LogoutUseCase 
          return (T) ApiModule_ProvideLogoutUseCaseFactory.provideLogoutUseCase(singletonCImpl.provideLogoutRepositoryProvider.get());

          case 25: // com.gs.cookieapp.data.network.domain.repositories.LogoutRepository 
          return (T) ApiModule_ProvideLogoutRepositoryFactory.provideLogoutRepository(singletonCImpl.provideLogoutApiProvider.get());

          case 26: // com.gs.cookieapp.data.network.api.LogoutApi 
          return (T) ApiModule_ProvideLogoutApiFactory.provideLogoutApi(singletonCImpl.provideRetrofitProvider.get());

          case 27: // com.gs.cookieapp.data.network.domain.usecases.LoginUseCase 
          return (T) ApiModule_ProvideLoginUseCaseFactory.provideLoginUseCase(singletonCImpl.provideLoginRepositoryProvider.get());

          case 28: // com.gs.cookieapp.data.network.domain.repositories.LoginRepository 
          return (T) ApiModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.provideLoginApiProvider.get());

          case 29: // com.gs.cookieapp.data.network.api.LoginApi 
          return (T) ApiModule_ProvideLoginApiFactory.provideLoginApi(singletonCImpl.provideRetrofitProvider.get());

          case 30: // com.gs.cookieapp.data.network.domain.usecases.ValidateAddressUseCase 
          return (T) ApiModule_ProvideValidateAddressUseCaseFactory.provideValidateAddressUseCase(singletonCImpl.provideValidateAddressRepositoryProvider.get());

          case 31: // com.gs.cookieapp.data.network.domain.repositories.ValidateAddressRepository 
          return (T) ApiModule_ProvideValidateAddressRepositoryFactory.provideValidateAddressRepository(singletonCImpl.provideValidateAddressApiProvider.get());

          case 32: // com.gs.cookieapp.data.network.api.ValidateAddressApi 
          return (T) ApiModule_ProvideValidateAddressApiFactory.provideValidateAddressApi(singletonCImpl.provideRetrofitProvider.get());

          case 33: // com.gs.cookieapp.data.network.domain.usecases.DeliveryOptionsUseCase 
          return (T) ApiModule_ProvideDeliveryOptionsUseCaseFactory.provideDeliveryOptionsUseCase(singletonCImpl.provideDeliveryOptionsRepositoryProvider.get());

          case 34: // com.gs.cookieapp.data.network.domain.repositories.DeliveryOptionsRepository 
          return (T) ApiModule_ProvideDeliveryOptionsRepositoryFactory.provideDeliveryOptionsRepository(singletonCImpl.provideDeliveryOptionsApiProvider.get());

          case 35: // com.gs.cookieapp.data.network.api.DeliveryOptionsApi 
          return (T) ApiModule_ProvideDeliveryOptionsApiFactory.provideDeliveryOptionsApi(singletonCImpl.provideRetrofitProvider.get());

          case 36: // com.gs.cookieapp.data.network.domain.usecases.PromotionUseCase 
          return (T) ApiModule_ProvidePromotionUseCaseFactory.providePromotionUseCase(singletonCImpl.providePromotionRepositoryProvider.get());

          case 37: // com.gs.cookieapp.data.network.domain.repositories.PromotionRepository 
          return (T) ApiModule_ProvidePromotionRepositoryFactory.providePromotionRepository(singletonCImpl.providePromotionApiProvider.get());

          case 38: // com.gs.cookieapp.data.network.api.PromotionApi 
          return (T) ApiModule_ProvidePromotionApiFactory.providePromotionApi(singletonCImpl.provideRetrofitProvider.get());

          case 39: // com.gs.cookieapp.data.network.domain.usecases.BoothsUseCase 
          return (T) ApiModule_ProvideBoothListUseCaseFactory.provideBoothListUseCase(singletonCImpl.provideBoothListRepositoryProvider.get());

          case 40: // com.gs.cookieapp.data.network.domain.repositories.BoothsRepository 
          return (T) ApiModule_ProvideBoothListRepositoryFactory.provideBoothListRepository(singletonCImpl.provideBoothListApiProvider.get());

          case 41: // com.gs.cookieapp.data.network.api.BoothListApi 
          return (T) ApiModule_ProvideBoothListApiFactory.provideBoothListApi(singletonCImpl.provideRetrofitProvider.get());

          case 42: // com.gs.cookieapp.data.network.domain.usecases.OrderDetailsUseCase 
          return (T) ApiModule_ProvideExtendedOrderDetailUseCaseFactory.provideExtendedOrderDetailUseCase(singletonCImpl.provideExtendedOrderDetailRepositoryProvider.get());

          case 43: // com.gs.cookieapp.data.network.domain.repositories.OrderDetailsRepository 
          return (T) ApiModule_ProvideExtendedOrderDetailRepositoryFactory.provideExtendedOrderDetailRepository(singletonCImpl.provideExtendedOrderDetailApiProvider.get());

          case 44: // com.gs.cookieapp.data.network.api.OrderDetailsApi 
          return (T) ApiModule_ProvideExtendedOrderDetailApiFactory.provideExtendedOrderDetailApi(singletonCImpl.provideRetrofitProvider.get());

          case 45: // com.gs.cookieapp.data.network.domain.usecases.ApproveOrderUseCase 
          return (T) ApiModule_ProvideApproveOrderUseCaseFactory.provideApproveOrderUseCase(singletonCImpl.provideApproveOrderRepositoryProvider.get());

          case 46: // com.gs.cookieapp.data.network.domain.repositories.ApproveOrderRepository 
          return (T) ApiModule_ProvideApproveOrderRepositoryFactory.provideApproveOrderRepository(singletonCImpl.provideApproveOrderApiProvider.get());

          case 47: // com.gs.cookieapp.data.network.api.ApproveOrderApi 
          return (T) ApiModule_ProvideApproveOrderApiFactory.provideApproveOrderApi(singletonCImpl.provideRetrofitProvider.get());

          case 48: // com.gs.cookieapp.data.network.domain.usecases.DeclineOrderUseCase 
          return (T) ApiModule_ProvideDeclineOrderUseCaseFactory.provideDeclineOrderUseCase(singletonCImpl.provideDeclineOrderRepositoryProvider.get());

          case 49: // com.gs.cookieapp.data.network.domain.repositories.DeclineOrderRepository 
          return (T) ApiModule_ProvideDeclineOrderRepositoryFactory.provideDeclineOrderRepository(singletonCImpl.provideDeclineOrderApiProvider.get());

          case 50: // com.gs.cookieapp.data.network.api.DeclineOrderApi 
          return (T) ApiModule_ProvideDeclineOrderApiFactory.provideDeclineOrderApi(singletonCImpl.provideRetrofitProvider.get());

          case 51: // com.gs.cookieapp.data.network.domain.usecases.DeliverOrderUseCase 
          return (T) ApiModule_ProvideDeliverOrderUseCaseFactory.provideDeliverOrderUseCase(singletonCImpl.provideDeliverOrderRepositoryProvider.get());

          case 52: // com.gs.cookieapp.data.network.domain.repositories.DeliverOrderRepository 
          return (T) ApiModule_ProvideDeliverOrderRepositoryFactory.provideDeliverOrderRepository(singletonCImpl.provideDeliverOrderApiProvider.get());

          case 53: // com.gs.cookieapp.data.network.api.DeliverOrderApi 
          return (T) ApiModule_ProvideDeliverOrderApiFactory.provideDeliverOrderApi(singletonCImpl.provideRetrofitProvider.get());

          case 54: // com.gs.cookieapp.data.network.domain.usecases.OrderListDataUseCase 
          // The factory named for OrderDetailUseCase returns the OrderListDataUseCase type at this
          // id.
          return (T) ApiModule_ProvideOrderDetailUseCaseFactory.provideOrderDetailUseCase(singletonCImpl.provideOrderDetailRepositoryProvider.get());

          case 55: // com.gs.cookieapp.data.network.domain.repositories.OrderListDataRepository 
          return (T) ApiModule_ProvideOrderDetailRepositoryFactory.provideOrderDetailRepository(singletonCImpl.provideOrderDetailApiProvider.get());

          case 56: // com.gs.cookieapp.data.network.api.OrderDetailsDataApi 
          return (T) ApiModule_ProvideOrderDetailApiFactory.provideOrderDetailApi(singletonCImpl.provideRetrofitProvider.get());

          case 57: // com.gs.cookieapp.data.network.domain.usecases.BraintreeTokenUseCase 
          return (T) ApiModule_ProvideBraintreeTokenUseCaseFactory.provideBraintreeTokenUseCase(singletonCImpl.provideBraintreeTokenRepositoryProvider.get());

          case 58: // com.gs.cookieapp.data.network.domain.repositories.BraintreeTokenRepository 
          return (T) ApiModule_ProvideBraintreeTokenRepositoryFactory.provideBraintreeTokenRepository(singletonCImpl.provideBraintreeTokenApiProvider.get());

          case 59: // com.gs.cookieapp.data.network.api.BraintreeTokenApi 
          return (T) ApiModule_ProvideBraintreeTokenApiFactory.provideBraintreeTokenApi(singletonCImpl.provideRetrofitProvider.get());

          case 60: // com.gs.cookieapp.data.network.domain.usecases.PlaceOrderUseCase 
          return (T) ApiModule_ProvidePlaceOrderUseCaseFactory.providePlaceOrderUseCase(singletonCImpl.providePlaceOrderRepositoryProvider.get());

          case 61: // com.gs.cookieapp.data.network.domain.repositories.PlaceOrderRepository 
          return (T) ApiModule_ProvidePlaceOrderRepositoryFactory.providePlaceOrderRepository(singletonCImpl.providePlaceOrderApiProvider.get());

          case 62: // com.gs.cookieapp.data.network.api.PlaceOrderApi 
          return (T) ApiModule_ProvidePlaceOrderApiFactory.providePlaceOrderApi(singletonCImpl.provideRetrofitProvider.get());

          case 63: // java.util.LinkedHashSet<java.lang.String> 
          // A set from a factory with no inputs; the DoubleCheck wrapper then keeps this one
          // instance for every consumer.
          return (T) Module_ProvideAbcBakerCookieCodesFactory.provideAbcBakerCookieCodes();

          case 64: // java.util.LinkedHashSet<java.lang.String> 
          // Same pattern as id 63, but a separate factory and a separate cached instance, even
          // though the type is identical.
          return (T) Module_ProvideLbbBakerCookieCodesFactory.provideLbbBakerCookieCodes();

          case 65: // com.gs.cookieapp.data.network.domain.usecases.OrderFormUseCase 
          return (T) ApiModule_ProvideOrderFormUseCaseFactory.provideOrderFormUseCase(singletonCImpl.provideOrderFormRepositoryProvider.get());

          case 66: // com.gs.cookieapp.data.network.domain.repositories.OrderFormRepository 
          return (T) ApiModule_ProvideOrderFormRepositoryFactory.provideOrderFormRepository(singletonCImpl.provideOrderFormApiProvider.get());

          case 67: // com.gs.cookieapp.data.network.api.OrderFormApi 
          return (T) ApiModule_ProvideOrderFormApiFactory.provideOrderFormApi(singletonCImpl.provideRetrofitProvider.get());

          // initialize creates only ids 0 to 67, so this branch runs only if a mistyped id is
          // added.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that lives across activity recreation. It holds the singleton parent and a cached
   * ActivityRetainedLifecycle, and it builds activity components beneath itself.
   */
  private static final class ActivityRetainedCImpl extends AppCookie_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle object
     * every time for this retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Assigns singletonCImpl before initialize, so the switching provider created there captures a
     * non-null parent.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built here share this retained component, so each of them reaches the
      // same retained lifecycle and the same view model parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only one binding, id 0, exists at this level.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from Hilt's lifecycle module factory, which takes no inputs.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends here; initialize only ever passes 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
