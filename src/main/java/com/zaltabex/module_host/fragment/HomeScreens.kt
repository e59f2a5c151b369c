package com.zaltabex.module_host.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltabex.module_host.tuozhanRoom.BaseDateUtil
import com.zaltabex.module_host.ui.widget.HomeItemWidget

/**
 * 英语思维 tab's list: the spoken-English videos of the Room database, one HomeItemWidget each.
 */
@Composable
fun SpokenEnglishVideoList() {
    val videos = remember { BaseDateUtil.getVideoByCategory("少儿口语") }
    Column {
        videos.forEachIndexed { index, video -> HomeItemWidget(video, index) }
    }
}

/**
 * 数学思维 tab's first section (compose1): the single 可乐数学 item.
 */
@Composable
fun SiweiScene() {
    MathCourseItems.featuredMathCourse()
}

/**
 * 数学思维 tab's second section (compose2): the column of three courses.
 */
@Composable
fun MathCourseColumn() {
    MathCourseItems.mathCourseColumn()
}
