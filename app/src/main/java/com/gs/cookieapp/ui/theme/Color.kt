/*
 * Shared palette of fixed Compose colors for the app's screens and the ripple themes, plus two
 * groups of background colors. Each value is an independent top-level constant, so several names
 * hold the same color but changing one never changes another. For example, PrimaryColor,
 * GreenColor, LbbBgThinMintsColor and BgDonateColor are all 0xFF00AE58.
 */
package com.gs.cookieapp.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Hex literals are ARGB: the first byte is alpha, so 0xFF means fully opaque and the remaining
 * three bytes are red, green and blue.
 */
val PrimaryColor = Color(0xFF00AE58)
val OnPrimaryColor = Color(0xFFFFFFFF)
/**
 * Alpha 0xCC is 204 of 255, about 80 percent opacity over this same green; Green80PrColor repeats
 * this value.
 */
val PrimaryContainer = Color(0xCC00AE58)
val GreenColor = Color(0xFF00AE58)
val GreenColorLoadingPlaceHolder = Color(0xFF01974C)
val SplashBackgroundColor = Color(0xFF2FB876)
val WhiteColor = Color(0xFFFFFFFF)
val BlackColor = Color(0xFF000000)
val PinkColor = Color(0xFFEC008C)
val DisableButtonColor = Color(0xFFADAEB2)
val ButtonBorderGrayColor = Color(0xFF8A8B8F)
val ButtonBorderGreenColor = Color(0xFF518653)
val DarkGrayColor = Color(0xFF666666)
val DeepPurpleColor = Color(0xFF6E298D)
val BlueColor = Color(0xFF0081C6)
val BlueColorLoadingPlaceHolder = Color(0xFF049BD5)
val GrayDividerColor = Color(0xFFECEBEC)
val DisabledColor = Color(0xFFAFAEAF)
val NewOrderBorderBlueColor = Color(0xFF4292C5)
val NewOrderBackGroundBlueColor = Color(0xFF4DABE9)
val ButtonBorderOrangeColor = Color(0xFFC97D2D)
val ButtonBackgroundOrangeColor = Color(0xFFEB9C3F)
val ButtonBorderPinkColor = Color(0xFFC52A7E)
val ButtonBackgroundPinkColor = Color(0xFFDD46A0)
val Green80PrColor = Color(0xCC00AE58)
val LastUpdateDarkGrayColor = Color(0xFF49454F)
val PurpleColor = Color(0xFF9966CC)
val LoadingColor = Color(0xFFCDCFD4)
val RedColor = Color(0xFFFB0000)
val DialogBackgroundColor = Color(0xFF242524)
val OrderDetailsBorderColor = Color(0xCCC0C0C0)
val LightYellow = Color(0xFFFFE9C8)
val ToolbarBlueColor = Color(0xFF04ACEC)
val TitleBlueColor = Color(0xFF0AC6F5)
val MediumGrayColor = Color(0xCCC3C3C3)
val DeliveryInfoBlackColor = Color(0xFF323232)
/**
 * Alpha 0xBF is 191 of 255, about 75 percent opacity, over the same red as RedColor.
 */
val LightRedColor = Color(0xBFFB0000)
val DetailHeadLemonUpsColor = Color(0xFFF1C40F)
val LightBlueColor = Color(0xFFE2EEF9)
val LightGrayColor = Color(0xFFF7F7F7)
val ErrorRedColor = Color(0xFFB3261E)
val BoothBorderLightGray = Color(0xFF8A8B8F)
val BoothArrowBackgroundLightGray = Color(0xFFCFD0D4)
val SelectedBoothItemBackgroundLightGray = Color(0xFFE8E9EB)
val BoothDividerGray = Color(0xFF979797)
val StatusBarGreen = Color(0xFF279862)

/**
 * Several values here repeat earlier colors, such as LbbBgTrefoilsColor with BlueColor and
 * LbbBgSamoasColor with DeepPurpleColor.
 */
val LbbBgAdvColor: Color = Color(0xFFD5CA9F)
val LbbBgRaspberryColor: Color = Color(0xFFAF0061)
val LbbBgLemonUpsColor: Color = Color(0xFFF1C40F) // Lemon-Ups
val LbbBgTrefoilsColor: Color = Color(0xFF0081C6) // Trefoils
val LbbBgDoSiDosColor: Color = Color(0xFFF8971D) // Do Si Dos
val LbbBgSamoasColor: Color = Color(0xFF6E298D) // Samoas
val LbbBgTagalongsColor: Color = Color(0xFFEE3124) // Tagalongs
val LbbBgThinMintsColor: Color = Color(0xFF00AE58) // Thin Mints
val LbbBgSmoresColor: Color = Color(0xFF854400) // Smores
val LbbBgToffeeTasticColor: Color = Color(0xFF00B2BE) // Toffee-Tastic
val BgDonateColor = Color(0xFF00AE58) // Donate

/**
 * AbcBgAdvColor and AbcBgRrColor match LbbBgAdvColor and LbbBgRaspberryColor, but each is
 * separate.
 */
val AbcBgAdvColor: Color = Color(0xFFD5CA9F)
val AbcBgGfcColor: Color = Color(0xFF004987)
val AbcBgCdColor: Color = Color(0xFF5C1F8B)
val AbcBgLemColor: Color = Color(0xFFFFF441)
val AbcBgPbpColor: Color = Color(0xFFFF4438)
val AbcBgPbsColor: Color = Color(0xFFFF830C)
val AbcBgRrColor: Color = Color(0xFFAF0061)
val AbcBgTmColor: Color = Color(0xFF00B451)
val AbcBgTyColor: Color = Color(0xFFD5F267)
val AbcBgTreColor: Color = Color(0xFF1496D4)
