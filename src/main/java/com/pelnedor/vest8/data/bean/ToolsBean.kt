package com.pelnedor.vest8.data.bean

import androidx.fragment.app.Fragment

/**
 * @param title 工具名称
 * @param fragment 工具打开的Fragment界面
 */
data class ToolsBean(var title: String, var fragment: Class<out Fragment>)
