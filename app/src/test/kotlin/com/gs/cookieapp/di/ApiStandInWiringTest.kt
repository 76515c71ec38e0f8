package com.gs.cookieapp.di

import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.braintree.BraintreeClientTokenProvider
import com.gs.cookieapp.data.network.domain.model.BillingAddress
import com.gs.cookieapp.data.network.domain.model.DeliveryAddress
import com.gs.cookieapp.data.network.domain.model.PlaceOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.Product
import cookiestub.ApiStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The app's own client wiring (ApiModule: OkHttp with its auth interceptor, Retrofit, repositories, use cases) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiStandInWiringTest {

    private lateinit var standIn: ApiStandIn
    /**
     * Holds the token. Tests write preference.token after logging in, and the client built in
     * setUp reads it from here.
     */
    private lateinit var preference: Preference
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        standIn = ApiStandIn().start()
        System.setProperty("cookieapp.baseUrl", standIn.baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Android starts the manifest's providers with the process; Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The same Preference instance goes into provideHttpClient below. That is what lets a
        // token written later reach calls made through retrofit.
        preference = Module.providePreference(Module.provideSharedPreferences(context), ApiModule.provideGson())
        // This is built only after the base URL property and the startup providers are in place.
        retrofit = ApiModule.provideRetrofit(ApiModule.provideHttpClient(preference), ApiModule.provideConverterFactory(ApiModule.provideGson()))
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * These are getters, so each access rebuilds the chain from the shared retrofit. Only
     * retrofit, and through it preference, carries state between uses.
     */
    private val login get() = ApiModule.provideLoginUseCase(ApiModule.provideLoginRepository(ApiModule.provideLoginApi(retrofit)))
    private val dashboard get() = ApiModule.provideDashBoardDataUseCase(ApiModule.provideDashBoardDataRepository(ApiModule.provideDashBoardDataApi(retrofit)))

    /**
     * The cast to Success throws if login fails. A test that needs a token therefore stops here
     * rather than at a later 401.
     */
    private fun logIn() = runBlocking {
        preference.token = (login.execute("seller@cookies.example", "Cookies2026!", "gsa_mobile_android") as ApiResult.Success).data!!.token
    }

    @Test
    fun loginRightAndWrong() = runBlocking {
        val wrong = login.execute("seller@cookies.example", "wrong", "gsa_mobile_android")
        assertTrue(wrong is ApiResult.Error)
        assertEquals(401, wrong.httpResponseCode)
        assertEquals("The email or password is incorrect.", wrong.message)

        val right = login.execute("seller@cookies.example", "Cookies2026!", "gsa_mobile_android") as ApiResult.Success
        // A successful login reports errorCode as the string "200".
        assertEquals("200", right.data!!.errorCode)
        // The token has to be stored before the user-data call, which needs it.
        preference.token = right.data!!.token
        val user = ApiModule.provideUserDataUseCase(ApiModule.provideUserDataRepository(ApiModule.provideUserDataApi(retrofit))).execute()
        assertEquals(listOf("emma123", "olivia456", "ava789"), (user as ApiResult.Success).data!!.girls!!.map { it.siteId })
    }

    @Test
    fun authRequiredCallWithoutTokenEndsAs401Error() = runBlocking {
        // No logIn has run yet, so preference holds no token and the call ends as a 401 Error.
        val result = dashboard.execute("emma123")
        assertTrue(result is ApiResult.Error)
        assertEquals(401, result.httpResponseCode)
        // After logIn, a fresh dashboard chain succeeds, which shows that the stored token is now
        // sent.
        logIn()
        assertTrue(dashboard.execute("emma123") is ApiResult.Success)
    }

    @Test
    fun singleErrorObjectBodyGivesItsMessageAndCode() = runBlocking {
        logIn()
        val details = ApiModule.provideExtendedOrderDetailUseCase(ApiModule.provideExtendedOrderDetailRepository(ApiModule.provideExtendedOrderDetailApi(retrofit)))
        // For an unknown order the body is one error object. Its message and code are copied into
        // the Error: errorCode is the string "404", while httpResponseCode is the int 404.
        val result = details.execute("girl-delivery", "emma123", "999999")
        assertTrue(result is ApiResult.Error)
        assertEquals("Order 999999 was not found.", result.message)
        assertEquals("404", result.errorCode)
        assertEquals(404, result.httpResponseCode)
    }

    @Test
    fun placedOrderIsListedAndCanBeApproved() {
        logIn()
        val tokenUseCase = ApiModule.provideBraintreeTokenUseCase(ApiModule.provideBraintreeTokenRepository(ApiModule.provideBraintreeTokenApi(retrofit)))
        // The Braintree client fetches its client token through the app's own token use case. The
        // three empty lambdas make the provider's callbacks do nothing here.
        val braintree = BraintreeClient(ApplicationProvider.getApplicationContext(),
            BraintreeClientTokenProvider(CoroutineScope(Dispatchers.IO), tokenUseCase, {}, {}, {}))
        var nonce: String? = null
        var failure: Exception? = null
        // tokenize answers asynchronously. The callback fills either nonce or failure.
        CardClient(braintree).tokenize(Card().apply {
            number = "4111111111111111"; expirationMonth = "12"; expirationYear = "2030"; cvv = "123"
        }) { cardNonce, error -> nonce = cardNonce?.string; failure = error }
        // Robolectric's main looper runs posted work only when idled. The loop therefore idles it
        // every 20 ms until nonce or failure is set, or 20 s pass.
        val deadline = System.currentTimeMillis() + 20_000
        while (nonce == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // A timeout leaves both fields null. That passes here and shows up at nonce!! below.
        assertEquals(null, failure)

        runBlocking {
            // The order form supplies the mobileCartId that PlaceOrder needs.
            val form = ApiModule.provideOrderFormUseCase(ApiModule.provideOrderFormRepository(ApiModule.provideOrderFormApi(retrofit)))
                .execute("emma123") as ApiResult.Success
            val address = DeliveryAddress(firstName = "Grace", lastName = "Miller", zipCode = "60606", phoneNumber = "3125550147", town = "Chicago",
                addressLine1 = "233 S Wacker Dr", addressLine2 = "", addressLine3 = "", state = "IL")
            // One product, tmint at 6.00 × 2, gives totalAmount 12.0 with shippingAmount 0.0. The
            // billing address is sent with every field blank.
            val placed = ApiModule.providePlaceOrderUseCase(ApiModule.providePlaceOrderRepository(ApiModule.providePlaceOrderApi(retrofit)))
                .execute("emma123", PlaceOrder(confidenceLevel = 100, secondaryDeliveryMode = "", deliveryMethod = "girl-delivery",
                    mobileCartId = form.data!!.mobileCartId!!, howDoYouCustomer = "", products = listOf(Product("tmint", "6.00", "2")),
                    recommendedAddressAccepted = false, alumni = "", totalAmount = "12.0", emailAddress = "grace.miller@mail.example",
                    bundleProducts = emptyList(), deliveryAddress = address, joinOrVolunteer = "", shippingAmount = "0.0",
                    billingAddress = BillingAddress(firstName = "", lastName = "", zipCode = "", phoneNumber = "", town = "", addressLine1 = "", addressLine2 = "", state = ""), nonce = nonce!!)) as ApiResult.Success
            val orderNumber = placed.data!!.orderNumber

            val list = ApiModule.provideOrderDetailUseCase(ApiModule.provideOrderDetailRepository(ApiModule.provideOrderDetailApi(retrofit)))
            // Lists pendingApproval order numbers afresh on each call, so the same check can be
            // made before and after approval.
            fun awaiting() = (runBlocking { list.execute("girl-delivery", "emma123", "pendingApproval") } as ApiResult.Success).data!!.orders!!.map { it.orderNumber }
            assertTrue(orderNumber in awaiting())

            val approve = ApiModule.provideApproveOrderUseCase(ApiModule.provideApproveOrderRepository(ApiModule.provideApproveOrderApi(retrofit)))
            // Approval moves the order: it leaves pendingApproval and appears under
            // pendingDelivery.
            assertTrue(approve.execute("emma123", ProcessOrder(orderNumber)) is ApiResult.Success)
            assertTrue(orderNumber !in awaiting())
            val toDeliver = (list.execute("girl-delivery", "emma123", "pendingDelivery") as ApiResult.Success).data!!.orders!!.map { it.orderNumber }
            assertTrue(orderNumber in toDeliver)
        }
    }
}
