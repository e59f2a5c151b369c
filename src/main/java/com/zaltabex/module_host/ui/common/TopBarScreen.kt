/*
 * Lays out a 48 dp bar below the status bar. The back text is pinned to the start edge, and the
 * title is centered over the full width, independent of the back text.
 */
package com.zaltabex.module_host.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_host.ui.widget.color333

/**
 * Title bar: back on the left (calls onBack), title in the middle.
 */
@Composable
fun TopBarScreen(title: String, onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(48.dp)
    ) {
        Text(
            text = "返回",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .noRippleClickable(onClick = onBack),
            color = color333,
            fontSize = 15.sp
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
