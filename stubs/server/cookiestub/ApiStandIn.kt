// Stand-in for the app's backend REST API (https://api.shop.example/mobileapp/api/...) and for the
// Braintree gateway that the Braintree SDK talks to: neither can be had here. Written from the
// app's callers (data/network/api, the models and the view models); it keeps its data in memory,
// seeded from stubs/server/seed.json, and does the work itself: logins and bearer tokens, profiles
// and dashboards, orders and their states, order forms, promotion totals, address checks, booths,
// delivery options, forgot-password and share-email, card nonces. Start it with start(); a JVM can
// also run it alone: `main` prints its base URL.
package cookiestub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID

class ApiStandIn(seedJson: String = seedFile().readText()) {

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val seed = JsonParser.parseString(seedJson).asJsonObject
    private val accounts = seed.getAsJsonArray("accounts").map { it.asJsonObject }
    private val orders = seed.getAsJsonArray("orders").map { it.asJsonObject }.toMutableList()
    private val tokens = mutableMapOf<String, JsonObject>()
    private val carts = mutableMapOf<String, String>()
    private val nonces = mutableMapOf<String, Boolean>()
    private var nextOrderNumber = 600001
    private lateinit var server: HttpServer

    /** The e-mails the share-email endpoint sent, oldest first. */
    val sentEmails = mutableListOf<JsonObject>()

    /** Every request received, as "METHOD /path", oldest first. */
    val requests = mutableListOf<String>()

    /** The reset links the forgot-password endpoint sent, by e-mail address. */
    val passwordResets = mutableListOf<String>()

    /** The app's base URL for this server, such as http://127.0.0.1:41234/ */
    lateinit var baseUrl: String
        private set

    fun start(port: Int = 0): ApiStandIn {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        return this
    }

    fun stop() = server.stop(0)

    /** Ends every session, as when tokens expire: the next auth-required call answers 401. */
    fun expireSessions() = synchronized(this) { tokens.clear() }

    private class Reply(val status: Int, val body: JsonElement)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            synchronized(this) { route(exchange) }
        } catch (e: Exception) {
            Reply(400, error(e.message ?: e.toString(), "BadRequest", "400"))
        }
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        fun params(text: String) = text.split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val query = params(exchange.requestURI.rawQuery ?: "")
        requests.add("$method ${exchange.requestURI.rawPath}")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val json by lazy { if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject }

        // Braintree paths are answered before the bearer-token check, and no route reads the
        // authorizationFingerprint that clientToken hands out. Configuration and card tokenization
        // therefore need no authorization here, unlike Braintree's client API, which refuses
        // requests without a valid client token or tokenization key.
        if (path.firstOrNull() == "braintree") return gateway(method, path.drop(1), json)
        if (path.size < 3 || path[0] != "mobileapp" || path[1] != "api") return notFound()
        val route = path.drop(2)
        val name = route[0]

        // the two calls that need no bearer token
        if (method == "POST" && name == "login") return params(body).let { login(it["uid"].orEmpty(), it["credential"].orEmpty()) }
        if (method == "POST" && name == "forgotPassword") return forgotPassword(json)

        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val account = tokens[token]
            ?: return Reply(401, errors("Your session has expired. Please log in again.", "InvalidTokenError", "401"))

        return when {
            method == "GET" && name == "getLoginResponse" -> loginResponse(account)
            method == "POST" && name == "logout" -> { tokens.remove(token); Reply(200, obj("type" to "success")) }
            method == "GET" && name == "girlDashboard" -> withSite(account, route[1]) { dashboard(it) }
            method == "GET" && name == "getLatestOrders" -> withSite(account, route[1]) { latestOrders(it) }
            method == "GET" && name == "getAllOrders" -> withSite(account, route[2]) { allOrders(it, route[1], query["status"]) }
            method == "GET" && name == "getOrderDetails" -> withSite(account, route[2]) { orderDetails(it, route[3]) }
            method == "POST" && name == "approveOrder" -> withSite(account, route[1]) { moveOrder(it, json, "pendingApproval", "pendingDelivery") }
            method == "POST" && name == "declineOrder" -> withSite(account, route[1]) { moveOrder(it, json, "pendingApproval", "declined") }
            method == "POST" && name == "markOrderAsDelivered" -> withSite(account, route[1]) { moveOrder(it, json, "pendingDelivery", "delivered") }
            method == "GET" && name == "orderForm" -> withSite(account, route[1]) { orderForm(it) }
            method == "POST" && name == "calculatePromotionOrder" -> withSite(account, route[1]) { Reply(200, promotion(it, json)) }
            method == "GET" && name == "deliveryOptions" -> withSite(account, route[1]) { deliveryOptions() }
            method == "GET" && name == "boothlist" -> withSite(account, route[1]) { Reply(200, obj("booths" to seed["booths"], "errorCode" to "", "errorMessage" to "", "type" to "success", "errors" to JsonArray())) }
            method == "POST" && name == "shareEmail" -> withSite(account, route[1]) { shareEmail(it, json) }
            method == "PUT" && name == "addressValidation" -> Reply(200, validateAddress(json))
            method == "GET" && name == "getBraintreeToken" -> Reply(200, obj("clientToken" to clientToken(), "errorCode" to "", "errorMessage" to "", "type" to "success"))
            method == "POST" && route.getOrNull(1) == "placeOrder" -> withSite(account, route[0]) { placeOrder(it, json) }
            else -> notFound()
        }
    }

    private fun notFound() = Reply(404, error("Not found", "NotFoundError", "404"))

    // ---- accounts

    private fun login(email: String, password: String): Reply {
        val account = accounts.firstOrNull { it.str("email").equals(email.trim(), ignoreCase = true) }
        if (account == null || account.str("password") != password) {
            return Reply(401, errors("The email or password is incorrect.", "AuthenticationError", "401"))
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return Reply(200, obj("expired" to false, "expiredIn" to 3600, "errorMessage" to "", "errorCode" to "200", "type" to "success", "token" to token))
    }

    private fun loginResponse(account: JsonObject): Reply {
        val girls = JsonArray()
        account.getAsJsonArray("girls").map { it.asJsonObject }.forEach { girl ->
            girls.add(obj("girlName" to girl.str("girlName"), "girlPhoto" to girl.str("girlPhoto"), "siteid" to girl.str("siteid"),
                "girlVideo" to girl.str("girlVideo"), "bakerId" to girl.str("bakerId")))
        }
        val errorCode = account.str("errorCode")
        return Reply(200, obj("mobileLastLogin" to now("MM/dd/yyyy"), "validated" to "true",
            "errorMessage" to if (errorCode.isEmpty()) "" else "This account can't use the app.", "errorCode" to errorCode,
            "girls" to girls, "type" to "success", "initialLogin" to "false", "keepMeLogin" to true,
            "cookieFulfillmentDate" to account.str("cookieFulfillmentDate"), "fulfillmentDatePast" to (account.get("fulfillmentDatePast")?.asBoolean ?: false)))
    }

    private fun forgotPassword(json: JsonObject): Reply {
        val email = json.str("email").trim()
        return if (accounts.any { it.str("email").equals(email, ignoreCase = true) }) {
            passwordResets.add(email)
            Reply(200, obj("type" to "success", "errorCode" to "300001", "errorMessage" to ""))
        } else {
            Reply(200, obj("type" to "error", "errorCode" to "300002", "errorMessage" to "We couldn't find an account with that email address."))
        }
    }

    private fun withSite(account: JsonObject, siteId: String, block: (JsonObject) -> Reply): Reply {
        val girl = account.getAsJsonArray("girls").map { it.asJsonObject }.firstOrNull { it.str("siteid") == siteId }
            ?: return Reply(403, errors("This profile is not on your account.", "ForbiddenError", "403"))
        return block(girl)
    }

    // ---- dashboard and orders

    private fun siteOrders(girl: JsonObject) = orders.filter { it.str("siteId") == girl.str("siteid") && it.str("status") != "declined" }

    private fun packages(order: JsonObject) = order.getAsJsonArray("entries").sumOf { it.asJsonObject["quantity"].asInt } +
        (order.getAsJsonArray("bundles")?.sumOf { b -> b.asJsonObject.getAsJsonArray("products").sumOf { it.asJsonObject["quantity"].asInt } } ?: 0)

    private fun dashboard(girl: JsonObject): Reply {
        val soldOnline = girl["soldOnline"].asInt + orders.filter { it.str("siteId") == girl.str("siteid") && it.has("placedHere") && it.str("status") != "declined" }.sumOf { packages(it) }
        val soldOffline = girl["soldOffline"].asInt
        val goal = girl["goal"].asInt
        return Reply(200, obj("cookieBoxSoldOnline" to soldOnline, "girlName" to girl.str("girlName"), "cookieBoxGoal" to goal,
            "cookieBoxLeft" to maxOf(goal - soldOnline - soldOffline, 0), "cookieBoxSoldOffline" to soldOffline,
            "dashBoardUpdatedDate" to now("MM/dd/yyyy"), "dashBoardUpdatedTime" to now("hh:mm a"), "girlPhoto" to girl.str("girlPhoto"),
            "girlVideo" to girl.str("girlVideo"), "mobileAppSalesEnabled" to girl["mobileAppSalesEnabled"].asBoolean, "type" to "success",
            "cookieSeasonClosed" to girl["cookieSeasonClosed"].asBoolean))
    }

    /** The home sections: cookies handed over now, girl deliveries by state, shipped, donated. */
    private fun sectionOf(order: JsonObject): String = when (order.str("deliveryMethod")) {
        "hand-delivery" -> "cookesInHandOrders"
        "shipped" -> "shippedOrders"
        "donation" -> "donationOrders"
        else -> when (order.str("status")) {
            "pendingApproval" -> "approveForDeliveryOrders"
            "pendingDelivery" -> "ordersToDeliverOrders"
            else -> "ordersDeliveredOrders"
        }
    }

    private fun section(list: List<JsonObject>, latest: Int) = obj("expandSection" to list.isNotEmpty(),
        "orders" to JsonArray().apply { list.sortedByDescending { it.str("orderNumber") }.take(latest).forEach { add(listItem(it)) } },
        "showSection" to true, "canViewDetails" to true, "totalOrderCount" to list.size,
        "expiringOrders" to list.any { it.str("status") == "pendingApproval" && it["daysLeftToApprove"].asInt <= 1 })

    private fun latestOrders(girl: JsonObject): Reply {
        val bySection = siteOrders(girl).groupBy { sectionOf(it) }
        val result = obj("type" to "success")
        for (name in listOf("approveForDeliveryOrders", "cookesInHandOrders", "shippedOrders", "ordersToDeliverOrders", "donationOrders", "ordersDeliveredOrders")) {
            result.add(name, section(bySection[name].orEmpty(), 3))
        }
        return Reply(200, result)
    }

    /** orderType is a delivery method, or for girl deliveries the state itself. */
    private fun allOrders(girl: JsonObject, orderType: String, status: String?): Reply {
        val states = listOf("pendingApproval", "pendingDelivery", "delivered")
        val list = siteOrders(girl).filter { order ->
            when {
                orderType in states -> order.str("deliveryMethod") == "girl-delivery" && order.str("status") == orderType
                orderType == "girl-delivery" && status in states -> order.str("deliveryMethod") == orderType && order.str("status") == status
                else -> order.str("deliveryMethod") == orderType
            }
        }
        val result = section(list, Int.MAX_VALUE)
        result.addProperty("errorMessage", ""); result.addProperty("errorCode", ""); result.addProperty("type", "success")
        return Reply(200, result)
    }

    private fun listItem(order: JsonObject) = obj("paymentAddress" to order["paymentAddress"], "orderTimeDisplay" to order.str("orderTimeDisplay"),
        "numberPurchased" to packages(order), "orderNumber" to order.str("orderNumber"), "salesApplication" to "mobile",
        "dateActioned" to order.str("dateActioned"), "deliveryAddress" to order["deliveryAddress"], "daysLeftToApprove" to order["daysLeftToApprove"].asInt)

    private fun orderDetails(girl: JsonObject, orderNumber: String): Reply {
        val order = siteOrders(girl).firstOrNull { it.str("orderNumber") == orderNumber }
            ?: return Reply(404, error("Order $orderNumber was not found.", "NotFoundError", "404"))
        val prices = priceList(girl)
        val entries = JsonArray()
        var cookies = 0.0
        var donations = 0.0
        var donated = 0
        order.getAsJsonArray("entries").map { it.asJsonObject }.forEach { entry ->
            val quantity = entry["quantity"].asInt
            entries.add(obj("code" to entry.str("code"), "quantity" to quantity, "name" to entry.str("code")))
            val amount = quantity * (prices[entry.str("code")] ?: 0.0)
            if (isDonation(entry.str("code"))) { donations += amount; donated += quantity } else cookies += amount
        }
        order.getAsJsonArray("bundles")?.forEach { bundle ->
            cookies += giftBoxPrice() + bundle.asJsonObject.getAsJsonArray("products").sumOf { p -> p.asJsonObject["quantity"].asInt * (prices[p.asJsonObject.str("code")] ?: 0.0) }
            entries.add(obj("code" to "gift-box", "quantity" to 1, "name" to "Gift box"))
        }
        val subTotal = cookies + donations
        val shipping = order.get("shippingCost")?.asDouble ?: 0.0
        val discount = order.get("discount")?.asDouble ?: 0.0
        val statusDisplay = mapOf("pendingApproval" to "Waiting for approval", "pendingDelivery" to "Approved", "delivered" to "Delivered", "shipped" to "Shipped")
        return Reply(200, obj("orderTimeDisplay" to order.str("orderTimeDisplay"), "numberDonated" to donated,
            "daysLeftToApprove" to order["daysLeftToApprove"].asInt, "orderNumber" to orderNumber, "deliveryAddress" to order["deliveryAddress"],
            "salesApplication" to "mobile", "totalPrice" to "$" + money(subTotal + shipping - discount), "errorMessage" to "", "errorCode" to "",
            "cookieTotalPrice" to "$" + money(cookies), "orderStatusDisplay" to (statusDisplay[order.str("status")] ?: order.str("status")),
            "subTotal" to "$" + money(subTotal), "type" to order.str("deliveryMethod"), "orderEntries" to entries, "dateDelivered" to order.str("dateDelivered"),
            "paymentAddress" to order["paymentAddress"], "numberPurchased" to packages(order),
            "parentApprovalStatus" to if (order.str("status") == "pendingApproval") "pending" else "approved",
            "carrierTrackingNumber" to order.str("carrierTrackingNumber"), "donationTotalPrice" to "$" + money(donations),
            "deliveryStatusDisplay" to (statusDisplay[order.str("status")] ?: ""), "girlPackageCredit" to packages(order),
            "deliveryCost" to "$" + money(shipping), "secondaryDeliveryModeDisplay" to order.str("secondaryDeliveryMode"),
            "dateActioned" to order.str("dateActioned"),
            "totalDiscounts" to obj("currencyIso" to "USD", "priceType" to "BUY", "formattedValue" to "$" + money(discount), "value" to discount),
            "appliedOrderPromotions" to JsonArray(), "boothName" to order.str("boothName"),
            "startDatePhysicalBooth" to order.str("startDatePhysical"), "endDatePhysicalBooth" to order.str("endDatePhysical")))
    }

    private fun moveOrder(girl: JsonObject, json: JsonObject, from: String, to: String): Reply {
        val order = siteOrders(girl).firstOrNull { it.str("orderNumber") == json.str("orderNumber") }
            ?: return Reply(404, error("Order ${json.str("orderNumber")} was not found.", "NotFoundError", "404"))
        if (order.str("status") != from) {
            return Reply(409, error("Order ${order.str("orderNumber")} can't be changed in its current state.", "ConflictError", "409"))
        }
        order.addProperty("status", to)
        order.addProperty("dateActioned", now("MM/dd/yyyy hh:mm a"))
        if (to == "delivered") order.addProperty("dateDelivered", now("MM/dd/yyyy"))
        return Reply(200, obj("type" to "success", "errorCode" to "", "errorMessage" to ""))
    }

    // ---- new orders

    private fun priceList(girl: JsonObject): Map<String, Double> =
        seed.getAsJsonObject("products").getAsJsonArray(girl.str("bakerId")).associate { it.asJsonArray[0].asString to it.asJsonArray[1].asString.toDouble() }

    private fun isDonation(code: String) = code == "donate" || code == "CShare_abc"

    private fun giftBoxPrice() = seed.getAsJsonObject("giftBox").str("price").toDouble()

    private fun orderForm(girl: JsonObject): Reply {
        if (!girl["mobileAppSalesEnabled"].asBoolean || girl["cookieSeasonClosed"].asBoolean) {
            return Reply(200, obj("errorMessage" to "The cookie season is over.", "errorCode" to "20001", "type" to "error"))
        }
        val soldOut = seed.getAsJsonObject("soldOut")
        fun allowed(code: String, method: String) = soldOut.getAsJsonArray(code)?.none { it.asString == method } ?: true
        fun product(code: String, price: String) = obj("code" to code, "price" to price, "quantity" to 0.0,
            "charityName" to if (isDonation(code)) "Operation Cookie Share" else "",
            "allowForShipping" to allowed(code, "shipped"), "allowForGirlDelivery" to allowed(code, "girl-delivery"),
            "allowForHandDelivery" to allowed(code, "hand-delivery"))
        val products = JsonArray()
        seed.getAsJsonObject("products").getAsJsonArray(girl.str("bakerId")).forEach { products.add(product(it.asJsonArray[0].asString, it.asJsonArray[1].asString)) }
        val boxProducts = JsonArray()
        products.filter { !isDonation(it.asJsonObject.str("code")) }.forEach { boxProducts.add(it.deepCopy()) }
        val box = seed.getAsJsonObject("giftBox")
        val template = obj("id" to "${girl.str("bakerId")}-gift-box", "maxItemsAllowed" to box["maxItemsAllowed"].asInt, "name" to "Gift box",
            "description" to "A gift box with the cookies you choose and a message", "rootBundleTemplateName" to "gift-box",
            "configurableBundle" to true, "type" to "gift", "version" to "1",
            "mandatoryProducts" to JsonArray().apply { add(obj("product" to obj("code" to box.str("code"), "price" to box.str("price"), "quantity" to "1"), "quantity" to 1)) },
            "products" to boxProducts, "message" to box.str("message"), "code" to box.str("code"))
        val cartId = "cart-" + UUID.randomUUID().toString().take(8)
        carts[cartId] = girl.str("siteid")
        return Reply(200, obj("errorMessage" to "", "errorCode" to "", "type" to "success", "mobileCartId" to cartId,
            "bundleproducts" to JsonArray().apply { add(obj("priceRange" to "$${box.str("price")}", "bundleTemplate" to template)) },
            "products" to products))
    }

    private class Totals(val subTotal: Double, val shipping: Double, val discount: Double, val surcharge: Double, val packages: Int) {
        val total get() = subTotal + shipping + surcharge - discount
    }

    /** Totals from the server's own prices: products and gift boxes (box fee plus its cookies). */
    private fun totals(girl: JsonObject, json: JsonObject, deliveryMode: String, state: String): Totals {
        val prices = priceList(girl)
        var subTotal = 0.0
        var shippedPackages = 0
        json.getAsJsonArray("products")?.forEach { p ->
            val code = p.asJsonObject.str("code")
            val quantity = p.asJsonObject.str("quantity").toDouble().toInt()
            require(code in prices) { "Unknown product $code" }
            require(quantity >= 0) { "Negative quantity for $code" }
            subTotal += quantity * prices.getValue(code)
            if (!isDonation(code)) shippedPackages += quantity
        }
        json.getAsJsonArray(if (json.has("bundleProducts")) "bundleProducts" else "bundles")?.forEach { bundle ->
            bundle.asJsonObject.getAsJsonArray("products").forEach { p ->
                val code = p.asJsonObject.str("code")
                val quantity = p.asJsonObject.str("quantity").toDouble().toInt()
                if (code == seed.getAsJsonObject("giftBox").str("code")) subTotal += quantity * giftBoxPrice()
                else { subTotal += quantity * (prices[code] ?: error("Unknown product $code")); shippedPackages += quantity }
            }
        }
        val shipping = if (deliveryMode == "shipped" && shippedPackages > 0)
            seed.getAsJsonArray("shippingCosts").map { it.asJsonObject }.first { shippedPackages <= it["upTo"].asInt }["cost"].asDouble else 0.0
        val promotion = seed.getAsJsonObject("promotion")
        val discount = if (shippedPackages >= promotion["minPackages"].asInt) promotion["discount"].asDouble else 0.0
        val surcharge = if (deliveryMode == "shipped") seed.getAsJsonObject("surchargeStates").get(state)?.asDouble ?: 0.0 else 0.0
        return Totals(subTotal, shipping, discount, surcharge, shippedPackages)
    }

    private fun price(value: Double) = obj("currencyIso" to "USD", "priceType" to "BUY", "formattedValue" to "$" + money(value), "value" to value)

    private fun promotion(girl: JsonObject, json: JsonObject): JsonObject {
        val state = json.getAsJsonObject("deliveryAddress")?.str("state").orEmpty()
        val t = totals(girl, json, json.str("deliveryMode"), state)
        val applied = JsonArray()
        if (t.discount > 0) applied.add(obj("description" to seed.getAsJsonObject("promotion").str("description"), "giveAwayCouponCodes" to JsonArray(),
            "consumedEntries" to JsonArray(), "promotionData" to obj("promotionType" to "order", "code" to "package-discount")))
        val cart = obj("subTotal" to price(t.subTotal), "subTotalWithoutQuoteDiscounts" to price(t.subTotal), "deliveryCost" to price(t.shipping),
            "totalDiscounts" to price(t.discount), "orderDiscounts" to price(t.discount), "productDiscounts" to price(0.0),
            "quoteDiscounts" to price(0.0), "totalDiscountsWithQuoteDiscounts" to price(t.discount), "totalTax" to price(0.0),
            "totalPrice" to price(t.total), "totalPriceWithTax" to price(t.total), "appliedOrderPromotions" to applied,
            "appliedProductPromotions" to JsonArray(), "potentialOrderPromotions" to JsonArray(), "potentialProductPromotions" to JsonArray(),
            "net" to false, "calculated" to true)
        return obj("type" to "success", "cart" to cart, "surcharge" to obj("amount" to t.surcharge, "hasSurcharge" to (t.surcharge > 0)))
    }

    private fun deliveryOptions() = Reply(200, obj("errorMessage" to "", "errorCode" to "", "type" to "success", "deliveryMethods" to seed["deliveryMethods"]))

    private fun placeOrder(girl: JsonObject, json: JsonObject): Reply {
        fun refuse(message: String) = Reply(200, obj("errorMessage" to message, "errorCode" to "30001", "type" to "error"))
        val method = json.str("deliveryMethod")
        if (method !in setOf("hand-delivery", "girl-delivery", "shipped", "donation")) return refuse("Choose how the cookies are delivered.")
        if (carts[json.str("mobileCartId")] != girl.str("siteid")) return refuse("This cart has expired. Start the order again.")
        if (nonces[json.str("nonce")] != false) return refuse("The payment was declined.")
        val address = json.getAsJsonObject("deliveryAddress") ?: JsonObject()
        if (method == "shipped" || method == "girl-delivery") {
            val missing = listOf("firstName", "lastName", "addressLine1", "town", "state", "zipCode").filter { address.str(it).isBlank() }
            if (missing.isNotEmpty()) return refuse("The delivery address is missing: ${missing.joinToString()}.")
        }
        if (!json.str("emailAddress").matches(EMAIL)) return refuse("Enter a valid email address.")
        val t = totals(girl, json, method, address.str("state"))
        if (t.subTotal <= 0.0) return refuse("The order is empty.")
        if (Math.abs((json.str("totalAmount").toDoubleOrNull() ?: -1.0) - t.total) > 0.005) {
            return refuse("The order total changed to $${money(t.total)}. Review the order and try again.")
        }
        nonces[json.str("nonce")] = true
        carts.remove(json.str("mobileCartId"))
        val orderNumber = (nextOrderNumber++).toString()
        val billing = json.getAsJsonObject("billingAddress") ?: JsonObject()
        val payment = (if (billing.str("firstName").isNotBlank()) billing else address).deepCopy()
        payment.addProperty("email", json.str("emailAddress"))
        if (!payment.has("addressLine3")) payment.addProperty("addressLine3", "")
        val entries = JsonArray()
        json.getAsJsonArray("products")?.forEach { p ->
            val quantity = p.asJsonObject.str("quantity").toDouble().toInt()
            if (quantity > 0) entries.add(obj("code" to p.asJsonObject.str("code"), "quantity" to quantity))
        }
        val bundles = JsonArray()
        json.getAsJsonArray("bundleProducts")?.forEach { b ->
            val cookies = JsonArray()
            b.asJsonObject.getAsJsonArray("products").map { it.asJsonObject }.filter { it.str("code") != seed.getAsJsonObject("giftBox").str("code") }
                .forEach { cookies.add(obj("code" to it.str("code"), "quantity" to it.str("quantity").toDouble().toInt())) }
            bundles.add(obj("products" to cookies, "giftMessage" to b.asJsonObject.str("giftMessage")))
        }
        val status = when (method) { "girl-delivery" -> "pendingApproval"; "shipped" -> "shipped"; else -> "delivered" }
        orders.add(obj("siteId" to girl.str("siteid"), "orderNumber" to orderNumber, "deliveryMethod" to method, "status" to status,
            "daysLeftToApprove" to if (status == "pendingApproval") 3 else 0, "orderTimeDisplay" to now("MM/dd/yyyy hh:mm a"),
            "entries" to entries, "bundles" to bundles, "paymentAddress" to payment, "deliveryAddress" to address,
            "shippingCost" to t.shipping + t.surcharge, "discount" to t.discount, "secondaryDeliveryMode" to json.str("secondaryDeliveryMode"),
            "boothName" to json.str("boothId"), "startDatePhysical" to json.str("startDatePhysical"), "endDatePhysical" to json.str("endDatePhysical"),
            "mobileCartId" to json.str("mobileCartId"), "placedHere" to true))
        val deliveryTime = if (method == "shipped") "5-7 business days" else ""
        return Reply(200, obj("emailAddress" to json.str("emailAddress"), "orderNumber" to orderNumber, "deliveryTime" to deliveryTime,
            "deliveryMethod" to method, "errorMessage" to "", "errorCode" to "", "type" to "success"))
    }

    // ---- addresses and e-mail

    private fun normal(s: String) = s.uppercase().replace(Regex("[.,#]"), " ").replace(Regex("\\s+"), " ").trim()
        .replace(Regex("\\bSTREET\\b"), "ST").replace(Regex("\\bAVENUE\\b"), "AVE").replace(Regex("\\bDRIVE\\b"), "DR")
        .replace(Regex("\\bTERRACE\\b"), "TER").replace(Regex("\\bBOULEVARD\\b"), "BLVD").replace(Regex("\\bPARKWAY\\b"), "PKWY")

    private fun validateAddress(json: JsonObject): JsonObject {
        val entered = obj("zipCode" to json.str("zipCode"), "town" to json.str("town"), "addressLine1" to json.str("addressLine1"),
            "addressLine2" to json.str("addressLine2"), "addressLine3" to json.str("addressLine3"), "state" to json.str("state"))
        val known = seed.getAsJsonArray("addresses").map { it.asJsonObject }
        val exact = known.firstOrNull { k ->
            normal(k.str("addressLine1")) == normal(json.str("addressLine1")) && normal(k.str("town")) == normal(json.str("town")) &&
                normal(k.str("state")) == normal(json.str("state")) && k.str("zipCode") == json.str("zipCode").take(5)
        }
        if (exact != null) {
            return obj("confidenceLevel" to 100, "popupHeaderMessage" to "", "address" to entered, "validated" to true, "showPopup" to false,
                "type" to "success", "residentialIndicator" to exact.str("residential"), "recommendedAddress" to entered, "showRecommendedAddress" to false)
        }
        val near = known.firstOrNull { k -> k.str("zipCode") == json.str("zipCode").take(5) || normal(k.str("addressLine1")) == normal(json.str("addressLine1")) }
        return if (near != null) {
            val recommended = obj("zipCode" to near.str("zipCode"), "town" to near.str("town"), "addressLine1" to near.str("addressLine1"),
                "addressLine2" to json.str("addressLine2"), "addressLine3" to json.str("addressLine3"), "state" to near.str("state"))
            obj("confidenceLevel" to 80, "popupHeaderMessage" to "We found a similar address", "address" to entered, "validated" to true,
                "showPopup" to true, "type" to "success", "residentialIndicator" to near.str("residential"), "recommendedAddress" to recommended,
                "showRecommendedAddress" to true)
        } else {
            obj("confidenceLevel" to 0, "popupHeaderMessage" to "We couldn't verify this address", "address" to entered, "validated" to false,
                "showPopup" to true, "type" to "success", "residentialIndicator" to "", "recommendedAddress" to entered, "showRecommendedAddress" to false)
        }
    }

    private fun shareEmail(girl: JsonObject, json: JsonObject): Reply {
        val email = json.str("email").trim()
        if (!email.matches(EMAIL) || json.str("firstName").isBlank()) {
            return Reply(200, obj("type" to "error", "errorCode" to "40001", "errorMessage" to "Enter a name and a valid email address.", "emailSent" to false))
        }
        sentEmails.add(obj("siteId" to girl.str("siteid"), "firstName" to json.str("firstName"), "lastName" to json.str("lastName"), "email" to email))
        return Reply(200, obj("type" to "success", "errorCode" to "", "errorMessage" to "", "emailSent" to true))
    }

    // ---- the Braintree gateway: configuration and card tokenization

    private fun clientToken(): String {
        val fingerprint = UUID.randomUUID().toString()
        val token = obj("version" to 2, "authorizationFingerprint" to fingerprint,
            "configUrl" to "${baseUrl}braintree/merchants/cookie-sale/client_api/v1/configuration")
        return Base64.getEncoder().encodeToString(gson.toJson(token).toByteArray())
    }

    private fun gateway(method: String, path: List<String>, json: JsonObject): Reply {
        val api = path.joinToString("/")
        return when {
            method == "GET" && api.endsWith("client_api/v1/configuration") -> Reply(200, obj(
                "clientApiUrl" to "${baseUrl}braintree/merchants/cookie-sale/client_api", "assetsUrl" to "", "environment" to "development",
                "merchantId" to "cookie-sale", "challenges" to JsonArray().apply { add("cvv") }, "paypalEnabled" to false, "threeDSecureEnabled" to false,
                "creditCards" to obj("supportedCardTypes" to JsonArray().apply { listOf("Visa", "MasterCard", "American Express", "Discover").forEach { add(it) } })))
            method == "POST" && api.endsWith("client_api/v1/payment_methods/credit_cards") -> tokenize(json)
            else -> notFound()
        }
    }

    private fun tokenize(json: JsonObject): Reply {
        val card = json.getAsJsonObject("creditCard") ?: JsonObject()
        val number = card.str("number").filter { it.isDigit() }
        fun invalid(field: String, message: String, code: String) = Reply(422, obj("error" to obj("message" to "Credit card is invalid"),
            "fieldErrors" to JsonArray().apply { add(obj("field" to "creditCard", "fieldErrors" to JsonArray().apply { add(obj("field" to field, "message" to message, "code" to code)) })) }))
        if (number.length !in 12..19 || !luhn(number)) return invalid("number", "Credit card number is invalid", "81715")
        val month = card.str("expirationMonth").toIntOrNull() ?: 0
        val year = card.str("expirationYear").toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: 0
        val today = java.time.YearMonth.now()
        if (month !in 1..12 || java.time.YearMonth.of(year.coerceIn(1, 9999), month.coerceIn(1, 12)) < today) {
            return invalid("expirationDate", "Expiration date is invalid", "81712")
        }
        val nonce = "tokencc_" + UUID.randomUUID().toString().replace("-", "").take(24)
        nonces[nonce] = false
        val type = when { number.startsWith("4") -> "Visa"; number.startsWith("5") -> "MasterCard"; number.startsWith("3") -> "American Express"; else -> "Discover" }
        return Reply(201, obj("creditCards" to JsonArray().apply {
            add(obj("nonce" to nonce, "type" to "CreditCard", "description" to "ending in ${number.takeLast(2)}", "default" to false,
                "details" to obj("lastTwo" to number.takeLast(2), "lastFour" to number.takeLast(4), "cardType" to type,
                    "expirationMonth" to "%02d".format(month), "expirationYear" to year.toString(), "bin" to number.take(6)),
                "binData" to JsonObject()))
        }))
    }

    // ---- helpers

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        for ((k, v) in pairs) when (v) {
            null -> add(k, null)
            is JsonElement -> add(k, v.deepCopy())
            is String -> addProperty(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> add(k, gson.toJsonTree(v))
        }
    }

    private fun error(message: String, type: String, code: String) = obj("message" to message, "type" to type, "errorCode" to code, "errorMessage" to message)

    private fun errors(message: String, type: String, code: String) =
        obj("errors" to JsonArray().apply { add(obj("message" to message, "type" to type, "errorCode" to code)) })

    private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

    private fun now(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(Date())

    companion object {
        /** stubs/server/seed.json, from the project's root or from one of its modules */
        fun seedFile(): File = listOf("stubs/server/seed.json", "../stubs/server/seed.json").map(::File).first { it.exists() }

        private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

        fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = ApiStandIn((args.getOrNull(1)?.let(::File) ?: seedFile()).readText()).start(args.getOrNull(0)?.toInt() ?: 0)
            println(standIn.baseUrl)
        }
    }
}
