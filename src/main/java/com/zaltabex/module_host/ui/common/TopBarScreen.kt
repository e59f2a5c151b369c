package com.zaltabex.module_host.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_host.R
import com.zaltabex.module_host.ui.widget.color333

/**
 * Title bar: back arrow on the left (calls onBack), title in the middle.
 */
@Composable
fun TopBarScreen(title: String, onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(48.dp)
    ) {
        Image(
            painter = painterResource(R.mipmap.aa_nav_btn_return),
            contentDescription = "返回",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(24.dp)
                .noRippleClickable(onClick = onBack)
        )
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = color333,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
