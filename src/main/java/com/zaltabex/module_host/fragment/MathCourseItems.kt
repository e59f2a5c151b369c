/*
 * Renders math course cards as composable lambdas and opens a video play list when one is tapped.
 * Each card's no-ripple click first calls PublicFunction.checkCanUsedByPosition with a position
 * and true. Only on a true result does it build an ARouter request to the list-play route,
 * carrying a playListId extra, style 1 and videoType 0. featuredMathCourse shows one card checked
 * against position 1, and mathCourseColumn stacks three cards checked against position 2.
 */
package com.zaltabex.module_host.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_host.R
import com.zaltabex.module_host.ui.common.noRippleClickable
import com.zaltabex.module_host.ui.widget.MathItemWidget

@Suppress("Unused")
object MathCourseItems {
  /**
   * This is a lambda property rather than a composable function, so a caller runs it inside its
   * own composition, for example featuredMathCourse().
   */
  internal val featuredMathCourse: @Composable () -> Unit = {
      MathItemWidget(modifier = Modifier.
        noRippleClickable(
          onClick = {
            if (PublicFunction.checkCanUsedByPosition(1,true)) {
              // navigation() runs only when the check passes, and a false result makes the tap do
              // nothing. The play page gets the route's playListId extra, not the widget's
              // playListId argument.
              ARouter.getInstance().
                  build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").
                  withString("playListId","iqy_a_19rrmvfzv9").
                  withInt("style",1).
                  withInt("videoType",0).navigation()
            }
          }
          ),title= "可乐数学",imageResId = R.mipmap.img_cnxx_1,videoTaskName= "减乘除练习",playListId= "数学")
  }
  /**
   * The column places its cards top to bottom in the order they are declared, aligned to the start
   * edge.
   */
  internal val mathCourseColumn: @Composable () -> Unit = {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
      MathItemWidget(modifier = Modifier.
          noRippleClickable(
          onClick = {
            if (PublicFunction.checkCanUsedByPosition(2,true)) {
              ARouter.getInstance().
                  build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").
                  withString("playListId","iqy_a_19rrhx9u81").
                  withInt("style",1).
                  withInt("videoType",0).navigation()
            }
          }
      ),title= "可乐数学",imageResId = R.mipmap.img_cnxx_1,videoTaskName= "减乘除练习",playListId= "数学")
      // All three cards in this column pass position 2 to the check, so it gets the same arguments
      // whichever card is tapped.
      MathItemWidget(modifier = Modifier.
          noRippleClickable(
          onClick = {
            if (PublicFunction.checkCanUsedByPosition(2,true)) {
              ARouter.getInstance().
                  build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").
                  withString("playListId","iqy_a_19rrhuvtl9").
                  withInt("style",1).
                  withInt("videoType",0).navigation()
            }
          }
      ),title= "小学生英语对话天天练",imageResId = R.mipmap.img_cnxx_2,videoTaskName= "图案识别",playListId= "数学")
      MathItemWidget(modifier = Modifier.
          noRippleClickable(
          onClick = {
            if (PublicFunction.checkCanUsedByPosition(2,true)) {
              ARouter.getInstance().
                  build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").
                  withString("playListId","iqy_a_19rrgxxa05").
                  withInt("style",1).
                  withInt("videoType",0).navigation()
            }
          }
      ),title= "优彼思维小课堂",imageResId = R.mipmap.img_cnxx_3,videoTaskName= "思维启蒙",playListId= "数学")
      }
  }
}
