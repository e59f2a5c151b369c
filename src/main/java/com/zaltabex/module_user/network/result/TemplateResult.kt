package com.zaltabex.module_user.network.result

/** Result of the page-template request; the 我的 page takes its membership card images from it. */
sealed class TemplateResult {
    class Default : TemplateResult()
    class Success(val data: TemplateData) : TemplateResult()
}

class TemplateData(val images: TemplateImages)

class TemplateImages(val user_pic_member_opened: String, val user_pic_member_notopened: String)
