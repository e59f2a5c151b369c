/*
 * Wraps the module's Compose screens in a Material 3 light color scheme whose only changed color
 * is an orange primary, which tints HelpPage's buttons.
 */
package com.zaltabex.module_user.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ModuleDevTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightColorScheme(primary = Color(0xFFFF8A3D)), content = content)
}
