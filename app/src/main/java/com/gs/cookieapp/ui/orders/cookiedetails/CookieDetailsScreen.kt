/*
 * Shows the detail page for one cookie during ordering and lets the user pick a quantity before
 * adding it to the order. The route composable finds the catalog entry by code and clones the
 * matching order product from OrderViewModel. It passes both, together with the asset map entry,
 * into the stateless screen. The screen keeps the edited quantity in local Compose state and draws
 * a header, then either donation text or a nutrition panel, then a quantity row with an
 * add-to-order button. Only that button writes the quantity back to the view model, through the
 * route's callback, before the caller's checkout callback runs.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.CookiesItem
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.data.network.domain.model.cloneProduct
import com.gs.cookieapp.ui.components.AppBarCart
import com.gs.cookieapp.ui.components.CookieItemView
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.ui.orders.order.OrderViewModel
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.abcBgLemColor
import com.gs.cookieapp.ui.theme.abcBgTyColor
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.buttonBorderGrayColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.detailHeadLemonUpsColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.lbbBgToffeeTasticColor
import com.gs.cookieapp.ui.theme.loadingColor
import com.gs.cookieapp.ui.theme.toolbarBlueColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.enums.Bakers
import com.gs.cookieapp.utils.enums.CookieCode
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits
import com.gs.cookieapp.utils.extensions.getMessageTag

/**
 * Connects the screen to OrderViewModel. Both lookups below match on code. When neither the
 * catalog list nor the order's products hold that code, the screen receives nulls and falls back
 * to empty text, default images and a zero starting quantity.
 */
@Composable
fun CookieDetailsScreenRoute(
    viewModel: OrderViewModel,
    code: String = "",
    currentBakerId: String = "",
    cookieItems: List<CookiesItem> = listOf(),
    cookieAssetInfoMap: Map<String, CookieAssets> = mapOf(),
    onBackClick: () -> Unit = {},
    onCheckOutClick: () -> Unit = {}
) {

    // Catalog entry used for names, price, nutrition and the baker-specific panels; if several
    // items share the id, the first one in list order wins.
    val cookieItem = cookieItems.firstOrNull { it.cookieId == code }
    // A copy, so quantity edits on this screen don't touch the order until checkout
    val cookie = viewModel.newOrderUiState.cookieItems
        ?.firstOrNull { it?.code == code }
        ?.cloneProduct()

    // On checkout the quantity chosen here is sent with QuantityType.SET, keyed by the catalog
    // item's cookieId, or an empty code when no catalog item matched. onCheckOutClick is called
    // after setCookieQty returns, so the view model has been asked to update before the caller
    // navigates.
    CookieDetailsScreen(
        currentBakerId = currentBakerId,
        cookieItem = cookieItem,
        productItem = cookie,
        cookieAsset = cookieAssetInfoMap[code],
        onBackClick = onBackClick,
        onCheckOutClick = { qty ->
            viewModel.setCookieQty(
                code = cookieItem?.cookieId ?: "",
                quantityType = QuantityType.SET,
                qty = qty
            )
            onCheckOutClick.invoke()
        }
    )
}

/**
 * Keeps only the edited quantity as its own state; everything else comes from parameters that may
 * all be null. Toolbar colour, header layout, the middle section and the checkout enable rule are
 * all derived here from the cookie id and the asset entry.
 */
@Composable
fun CookieDetailsScreen(
    currentBakerId: String = "",
    cookieItem: CookiesItem? = null,
    productItem: ProductItem? = null,
    cookieAsset: CookieAssets? = null,
    onBackClick: () -> Unit = {},
    onCheckOutClick: (Double) -> Unit = {}
) {

    val context = LocalContext.current

    // Reflects the quantity the order held when the screen opened, not the edited one; a null
    // product counts as zero.
    val isZeroQty = (productItem?.quantity ?: 0.0) == 0.0
    // remember has no key, so this reads productItem's quantity once, on first composition. Later
    // changes to productItem do not reset the counter; only the Add and Remove callbacks below
    // change it.
    var quantity by remember { mutableDoubleStateOf(productItem?.quantity ?: 0.0) }

    // Two cookie codes are treated as donations; they get the donation subtitle and charity name
    // in the header and DonateDetails in place of the nutrition panel.
    val isDonationCookie = cookieItem?.cookieId == CookieCode.DONATE_LBB.value ||
            cookieItem?.cookieId == CookieCode.C_SHARE_ABC.value
    // Only this one code shows the gluten-free label under the name in HeaderView.
    val isGlutenFree = cookieItem?.cookieId == CookieCode.TOFFEE_LBB.value
    // For these seven codes the toolbar title and back icon are drawn black (see
    // cookieToolbarTitleColor); every other code gets white.
    val isLimeGingeLbb = cookieItem?.cookieId == CookieCode.LEM_ABC.value ||
            cookieItem?.cookieId == CookieCode.PBS_ABC.value ||
            cookieItem?.cookieId == CookieCode.PBP_ABC.value ||
            cookieItem?.cookieId == CookieCode.TY_ABC.value ||
            cookieItem?.cookieId == CookieCode.TM_ABC.value ||
            cookieItem?.cookieId == CookieCode.TRE_ABC.value ||
            cookieItem?.cookieId == CookieCode.ADV_ABC.value
    val cookieToolbarTitleColor = if (isLimeGingeLbb) blackColor else whiteColor
    // Gluten-free label colour: black when the asset colour is either of the two listed theme
    // colours, otherwise the asset colour itself, and black when there is no asset. The else
    // branch parses as `cookieAsset?.color ?: blackColor`.
    val cookieGlutenFreeColor = if (cookieAsset?.color == abcBgLemColor ||
        cookieAsset?.color == abcBgTyColor
    ) blackColor else cookieAsset?.color ?: blackColor
    val cookieNameColor = blackColor

    // Sends the system back gesture to the same callback as the toolbar back arrow, so both leave
    // the screen the same way.
    BackHandler(onBack = onBackClick)

    // The toolbar takes the asset colour, or toolbarBlueColor without an asset. The cart action is
    // wired to onBackClick as well, so it leaves the screen the same way back does.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor),
        topBar = {
            AppBarCart(
                title = stringResource(id = R.string.cookie_details_header),
                headerImageId = R.drawable.header_cookies_image_new_order,
                onBackClick = onBackClick,
                onCartClick = onBackClick,
                toolbarColor = cookieAsset?.color ?: toolbarBlueColor,
                titleColor = cookieToolbarTitleColor,
                backIconTintColor = cookieToolbarTitleColor,
            )
        }
    ) { paddingValues ->

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(20.dp),
        ) {
            // Header item. The image falls back to R.drawable.abc_cookies_43 when there is no
            // asset, and the name colour falls back to black. The charity name comes from the
            // order product, not the catalog item.
            item {
                HeaderView(
                    name = cookieItem?.cookieName ?: "",
                    description = cookieItem?.cookieDesc ?: "",
                    imageId = cookieAsset?.imageBoxId ?: R.drawable.abc_cookies_43,
                    nameColor = cookieAsset?.color ?: cookieNameColor,
                    isDonationCookie = isDonationCookie,
                    isGlutenFree = isGlutenFree,
                    glutenFreeColor = cookieGlutenFreeColor,
                    charityName = productItem?.charityName ?: ""
                )
            }
            // Donation cookies show the donation details in place of the cookie details.
            if (isDonationCookie) item { DonateDetails() } else item {
                // isAbcBaker is true only when the current baker id equals Bakers.ABC.value.
                // CookieDetails uses it to choose the certification icon and the "all our cookies
                // have" text.
                CookieDetails(
                    cookieItem = cookieItem,
                    isAbcBaker = currentBakerId == Bakers.ABC.value
                )
            }
            item {
                // The price string is built from cookiePrice parsed as a Double. A null or
                // unparseable price, such as "abc", becomes 0.0 before formatWithTwoDigits, and
                // the result is prefixed with a literal dollar sign. Checkout is enabled if the
                // product opened with a non-zero quantity or the edited quantity is above zero. So
                // a cookie opened at 2 and reduced to 0 keeps the button enabled and sends 0. The
                // callback passes the current quantity state, read at click time.
                CookieCheckoutAndManageQty(
                    code = cookieItem?.cookieId ?: "",
                    name = cookieItem?.cookieName ?: "",
                    price = "$${(cookieItem?.cookiePrice?.toDoubleOrNull() ?: 0.0).formatWithTwoDigits()}",
                    qty = quantity,
                    isEnableCheckout = !isZeroQty || quantity > 0.0,
                    imageId = cookieAsset?.imageBoxId ?: R.drawable.abc_cookies_43,
                    buttonTextId = R.string.cookie_details_add_to_order_button,
                    message = productItem?.getMessageTag() ?: "",
                    cookieNameColor = cookieAsset?.color ?: cookieNameColor,
                    onCheckOutClick = { onCheckOutClick.invoke(quantity) },
                    onCookieQtyUpdate = { _, type ->
                        if (type == QuantityType.ADD) {
                            // Add has no upper bound here; each tap adds exactly 1.0. The code
                            // argument is ignored, and any QuantityType other than ADD or REMOVE
                            // leaves the quantity unchanged.
                            quantity = quantity.plus(1)
                        } else if (type == QuantityType.REMOVE && quantity > 0.0) {
                            // Remove stops at 0, so a count never goes negative.
                            quantity = quantity.minus(1)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Lays out a fixed-size image on the left and a text column on the right. For donation cookies the
 * column shows only the donation subtitle and the charity name. Otherwise it shows the name, an
 * optional gluten-free label, the description and the baker logo. Note that isGlutenFree defaults
 * to true when a caller omits it.
 */
@Composable
internal fun HeaderView(
    name: String = "",
    imageId: Int = 0,
    nameColor: Color = detailHeadLemonUpsColor,
    description: String = "",
    bakerImageId: Int = R.drawable.abc_baker_logo,
    isDonationCookie: Boolean = false,
    isGlutenFree: Boolean = true,
    glutenFreeColor: Color = lbbBgToffeeTasticColor,
    charityName: String = ""
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        // One painter serves as both the error image and the fallback image, so a failed load and
        // a missing model look the same: a flat loadingColor box.
        val loadingPainter = ColorPainter(loadingColor)
        // imageId 0 becomes a null model, which makes Coil draw the fallback painter instead of
        // trying to load resource 0. Any non-zero drawable id is loaded as the model directly.
        AsyncImage(
            modifier = Modifier
                .width(140.dp)
                .height(160.dp),
            model = if (imageId == 0) null else imageId,
            error = loadingPainter,
            fallback = loadingPainter,
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.width(10.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The donation branch replaces the name, description and logo entirely; the name and
            // description parameters are not shown for donation cookies.
            if (isDonationCookie) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.cookie_details_donation_subtitle),
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = greenColor,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )

                Spacer(modifier = Modifier.width(2.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = charityName,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = deepPurpleColor,
                        fontSize = 14.sp,
                    ),
                )
            } else {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = name,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = nameColor,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )

                // The gluten-free text is drawn from a string resource and uppercased at runtime,
                // so the resource itself can be in any case.
                if (isGlutenFree) {
                    Spacer(modifier = Modifier.width(2.dp))

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.gluten_free).uppercase(),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = glutenFreeColor,
                            fontSize = 14.sp,
                        ),
                    )
                }

                Spacer(modifier = Modifier.width(2.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = blackColor,
                        fontSize = 14.sp,
                    ),
                    textAlign = TextAlign.Justify
                )

                Spacer(modifier = Modifier.height(10.dp))

                // Baker logo, aligned to the end of the column. CookieDetailsScreen doesn't pass
                // bakerImageId, so on that screen the default abc_baker_logo is always shown.
                Image(
                    modifier = Modifier
                        .align(Alignment.End)
                        .height(20.dp),
                    painter = painterResource(id = bakerImageId),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
        }

        Spacer(modifier = Modifier.width(20.dp))
    }
}

/**
 * Static donation explanation with two paragraphs taken entirely from string resources. It takes
 * no parameters, so it is the same for both donation codes.
 */
@Composable
fun DonateDetails() {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cookie_details_donation_content),
            style = MaterialTheme.typography.bodySmall.copy(
                color = blackColor,
                fontSize = 14.sp,
            ),
            textAlign = TextAlign.Justify
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cookie_details_donation_note),
            style = MaterialTheme.typography.bodySmall.copy(
                color = blackColor,
                fontSize = 14.sp,
            ),
            textAlign = TextAlign.Justify
        )

        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Builds the nutrition panel as a fixed sequence of DetailLabelItem rows separated by thin
 * dividers. Sub-nutrients are indented 20 dp and added sugars 40 dp. After the panel come the
 * ingredients, optional allergy info, diet exchange, a certification icon, a baker-dependent "all
 * our cookies have" list, a palm-oil row and small-print terms. The terms default is read with
 * stringResource, which is allowed because default arguments of a composable are evaluated in
 * composable context.
 */
@Composable
fun CookieDetails(
    cookieItem: CookiesItem? = null,
    isAbcBaker: Boolean = false,
    mixedImageId: Int = R.drawable.abc_detail_mixed,
    terms: String = stringResource(R.string.lbb_cookie_details_terms)
) {
    // When either cookieItem or its nutritionFacts is null, every nutrient below resolves to an
    // empty string, so the rows keep their labels but show no amounts.
    val nutritionFact = cookieItem?.nutritionFacts

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(12.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_nutrition_facts)
        )

        Spacer(modifier = Modifier.height(7.dp))

        // stringResource with arguments formats the resource, so the serving size from the data
        // fills the format argument. The same pattern is used for the other formatted labels
        // below.
        DetailLabelItem(
            label = stringResource(
                R.string.cookie_details_serving_size_2_cookies,
                nutritionFact?.servingSize ?: ""
            ),
            isBoldLabel = false,
            isBoldValue = false
        )

        Spacer(modifier = Modifier.height(2.dp))

        // servingPerContainer is turned into text with toString before formatting; null gives an
        // empty argument.
        DetailLabelItem(
            label = stringResource(
                R.string.cookie_details_servings_per_container_about_6,
                nutritionFact?.servingPerContainer?.toString() ?: ""
            ),
            isBoldLabel = false
        )

        Spacer(modifier = Modifier.height(2.dp))

        DetailLabelItem(
            label = cookieItem?.packing ?: "",
            isBoldLabel = false
        )

        Spacer(modifier = Modifier.height(15.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_amount_per_service)
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        // The calories amount is passed as labelOne, so it sits right after the label instead of
        // being pushed to the right edge.
        DetailLabelItem(
            label = stringResource(R.string.cookie_details_calories),
            labelOne = nutritionFact?.calories?.toString() ?: "",
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Only value is set, so the label text is empty and the daily-value heading lands at the
        // right edge, above the percent column.
        DetailLabelItem(
            value = stringResource(R.string.cookie_details_daily_value)
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Standard nutrient row: grams follow the label through labelOne, and the percent is
        // right-aligned through value. If either field is missing, that Text is skipped.
        DetailLabelItem(
            label = stringResource(R.string.cookie_details_total_fat),
            labelOne = nutritionFact?.totalFat?.grams ?: "",
            value = nutritionFact?.totalFat?.percent ?: ""
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        // The start padding is applied to the caller's modifier before DetailLabelItem adds
        // fillMaxWidth, so the whole row is indented 20 dp under total fat.
        DetailLabelItem(
            modifier = Modifier.padding(start = 20.dp),
            label = stringResource(
                R.string.cookie_details_saturated_fat_2g,
                nutritionFact?.saturatedFat?.grams ?: ""
            ),
            value = nutritionFact?.saturatedFat?.percent ?: "",
            isBoldLabel = false
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Trans fat is the only italic row, and it has no percent column.
        DetailLabelItem(
            modifier = Modifier.padding(start = 20.dp),
            label = stringResource(R.string.cookie_details_trans_fat_zerog, nutritionFact?.transFat ?: ""),
            isBoldLabel = false,
            fontStyle = FontStyle.Italic
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        DetailLabelItem(
            modifier = Modifier.padding(start = 20.dp),
            label = stringResource(
                R.string.cookie_details_polyunsaturated_fat,
                nutritionFact?.polyunsaturatedFat ?: ""
            ),
            isBoldLabel = false,
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        DetailLabelItem(
            modifier = Modifier.padding(start = 20.dp),
            label = stringResource(
                R.string.cookie_details_monounsaturated_fat,
                nutritionFact?.monounsaturatedFat ?: ""
            ),
            isBoldLabel = false,
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_cholesterol),
            labelOne = nutritionFact?.cholesterol?.grams ?: "",
            value = nutritionFact?.cholesterol?.percent ?: ""
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_sodium),
            labelOne = nutritionFact?.sodium?.grams ?: "",
            value = nutritionFact?.sodium?.percent ?: ""
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_total_carbohydrate),
            labelOne = nutritionFact?.totalCarbohydrate?.grams ?: "",
            value = nutritionFact?.totalCarbohydrate?.percent ?: ""
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        DetailLabelItem(
            modifier = Modifier.padding(start = 20.dp),
            label = stringResource(
                R.string.cookie_details_dietary_fiber_0g,
                nutritionFact?.dietaryFiberLess?.grams ?: ""
            ),
            value = nutritionFact?.dietaryFiberLess?.percent ?: "",
            isBoldLabel = false
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        DetailLabelItem(
            modifier = Modifier.padding(start = 20.dp),
            label = stringResource(R.string.cookie_details_total_sugars_7g, nutritionFact?.sugar?.total ?: ""),
            isBoldLabel = false,
        )

        Spacer(modifier = Modifier.height(5.dp))

        // This divider alone is inset 20 dp, so it starts under the total sugars row instead of
        // spanning the full width.
        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .padding(start = 20.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Added sugars are indented 40 dp, one level deeper than total sugars, and show the sugar
        // percent on the right.
        DetailLabelItem(
            modifier = Modifier.padding(start = 40.dp),
            label = stringResource(
                R.string.cookie_details_includes_7g_added_sugars,
                nutritionFact?.sugar?.grams ?: ""
            ),
            value = nutritionFact?.sugar?.percent ?: "",
            isBoldLabel = false
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_protein),
            labelOne = nutritionFact?.protein?.grams ?: "",
            value = nutritionFact?.protein?.percent ?: ""
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Two-column row: vitamin D is formatted into the label on the left and calcium into the
        // value on the right. Each gets grams and percent as format arguments, and neither is
        // bold.
        DetailLabelItem(
            label = stringResource(
                R.string.cookie_details_vit_d_0mcg_0,
                nutritionFact?.vitaminD?.grams ?: "",
                nutritionFact?.vitaminD?.percent ?: ""
            ),
            value = stringResource(
                R.string.cookie_details_calcium_0mg_0,
                nutritionFact?.calcium?.grams ?: "",
                nutritionFact?.calcium?.percent ?: ""
            ),
            isBoldLabel = false,
            isBoldValue = false
        )

        Spacer(modifier = Modifier.height(2.dp))

        // Second two-column row, with iron on the left and potassium on the right, following the
        // same formatting as the row above.
        DetailLabelItem(
            label = stringResource(
                R.string.cookie_details_iron_0_7mg_4,
                nutritionFact?.iron?.grams ?: "",
                nutritionFact?.iron?.percent ?: ""
            ),
            value = stringResource(
                R.string.cookie_details_potas_10mg_0,
                nutritionFact?.potassium?.grams ?: "",
                nutritionFact?.potassium?.percent ?: ""
            ),
            isBoldLabel = false,
            isBoldValue = false
        )

        Spacer(modifier = Modifier.height(5.dp))

        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )

        Spacer(modifier = Modifier.height(10.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_ingredients).uppercase()
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Ingredients text comes straight from the catalog item; a null item gives an empty
        // paragraph, but the heading above stays.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = cookieItem?.ingredients ?: "",
            style = MaterialTheme.typography.bodySmall.copy(
                color = blackColor,
                fontSize = 12.sp,
            ),
            textAlign = TextAlign.Justify
        )

        // A null or empty allergyInfo hides the whole allergy section, heading included. When it
        // is present, the text is shown uppercased.
        val allergyInfo = cookieItem?.allergyInfo ?: ""
        if (allergyInfo.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))

            DetailLabelItem(
                label = stringResource(R.string.cookie_details_allergy_info).uppercase()
            )

            Spacer(modifier = Modifier.height(5.dp))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = allergyInfo.uppercase(),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = blackColor,
                    fontSize = 12.sp,
                ),
                textAlign = TextAlign.Justify
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_diet_exchange).uppercase()
        )

        Spacer(modifier = Modifier.height(5.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = cookieItem?.dietExchange ?: "",
            style = MaterialTheme.typography.bodySmall.copy(
                color = blackColor,
                fontSize = 12.sp,
            )
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Icon choice. A TMINT_LBB cookie with a non-ABC baker gets ic_um_kosher_halal. Any cookie
        // under the ABC baker gets ic_udh_kosher_halal. Everything else gets ic_udm_koscher_halal.
        // The first test excludes the ABC baker, so the ABC branch wins for TMINT_LBB under ABC.
        Image(
            modifier = Modifier
                .width(36.dp)
                .height(18.dp),
            painter = painterResource(
                id = if (cookieItem?.cookieId == CookieCode.TMINT_LBB.value && !isAbcBaker) {
                    R.drawable.ic_um_kosher_halal
                } else if (isAbcBaker) {
                    R.drawable.ic_udh_kosher_halal
                } else {
                    R.drawable.ic_udm_koscher_halal
                }
            ),
            contentDescription = null
        )

        // buildString's lambda is inline, which is why stringResource can be called inside it. For
        // the ABC baker the text is the catalog item's cookieContains, empty if null. Otherwise it
        // is five fixed resource lines plus one line per flag that is true. Each added line is
        // preceded by a newline, so there is no trailing break. For example, pareve and vegan both
        // true gives seven lines, while null flags count as false.
        val cookieContains = buildString {
            if (isAbcBaker) {
                append(cookieItem?.cookieContains ?: "")
            } else {
                append(stringResource(R.string.lbb_no_high_fructose))
                append("\n")
                append(stringResource(R.string.lbb_partially_hydrogenated))
                append("\n")
                append(stringResource(R.string.lbb_zero_trans_fat))
                append("\n")
                append(stringResource(R.string.lbb_rspo_certified))
                append("\n")
                append(stringResource(R.string.lbb_halal_certification))
                if (cookieItem?.hasKosherPareveCertified ?: false) {
                    append("\n")
                    append(stringResource(R.string.lbb_kosher_pareve_certified))
                }
                if (cookieItem?.hasKosherDairyCertified ?: false) {
                    append("\n")
                    append(stringResource(R.string.lbb_Kosher_dairy_certified))
                }
                if (cookieItem?.isMakeVeganIngredients ?: false) {
                    append("\n")
                    append(stringResource(R.string.lbb_made_vegan_ingredients))
                }
                if (cookieItem?.isMakeFacilitySesame ?: false) {
                    append("\n")
                    append(stringResource(R.string.lbb_made_facility_sesame))
                }
                if (cookieItem?.isMakeNaturalFlavors ?: false) {
                    append("\n")
                    append(stringResource(R.string.lbb_made_natural_flavors))
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        DetailLabelItem(
            label = stringResource(R.string.cookie_details_all_our_cookies_have)
        )

        Spacer(modifier = Modifier.height(5.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = cookieContains,
            style = MaterialTheme.typography.bodySmall.copy(
                color = blackColor,
                fontSize = 12.sp,
            ),
            textAlign = TextAlign.Justify
        )

        Spacer(modifier = Modifier.height(30.dp))

        // Palm-oil row: the mixed image on the left at a fixed size, with the certification text
        // filling the remaining width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                modifier = Modifier
                    .width(101.dp)
                    .height(130.dp),
                painter = painterResource(id = mixedImageId),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(10.dp))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.cookie_details_certified_sustainable_palm_oil_text),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = blackColor,
                    fontSize = 12.sp,
                ),
                textAlign = TextAlign.Justify
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        // Terms are drawn at 9 sp, the smallest text on the screen; callers can replace the
        // default resource text through the terms parameter.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = terms,
            style = MaterialTheme.typography.bodySmall.copy(
                color = blackColor,
                fontSize = 9.sp,
            ),
            textAlign = TextAlign.Justify
        )

        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Draws the quantity row and the add-to-order button. It holds no state, so the displayed qty and
 * the enabled flag come entirely from the caller. Quantity taps are forwarded unchanged to
 * onCookieQtyUpdate, and the caller decides how the count changes.
 */
@Composable
internal fun CookieCheckoutAndManageQty(
    name: String = "",
    imageId: Int = 0,
    price: String = "0",
    qty: Double = 0.0,
    isEnableCheckout: Boolean = false,
    message: String = "",
    code: String = "",
    cookieNameColor: Color = blackColor,
    buttonTextId: Int = R.string.cookie_details_add_to_order_button,
    onCookieQtyUpdate: (code: String, type: QuantityType) -> Unit = { _, _ -> },
    onCheckOutClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        // CookieItemView receives the same update callback and the current qty; the quantity it
        // shows changes only when the caller recomposes with a new qty.
        CookieItemView(
            code = code,
            name = name,
            price = price,
            qty = qty,
            message = message,
            imageId = imageId,
            cookieNameColor = cookieNameColor,
            onCookieQtyUpdate = onCookieQtyUpdate,
            onCookieImageClick = CheckoutTextNoOp
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The button is centred with minimum 200 by 50 dp. Only the border colour changes between
        // its enabled and disabled states, and onClick reaches the caller's onCheckOutClick
        // directly.
        CookieOutlineButton(
            modifier = Modifier
                .sizeIn(minWidth = 200.dp, minHeight = 50.dp)
                .align(Alignment.CenterHorizontally),
            containerEnableColor = whiteColor,
            contentColor = greenColor,
            borderEnableColor = buttonBorderGreenColor,
            borderDisableColor = buttonBorderGrayColor,
            label = stringResource(buttonTextId),
            enabled = isEnableCheckout,
            onClick = onCheckOutClick
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * One nutrition row: the label is always drawn, even when empty. labelOne follows after a 5 dp gap
 * only if it is non-empty, and value is pushed to the far end only if it is non-empty. The
 * caller's modifier comes first, so padding passed in indents the whole row.
 */
@Composable
internal fun DetailLabelItem(
    modifier: Modifier = Modifier,
    label: String = "",
    labelOne: String = "",
    value: String = "",
    isBoldLabel: Boolean = true,
    isBoldValue: Boolean = true,
    fontStyle: FontStyle = FontStyle.Normal
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        Text(
            text = label,
            style = MaterialTheme.typography.titleSmall.copy(
                color = blackColor,
                fontSize = 14.sp,
                fontWeight = if (isBoldLabel) FontWeight.SemiBold else FontWeight.Normal,
                fontStyle = fontStyle
            ),
        )
        if (labelOne.isNotEmpty()) {
            Spacer(modifier = Modifier.width(5.dp))

            Text(
                text = labelOne,
                style = MaterialTheme.typography.titleSmall.copy(
                    color = blackColor,
                    fontSize = 14.sp,
                ),
            )
        }

        if (value.isNotEmpty()) {
            // The weighted spacer takes all remaining width, which pins the value to the right
            // edge. Without a value, the label and labelOne stay left-aligned with nothing after
            // them.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = value,
                style = MaterialTheme.typography.titleSmall.copy(
                    color = blackColor,
                    fontSize = 14.sp,
                    fontWeight = if (isBoldValue) FontWeight.SemiBold else FontWeight.Normal
                ),
            )
        }
    }
}


/**
 * Preview with all parameters at their defaults. The cookie flags are false, texts are empty and
 * the fallback image is shown. The button is disabled because the starting quantity and the edited
 * quantity are both 0.0.
 */
@Preview
@Composable
private fun CookieDetailsPreview() {
    CookieTheme {
        CookieDetailsScreen()
    }
}

/**
 * Preview of the panel with no cookie data and the non-ABC baker. Nutrient amounts are empty, the
 * allergy section is hidden, ic_udm_koscher_halal is shown, and the contains list has just the
 * five fixed lines.
 */
@Preview
@Composable
private fun CookieDetailItemPreview() {
    CookieTheme {
        CookieDetails()
    }
}
