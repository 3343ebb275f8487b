/*
 * Keeps the resume state of BookReaderViewModel.updateThumbnail: invokeSuspend records the
 * incoming result and calls back into updateThumbnail with this object.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import ll.d_2;

import nl.c_2;
import nl.e_2;

/* compiled from: BookReaderViewModel.kt */
@e_2(c = "li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", f = "BookReaderViewModel.kt", l = {252}, m = "updateThumbnail")
public final class BookReaderViewModel_UpdateThumbnailContinuation extends c_2 {
  // Holds the value last passed to invokeSuspend.
  public Object result;
  public final BookReaderViewModel this$0;
  public int label;

  public BookReaderViewModel_UpdateThumbnailContinuation(BookReaderViewModel bookReaderViewModel,
      d_2<? super BookReaderViewModel_UpdateThumbnailContinuation> continuation) {
    super((d_2) continuation);
    this.this$0 = bookReaderViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // OR-ing in Integer.MIN_VALUE sets only the top bit, so a label of 0 becomes -2147483648 while
    // its lower bits stay intact. updateThumbnail is then re-entered with null, false, 0 and this
    // object.
    this.label |= Integer.MIN_VALUE;
    return BookReaderViewModel._access$updateThumbnail(this.this$0, null, false, 0, this);
  }
}
