/*
 * Cookie product codes grouped by baker: LBB entries use plain lowercase codes while ABC entries
 * use mixed-case codes ending in _abc, so values differ even for the same product name.
 */
package com.gs.cookieapp.utils.enums

enum class CookieCode(val value: String) {

    ADV_LBB("adv"),
    LMUP_LBB("lmup"),
    TRE_LBB("tre"),
    DSD_LBB("dsd"),
    SAM_LBB("sam"),
    TAG_LBB("tag"),
    TMINT_LBB("tmint"),
    SMORES_LBB("smores"),
    TOFFEE_LBB("toffee"),
    RASP_LBB("rasp"),
    DONATE_LBB("donate"),

    ADV_ABC("ADV_abc"),
    GFC_ABC("GFC_abc"),
    CD_ABC("CD_abc"),
    LEM_ABC("LEM_abc"),
    PBP_ABC("PBP_abc"),
    PBS_ABC("PBS_abc"),
    RR_ABC("RR_abc"),
    TM_ABC("TM_abc"),
    TY_ABC("TY_abc"),
    TRE_ABC("TRE_abc"),
    C_SHARE_ABC("CShare_abc")

}
