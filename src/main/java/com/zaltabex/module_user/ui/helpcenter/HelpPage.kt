/*
 * Lays out the shared help screen in Compose: the module theme wraps a full-size surface that
 * holds one scrolling column. Callers pass a title, text lines and label-to-action pairs. The
 * column draws them in that order, so the buttons always sit below the text.
 */
package com.zaltabex.module_user.ui.helpcenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltabex.module_user.ui.theme.ModuleDevTheme

/** The page of the help screens: a title, lines of text and a button per action. */
@Composable
internal fun HelpPage(title: String, lines: List<String>, vararg actions: Pair<String, () -> Unit>) {
    ModuleDevTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            // verticalScroll is applied before padding, so the 20 dp inset scrolls along with the
            // content instead of staying fixed around it.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
                Text(text = title, style = MaterialTheme.typography.titleLarge)
                lines.forEach { Text(text = it, modifier = Modifier.padding(top = 12.dp)) }
                // Each Pair is split into its label and click lambda, and each becomes one
                // full-width button; with no actions the page is text only.
                actions.forEach { (label, onClick) ->
                    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(text = label) }
                }
            }
        }
    }
}
