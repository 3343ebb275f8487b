/*
 * Lays out one content item as an image, a title and body text, arranged by AtomItemStyle and
 * wrapped in the item's outer accessories. ItemBody builds the image and text slots as composable
 * lambdas. It drops them into a Row, Card or Column chosen by the style, so every style shares the
 * same tap handling, padding and empty-value checks. A tap sends a LinkAction with the item's
 * action and tracking to the view model.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** How an item lays out its image and texts. */
enum class AtomItemStyle {
    /** The image above the title and text. */
    Vertical,

    /** A small image beside the title and text. */
    Horizontal,

    /** Vertical, on a card. */
    Card,

    /** The image alone. */
    Image,

    /** The title and text alone. */
    Text,
}

/**
 * An item showing [content] in [style], with its accessories around it; a tap runs its action
 * through [atomInterface].
 */
@Composable
fun AtomItem(modifier: Modifier, content: ItemContent, style: AtomItemStyle, atomInterface: AtomInterface) {
    OuterAccessoryContainer(modifier, content.accessories) {
        ItemBody(content, style, atomInterface)
    }
}

@Composable
private fun ItemBody(content: ItemContent, style: AtomItemStyle, atomInterface: AtomInterface) {
    // Clicks are enabled only when the action has a target; padding comes after clickable, so the
    // padded area is part of the tap region.
    val tappable = Modifier
        .clickable(enabled = content.action.hasAction) {
            atomInterface.event(AtomInterface.Event.LinkAction(content.action, content.eventTracking))
        }
        .padding(8.dp)
    // The Text style or an empty URI draws no image at all, so no blank space is reserved; the
    // title doubles as the content description.
    val image = @Composable { imageModifier: Modifier ->
        if (style != AtomItemStyle.Text && content.imageUri != Uri.EMPTY) {
            AsyncImage(content.imageUri, content.title, imageModifier, contentScale = ContentScale.Crop)
        }
    }
    val texts = @Composable {
        // The Image style skips the texts entirely, and an empty title or text line is left out
        // rather than drawn blank.
        if (style != AtomItemStyle.Image) {
            Column(Modifier.padding(4.dp)) {
                if (content.title.isNotEmpty()) Text(content.title, style = MaterialTheme.typography.titleMedium)
                if (content.text.isNotEmpty()) Text(content.text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
    // Vertical, Image and Text all fall to the Column branch; they differ only through the slot
    // checks above.
    when (style) {
        AtomItemStyle.Horizontal -> Row(tappable, verticalAlignment = Alignment.CenterVertically) {
            image(Modifier.size(64.dp))
            texts()
        }

        AtomItemStyle.Card -> Card(tappable) {
            image(Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            texts()
        }

        else -> Column(tappable) {
            image(Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            texts()
        }
    }
}
