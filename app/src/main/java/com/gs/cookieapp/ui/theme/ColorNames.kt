/*
 * Gives the screens lower-camel-case names for the theme's colours. Each val is bound once to the
 * capitalised Color.kt value of the same name, so both names hold the same Color, and a shade
 * changed in Color.kt reaches both. The two colours at the end are built here from literals and
 * are not aliased.
 */
package com.gs.cookieapp.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The names the screens use: each is the Color.kt colour of the same name, capitalised.
 */
val abcBgAdvColor: Color = AbcBgAdvColor
/**
 * The aliases are sorted by name in ASCII order, which is why green80PrColor comes before
 * greenColor. Kept that way, a colour missing here stands out against Color.kt.
 */
val abcBgCdColor: Color = AbcBgCdColor
val abcBgGfcColor: Color = AbcBgGfcColor
val abcBgLemColor: Color = AbcBgLemColor
val abcBgPbpColor: Color = AbcBgPbpColor
val abcBgPbsColor: Color = AbcBgPbsColor
val abcBgRrColor: Color = AbcBgRrColor
val abcBgTmColor: Color = AbcBgTmColor
val abcBgTreColor: Color = AbcBgTreColor
val abcBgTyColor: Color = AbcBgTyColor
val bgDonateColor: Color = BgDonateColor
val blackColor: Color = BlackColor
val blueColor: Color = BlueColor
val blueColorLoadingPlaceHolder: Color = BlueColorLoadingPlaceHolder
val boothArrowBackgroundLightGray: Color = BoothArrowBackgroundLightGray
val boothBorderLightGray: Color = BoothBorderLightGray
val boothDividerGray: Color = BoothDividerGray
val buttonBorderGrayColor: Color = ButtonBorderGrayColor
val buttonBorderGreenColor: Color = ButtonBorderGreenColor
val darkGrayColor: Color = DarkGrayColor
val deepPurpleColor: Color = DeepPurpleColor
val deliveryInfoBlackColor: Color = DeliveryInfoBlackColor
val detailHeadLemonUpsColor: Color = DetailHeadLemonUpsColor
val dialogBackgroundColor: Color = DialogBackgroundColor
val disableButtonColor: Color = DisableButtonColor
val disabledColor: Color = DisabledColor
val errorRedColor: Color = ErrorRedColor
val grayDividerColor: Color = GrayDividerColor
val green80PrColor: Color = Green80PrColor
val greenColor: Color = GreenColor
val lastUpdateDarkGrayColor: Color = LastUpdateDarkGrayColor
/**
 * The lbb… group, like the abc… group above, only renames. A background shade for a cookie is
 * changed in Color.kt, not here.
 */
val lbbBgAdvColor: Color = LbbBgAdvColor
val lbbBgDoSiDosColor: Color = LbbBgDoSiDosColor
val lbbBgLemonUpsColor: Color = LbbBgLemonUpsColor
val lbbBgRaspberryColor: Color = LbbBgRaspberryColor
val lbbBgSamoasColor: Color = LbbBgSamoasColor
val lbbBgSmoresColor: Color = LbbBgSmoresColor
val lbbBgTagalongsColor: Color = LbbBgTagalongsColor
val lbbBgThinMintsColor: Color = LbbBgThinMintsColor
val lbbBgToffeeTasticColor: Color = LbbBgToffeeTasticColor
val lbbBgTrefoilsColor: Color = LbbBgTrefoilsColor
val lightBlueColor: Color = LightBlueColor
val lightGrayColor: Color = LightGrayColor
val loadingColor: Color = LoadingColor
val orderDetailsBorderColor: Color = OrderDetailsBorderColor
val pinkColor: Color = PinkColor
val purpleColor: Color = PurpleColor
val redColor: Color = RedColor
/**
 * Aliases keep their source's words as they stand, however long, so a search for either name finds
 * the pair.
 */
val selectedBoothItemBackgroundLightGray: Color = SelectedBoothItemBackgroundLightGray
val splashBackgroundColor: Color = SplashBackgroundColor
val statusBarGreen: Color = StatusBarGreen
val titleBlueColor: Color = TitleBlueColor
val toolbarBlueColor: Color = ToolbarBlueColor
val whiteColor: Color = WhiteColor

/**
 * Colours that only the login screen uses: the password note's text and a disabled button's label.
 */
val bayColor: Color = Color(0xFF4F5B66)
/**
 * This is built from an ARGB literal like bayColor above, so Color.kt has no say over it. The
 * leading FF makes it fully opaque.
 */
val colorDisableButtonText: Color = Color(0xFF8E8E93)
