/*
 * Builds the app's network stack and connects every remote feature into a chain of three objects,
 * each kept as a single instance in Hilt's application-wide component. One OkHttpClient attaches
 * the stored bearer token to requests that ask for it. A lenient Gson feeds the converter, and one
 * Retrofit built from both creates each feature's Api interface. Each Api is wrapped in its
 * repository implementation and each repository in its use case, so injecting a use case makes
 * Dagger build the whole chain on first use. Every chain therefore shares one client, one set of
 * interceptors and one set of timeouts.
 */
package com.gs.cookieapp.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.api.ApproveOrderApi
import com.gs.cookieapp.data.network.api.BoothListApi
import com.gs.cookieapp.data.network.api.BraintreeTokenApi
import com.gs.cookieapp.data.network.api.DashboardDataApi
import com.gs.cookieapp.data.network.api.DeclineOrderApi
import com.gs.cookieapp.data.network.api.DeliverOrderApi
import com.gs.cookieapp.data.network.api.DeliveryOptionsApi
import com.gs.cookieapp.data.network.api.EmailApi
import com.gs.cookieapp.data.network.api.ForgotPasswordApi
import com.gs.cookieapp.data.network.api.LoginApi
import com.gs.cookieapp.data.network.api.LogoutApi
import com.gs.cookieapp.data.network.api.OrderDetailsApi
import com.gs.cookieapp.data.network.api.OrderDetailsDataApi
import com.gs.cookieapp.data.network.api.OrderFormApi
import com.gs.cookieapp.data.network.api.OrdersDataApi
import com.gs.cookieapp.data.network.api.PlaceOrderApi
import com.gs.cookieapp.data.network.api.PromotionApi
import com.gs.cookieapp.data.network.api.UserDataApi
import com.gs.cookieapp.data.network.api.ValidateAddressApi
import com.gs.cookieapp.data.network.domain.repositories.ApproveOrderRepository
import com.gs.cookieapp.data.network.domain.repositories.BoothsRepository
import com.gs.cookieapp.data.network.domain.repositories.BraintreeTokenRepository
import com.gs.cookieapp.data.network.domain.repositories.DashboardDataRepository
import com.gs.cookieapp.data.network.domain.repositories.DeclineOrderRepository
import com.gs.cookieapp.data.network.domain.repositories.DeliverOrderRepository
import com.gs.cookieapp.data.network.domain.repositories.DeliveryOptionsRepository
import com.gs.cookieapp.data.network.domain.repositories.EmailMySiteRepository
import com.gs.cookieapp.data.network.domain.repositories.ForgotPasswordRepository
import com.gs.cookieapp.data.network.domain.repositories.LoginRepository
import com.gs.cookieapp.data.network.domain.repositories.LogoutRepository
import com.gs.cookieapp.data.network.domain.repositories.OrderDetailsRepository
import com.gs.cookieapp.data.network.domain.repositories.OrderFormRepository
import com.gs.cookieapp.data.network.domain.repositories.OrderListDataRepository
import com.gs.cookieapp.data.network.domain.repositories.OrdersDataRepository
import com.gs.cookieapp.data.network.domain.repositories.PlaceOrderRepository
import com.gs.cookieapp.data.network.domain.repositories.PromotionRepository
import com.gs.cookieapp.data.network.domain.repositories.UserDataRepository
import com.gs.cookieapp.data.network.domain.repositories.ValidateAddressRepository
import com.gs.cookieapp.data.network.domain.usecases.ApproveOrderUseCase
import com.gs.cookieapp.data.network.domain.usecases.BoothsUseCase
import com.gs.cookieapp.data.network.domain.usecases.BraintreeTokenUseCase
import com.gs.cookieapp.data.network.domain.usecases.DashboardDataUseCase
import com.gs.cookieapp.data.network.domain.usecases.DeclineOrderUseCase
import com.gs.cookieapp.data.network.domain.usecases.DeliverOrderUseCase
import com.gs.cookieapp.data.network.domain.usecases.DeliveryOptionsUseCase
import com.gs.cookieapp.data.network.domain.usecases.EmailMySiteUseCase
import com.gs.cookieapp.data.network.domain.usecases.ForgotPasswordUseCase
import com.gs.cookieapp.data.network.domain.usecases.LoginUseCase
import com.gs.cookieapp.data.network.domain.usecases.LogoutUseCase
import com.gs.cookieapp.data.network.domain.usecases.OrderDetailsUseCase
import com.gs.cookieapp.data.network.domain.usecases.OrderFormUseCase
import com.gs.cookieapp.data.network.domain.usecases.OrderListDataUseCase
import com.gs.cookieapp.data.network.domain.usecases.OrdersDataUseCase
import com.gs.cookieapp.data.network.domain.usecases.PlaceOrderUseCase
import com.gs.cookieapp.data.network.domain.usecases.PromotionUseCase
import com.gs.cookieapp.data.network.domain.usecases.UserDataUseCase
import com.gs.cookieapp.data.network.domain.usecases.ValidateAddressUseCase
import com.gs.cookieapp.data.network.repositoriesiml.ApproveOrderRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.BoothsRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.BraintreeTokenRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.DashboardDataRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.DeclineOrderRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.DeliverOrderRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.DeliveryOptionsRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.EmailMySiteRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.ForgotPasswordRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.LoginRepositoryApiImp
import com.gs.cookieapp.data.network.repositoriesiml.LogoutRepositoryApiImp
import com.gs.cookieapp.data.network.repositoriesiml.OrderDetailRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.OrderFormRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.OrderListDataRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.OrdersDataRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.PlaceOrderRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.PromotionRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.UserDataRepositoryImp
import com.gs.cookieapp.data.network.repositoriesiml.ValidateAddressRepositoryImp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger picks providers by return type, not by function name or position, so the order of
 * functions here is free. Two providers returning the same type in this component would fail the
 * build as a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * The token interceptor is added before the logging interceptor, so it runs first, and any
     * logging sees the request already rebuilt without the marker header. preference.token is read
     * inside the lambda on every request, not once when the client is built, so each request uses
     * whatever Preference returns at that moment, even though the client itself is a singleton.
     */
    @Provides
    @Singleton
    fun provideHttpClient(preference: Preference): OkHttpClient {
        // Requests flagged with the isAuthRequired header get the stored bearer token
        val builder = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Only the exact value true counts. A missing header yields null, and values such as
            // True or 1 compare unequal, so those requests go out without a token.
            val isRequired =
                request.headers["isAuthRequired"] == "true"

            // The marker is stripped whether or not it said true, so the server never receives it.
            // Passing the original method and body keeps both unchanged on the rebuilt copy.
            val newBuilder = request.newBuilder()
                .method(request.method, request.body)
                .removeHeader("isAuthRequired")

            // Unflagged requests skip this block and are sent with their remaining headers
            // untouched.
            if (isRequired) {
                // ifBlank turns a token with no characters, or only whitespace, into null, so no
                // Authorization header is sent at all rather than a bare Bearer prefix. A stored
                // token abc123 becomes the header value Bearer abc123.
                preference.token.ifBlank { null }?.let { token ->
                    newBuilder.addHeader("Authorization", "Bearer $token")
                }
            }

            // The response is passed back as is. This interceptor neither retries nor inspects
            // status codes, so a rejected token's error response reaches the repository unchanged.
            chain.proceed(newBuilder.build())
        }
            .addInterceptor(
                HttpLoggingInterceptor().setLevel(
                    HttpLoggingInterceptor.Level.NONE
                )
            )
            .callTimeout(5, TimeUnit.MINUTES)
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
        // The four 5-minute limits work at different scopes. Connect, write and read each bound a
        // single network phase, while callTimeout bounds the whole call from start to fully read
        // response body. A request therefore never runs past 5 minutes overall, even if every
        // phase stays under its own limit. Logging level NONE means that interceptor records
        // nothing.
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings. This single instance is what every Retrofit request and
        // response body goes through.
        return GsonBuilder().setLenient().create()
    }

    @Provides
    @Singleton
    fun provideConverterFactory(gson: Gson): GsonConverterFactory {
        // Wraps the shared Gson, so Retrofit uses it to turn request bodies into JSON and JSON
        // response bodies into the declared return types.
        return GsonConverterFactory.create(gson)
    }

    /**
     * Takes the singleton client and converter, so every Api created from this Retrofit shares the
     * token interceptor, the timeouts and the client's connection pool.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        // Retrofit requires the base URL to end in "/", or build() throws
        // IllegalArgumentException. Relative endpoint paths are resolved against it. A path with a
        // leading "/" replaces the whole path part of this URL. The system property
        // cookieapp.baseUrl points the app at another server, such as the stand-in in stubs/.
        return Retrofit.Builder().baseUrl(System.getProperty("cookieapp.baseUrl", "https://api.shop.example/"))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideLoginApi(retrofit: Retrofit): LoginApi {
        // retrofit.create returns a proxy whose methods are built from the annotations on
        // LoginApi. By default Retrofit checks a method's annotations when that method is first
        // called, so a malformed endpoint fails at call time rather than here.
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLoginRepository(
        loginApi: LoginApi
    ): LoginRepository {
        // Returning the interface type binds LoginRepository to this implementation. Injectors
        // depend only on the interface, and a different implementation can be swapped in by
        // changing this one call.
        return LoginRepositoryApiImp(
            api = loginApi
        )
    }

    @Provides
    @Singleton
    fun provideLoginUseCase(
        loginRepository: LoginRepository
    ): LoginUseCase {
        // The repository argument is the singleton from provideLoginRepository. Because the use
        // case is also @Singleton, every injector gets the same LoginUseCase instance and shares
        // any state it holds.
        return LoginUseCase(
            repository = loginRepository
        )
    }

    @Provides
    @Singleton
    fun provideUserDataApi(retrofit: Retrofit): UserDataApi {
        // Same pattern as login: one proxy per Api interface, created once and reused because of
        // @Singleton.
        return retrofit.create(UserDataApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUserDataRepository(
        userDataApi: UserDataApi
    ): UserDataRepository {
        return UserDataRepositoryImp(
            api = userDataApi
        )
    }

    @Provides
    @Singleton
    fun provideUserDataUseCase(
        userDataRepository: UserDataRepository
    ): UserDataUseCase {
        return UserDataUseCase(
            repository = userDataRepository
        )
    }

    @Provides
    @Singleton
    fun provideForgotPasswordApi(retrofit: Retrofit): ForgotPasswordApi {
        return retrofit.create(ForgotPasswordApi::class.java)
    }

    @Provides
    @Singleton
    fun provideForgotPasswordRepository(
        forgotPasswordApi: ForgotPasswordApi
    ): ForgotPasswordRepository {
        return ForgotPasswordRepositoryImp(
            api = forgotPasswordApi
        )
    }

    @Provides
    @Singleton
    fun provideForgotPasswordUseCase(
        forgotPasswordRepository: ForgotPasswordRepository
    ): ForgotPasswordUseCase {
        return ForgotPasswordUseCase(
            repository = forgotPasswordRepository
        )
    }

    @Provides
    @Singleton
    fun provideDashBoardDataApi(retrofit: Retrofit): DashboardDataApi {
        // The DashBoard spelling in these function names does not matter to Dagger. Only the
        // DashboardData types connect the three providers.
        return retrofit.create(DashboardDataApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDashBoardDataRepository(
        dashboardDataApi: DashboardDataApi
    ): DashboardDataRepository {
        return DashboardDataRepositoryImp(
            api = dashboardDataApi
        )
    }

    @Provides
    @Singleton
    fun provideDashBoardDataUseCase(
        dashboardDataRepository: DashboardDataRepository
    ): DashboardDataUseCase {
        return DashboardDataUseCase(
            repository = dashboardDataRepository
        )
    }

    @Provides
    @Singleton
    fun provideOrdersDataApi(retrofit: Retrofit): OrdersDataApi {
        return retrofit.create(OrdersDataApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOrdersDataRepository(
        ordersDataApi: OrdersDataApi
    ): OrdersDataRepository {
        return OrdersDataRepositoryImp(
            api = ordersDataApi
        )
    }

    @Provides
    @Singleton
    fun provideOrdersDataUseCase(
        ordersDataRepository: OrdersDataRepository
    ): OrdersDataUseCase {
        return OrdersDataUseCase(
            repository = ordersDataRepository
        )
    }

    @Provides
    @Singleton
    fun provideLogoutApi(retrofit: Retrofit): LogoutApi {
        return retrofit.create(LogoutApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLogoutRepository(
        logoutApi: LogoutApi
    ): LogoutRepository {
        return LogoutRepositoryApiImp(
            api = logoutApi
        )
    }

    @Provides
    @Singleton
    fun provideLogoutUseCase(
        logoutRepository: LogoutRepository
    ): LogoutUseCase {
        return LogoutUseCase(
            repository = logoutRepository
        )
    }

    @Provides
    @Singleton
    fun provideSendEmailApi(retrofit: Retrofit): EmailApi {
        // These send-email providers create EmailApi and feed it to the EmailMySite repository and
        // use case. The function names differ from the type names, and Dagger links the three by
        // type alone.
        return retrofit.create(EmailApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSendEmailRepository(
        emailApi: EmailApi
    ): EmailMySiteRepository {
        return EmailMySiteRepositoryImp(
            api = emailApi
        )
    }

    @Provides
    @Singleton
    fun provideSendEmailUseCase(
        emailMySiteRepository: EmailMySiteRepository
    ): EmailMySiteUseCase {
        return EmailMySiteUseCase(
            repository = emailMySiteRepository
        )
    }

    @Provides
    @Singleton
    fun provideExtendedOrderDetailApi(retrofit: Retrofit): OrderDetailsApi {
        // OrderDetailsApi here and OrderDetailsDataApi further down are distinct types, so both
        // bindings exist side by side. The Extended prefix in these function names has no effect
        // on injection.
        return retrofit.create(OrderDetailsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideExtendedOrderDetailRepository(
        orderDetailsApi: OrderDetailsApi
    ): OrderDetailsRepository {
        return OrderDetailRepositoryImp(
            api = orderDetailsApi
        )
    }

    @Provides
    @Singleton
    fun provideExtendedOrderDetailUseCase(
        orderDetailsRepository: OrderDetailsRepository
    ): OrderDetailsUseCase {
        return OrderDetailsUseCase(
            repository = orderDetailsRepository
        )
    }

    @Provides
    @Singleton
    fun provideApproveOrderApi(retrofit: Retrofit): ApproveOrderApi {
        return retrofit.create(ApproveOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideApproveOrderRepository(
        approveOrderApi: ApproveOrderApi
    ): ApproveOrderRepository {
        return ApproveOrderRepositoryImp(
            api = approveOrderApi
        )
    }

    @Provides
    @Singleton
    fun provideApproveOrderUseCase(
        approveOrderRepository: ApproveOrderRepository
    ): ApproveOrderUseCase {
        return ApproveOrderUseCase(
            repository = approveOrderRepository
        )
    }

    @Provides
    @Singleton
    fun provideDeclineOrderApi(retrofit: Retrofit): DeclineOrderApi {
        return retrofit.create(DeclineOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDeclineOrderRepository(
        declineOrderApi: DeclineOrderApi
    ): DeclineOrderRepository {
        return DeclineOrderRepositoryImp(
            api = declineOrderApi
        )
    }

    @Provides
    @Singleton
    fun provideDeclineOrderUseCase(
        declineOrderRepository: DeclineOrderRepository
    ): DeclineOrderUseCase {
        return DeclineOrderUseCase(
            repository = declineOrderRepository
        )
    }

    @Provides
    @Singleton
    fun provideDeliverOrderApi(retrofit: Retrofit): DeliverOrderApi {
        return retrofit.create(DeliverOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDeliverOrderRepository(
        deliverOrderApi: DeliverOrderApi
    ): DeliverOrderRepository {
        return DeliverOrderRepositoryImp(
            api = deliverOrderApi
        )
    }

    @Provides
    @Singleton
    fun provideDeliverOrderUseCase(
        deliverOrderRepository: DeliverOrderRepository
    ): DeliverOrderUseCase {
        return DeliverOrderUseCase(
            repository = deliverOrderRepository
        )
    }

    @Provides
    @Singleton
    fun provideOrderDetailApi(retrofit: Retrofit): OrderDetailsDataApi {
        // The OrderDetailsDataApi created here feeds OrderListDataRepositoryImp in the next
        // provider, not the OrderDetailsRepository chain above.
        return retrofit.create(OrderDetailsDataApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOrderDetailRepository(
        orderDetailsDataApi: OrderDetailsDataApi
    ): OrderListDataRepository {
        return OrderListDataRepositoryImp(
            api = orderDetailsDataApi
        )
    }

    /**
     * The parameter named deliverOrderRepository is typed OrderListDataRepository. Dagger fills it
     * by type, so it receives the instance from provideOrderDetailRepository, not the one from
     * provideDeliverOrderRepository.
     */
    @Provides
    @Singleton
    fun provideOrderDetailUseCase(
        deliverOrderRepository: OrderListDataRepository
    ): OrderListDataUseCase {
        return OrderListDataUseCase(
            repository = deliverOrderRepository
        )
    }

    @Provides
    @Singleton
    fun provideOrderFormApi(retrofit: Retrofit): OrderFormApi {
        return retrofit.create(OrderFormApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOrderFormRepository(
        orderFormApi: OrderFormApi
    ): OrderFormRepository {
        return OrderFormRepositoryImp(
            api = orderFormApi
        )
    }

    @Provides
    @Singleton
    fun provideOrderFormUseCase(
        orderFormRepository: OrderFormRepository
    ): OrderFormUseCase {
        return OrderFormUseCase(
            repository = orderFormRepository
        )
    }

    @Provides
    @Singleton
    fun providePromotionApi(retrofit: Retrofit): PromotionApi {
        // Each remaining group repeats the Api, repository and use case pattern. Adding a feature
        // means adding three providers in this form with new repository and use case types, since
        // a second provider for an existing type would clash.
        return retrofit.create(PromotionApi::class.java)
    }

    @Provides
    @Singleton
    fun providePromotionRepository(
        promotionApi: PromotionApi
    ): PromotionRepository {
        return PromotionRepositoryImp(
            api = promotionApi
        )
    }

    @Provides
    @Singleton
    fun providePromotionUseCase(
        promotionRepository: PromotionRepository
    ): PromotionUseCase {
        return PromotionUseCase(
            repository = promotionRepository
        )
    }

    @Provides
    @Singleton
    fun providePlaceOrderApi(retrofit: Retrofit): PlaceOrderApi {
        return retrofit.create(PlaceOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun providePlaceOrderRepository(
        placeOrderApi: PlaceOrderApi
    ): PlaceOrderRepository {
        return PlaceOrderRepositoryImp(
            api = placeOrderApi
        )
    }

    @Provides
    @Singleton
    fun providePlaceOrderUseCase(
        placeOrderRepository: PlaceOrderRepository
    ): PlaceOrderUseCase {
        return PlaceOrderUseCase(
            repository = placeOrderRepository
        )
    }

    @Provides
    @Singleton
    fun provideDeliveryOptionsApi(retrofit: Retrofit): DeliveryOptionsApi {
        return retrofit.create(DeliveryOptionsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDeliveryOptionsRepository(
        deliveryOptionsApi: DeliveryOptionsApi
    ): DeliveryOptionsRepository {
        return DeliveryOptionsRepositoryImp(
            api = deliveryOptionsApi
        )
    }

    @Provides
    @Singleton
    fun provideDeliveryOptionsUseCase(
        deliveryOptionsRepository: DeliveryOptionsRepository
    ): DeliveryOptionsUseCase {
        return DeliveryOptionsUseCase(
            repository = deliveryOptionsRepository
        )
    }

    @Provides
    @Singleton
    fun provideBoothListApi(retrofit: Retrofit): BoothListApi {
        // BoothListApi feeds BoothsRepositoryImp. The names differ, but the types link the chain.
        return retrofit.create(BoothListApi::class.java)
    }

    @Provides
    @Singleton
    fun provideBoothListRepository(
        boothListApi: BoothListApi
    ): BoothsRepository {
        return BoothsRepositoryImp(
            api = boothListApi
        )
    }

    @Provides
    @Singleton
    fun provideBoothListUseCase(
        boothsRepository: BoothsRepository
    ): BoothsUseCase {
        return BoothsUseCase(
            repository = boothsRepository
        )
    }

    @Provides
    @Singleton
    fun provideValidateAddressApi(retrofit: Retrofit): ValidateAddressApi {
        return retrofit.create(ValidateAddressApi::class.java)
    }

    @Provides
    @Singleton
    fun provideValidateAddressRepository(
        validateAddressApi: ValidateAddressApi
    ): ValidateAddressRepository {
        return ValidateAddressRepositoryImp(
            api = validateAddressApi
        )
    }

    @Provides
    @Singleton
    fun provideValidateAddressUseCase(
        validateAddressRepository: ValidateAddressRepository
    ): ValidateAddressUseCase {
        return ValidateAddressUseCase(
            repository = validateAddressRepository
        )
    }

    @Provides
    @Singleton
    fun provideBraintreeTokenApi(retrofit: Retrofit): BraintreeTokenApi {
        // The token request here also goes through the shared client, so it carries the stored
        // bearer token only if the request is marked with isAuthRequired set to true.
        return retrofit.create(BraintreeTokenApi::class.java)
    }

    @Provides
    @Singleton
    fun provideBraintreeTokenRepository(
        braintreeTokenApi: BraintreeTokenApi
    ): BraintreeTokenRepository {
        return BraintreeTokenRepositoryImp(
            api = braintreeTokenApi
        )
    }

    @Provides
    @Singleton
    fun provideBraintreeTokenUseCase(
        braintreeTokenRepository: BraintreeTokenRepository
    ): BraintreeTokenUseCase {
        // Nothing in this module is created eagerly. Dagger builds each chain the first time
        // something injects its use case or any type in it, then keeps it for the component's
        // lifetime.
        return BraintreeTokenUseCase(
            repository = braintreeTokenRepository
        )
    }
}
