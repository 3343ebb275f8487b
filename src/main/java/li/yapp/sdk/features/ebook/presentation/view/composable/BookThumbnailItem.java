/*
 * Draws one item of the page-thumbnail row from its item index: index 0 and index pageCount + 1
 * become spacers sized by the start and end paddings, and every index between shows page index -
 * 1. For a page item it chooses the selected or unselected width by comparing the index read from
 * scrollState with the item index. It reuses or rebuilds a positioned callback and a click
 * callback stored in the composer, attaches both to a box, and fills the box according to the
 * runtime type of BookPagesData. The state objects scrollState, targetPage and selectedWidthPx are
 * only passed on to those callbacks, and this lambda writes none of them.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable;

import androidx.compose.ui.node.d_2$a;

import com.google.android.gms.internal.clearcut.z_2;

import e2.x_2;

import kf.y0_2;

import l1.f1_2;
import l1.g1_2;
import l1.j_2$a_2$a;
import l1.r2_2;
import l1.t1_2;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

import r2.b0_2;

import t2.e_2$a_2$a;

/* compiled from: BookThumbnail.kt */
/**
 * Item content of the thumbnail strip: a leading spacer, a trailing spacer,
 * or the thumbnail of one page.
 */
public final class BookThumbnailItem extends vl.m_2 implements ul.r_2 {
    public final float $endPadding;
    public final BookReaderPageState $pageState;
    public final BookPagesData $pages;
    /**
     * Read through BookThumbnailKt._access$BookThumbNail$lambda$1 to decide which item index gets
     * the selected width, and also handed to each positioned callback.
     */
    public final g1_2 $scrollState;
    public final float $selectedWidth;
    /**
     * Handed only to the click callback; this lambda never reads it itself.
     */
    public final g1_2 $selectedWidthPx;
    public final float $startPadding;
    /**
     * Handed only to the positioned callback, together with the item index and scrollState.
     */
    public final f1_2 $targetPage;
    public final float $unselectedWidth;
    /**
     * Supplies the PdfPages for the pdf branch; when its pages are null, a pdf item draws nothing.
     */
    public final ThumbnailViewData $viewData;
    /**
     * Called from the click callback; it is one of the four inputs checked before the stored click
     * callback is reused.
     */
    public final ul.l_2<BookReaderPageState, hl.o_2> $onPageSelected;

    /**
     * Arguments are stored as they are, but their order differs from the field order: paddings,
     * widths, targetPage, scrollState, selectedWidthPx, the callback, pages, page state and view
     * data, in exactly that sequence.
     */
    public BookThumbnailItem(float startPadding, float endPadding, float selectedWidth, float unselectedWidth,
        f1_2 targetPage, g1_2 scrollState, g1_2 selectedWidthPx, ul.l_2 onPageSelected, BookPagesData pages,
        BookReaderPageState pageState, ThumbnailViewData viewData) {
        super(4);
        this.$startPadding = startPadding;
        this.$pages = pages;
        this.$endPadding = endPadding;
        this.$selectedWidth = selectedWidth;
        this.$unselectedWidth = unselectedWidth;
        this.$onPageSelected = onPageSelected;
        this.$pageState = pageState;
        this.$scrollState = scrollState;
        this.$targetPage = targetPage;
        this.$selectedWidthPx = selectedWidthPx;
        this.$viewData = viewData;
    }

    @Override // ul.r_2
    public final Object invoke(Object items, Object num, Object composer, Object num2) {
        z0.b_2 $this$items = (z0.b_2) items;
        int index = ((Number) num).intValue();
        l1.j_2 composer2 = (l1.j_2) composer;
        int $dirty1 = ((Number) num2).intValue();
        vl.k_2.f($this$items, "$this$items");
        // When none of the bits 16, 32 and 64 (0x70) is set yet, they are filled from
        // composer2.h(index): true sets 32 and false sets 16.
        if (($dirty1 & 0x70) == 0) {
            $dirty1 |= composer2.h(index) ? 32 : 16;
        }
        // The mask 0x2d1 keeps bits 1, 16, 64, 128 and 512. Only when exactly 128 and 16 remain
        // (144) and composer2.s() is true does the item call composer2.x() and skip all drawing
        // below. For example, flags arriving as 128 with h(index) false become 144 and can skip;
        // with h(index) true they become 160, mask to 128, and the item is drawn.
        if (($dirty1 & 0x2d1) == 144 && composer2.s()) {
            composer2.x();
        } else {
            y1.f_2.a_2 modifier3 = y1.f_2.a_2.b;
            if (index == 0) {
                composer2.e(1559521867);
                y0.f_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.h_2.q(modifier3, $startPadding), x_2.m),
                        composer2, 0);
                composer2.F();
            } else {
                BookPagesData pages = $pages;
                int pageCount = pages.getPageCount();
                boolean trueValue = true;
                // With pageCount 5 the indices run from 0 to 6. Indices 0 and 6 are spacers, and 1
                // to 5 show pages 0 to 4, which is why pageIndex is index - 1.
                if (index == pageCount + 1) {
                    composer2.e(1559522146);
                    y0.f_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.h_2.q(modifier3, $endPadding), x_2.m),
                            composer2, 0);
                    composer2.F();
                } else {
                    composer2.e(1559522405);
                    int pageIndex = index - 1;
                    g1_2 scrollState = this.$scrollState;
                    // The index read from scrollState is compared with the item index, not with
                    // pageIndex, so a stored value of 3 widens the thumbnail of page 2.
                    float width = BookThumbnailKt._access$BookThumbNail$lambda$1(scrollState) == index ? $selectedWidth : $unselectedWidth;
                    composer2.e(1559522717);
                    int dirtyIndex = $dirty1 & 0x70;
                    int indexChanged = dirtyIndex == 32 ? 1 : 0;
                    Object positionedCallback = composer2.f();
                    j_2$a_2$a empty = l1.j_2.a_2.a;
                    // The positioned callback is rebuilt only when the index bits equal 32 or the
                    // composer holds the empty value. Otherwise the stored callback is reused with
                    // the index, scrollState and targetPage it captured earlier.
                    if (indexChanged != 0 || positionedCallback == empty) {
                        positionedCallback = new ThumbnailPositionedCallback(index, scrollState, $targetPage);
                        composer2.B(positionedCallback);
                    }
                    ul.l_2 onPositioned = (ul.l_2) positionedCallback;
                    composer2.F();
                    y1.f_2 positionedModifier = androidx.compose.foundation.c_2.c(y0_2.Y(modifier3, onPositioned), x_2.g_5);
                    composer2.e(1559523043);
                    boolean indexDirty = dirtyIndex != 32 ? false : trueValue;
                    // The single | makes all four composer calls run on every pass instead of
                    // stopping at the first true one. Any true result, or an empty stored value,
                    // builds and stores a new ThumbnailClickCallback.
                    boolean invalidated = composer2.j(this.$onPageSelected) | indexDirty | composer2.H($pageState) | composer2.h(pageIndex);
                    ul.l_2<BookReaderPageState, hl.o_2> onPageSelected = this.$onPageSelected;
                    BookReaderPageState pageState = $pageState;
                    g1_2 selectedWidthPx = this.$selectedWidthPx;
                    Object clickCallback = composer2.f();
                    if (invalidated || clickCallback == empty) {
                        clickCallback = new ThumbnailClickCallback(index, onPageSelected, pageState, pageIndex, selectedWidthPx);
                        composer2.B(clickCallback);
                    }
                    ul.a_2 onClick = (ul.a_2) clickCallback;
                    composer2.F();
                    y1.f_2 clickableModifier = androidx.compose.foundation.e_2.c(positionedModifier, false, onClick, 7);
                    composer2.e(733328855);
                    b0_2 measurePolicy = y0.f_2.c(y1.a_2.a_3.a, false, composer2);
                    composer2.e(-1323940314);
                    int compositeKeyHash = composer2.C();
                    t1_2 localMap = composer2.z();
                    t2.e_2.a0.getClass();
                    d_2$a nodeConstructor = t2.e_2.a_2.b_5;
                    t1.a_2 skippableUpdate = r2.q.b(clickableModifier);
                    // If composer2.v() is not an l1.d_2, tc.a_2.w() runs and throw null raises a
                    // NullPointerException, so none of the code below runs.
                    if (!(composer2.v() instanceof l1.d_2)) {
                        tc.a_2.w();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.l()) {
                        composer2.w(nodeConstructor);
                    } else {
                        composer2.A();
                    }
                    z_2.r(composer2, measurePolicy, t2.e_2.a_2.e);
                    z_2.r(composer2, localMap, t2.e_2.a_2.d_4);
                    e_2$a_2$a setCompositeKeyHash = t2.e_2.a_2.f;
                    // The hash update runs when composer2.l() is true or when the stored value
                    // differs from compositeKeyHash; it is skipped when they match.
                    if (composer2.l() || !vl.k_2.a(composer2.f(), compositeKeyHash)) {
                        androidx.fragment.app.n_2.d(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    j1.e_2.e(0, skippableUpdate, new r2_2<>(composer2), composer2, 2058660585);
                    // The content depends on the runtime type of pages; a type that is neither
                    // image-list nor pdf leaves the box empty.
                    if (pages instanceof BookImageListPagesData) {
                        composer2.e(-806060653);
                        // Entry pageIndex of getPageData() is cast to PageData, so that list must
                        // hold at least pageCount entries of that type.
                        BookThumbnailKt._access$ImageContent_TDGSqEk((BookImageListPagesData.PageData) ((BookImageListPagesData) pages)
                                .getPageData().get(pageIndex), pageIndex, width, composer2, 0);
                        composer2.F();
                    } else if (pages instanceof BookPdfPagesData) {
                        composer2.e(-806060298);
                        // Pdf pages come from viewData, not from pages, which only supplies the
                        // size for pageIndex. A null PdfPages or a null page leaves the box empty,
                        // and on each of these paths every composer2.e call still gets its
                        // composer2.F.
                        PdfPages pdfPages = $viewData.getPages();
                        if (pdfPages != null) {
                            PdfPages.Page page = pdfPages.getPage(pageIndex);
                            composer2.e(-806060154);
                            if (page != null) {
                                composer2.e(-1507433884);
                                // nothing is drawn while the width is still zero
                                if (!m3.f_2.a(width, 0)) {
                                    BookThumbnailKt._access$PdfContent_rAjV9yQ(page, width,
                                            ((BookPdfPagesData) pages).getPageSize(pageIndex), composer2, 512);
                                }
                                composer2.F();
                                hl.o_2 unit = hl.o_2.a;
                            }
                            composer2.F();
                        }
                        composer2.F();
                    } else {
                        composer2.e(-806059556);
                        composer2.F();
                    }
                    composer2.F();
                    composer2.G();
                    composer2.F();
                    composer2.F();
                    composer2.F();
                }
            }
        }
        return hl.o_2.a;
    }
}
