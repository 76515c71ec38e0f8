/*
 * Builds an OrderDetailsViewModel from four order-related use cases that arrive through
 * javax.inject Providers. The providers are stored at construction, either directly or through the
 * static create method. Each get() call resolves all four of them and passes the results to the
 * static newInstance, which calls the view model constructor. newInstance is also available to
 * callers that already hold the use cases.
 */
package com.gs.cookieapp.ui.orders.orderdetail;

import com.gs.cookieapp.data.network.domain.usecases.ApproveOrderUseCase;
import com.gs.cookieapp.data.network.domain.usecases.DeclineOrderUseCase;
import com.gs.cookieapp.data.network.domain.usecases.DeliverOrderUseCase;
import com.gs.cookieapp.data.network.domain.usecases.OrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  /**
   * Each field holds a provider rather than a use case, so nothing is resolved until get() is
   * called.
   */
  private final Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider;

  private final Provider<ApproveOrderUseCase> approveOrderUseCaseProvider;

  private final Provider<DeclineOrderUseCase> declineOrderUseCaseProvider;

  private final Provider<DeliverOrderUseCase> deliverOrderUseCaseProvider;

  public OrderDetailsViewModel_Factory(Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<ApproveOrderUseCase> approveOrderUseCaseProvider,
      Provider<DeclineOrderUseCase> declineOrderUseCaseProvider,
      Provider<DeliverOrderUseCase> deliverOrderUseCaseProvider) {
    this.orderDetailsUseCaseProvider = orderDetailsUseCaseProvider;
    this.approveOrderUseCaseProvider = approveOrderUseCaseProvider;
    this.declineOrderUseCaseProvider = declineOrderUseCaseProvider;
    this.deliverOrderUseCaseProvider = deliverOrderUseCaseProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Providers are queried in constructor parameter order, and each call returns a new view
    // model. Whether the use cases themselves are shared depends on the providers' scopes.
    return newInstance(orderDetailsUseCaseProvider.get(), approveOrderUseCaseProvider.get(), declineOrderUseCaseProvider.get(), deliverOrderUseCaseProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<ApproveOrderUseCase> approveOrderUseCaseProvider,
      Provider<DeclineOrderUseCase> declineOrderUseCaseProvider,
      Provider<DeliverOrderUseCase> deliverOrderUseCaseProvider) {
    return new OrderDetailsViewModel_Factory(orderDetailsUseCaseProvider, approveOrderUseCaseProvider, declineOrderUseCaseProvider, deliverOrderUseCaseProvider);
  }

  public static OrderDetailsViewModel newInstance(OrderDetailsUseCase oduc, ApproveOrderUseCase aouc,
      DeclineOrderUseCase douc, DeliverOrderUseCase deliverOrderUseCase) {
    // The argument order matches the view model constructor. No null checks happen here, so
    // provider results are forwarded unchanged.
    return new OrderDetailsViewModel(oduc, aouc, douc, deliverOrderUseCase);
  }
}
