/*
 * Shows one fixed category of videos in a two-column grid under a top bar whose back action closes
 * the activity. The composition keeps a state list that starts empty and is filled once from
 * BaseDateUtil inside a LaunchedEffect; the grid recomposes as soon as the list changes.
 */
package com.zaltabex.module_host.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltabex.module_host.tuozhanRoom.BaseDateUtil
import com.zaltabex.module_host.tuozhanRoom.Video
import com.zaltabex.module_host.ui.common.TopBarScreen
import com.zaltabex.module_host.ui.widget.ContentItemWidget

class CourseActivity : ComponentActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, CourseActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // remember keeps the list across recompositions but not across activity recreation, so
            // a rotation starts from an empty list and loads again.
            val videoList = remember {
                mutableStateListOf<Video>()
            }
            // The key true never changes, so the load runs once each time this content enters
            // composition.
            LaunchedEffect(true) {
                val list = BaseDateUtil.getVideoByCategory("少儿口语")
                // Adding only into an empty list stops a repeated run from appending a second copy
                // of every video.
                if (videoList.isEmpty()) {
                    videoList.addAll(list)
                }
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBarScreen(title = "口语课堂") {
                    finish()
                }
                // With two fixed columns, items 0 and 1 fill the first row, 2 and 3 the second,
                // and so on.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)//item之间的间距
                ) {
                    // The index passed on is the video's position in videoList, in load order.
                    itemsIndexed(videoList) { index, videoBean ->
                        ContentItemWidget(Modifier, videoBean, index)
                    }
                }
            }
        }
    }
}
