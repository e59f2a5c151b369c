/*
 * Jetpack Compose items that draw video cards. Two shapes are used: a row with a fixed-size
 * thumbnail beside a title, two tag chips and a view count, and a column with a full-width cropped
 * cover above the title. HomeItemWidget and ContentItemWidget take their cover from the shared
 * covers list by position. On tap they run PublicFunction.checkCanUsedByPosition(1, true) and,
 * only when it passes, open the video list player through ARouter with the video's play_id.
 * MathItemWidget takes its image, title and tags from parameters and has no click handling.
 */
package com.zaltabex.module_host.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_host.R
import com.zaltabex.module_host.tuozhanRoom.Video
import com.zaltabex.module_host.ui.common.noRippleClickable

val color333 = Color(0xFF333333)
val colorBCBCBC = Color(0xFFBCBCBC)

/**
 * Covers are picked by index % covers.size, so with seven entries index 9 gives 9 % 7 = 2, the
 * third image. Kotlin's % keeps the sign, so a negative index gives a negative position and
 * throws.
 */
val covers = listOf(
    R.mipmap.img_kykt_home_1,
    R.mipmap.img_kykt_home_2,
    R.mipmap.img_kykt_home_3,
    R.mipmap.img_kykt_home_4,
    R.mipmap.img_kykt_5,
    R.mipmap.img_kykt_6,
    R.mipmap.img_kykt_7,
)

@Composable
fun MathItemWidget(modifier: Modifier, title:String, @DrawableRes imageResId: Int, videoTaskName: String, playListId: String) {
    // With IntrinsicSize.Max, the row is as tall as its tallest child. This gives the text column
    // a fixed height next to the 132x90 dp thumbnail, which the weighted spacer below needs.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(
                horizontal = 20.dp,
                vertical = 20.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Coil accepts a drawable resource id as the model. A null contentDescription leaves the
        // thumbnail out of accessibility announcements.
        AsyncImage(
            model = imageResId,
            contentDescription = null,
            modifier = Modifier.size(132.dp, 90.dp)
        )
        Column(
            modifier = Modifier.padding(start = 14.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, color = color333, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 2)
            Spacer(Modifier.height(6.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                LabelWidget(videoTaskName)
                Spacer(Modifier.width(6.dp))
                LabelWidget(playListId)
            }
            // The weighted spacer takes the leftover column height, so the view count sits at the
            // bottom edge even when the title is one line.
            Spacer(Modifier.weight(1f))
            // The view count is fixed text and is not read from any parameter.
            Text(text = "2019人观看", color = colorBCBCBC)
        }
    }
}

@Composable
fun HomeItemWidget(video: Video, index: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(
                horizontal = 20.dp,
                vertical = 20.dp
            ).noRippleClickable {
                // When the check returns false, this code does nothing, and no navigation happens.
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    // Same route and extras as ContentItemWidget: playListId carries video.play_id
                    // and videoType is always 1.
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                        .withString("playListId", video.play_id)
                        .withInt("videoType", 1).navigation()
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The cover depends only on list position, not on the video, so the same video can show a
        // different image at another index.
        AsyncImage(
            model = covers[index % covers.size],
            contentDescription = null,
            modifier = Modifier.size(132.dp, 90.dp)
        )
        Column(
            modifier = Modifier.padding(start = 14.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = video.title, color = color333, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 2)
            Spacer(Modifier.height(6.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The tag texts are fixed here, unlike MathItemWidget, which takes them as
                // arguments.
                LabelWidget("口语训练")
                Spacer(Modifier.width(6.dp))
                LabelWidget("英语")
            }
            Spacer(Modifier.weight(1f))
            Text(text = "2019人观看", color = colorBCBCBC)
        }
    }
}

@Composable
fun LabelWidget(label: String) {
    // background comes before padding, so the 14% amber tint fills the padded area behind the
    // text, not just the glyphs.
    Text(
        text = label,
        modifier = Modifier
            .background(
                Color(0xFFFFC100).copy(alpha = 0.14f),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 6.dp,
                vertical = 2.dp
            ),
        color = Color(0xFFFFA500),
        textAlign = TextAlign.Center,
        maxLines = 2
    )
}

@Composable
fun ContentItemWidget(modifier: Modifier, video: Video, index: Int) {
    // The caller's modifier runs first, then padding, then the click. Because the click follows
    // the padding, the 10 dp vertical padding does not respond to taps.
    Column(
        modifier = modifier
            .padding(
                vertical = 10.dp
            ).noRippleClickable {
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                        .withString("playListId", video.play_id)
                        .withInt("videoType", 1).navigation()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No height is set, so the image's aspect ratio decides the height at full width. Crop
        // fills the bounds by scaling and trimming the overflow.
        AsyncImage(
            model = covers[index % covers.size],
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(10.dp))
        Text(text = video.title, color = color333, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 2)
        Spacer(Modifier.height(10.dp))
        // The subtitle, including its view count, is fixed text and is the same for every video.
        Text(text = "少儿口语丨9814人观看", color = colorBCBCBC, fontSize = 12.sp)
    }
}
