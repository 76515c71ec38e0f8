/*
 * Identifies cookie bakers by the lowercase codes stored in value.
 */
package com.gs.cookieapp.utils.enums

enum class Bakers(val value: String) {
    LBB("lbb"),
    LittleBrownie("littlebrownie"),
    ABC("abc")
}
