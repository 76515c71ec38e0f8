/*
 * Drives the order review and card payment screen. setupOrderReviewData builds the displayed line
 * items and expiry pickers from cart data and preferences, then asks the promotion service for
 * totals, discount, shipping and surcharge. The field handlers store what the user types and only
 * ever clear an existing field error; errors are set solely by placeOrder's validation pass. When
 * every field validates, placeOrder tokenizes the card through the Braintree CardClient and, once
 * a nonce arrives, submits the order with the same product and bundle lists the promotion request
 * used. All results land in one OrderReviewUiState replaced by copy, with networkStatus tracking
 * the promotion call and placeOrderNetworkStatus tracking tokenization and submission.
 */
package com.gs.cookieapp.ui.orders.orderreview

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.CardNonce
import com.gs.cookieapp.R
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.braintree.BraintreeClientTokenProvider
import com.gs.cookieapp.data.network.domain.model.BillingAddress
import com.gs.cookieapp.data.network.domain.model.BundleProducts
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.DeliveryAddress
import com.gs.cookieapp.data.network.domain.model.PlaceOrder
import com.gs.cookieapp.data.network.domain.model.Product
import com.gs.cookieapp.data.network.domain.model.ProductGiftBox
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.data.network.domain.model.Promotion
import com.gs.cookieapp.data.network.domain.model.cloneBillingAddress
import com.gs.cookieapp.data.network.domain.model.cloneDeliveryAddress
import com.gs.cookieapp.data.network.domain.usecases.BraintreeTokenUseCase
import com.gs.cookieapp.data.network.domain.usecases.PlaceOrderUseCase
import com.gs.cookieapp.data.network.domain.usecases.PromotionUseCase
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.enums.Constants
import com.gs.cookieapp.utils.enums.DateTimeFormats
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import com.gs.cookieapp.utils.extensions.formatToCST
import com.gs.cookieapp.utils.extensions.isNotError
import com.gs.cookieapp.utils.extensions.isValidEmail
import com.gs.cookieapp.utils.extensions.isValidPhone
import com.gs.cookieapp.utils.extensions.validateText
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Application context is used for string array resources and the Braintree client; preference
 * supplies cart subtotal, delivery method, fulfillment data, cart id and address-check values read
 * during setup and submission.
 */
@HiltViewModel
class OrderReviewViewModel @Inject constructor(
    val context: Application,
    private val preference: Preference,
    braintreeTokenUseCase: BraintreeTokenUseCase,
    private val promotionUseCase: PromotionUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase
) : AndroidViewModel(context) {

    /**
     * Computed once when the view model is created, so the year list and the month check in
     * onYearValueChange use these values for the view model's whole life.
     */
    private val currentYear = Calendar.getInstance()[Calendar.YEAR]
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, matching the two-digit month prefix
     * parsed from the months array.
     */
    private val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
    /**
     * The token provider fetches a client token through braintreeTokenUseCase in viewModelScope
     * and reports loading, no-network and error into placeOrderNetworkStatus, so token failures
     * show in the same status the order submission uses, not in networkStatus.
     */
    private var braintreeClient = BraintreeClient(
        context, BraintreeClientTokenProvider(
            coroutineScope = viewModelScope,
            braintreeTokenUseCase = braintreeTokenUseCase,
            onLoading = {
                _uiState.value = _uiState.value.copy(placeOrderNetworkStatus = NetworkStatus.LOADING)
            },
            onNoInternet = {
                _uiState.value = _uiState.value.copy(placeOrderNetworkStatus = NetworkStatus.NO_NETWORK)
            },
            onError = { responseCode ->
                _uiState.value = _uiState.value.copy(
                    placeOrderNetworkStatus = NetworkStatus.ERROR,
                    httpResponseCode = responseCode
                )
            }
        )
    )

    /**
     * Tokenizes cards through braintreeClient; only createPaymentNonce calls it.
     */
    private var cardClient = CardClient(braintreeClient)

    /* State */
    private val _uiState = mutableStateOf(OrderReviewUiState())
    /**
     * Read-only snapshot; because the backing value is Compose state, composables reading it
     * recompose whenever a new copy is assigned to _uiState.
     */
    val uiState: OrderReviewUiState
        get() = _uiState.value

    /**
     * Must run before placeOrder, which reads siteId, delivery method, items, giftItems, booth
     * data and both addresses back from state. State is filled synchronously first, then the
     * promotion request fills the totals later.
     */
    fun setupOrderReviewData(
        items: List<ProductItem?>,
        giftItems: List<BundleTemplate?>,
        isSoldOutFromBooth: Boolean,
        boothName: String,
        boothId: String,
        boothStartPhysicalDate: String,
        boothEndPhysicalDate: String,
        billingAddress: BillingAddress,
        deliveryAddress: DeliveryAddress,
    ) {
        // A null item or a null quantity becomes 0.0 and fails the test, so only lines with a
        // positive quantity are shown; the gift summary line is appended after this filter.
        val mList = items.filter { it?.quantity ?: 0.0 > 0.0 }.toMutableList()
        if (giftItems.isNotEmpty()) {
            // Each non-null box adds this flat amount once, whatever it contains.
            val giftBoxPrice = 5.0
            val giftBoxesList = giftItems.filterNotNull()
            var totalGiftBoxesAmount = 0.0
            // Example: two boxes, one holding 2 of a product priced "4.0" and one holding 1 at
            // "6.0", give 5.0 + 8.0 + 5.0 + 6.0 = 24.0, and the summary line gets quantity 2.0.
            for (box in giftBoxesList) {
                totalGiftBoxesAmount += giftBoxPrice
                for (item in box.products.orEmpty()) {
                    if (item?.quantity ?: 0.0 > 0.0) {
                        totalGiftBoxesAmount += (item?.quantity ?: 0.0) * (item?.price
                            ?: "0.0").toDouble()
                    }
                }
            }
            // One synthetic line stands in for all boxes: it uses Constants.GIFT_CODE, carries the
            // combined total as text and the box count as its quantity. It exists only in the
            // display list.
            mList.add(
                ProductItem(
                    Constants.GIFT_CODE.value,
                    false,
                    totalGiftBoxesAmount.toString(),
                    "",
                    false,
                    false,
                    giftBoxesList.size.toDouble()
                )
            )
        }

        // Ten expiry years starting at the current one: with current year Y the list is Y through
        // Y+9 as text, the same text onYearValueChange compares against.
        val years = ArrayList<String>()
        for (year in 0 until 10) {
            years += (year + currentYear).toString()
        }

        // onYearValueChange and placeOrder read the month from the first two characters, so every
        // entry in this array must start with a two-digit month such as "01".
        val months = context.resources.getStringArray(R.array.months).toMutableList()

        // Booth text is built only when the booth id and both physical dates are non-blank,
        // otherwise it is empty; each date is converted by formatToCST from the booth API format
        // to the booth time format, and the two are joined with a dash under the booth name.
        val boothInfo =
            if (boothId.isNotBlank() && boothStartPhysicalDate.isNotBlank() && boothEndPhysicalDate.isNotBlank()) boothName + ": \n" + boothStartPhysicalDate.formatToCST(DateTimeFormats.BoothApiDateFormat.value,
                DateTimeFormats.BoothTimeFormat.value
            ) + "-" + boothEndPhysicalDate.formatToCST(DateTimeFormats.BoothApiDateFormat.value,
                DateTimeFormats.BoothTimeFormat.value
            )
            else ""

        // items and giftItems keep the raw lists minus nulls for building requests, while
        // orderItems holds the filtered display list with the gift summary line.
        _uiState.value = _uiState.value.copy(
            siteId = preference.getGirlData()?.siteId.orEmpty(),
            deliveryMethod = preference.deliveryMethod,
            orderItems = mList.filterNotNull(),
            isSoldOutFromBooth = isSoldOutFromBooth,
            boothName = boothName,
            boothId = boothId,
            boothStartPhysicalDate = boothStartPhysicalDate,
            boothEndPhysicalDate = boothEndPhysicalDate,
            subTotalAmount = preference.subTotal.toDouble(),
            years = years,
            months = months,
            billingAddress = billingAddress,
            deliveryAddress = deliveryAddress,
            isFulfillmentDatePast = preference.fulfillmentDatePast,
            fulfillmentDate = preference.fulfillmentDate,
            secondaryDeliveryOption = preference.secondaryDeliveryOption,
            items = items.filterNotNull().toMutableList(),
            giftItems = giftItems.filterNotNull().toMutableList(),
            boothDetailsForDisplay = boothInfo
        )

        // Launched after the synchronous update, so the request can read siteId and deliveryMethod
        // from state.
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(networkStatus = NetworkStatus.LOADING)

            /* Setup bundles data for promotion service */
            val bundles = ArrayList<BundleProducts>()
            val products = ArrayList<Product>()
            // Each bundle becomes a BundleProducts whose first entry is the gift box code with
            // quantity 1, followed by the box's products.
            giftItems.filterNotNull().forEach { bundle ->
                val giftBoxItems = ArrayList<ProductGiftBox>()
                giftBoxItems.add(
                    ProductGiftBox(
                        Constants.API_GIFT_BOX_CODE.value,
                        1
                    )
                )
                bundle.products?.forEach { product ->
                    giftBoxItems.add(
                        ProductGiftBox(
                            product?.code.orEmpty(),
                            product?.quantity?.toInt() ?: 0
                        )
                    )
                }
                bundles.add(
                    BundleProducts(
                        giftBoxItems.filter { it.quantity ?: 0 > 0 },
                        "",
                        bundle.code.orEmpty()
                    )
                )
            }

            // Same positive-quantity rule as the display filter, applied to the raw items rather
            // than mList so the gift summary line never reaches the service.
            items.forEach { product ->
                if (product?.quantity ?: 0.0 > 0.0) {
                    products.add(
                        Product(
                            product?.code.orEmpty(),
                            product?.price ?: "0.0",
                            product?.quantity?.toInt().toString()
                        )
                    )
                }
            }

            // hasChanges is set to true on every call, and the delivery address is sent as a
            // clone.
            val promotion = Promotion(
                deliveryMode = _uiState.value.deliveryMethod,
                hasChanges = true,
                products = products,
                deliveryAddress = deliveryAddress.cloneDeliveryAddress(),
                emailAddress = preference.userEmail,
                bundles = bundles
            )
            // The outcome only touches networkStatus and the totals; placeOrder does not check
            // networkStatus before submitting.
            when (val response = promotionUseCase.execute(_uiState.value.siteId, promotion)) {
                is ApiResult.NoInternet -> {
                    _uiState.value = _uiState.value.copy(networkStatus = NetworkStatus.NO_NETWORK)
                }
                is ApiResult.Error -> {
                    _uiState.value = _uiState.value.copy(
                        networkStatus = NetworkStatus.ERROR,
                        httpResponseCode = response.httpResponseCode
                    )
                }
                is ApiResult.Success -> {
                    // Only a Success carrying data moves networkStatus to DONE. hasDiscount is
                    // true only when totalDiscounts is above 0.0, and the description comes from
                    // the first applied order promotion or is empty when there is none;
                    // subTotalAmount is read from preference again.
                    response.data?.let { result ->
                        _uiState.value = _uiState.value.copy(
                            networkStatus = NetworkStatus.DONE,
                            subTotalAmount = preference.subTotal.toDouble(),
                            totalOrderAmount = result.cart?.totalPrice?.value ?: 0.0,
                            shippingAmount = result.cart?.deliveryCost?.value ?: 0.0,
                            hasSurcharge = result.surcharge?.hasSurcharge ?: false,
                            surchargeAmount = result.surcharge?.amount ?: 0.0,
                            hasDiscount = result.cart?.totalDiscounts?.value ?: 0.0 > 0.0,
                            discountAmount = result.cart?.totalDiscounts?.value ?: 0.0,
                            discountDescription = result.cart?.appliedOrderPromotions?.getOrNull(
                                0
                            )?.description.orEmpty()
                        )
                    }
                }
            }
        }
    }

    /**
     * Like every field handler below, this stores the input and only clears an existing error once
     * the value is non-blank; it never sets a new error, so fields stay error-free while typing
     * until placeOrder validates again.
     */
    fun onCardNumberValueChange(cardNumber: String) {
        _uiState.value = _uiState.value.copy(
            cardNumber = cardNumber,
            cardNumberErrorId = if (_uiState.value.cardNumberErrorId != null && cardNumber.isNotBlank()) null else _uiState.value.cardNumberErrorId
        )
    }

    /**
     * Clears the CVV error on any non-blank input, even one shorter than the three characters
     * placeOrder requires.
     */
    fun onCvvNumberValueChange(cvvNumber: String) {
        _uiState.value = _uiState.value.copy(
            cvvNumber = cvvNumber,
            cvvNumberErrorId = if (_uiState.value.cvvNumberErrorId != null && cvvNumber.isNotBlank()) null else _uiState.value.cvvNumberErrorId
        )
    }

    /**
     * Keeps month and year consistent so an expiry month already past in the current year does not
     * stay selected.
     */
    fun onYearValueChange(year: String) {
        /* If current selected year is current year then check for selected month */
        if (year == currentYear.toString()) {
            if (_uiState.value.selectedMonth.isNotBlank()) {
                // The first two characters of the month text are parsed as its number; with
                // currentMonth 5, a selected month starting "03" is cleared when the current year
                // is picked, while "07" stays.
                if (currentMonth > _uiState.value.selectedMonth.substring(0, 2).toInt())
                    // monthErrorId is kept as is, so a cleared month shows no error until
                    // placeOrder flags it as required.
                    _uiState.value = _uiState.value.copy(
                        selectedMonth = "",
                        monthErrorId = _uiState.value.monthErrorId
                    )
            }
        }
        // Copies from the state the month check may have just replaced, so a cleared month
        // survives this update.
        _uiState.value = _uiState.value.copy(
            selectedYear = year,
            yearErrorId = if (_uiState.value.yearErrorId != null && year.isNotBlank()) null else _uiState.value.yearErrorId
        )
    }

    /**
     * Picking a month does not re-check it against the selected year; placeOrder only requires it
     * to be non-blank.
     */
    fun onMonthValueChange(month: String) {
        _uiState.value = _uiState.value.copy(
            selectedMonth = month,
            monthErrorId = if (_uiState.value.monthErrorId != null && month.isNotBlank()) null else _uiState.value.monthErrorId
        )
    }

    /**
     * Clears the error on non-blank input even if validateText would still reject the name; the
     * same holds for onLastNameChange.
     */
    fun onFirstNameChange(firstName: String) {
        _uiState.value = _uiState.value.copy(
            firstName = firstName,
            firstNameErrorId = if (_uiState.value.firstNameErrorId != null && firstName.isNotBlank()) null else _uiState.value.firstNameErrorId
        )
    }

    fun onLastNameChange(lastName: String) {
        _uiState.value = _uiState.value.copy(
            lastName = lastName,
            lastNameErrorId = if (_uiState.value.lastNameErrorId != null && lastName.isNotBlank()) null else _uiState.value.lastNameErrorId
        )
    }

    /**
     * The error clears once the trimmed input is at least 10 characters, while placeOrder also
     * checks isValidPhone and the length of the untrimmed value.
     */
    fun onPhoneChange(phone: String) {
        _uiState.value = _uiState.value.copy(
            phone = phone,
            phoneErrorId = if (
                _uiState.value.phoneErrorId != null && phone.trim().length >= 10
            ) null else _uiState.value.phoneErrorId
        )
    }

    /**
     * Unlike the other handlers, the error clears only when the trimmed email also passes
     * isValidEmail.
     */
    fun onEmailChange(email: String) {
        _uiState.value = _uiState.value.copy(
            email = email,
            emailErrorId = if (_uiState.value.emailErrorId != null && email.isNotBlank() && email.trim().isValidEmail) null else _uiState.value.emailErrorId
        )
    }

    /**
     * Clears on any non-blank zip, whereas placeOrder also requires validateText to pass.
     */
    fun onZipChange(zip: String) {
        _uiState.value = _uiState.value.copy(
            zipCode = zip,
            zipErrorId = if (_uiState.value.zipErrorId != null && zip.isNotBlank()) null else _uiState.value.zipErrorId
        )
    }

    /**
     * Validation and submission run in one coroutine; every field is checked in the same pass, so
     * all invalid fields are flagged together.
     */
    fun placeOrder() {
        viewModelScope.launch {
            // Only length is checked here: at least 15 characters, so an entry such as "4111"
            // gives error_valid_credit_card.
            val cardNumberError =
                if (_uiState.value.cardNumber.isBlank()) R.string.error_credit_card_required
                else if (_uiState.value.cardNumber.length < 15) R.string.error_valid_credit_card
                else null

            // At least 3 characters; a two-digit entry gives error_valid_cvv.
            val cvvNumberError =
                if (_uiState.value.cvvNumber.isBlank()) R.string.error_cvv_required
                else if (_uiState.value.cvvNumber.length < 3) R.string.error_valid_cvv
                else null

            val monthError =
                if (_uiState.value.selectedMonth.isBlank()) R.string.error_month_is_required else null

            val yearError =
                if (_uiState.value.selectedYear.isBlank()) R.string.error_year_is_required else null

            val firstNameError =
                if (_uiState.value.firstName.isBlank()) R.string.error_first_name
                else if (!_uiState.value.firstName.validateText()) R.string.error_valid_first_name
                else null

            val lastNameError =
                if (_uiState.value.lastName.isBlank()) R.string.error_last_name
                else if (!_uiState.value.lastName.validateText()) R.string.error_valid_last_name
                else null

            // Phone is required and validated only for SHIPPED and GIRL_DELIVERY; for any other
            // delivery method phoneError is null and the phone field is ignored.
            val phoneError = if (_uiState.value.deliveryMethod == OrderDeliveryMethod.SHIPPED.value
                || _uiState.value.deliveryMethod == OrderDeliveryMethod.GIRL_DELIVERY.value
            ) {
                // For those methods the value must pass isValidPhone and be at least 10 characters
                // long, otherwise it gets error_invalid_phone_number.
                if (_uiState.value.phone.isBlank())
                    R.string.error_phone_number
                else if (_uiState.value.phone.isValidPhone && _uiState.value.phone.length >= 10
                ) null
                else R.string.error_invalid_phone_number
            } else null

            val emailError =
                if (_uiState.value.email.isBlank()) R.string.error_email
                else if (_uiState.value.email.trim().isValidEmail) null
                else R.string.error_invalid_email

            // The zip code uses validateText, the same check applied to the names.
            val zipError =
                if (_uiState.value.zipCode.isBlank()) R.string.error_zip_code
                else if (_uiState.value.zipCode.validateText()) null
                else R.string.error_invalid_zip_code

            // Submission proceeds only when isNotError holds for all nine results; otherwise the
            // else branch writes them all.
            if (cardNumberError.isNotError &&
                cvvNumberError.isNotError &&
                monthError.isNotError &&
                yearError.isNotError &&
                firstNameError.isNotError &&
                lastNameError.isNotError &&
                phoneError.isNotError &&
                emailError.isNotError &&
                zipError.isNotError
            ) {
                // Set before tokenization so the UI shows progress during the card call as well as
                // the order request.
                _uiState.value = _uiState.value.copy(placeOrderNetworkStatus = NetworkStatus.LOADING)

                // Takes the two-digit month prefix from the picker text, the format the months
                // resource has to follow.
                val month = _uiState.value.selectedMonth.substring(0, 2)
                // Every card field is trimmed, and cardholderName joins first and last name with
                // one space.
                val card = Card().apply {
                    this.number = _uiState.value.cardNumber.trim()
                    this.cvv = _uiState.value.cvvNumber.trim()
                    this.expirationMonth = month.trim()
                    this.expirationYear = _uiState.value.selectedYear.trim()
                    this.firstName = _uiState.value.firstName.trim()
                    this.lastName = _uiState.value.lastName.trim()
                    this.cardholderName = _uiState.value.firstName.trim() + " " + _uiState.value.lastName.trim()
                    this.postalCode = _uiState.value.zipCode.trim()
                }

                // The lambda runs in a separate coroutine launched from the tokenize callback, so
                // everything below reads the state as it is at that moment, not as it was when
                // validation ran.
                createPaymentNonce(card) { value: String?, error: Exception? ->
                    if (!value.isNullOrEmpty()) {
                        /* If billing address is empty then fill it from the delivery address
                         * or the entered card holder details */
                        if (_uiState.value.billingAddress.isBillingAddressEmpty()) {
                            // Mutates the BillingAddress instance held in state directly rather
                            // than assigning new state; cloneBillingAddress below reads the filled
                            // values. Names and zip fall back to the card holder entries when the
                            // delivery address field is empty, while phone, town, address lines
                            // and state are copied from the delivery address even when empty.
                            _uiState.value.billingAddress.apply {
                                this.firstName = _uiState.value.deliveryAddress.firstName.ifEmpty {
                                    _uiState.value.firstName.trim()
                                }
                                this.lastName = _uiState.value.deliveryAddress.lastName.ifEmpty {
                                    _uiState.value.lastName.trim()
                                }
                                this.zipCode = _uiState.value.deliveryAddress.zipCode.ifEmpty {
                                    _uiState.value.zipCode.trim()
                                }
                                this.phoneNumber = _uiState.value.deliveryAddress.phoneNumber.trim()
                                this.town = _uiState.value.deliveryAddress.town.trim()
                                this.addressLine1 = _uiState.value.deliveryAddress.addressLine1.trim()
                                this.addressLine2 = _uiState.value.deliveryAddress.addressLine2.trim()
                                this.state = _uiState.value.deliveryAddress.state.trim()
                            }
                        }
                        // Only the real items, as in the promotion request: the gift boxes travel
                        // as bundleProducts below, not as orderItems' summary line.
                        val products = ArrayList<Product>()
                        // Mirrors the promotion request: positive quantities only, each sent as
                        // the text of its truncated Int.
                        _uiState.value.items.forEach { product ->
                            if (product?.quantity ?: 0.0 > 0.0) {
                                products.add(
                                    Product(
                                        product?.code.orEmpty(),
                                        product?.price ?: "0.0",
                                        product?.quantity?.toInt().toString()
                                    )
                                )
                            }
                        }

                        // One list is reused across bundles and cleared for each; every
                        // BundleProducts still gets its own list because filter returns a new one.
                        val giftBoxItems = ArrayList<ProductGiftBox>()
                        val bundles = ArrayList<BundleProducts>()
                        _uiState.value.giftItems.forEach { bundle ->
                            giftBoxItems.clear()
                            giftBoxItems.add(
                                ProductGiftBox(
                                    Constants.API_GIFT_BOX_CODE.value,
                                    1
                                )
                            )
                            bundle?.products?.forEach { product ->
                                giftBoxItems.add(
                                    ProductGiftBox(
                                        product?.code.orEmpty(),
                                        product?.quantity?.toInt() ?: 0
                                    )
                                )
                            }
                            bundles.add(
                                BundleProducts(
                                    giftBoxItems.filter { it.quantity ?: 0 > 0 },
                                    "",
                                    bundle?.code.orEmpty()
                                )
                            )
                        }

                        // Recommended-address acceptance and the confidence level are sent only
                        // for SHIPPED and GIRL_DELIVERY; other methods send false and 0.
                        val useRecommendedAddress =
                            if (_uiState.value.deliveryMethod == OrderDeliveryMethod.SHIPPED.value
                                || _uiState.value.deliveryMethod == OrderDeliveryMethod.GIRL_DELIVERY.value
                            )
                                preference.orderRecommendedAddress
                            else false

                        val addressConfidence =
                            if (_uiState.value.deliveryMethod == OrderDeliveryMethod.SHIPPED.value
                                || _uiState.value.deliveryMethod == OrderDeliveryMethod.GIRL_DELIVERY.value
                            )
                                preference.orderAddressConfidenceLevel.toInt() else 0

                        // totalAmount is the promotion service's cart total, not subTotalAmount;
                        // the email is trimmed and lowercased with the default locale, and
                        // shippingAmount is sent as empty text when it is 0.0 or less.
                        val order = PlaceOrder(
                            confidenceLevel = addressConfidence,
                            secondaryDeliveryMode = _uiState.value.secondaryDeliveryOption,
                            deliveryMethod = _uiState.value.deliveryMethod,
                            mobileCartId = preference.mobileCartId,
                            howDoYouCustomer = "",
                            products = products,
                            recommendedAddressAccepted = useRecommendedAddress,
                            alumni = "",
                            totalAmount = _uiState.value.totalOrderAmount.toString(),
                            emailAddress = _uiState.value.email.trim().lowercase(Locale.getDefault()),
                            bundleProducts = bundles,
                            deliveryAddress = _uiState.value.deliveryAddress.cloneDeliveryAddress(),
                            "",
                            shippingAmount = if (_uiState.value.shippingAmount > 0.0) _uiState.value.shippingAmount.toString() else "",
                            billingAddress = _uiState.value.billingAddress.cloneBillingAddress(),
                            boothId = _uiState.value.boothId,
                            endDatePhysical = _uiState.value.boothEndPhysicalDate,
                            startDatePhysical = _uiState.value.boothStartPhysicalDate,
                            nonce = value
                        )

                        // The result goes to placeOrderNetworkStatus, leaving networkStatus from
                        // the promotion call untouched.
                        when (val response =
                            placeOrderUseCase.execute(_uiState.value.siteId, order)) {
                            is ApiResult.NoInternet -> {
                                _uiState.value =
                                    _uiState.value.copy(placeOrderNetworkStatus = NetworkStatus.NO_NETWORK)
                            }
                            is ApiResult.Error -> {
                                _uiState.value = _uiState.value.copy(
                                    placeOrderNetworkStatus = NetworkStatus.ERROR,
                                    httpResponseCode = response.httpResponseCode
                                )
                            }
                            is ApiResult.Success -> {
                                // A Success can still carry a business failure: any non-blank
                                // errorCode or errorMessage counts as an error, and its message is
                                // kept for display.
                                response.data?.let { result ->
                                    if (result.errorCode.isNotBlank() || result.errorMessage.isNotBlank()) {
                                        _uiState.value = _uiState.value.copy(
                                            placeOrderNetworkStatus = NetworkStatus.ERROR,
                                            orderPlacedSuccess = false,
                                            httpResponseCode = response.httpResponseCode,
                                            errorMessage = result.errorMessage
                                        )
                                    } else {
                                        // httpResponseCode and errorMessage are cleared so values
                                        // left from an earlier failed attempt do not show
                                        // alongside the confirmation.
                                        _uiState.value = _uiState.value.copy(
                                            httpResponseCode = null,
                                            placeOrderNetworkStatus = NetworkStatus.DONE,
                                            orderPlacedSuccess = true,
                                            orderEmail = result.emailAddress,
                                            orderNumber = result.orderNumber,
                                            orderDeliveryTime = result.deliveryTime,
                                            errorMessage = ""
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty or null nonce is reported as ERROR with a fixed code of 400,
                        // the same status path a server error takes.
                        _uiState.value = _uiState.value.copy(
                            placeOrderNetworkStatus = NetworkStatus.ERROR,
                            httpResponseCode = 400
                        )
                    }
                }
            } else {
                // Writes every computed id, including nulls, so fields that now validate lose
                // their error and failing ones get theirs set.
                _uiState.value = _uiState.value.copy(
                    cardNumberErrorId = cardNumberError,
                    cvvNumberErrorId = cvvNumberError,
                    monthErrorId = monthError,
                    yearErrorId = yearError,
                    firstNameErrorId = firstNameError,
                    lastNameErrorId = lastNameError,
                    phoneErrorId = phoneError,
                    emailErrorId = emailError,
                    zipErrorId = zipError
                )
            }
        }
    }

    /**
     * Bridges the callback-based tokenize to a suspend callback: each result is handed to a new
     * coroutine in viewModelScope so the callback can call suspend use cases, and this function
     * returns without waiting for the nonce.
     */
    private suspend fun createPaymentNonce(
        card: Card,
        callback: suspend (String?, Exception?) -> Unit
    ) {
        cardClient.tokenize(card) { cardNonce: CardNonce?, error: Exception? ->
            viewModelScope.launch {
                // Passes the nonce string, or null when no nonce came back, together with any
                // error.
                callback(cardNonce?.string, error)
            }
        }
    }

    /**
     * Resets both status fields, the HTTP code and errorMessage so an error message can be
     * dismissed; field values, field errors and order details stay as they are.
     */
    fun clearOrderPlacedError() {
        _uiState.value = _uiState.value.copy(
            networkStatus = null,
            httpResponseCode = null,
            placeOrderNetworkStatus = null,
            errorMessage = ""
        )
    }
}
