package com.zaltabex.module_user.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ComposeMineFragment : BaseMineFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built in Compose instead of an inflated layout, using the fragment's context.
        return ComposeView(requireContext()).apply {
            setContent {
                // Arguments are positional, so the order of these references must match
                // MineWidget's parameters.
                MineWidget(
                    viewModel,
                    ::toComment,
                    ::toUserFeedBack,
                    ::toClearCache,
                    ::toAboutUs,
                    ::toContactServer,
                    ::toAllAgreement,
                    ::toReportFeedBack,
                    ::toUserInfoContainer,
                    ::toVipContainer
                )
            }
        }
    }
}
