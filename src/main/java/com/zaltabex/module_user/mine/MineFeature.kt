package com.zaltabex.module_user.mine

import com.zaltabex.module_user.R

/** One row of the 我的 page: its title, what a tap does and the icon shown before the title. */
class MineFeature(val title: String, val onClick: () -> Unit, val icon: Any? = R.mipmap.user_mine_feature_icon)
