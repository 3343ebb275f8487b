/*
 * An ArrayList of k_2 that also implements j_2; its lookup and removal methods accept any Object
 * but return not-found for non-k_2 arguments before searching.
 */
package eo;

import java.util.ArrayList;

public final class a_2 extends ArrayList<k_2> implements j_2 {
   public a_2(int capacity) {
      super(capacity);
   }

   public final boolean contains(Object element) {
      return !(element instanceof k_2) ? false : super.contains((k_2)element);
   }

   public final int indexOf(Object element) {
      // A non-k_2 argument such as a String returns -1 without scanning the list.
      return !(element instanceof k_2) ? -1 : super.indexOf((k_2)element);
   }

   public final int lastIndexOf(Object element) {
      return !(element instanceof k_2) ? -1 : super.lastIndexOf((k_2)element);
   }

   public final boolean remove(Object element) {
      return !(element instanceof k_2) ? false : super.remove((k_2)element);
   }

   public final int size() {
      return super.size();
   }
}
