/*
 * Lays out a content slot with any number of accessories placed around its outside, all inside one
 * ConstraintLayout. Each accessory is tied between the parent edge on its side and the facing edge
 * of the content. The content is then linked back to that accessory, so accessories take space
 * beside the content instead of covering it. Accessory references are collected in list order in
 * the first pass and read by index in the second, so both loops must walk the same list in the
 * same order. A private preview renders one accessory at each of the twelve positions.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance.Position.Outer
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance.Position.Outer.*
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory

/**
 * Draws the content in a box and places each accessory next to one of its sides, with the
 * accessory's position choosing the side and alignment. An empty list leaves the content linked
 * only to the parent's four edges.
 */
@Composable
fun OuterAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable BoxScope.() -> Unit
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Created before any accessory so that accessory constraints can point at the content,
        // even though the content Box is declared after them.
        val contentRef = createRef()
        // Holds one reference per accessory, in the same order as accessories. The content's
        // constraint block looks them up by index, so index 3 is the reference of the fourth
        // accessory.
        val accessoryRefs = mutableListOf<ConstrainedLayoutReference>()
        accessories.forEach { accessory ->
            val accessoryRef = createRef()
            accessoryRefs.add(accessoryRef)
            Accessory(
                modifier = Modifier.constrainAs(accessoryRef) {
                    // Every branch links one edge to the parent edge on the accessory's side and
                    // the opposite edge to the facing content edge. It then adds one or two links
                    // along the content for alignment. For example, TopLeft sits above the
                    // content, flush with the content's start edge.
                    when (accessory.appearance.position) {
                        // Linking only start aligns the accessory to the content's left. TopCenter
                        // links both start and end, which centers it over the content, and
                        // TopRight links only end.
                        TopLeft -> {
                            top.linkTo(parent.top)
                            start.linkTo(contentRef.start)
                            bottom.linkTo(contentRef.top)
                        }
                        TopCenter -> {
                            top.linkTo(parent.top)
                            start.linkTo(contentRef.start)
                            end.linkTo(contentRef.end)
                            bottom.linkTo(contentRef.top)
                        }
                        TopRight -> {
                            top.linkTo(parent.top)
                            end.linkTo(contentRef.end)
                            bottom.linkTo(contentRef.top)
                        }
                        // The right side mirrors the top. RightTop aligns the top edges,
                        // RightCenter links top and bottom to center it vertically, and
                        // RightBottom aligns the bottom edges.
                        RightTop -> {
                            end.linkTo(parent.end)
                            start.linkTo(contentRef.end)
                            top.linkTo(contentRef.top)
                        }
                        RightCenter -> {
                            end.linkTo(parent.end)
                            start.linkTo(contentRef.end)
                            top.linkTo(contentRef.top)
                            bottom.linkTo(contentRef.bottom)
                        }
                        RightBottom -> {
                            end.linkTo(parent.end)
                            start.linkTo(contentRef.end)
                            bottom.linkTo(contentRef.bottom)
                        }
                        // The bottom side runs right to left: BottomRight aligns end edges,
                        // BottomCenter centers, and BottomLeft aligns start edges.
                        BottomRight -> {
                            bottom.linkTo(parent.bottom)
                            end.linkTo(contentRef.end)
                            top.linkTo(contentRef.bottom)
                        }
                        BottomCenter -> {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(contentRef.start)
                            end.linkTo(contentRef.end)
                            top.linkTo(contentRef.bottom)
                        }
                        BottomLeft -> {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(contentRef.start)
                            top.linkTo(contentRef.bottom)
                        }
                        // The left side runs bottom to top: LeftBottom aligns bottom edges,
                        // LeftCenter centers vertically, and LeftTop aligns top edges.
                        LeftBottom -> {
                            start.linkTo(parent.start)
                            end.linkTo(contentRef.start)
                            bottom.linkTo(contentRef.bottom)
                        }
                        LeftCenter -> {
                            start.linkTo(parent.start)
                            end.linkTo(contentRef.start)
                            top.linkTo(contentRef.top)
                            bottom.linkTo(contentRef.bottom)
                        }
                        LeftTop -> {
                            start.linkTo(parent.start)
                            end.linkTo(contentRef.start)
                            top.linkTo(contentRef.top)

                        }
                    }
                },
                accessory = accessory
            )
        }
        // Declared after the accessory loop so that accessoryRefs is already filled when its
        // constraint block reads it by index.
        Box(
            modifier = Modifier.constrainAs(contentRef) {
                // These links to all four parent edges are the default. They keep the content
                // centered on any side that has no accessory.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The width spans between the start and end anchors, so a left or right accessory
                // narrows the content instead of pushing it past the parent. The height is not set
                // here, so the content keeps its own height between its vertical anchors.
                width = Dimension.fillToConstraints
                // Push the content away from every accessory placed on its side
                accessories.forEachIndexed { index, accessory ->
                    when(accessory.appearance.position) {
                        // A top accessory moves the content's top anchor from the parent to that
                        // accessory's bottom. Together with the accessory's own
                        // bottom-to-content-top link, this keeps the two edge to edge. When
                        // several accessories share a side, each one links the same anchor again,
                        // in list order.
                        TopLeft -> top.linkTo(accessoryRefs[index].bottom)
                        TopCenter -> top.linkTo(accessoryRefs[index].bottom)
                        TopRight -> top.linkTo(accessoryRefs[index].bottom)
                        // Right accessories pull the content's end to their start, which, with
                        // fillToConstraints, reduces the content width by the accessory's width.
                        RightTop -> end.linkTo(accessoryRefs[index].start)
                        RightCenter -> end.linkTo(accessoryRefs[index].start)
                        RightBottom -> end.linkTo(accessoryRefs[index].start)
                        // Bottom accessories move the content's bottom anchor up to their top
                        // edge.
                        BottomRight -> bottom.linkTo(accessoryRefs[index].top)
                        BottomCenter -> bottom.linkTo(accessoryRefs[index].top)
                        BottomLeft -> bottom.linkTo(accessoryRefs[index].top)
                        // Left accessories move the content's start anchor to their end edge,
                        // narrowing the content from the left.
                        LeftBottom -> start.linkTo(accessoryRefs[index].end)
                        LeftCenter -> start.linkTo(accessoryRefs[index].end)
                        LeftTop -> start.linkTo(accessoryRefs[index].end)
                    }
                }
            },
            content = content
        )
    }
}


@Composable
private fun PreviewOuterAccessoryContainer() {
    // The base accessory is a fixed 60 by 40 dp light gray box with a black border. Each copy
    // below changes only the position, passed as the first copy argument, and the imageUrl.
    val accessory = Accessory(
        appearance = AccessoryAppearance(
            position = Outer.TopLeft,
            size = SizeDp(
                width = 60.dp,
                height = 40.dp
            ),
            padding = RectDp.EMPTY,
            margin = RectDp.EMPTY,
            background = Background(
                color = Color.LightGray.toArgb(),
                image = Uri.EMPTY
            ),
            borders = Border(
                color = Color.Black.toArgb(),
                radius = RectDp(
                    4.dp,
                    4.dp,
                    4.dp,
                    4.dp
                )
            ),
            corner = 10.dp,
            elevation = 0.dp,
            text = Text(
                font = Font(
                    color = Color.Black.toArgb(),
                    size = 10.sp,
                    0
                ),
                lines = 0,
                align = Text.Align.CENTER
            ),
            verticalAlignment = VerticalAlignment.Center
        ),
        imageUrl = ""
    )
    // The outer Box gives the container full width, so the content's fillToConstraints width has a
    // real span between the side accessories.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Twelve copies, one per Outer position, labelled "1" to "12" in the order of the when
        // branches. The content is empty, so only the accessories show, and the content box gets
        // its width from the constraints alone.
        OuterAccessoryContainer(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            accessories = listOf(
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.TopLeft),
                    imageUrl = "1"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.TopCenter),
                    imageUrl = "2"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.TopRight),
                    imageUrl = "3"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.RightTop),
                    imageUrl = "4"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.RightCenter),
                    imageUrl = "5"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.RightBottom),
                    imageUrl = "6"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.BottomRight),
                    imageUrl = "7"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.BottomCenter),
                    imageUrl = "8"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.BottomLeft),
                    imageUrl = "9"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.LeftBottom),
                    imageUrl = "10"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.LeftCenter),
                    imageUrl = "11"
                ),
                accessory.copy(
                    appearance = accessory.appearance.copy(Outer.LeftTop),
                    imageUrl = "12"
                ),
            ),
            content = {}
        )
    }
}
