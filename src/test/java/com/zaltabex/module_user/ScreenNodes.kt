package com.zaltabex.module_user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Finds the screens' texts and taps them, in Compose and in views, the way a user would. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

private fun View.composeRoots(): List<ViewRootForTest> = when {
    this is ViewRootForTest -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
    else -> emptyList()
}

private fun View.textViews(): List<TextView> = when (this) {
    is TextView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
    else -> emptyList()
}

private fun View.nodes(): List<SemanticsNode> {
    idle()
    return composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Every text the view tree shows, Compose nodes and TextViews alike (of a detached tree: all). */
fun View.shownTexts(): List<String> =
    nodes().flatMap { it.texts() } + textViews().filter { it.isShown || !isAttachedToWindow }.map { it.text.toString() }

fun Activity.shownTexts() = window.decorView.shownTexts()

/** Taps the clickable Compose node or the view that shows [text] (null: the Compose node with no text). */
fun View.tap(text: String?) {
    val node = nodes().firstOrNull {
        (if (text == null) it.texts().isEmpty() else text in it.texts()) && SemanticsActions.OnClick in it.config
    }
    if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
    else generateSequence<View>(textViews().first { it.isShown && it.text.toString() == text }) { it.parent as? View }
        .first { it.isClickable }.performClick()
    idle()
}

fun Activity.tap(text: String?) = window.decorView.tap(text)

/** Starts the activity that [intent] names, as Android would. */
fun launch(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
