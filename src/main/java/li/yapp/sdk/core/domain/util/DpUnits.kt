package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp as composeSpOf

/** This number as a length in dp. */
val Int.dp: Dp
    get() = Dp(toFloat())

/** This number as a text size in sp. */
val Int.sp: Sp
    get() = Sp(toFloat())

/** This size as a Compose TextUnit. */
val Sp.composeSp: TextUnit
    get() = value.composeSpOf
