/*
 * Maps barcode type strings from the API to CodeType values.
 */
package li.yapp.sdk.features.point2.data

import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * APIの文字列をCodeTypeに変換する
 */
fun apiStringToCodeType(type: String, code: String): CodeType {
    return when (type) {
        "code39" -> CodeType.CODE39
        "nw-7" -> CodeType.NW7
        "code128" -> CodeType.CODE128
        "int25" -> CodeType.INT25
        "qrcode" -> CodeType.QR
        "ean13" -> CodeType.EAN13
        "ean8" -> CodeType.EAN8
        "jan" -> {
            // For "jan", code.length decides the type: 8 characters gives EAN8 and 13 gives EAN13.
            // Any other length gives UNKNOWN, and so does any type string not listed.
            when(code.length) {
                8 -> CodeType.EAN8
                13 -> CodeType.EAN13
                else -> CodeType.UNKNOWN
            }
        }
        else -> CodeType.UNKNOWN
    }
}
