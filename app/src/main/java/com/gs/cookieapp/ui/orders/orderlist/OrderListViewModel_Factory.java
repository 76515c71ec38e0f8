/*
 * Builds an OrderListViewModel from a single OrderListDataUseCase provider. The provider is stored
 * at construction, and each get() resolves it and forwards the result through the static
 * newInstance to the view model constructor.
 */
package com.gs.cookieapp.ui.orders.orderlist;

import com.gs.cookieapp.data.network.domain.usecases.OrderListDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<OrderListDataUseCase> orderListDataUseCaseProvider;

  public OrderListViewModel_Factory(Provider<OrderListDataUseCase> orderListDataUseCaseProvider) {
    this.orderListDataUseCaseProvider = orderListDataUseCaseProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Each call resolves the provider again and returns a new view model. Whether the use case is
    // shared between calls depends on how the provider is scoped.
    return newInstance(orderListDataUseCaseProvider.get());
  }

  public static OrderListViewModel_Factory create(
      Provider<OrderListDataUseCase> orderListDataUseCaseProvider) {
    return new OrderListViewModel_Factory(orderListDataUseCaseProvider);
  }

  public static OrderListViewModel newInstance(OrderListDataUseCase olduc) {
    return new OrderListViewModel(olduc);
  }
}
