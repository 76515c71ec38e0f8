/*
 * Builds the app-wide singletons for a Hilt SingletonComponent: private SharedPreferences, a
 * Preference store over them, an Analytics backed by Firebase Analytics, the cookie catalogue and
 * two ordered sets of cookie codes. Cookie data flows one way: provideCookies reads and parses the
 * bundled cookie_detail.json into Cookies. provideCookiesData takes that Cookies as its parameter,
 * so Hilt must build it first, and pairs each baker's parsed list with hand-written resource
 * tables keyed by baker and code. The two qualified LinkedHashSet providers fix the order in which
 * each baker's codes are iterated, separate from the order of those tables. Every binding is
 * @Singleton, so each provider runs at most once per application component and all injection sites
 * share its result.
 */
package com.gs.cookieapp.di

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.gs.cookieapp.R
import com.gs.cookieapp.data.analytics.Analytics
import com.gs.cookieapp.data.analytics.FirebaseAnalyticManager
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.local.PreferenceManager
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.Cookies
import com.gs.cookieapp.data.network.domain.model.CookiesData
import com.gs.cookieapp.data.network.domain.model.CookiesItem
import com.gs.cookieapp.ui.theme.*
import com.gs.cookieapp.utils.enums.Bakers
import com.gs.cookieapp.utils.enums.CookieCode
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Singleton

@dagger.Module
@InstallIn(SingletonComponent::class)
object Module {

    /**
     * The preferences file is named after the app's package name, and MODE_PRIVATE keeps it to
     * this app. The application context keeps the singleton from holding an activity. Because the
     * name follows packageName, a changed application id starts from an empty preferences file.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Callers depend on the Preference interface, so the backing store is chosen here alone.
     */
    @Singleton
    @Provides
    fun providePreference(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): Preference = PreferenceManager(sharedPreferences, gson)


    /**
     * Callers depend on the Analytics interface, and Firebase Analytics is bound to it only here.
     */
    @Singleton
    @Provides
    fun provideFirebaseAnalyticManager(): Analytics = FirebaseAnalyticManager(Firebase.analytics)


    /**
     * Hilt builds this on the first request for Cookies and then reuses it. So the asset is
     * opened, read and parsed once, on whichever thread performs that first injection.
     */
    @Provides
    @Singleton
    fun provideCookies(
        @ApplicationContext context: Context,
        gson: Gson
    ): Cookies {
        // Falls back to an empty JSON object when the asset can't be read
        val jsonString: String =
            try {
                // The buffer is sized from available() and filled by a single read(). The bytes
                // are decoded with the platform default charset, so the asset's encoding has to
                // match that charset.
                context.assets.open("cookie_detail.json").use { `is` ->
                    val size: Int = `is`.available()
                    // The array length is whatever available() reports at this moment, with no
                    // separate length lookup. A count of zero leaves the buffer empty, and the
                    // decoded text is then empty too.
                    val buffer = ByteArray(size)
                    // When read throws, use closes the stream before the IOException reaches the
                    // catch below, which substitutes "{}". An IOException from open itself reaches
                    // the same catch with no stream to close.
                    `is`.read(buffer)
                    // The decoded string is the result of use and so of the whole try expression,
                    // which is how the val jsonString gets its value in one assignment.
                    String(buffer, Charset.defaultCharset())
                }
            } catch (ex: IOException) {
                "{}"
            }
        // Only IOException falls back to "{}". Malformed JSON is not caught here, and fromJson
        // throws JsonSyntaxException for it. With the fallback, every Cookies field keeps whatever
        // Gson leaves when its key is absent.
        return gson.fromJson(jsonString, Cookies::class.java)
    }


    /**
     * Builds two lookups keyed by the same Bakers values: each baker's cookies from the asset, and
     * each baker's display assets per code.
     */
    @Provides
    @Singleton
    fun provideCookiesData(
        cookies: Cookies
    ): CookiesData {
        // These lists come straight from the parsed asset. With the "{}" fallback they hold Gson's
        // defaults rather than asset data.
        val bakerAndStringCookies = mutableMapOf<String, List<CookiesItem>>()
        // Keys are the Bakers value strings, the same keys used later for assetsOfEachBakers. The
        // list is stored by reference, so this map and the Cookies singleton hold the same list
        // object.
        bakerAndStringCookies[Bakers.LBB.value] = cookies.cookiesLbbBaker
        // No other baker is added, so a baker string other than these two finds no list in this
        // map.
        bakerAndStringCookies[Bakers.ABC.value] = cookies.cookiesAbcBaker


        // Keys are CookieCode values. A code with no entry here yields null when its assets are
        // looked up.
        val cookieCodes: MutableMap<String, CookieAssets> = mutableMapOf()
        // Every LBB entry shares the terms string, the llb_detail_mixed image, lbb_baker_logo and
        // a null baker_image_width_height. Only the title, card image, detail image and background
        // vary. mutableMapOf keeps insertion order, so ADV_LBB comes first when this map is
        // iterated, while it is 4th in provideLbbBakerCookieCodes.
        cookieCodes[CookieCode.ADV_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_adventurefuls,
            card_image = R.drawable.lbb_cookie_order_adventurefuls,
            detail_image = R.drawable.lbb_cookie_detail_adventurefuls_box,
            cookie_bg = lbbBgAdvColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )

        // LMUP_LBB is 2nd in this map's insertion order but 7th in the LBB display set. cookie_bg
        // comes from the theme package, while every other field here is an R id.
        cookieCodes[CookieCode.LMUP_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_lemon,
            card_image = R.drawable.lbb_cookie_order_lemon_ups,
            detail_image = R.drawable.lbb_cookie_detail_lemonups_box,
            cookie_bg = lbbBgLemonUpsColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )

        // R ids are fixed when the app is compiled, so renaming or removing a drawable or string
        // named in TRE_LBB breaks the build here rather than failing at lookup time.
        cookieCodes[CookieCode.TRE_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_trefoils,
            card_image = R.drawable.lbb_cookie_order_trefoil,
            detail_image = R.drawable.lbb_cookie_detail_trefoil_box,
            cookie_bg = lbbBgTrefoilsColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )

        // DSD_LBB is 4th inserted and 5th displayed. Keys are CookieCode value strings, so if two
        // codes shared a value string, the later put would replace the earlier entry.
        cookieCodes[CookieCode.DSD_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_do_si_dos,
            card_image = R.drawable.lbb_cookie_order_dosido,
            detail_image = R.drawable.lbb_cookie_detail_dosido_box,
            cookie_bg = lbbBgDoSiDosColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )


        // SAM_LBB is 2nd in the display set. The same llb_detail_mixed drawable serves every LBB
        // code, so changing that drawable changes the detail image for the whole baker.
        cookieCodes[CookieCode.SAM_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_samoas,
            card_image = R.drawable.lbb_cookie_order_samoas,
            detail_image = R.drawable.lbb_cookie_detail_samoas_box,
            cookie_bg = lbbBgSamoasColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )

        // TAG_LBB is 3rd in the display set. Each CookieAssets is built once here and then shared
        // by everything that reads the singleton CookiesData.
        cookieCodes[CookieCode.TAG_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_tagalongs,
            card_image = R.drawable.lbb_cookie_order_tagalong,
            detail_image = R.drawable.lbb_cookie_detail_tagalong_box,
            cookie_bg = lbbBgTagalongsColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )


        // TMINT_LBB is 1st in the display set but 7th inserted here. It shows that display order
        // comes from the code set, not from this map.
        cookieCodes[CookieCode.TMINT_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_thin_mints,
            card_image = R.drawable.lbb_cookie_order_thin_mints,
            detail_image = R.drawable.lbb_cookie_detail_thin_mint_box,
            cookie_bg = lbbBgThinMintsColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )


        // From SMORES_LBB on, this map and the LBB display set list the codes in the same order,
        // positions 8 through 11.
        cookieCodes[CookieCode.SMORES_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_smores,
            card_image = R.drawable.lbb_cookie_order_smores,
            detail_image = R.drawable.lbb_cookie_detail_smores_box,
            cookie_bg = lbbBgSmoresColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )

        // TOFFEE_LBB, like every LBB entry, passes null for baker_image_width_height. Any code
        // that reads the logo size gets null for this baker.
        cookieCodes[CookieCode.TOFFEE_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_toffee_tastic,
            card_image = R.drawable.lbb_cookie_order_toffetastic,
            detail_image = R.drawable.lbb_cookie_detail_toffeetastic_box,
            cookie_bg = lbbBgToffeeTasticColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )


        // RASP_LBB is 10th in both orders and is the last entry before DONATE_LBB.
        cookieCodes[CookieCode.RASP_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_raspberry_rally,
            card_image = R.drawable.lbb_cookie_order_raspberry_rally,
            detail_image = R.drawable.lbb_cookie_detail_raspberry_rally_box,
            cookie_bg = lbbBgRaspberryColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )

        // The card and detail images are one drawable. bgDonateColor is shared with the ABC
        // C_SHARE entry.
        cookieCodes[CookieCode.DONATE_LBB.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_donate,
            card_image = R.drawable.cookie_order_donate,
            detail_image = R.drawable.cookie_order_donate,
            cookie_bg = bgDonateColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )
        // This refers to the same map instance as cookieCodes, not a copy.
        val LbbBakerAssets: MutableMap<String, CookieAssets> = cookieCodes


        // Each ABC code maps to abc_ resources. The keys match the 11 codes in
        // provideAbcBakerCookieCodes, so a new code needs an entry in both places.
        val abcBakerCookieCodes: MutableMap<String, CookieAssets> = mutableMapOf()
        // Every ABC entry except C_SHARE_ABC uses abc_cookie_details_terms, abc_detail_mixed and
        // abc_baker_logo with a null size. Insertion puts ADV_ABC first, while the ABC display set
        // puts TM_ABC first and ADV_ABC 4th.
        abcBakerCookieCodes[CookieCode.ADV_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_adventurefuls,
            card_image = R.drawable.abc_cookie_order_adventurefuls,
            detail_image = R.drawable.abc_cookie_detail_adventurefuls_box,
            cookie_bg = abcBgAdvColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // GFC_ABC is inserted 2nd but listed 9th in the display set. Its resources are named for
        // caramel chocolate chip, not after the code.
        abcBakerCookieCodes[CookieCode.GFC_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_caramel_chocolate_chip,
            card_image = R.drawable.abc_cookie_order_caramel_chocolate_chip,
            detail_image = R.drawable.abc_cookie_detail_caramel_chocolate_chip_box,
            cookie_bg = abcBgGfcColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // CD_ABC is 2nd in the display set. The title id is abc_caramel_deLites with a capital L,
        // and R field names are case-sensitive, so it has to match the string resource exactly.
        abcBakerCookieCodes[CookieCode.CD_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_caramel_deLites,
            card_image = R.drawable.abc_cookie_order_caramel_delites,
            detail_image = R.drawable.abc_cookie_detail_caramel_delites_box,
            cookie_bg = abcBgCdColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // LEM_ABC is 5th in the display set. It is put only into abcBakerCookieCodes, so it is
        // reachable only through the ABC baker key.
        abcBakerCookieCodes[CookieCode.LEM_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_lemonades,
            card_image = R.drawable.abc_cookie_order_lemonades,
            detail_image = R.drawable.abc_cookie_detail_lemonades_box,
            cookie_bg = abcBgLemColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // PBP_ABC is 5th inserted and 3rd in the display set.
        abcBakerCookieCodes[CookieCode.PBP_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_peanut_butter_patties,
            card_image = R.drawable.abc_cookie_order_peanut_butter_patties,
            detail_image = R.drawable.abc_cookie_detail_peanut_butter_patties_box,
            cookie_bg = abcBgPbpColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // PBS_ABC is 7th in the display set. It uses the same shared ABC terms, detail image and
        // logo as its neighbours.
        abcBakerCookieCodes[CookieCode.PBS_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_peanut_butter_sandwich,
            card_image = R.drawable.abc_cookie_order_peanut_butter_sandwich,
            detail_image = R.drawable.abc_cookie_detail_peanut_butter_sandwich_box,
            cookie_bg = abcBgPbsColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // RR_ABC is 10th in the display set. It uses abc_ resources while RASP_LBB has separate
        // lbb_ ones, so the two bakers' raspberry entries can be changed independently.
        abcBakerCookieCodes[CookieCode.RR_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_raspberry_rally,
            card_image = R.drawable.abc_cookie_order_raspberry_rally,
            detail_image = R.drawable.abc_cookie_detail_raspberry_rally_box,
            cookie_bg = abcBgRrColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // TM_ABC leads the display set. Its detail_image name has no _box suffix, and the same
        // holds for TY_ABC and TRE_ABC, so those names do not follow the pattern of the earlier
        // ABC entries.
        abcBakerCookieCodes[CookieCode.TM_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_thin_mints,
            card_image = R.drawable.abc_cookie_order_thin_mints,
            detail_image = R.drawable.abc_cookie_detail_thin_mints,
            cookie_bg = abcBgTmColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // TY_ABC is 9th inserted and 8th in the display set.
        abcBakerCookieCodes[CookieCode.TY_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_toast_yay,
            card_image = R.drawable.abc_cookie_order_toast_yay,
            detail_image = R.drawable.abc_cookie_detail_toast_yay,
            cookie_bg = abcBgTyColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // TRE_ABC is 10th inserted and 6th in the display set.
        abcBakerCookieCodes[CookieCode.TRE_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.abc_trefoils,
            card_image = R.drawable.abc_cookie_order_trefoils,
            detail_image = R.drawable.abc_cookie_detail_trefoils,
            cookie_bg = abcBgTreColor,
            cookie_details_terms = R.string.abc_cookie_details_terms,
            cookie_detail_image = R.drawable.abc_detail_mixed,
            baker_image = R.drawable.abc_baker_logo,
            baker_image_width_height = null
        )

        // This entry uses the same resources as DONATE_LBB, including the lbb title, terms, detail
        // image and baker logo.
        abcBakerCookieCodes[CookieCode.C_SHARE_ABC.value] = CookieAssets(
            cookie_detail_title = R.string.lbb_donate,
            card_image = R.drawable.cookie_order_donate,
            detail_image = R.drawable.cookie_order_donate,
            cookie_bg = bgDonateColor,
            cookie_details_terms = R.string.lbb_cookie_details_terms,
            cookie_detail_image = R.drawable.llb_detail_mixed,
            baker_image = R.drawable.lbb_baker_logo,
            baker_image_width_height = null
        )
        // This refers to the same map instance as abcBakerCookieCodes, not a copy.
        val AbcBakerAssets: MutableMap<String, CookieAssets> = abcBakerCookieCodes

        // The outer keys are the same Bakers values used in bakerAndStringCookies. So one baker
        // key selects both that baker's code list and its asset map.
        val assetsOfEachBakers: MutableMap<String, MutableMap<String, CookieAssets>> =
            mutableMapOf()
        // A lookup takes two steps: the baker value selects the inner map, and then the code
        // selects a CookieAssets. For example, the ABC value followed by TM_ABC's value gives the
        // entry with abcBgTmColor. A code that was never put into the selected map gives null.
        assetsOfEachBakers[Bakers.LBB.value] = LbbBakerAssets
        // The value stored is the same map object built above, not a snapshot of it.
        assetsOfEachBakers[Bakers.ABC.value] = AbcBakerAssets

        // This CookiesData is built once and shared. Its two maps agree on baker keys because both
        // were filled using Bakers.LBB.value and Bakers.ABC.value.
        return CookiesData(
            cookiesListMap = bakerAndStringCookies,
            cookiesAssetsMap = assetsOfEachBakers
        )
    }


    /**
     * LinkedHashSet iterates in insertion order, so the numbered order here is the display order,
     * not the asset map's order. Both sets are LinkedHashSet<String>, so the qualifier picks which
     * one is injected. A repeated code would collapse silently into one element.
     */
    @Singleton
    @Provides
    @AbcBakerCookieCodes
    fun provideAbcBakerCookieCodes(): LinkedHashSet<String> = linkedSetOf(
        /* 1-  */ CookieCode.TM_ABC.value,
        /* 2-  */ CookieCode.CD_ABC.value,
        /* 3-  */ CookieCode.PBP_ABC.value,
        /* 4-  */ CookieCode.ADV_ABC.value,
        /* 5-  */ CookieCode.LEM_ABC.value,
        /* 6-  */ CookieCode.TRE_ABC.value,
        /* 7-  */ CookieCode.PBS_ABC.value,
        /* 8-  */ CookieCode.TY_ABC.value,
        /* 9-  */ CookieCode.GFC_ABC.value,
        /* 10- */ CookieCode.RR_ABC.value,
        /* 11- */ CookieCode.C_SHARE_ABC.value
    )

    /**
     * Insertion order here is iteration order for LBB codes. Each code must also have an LBB entry
     * in provideCookiesData, and the two lists currently hold the same 11 codes.
     */
    @Singleton
    @Provides
    @LbbBakerCookieCodes
    fun provideLbbBakerCookieCodes(): LinkedHashSet<String> = linkedSetOf(
        /* 1-  */ CookieCode.TMINT_LBB.value,
        /* 2-  */ CookieCode.SAM_LBB.value,
        /* 3-  */ CookieCode.TAG_LBB.value,
        /* 4-  */ CookieCode.ADV_LBB.value,
        /* 5-  */ CookieCode.DSD_LBB.value,
        /* 6-  */ CookieCode.TRE_LBB.value,
        /* 7-  */ CookieCode.LMUP_LBB.value,
        /* 8-  */ CookieCode.SMORES_LBB.value,
        /* 9- */ CookieCode.TOFFEE_LBB.value,
        /* 10- */ CookieCode.RASP_LBB.value,
        /* 11- */ CookieCode.DONATE_LBB.value
    )

}
