/*
 * Builds HomeViewModel instances for Dagger from six dependency providers. The constructor and
 * create only store the providers without calling them. Each get call then pulls one value from
 * every provider and passes them, in a fixed order, to newInstance, which calls the HomeViewModel
 * constructor.
 */
package com.gs.cookieapp.ui.home;

import com.gs.cookieapp.data.analytics.Analytics;
import com.gs.cookieapp.data.local.Preference;
import com.gs.cookieapp.data.network.domain.usecases.DashboardDataUseCase;
import com.gs.cookieapp.data.network.domain.usecases.LogoutUseCase;
import com.gs.cookieapp.data.network.domain.usecases.OrdersDataUseCase;
import com.gs.cookieapp.data.network.domain.usecases.UserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<DashboardDataUseCase> dashboardDataUseCaseProvider;

  private final Provider<OrdersDataUseCase> ordersDataUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Only keeps the providers, so no dependency is created while the factory itself is being built.
   */
  public HomeViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Preference> preferenceProvider, Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DashboardDataUseCase> dashboardDataUseCaseProvider,
      Provider<OrdersDataUseCase> ordersDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.dashboardDataUseCaseProvider = dashboardDataUseCaseProvider;
    this.ordersDataUseCaseProvider = ordersDataUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call resolves all six providers again and builds a separate HomeViewModel; whether the
    // dependencies are shared between calls depends on how those providers are scoped. Arguments
    // follow the constructor order: analytics, preference, user data, dashboard, orders, logout.
    return newInstance(analyticsProvider.get(), preferenceProvider.get(), userDataUseCaseProvider.get(), dashboardDataUseCaseProvider.get(), ordersDataUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static entry point that returns a new factory over the given providers each time; nothing is
   * cached.
   */
  public static HomeViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Preference> preferenceProvider, Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DashboardDataUseCase> dashboardDataUseCaseProvider,
      Provider<OrdersDataUseCase> ordersDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new HomeViewModel_Factory(analyticsProvider, preferenceProvider, userDataUseCaseProvider, dashboardDataUseCaseProvider, ordersDataUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Builds a HomeViewModel directly from already resolved values, with no providers involved.
   */
  public static HomeViewModel newInstance(Analytics analytics, Preference preference,
      UserDataUseCase uduc, DashboardDataUseCase dduc, OrdersDataUseCase oduc,
      LogoutUseCase luc) {
    return new HomeViewModel(analytics, preference, uduc, dduc, oduc, luc);
  }
}
