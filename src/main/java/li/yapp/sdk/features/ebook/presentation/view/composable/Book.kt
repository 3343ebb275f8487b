/*
 * Cell height follows as width over the ratio. A cell 100 dp wide is about 141 dp tall for PDF and
 * about 133 dp for MDP.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

/** Layout constants of the reader's page grid, per kind of book. */
internal object Book {
    object PDF {
        /** Width over height of a PDF page cell: an A-series portrait page (1 : √2). */
        const val GRID_ASPECT_RATIO = 0.707f
    }

    object MDP {
        /** Width over height of an image page cell: a 3 : 4 portrait page. */
        const val GRID_ASPECT_RATIO = 0.75f
    }
}
