/*
 * Gives typed access to the views of one new_order_prdouct_item row: product name, price and
 * comment texts, barcode and item id texts with their containers, and a nested RecyclerView.
 * Inflation always goes through bind, which resolves the eight children in a fixed order. It
 * either returns an instance whose fields are all non-null or throws, naming the first absent id.
 * The root is a LinearLayoutCompat, and getRoot returns it.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NewOrderPrdouctItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView barcode;

  @NonNull
  public final LinearLayoutCompat barcodeContainer;

  @NonNull
  public final AppCompatTextView itemId;

  @NonNull
  public final LinearLayoutCompat itemIdContainer;

  @NonNull
  public final AppCompatTextView productComment;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * This class only stores the reference and sets no adapter or layout manager on it; the code
   * that fills the row must configure it.
   */
  @NonNull
  public final RecyclerView productOptionsRecycler;

  @NonNull
  public final AppCompatTextView productPrice;

  private NewOrderPrdouctItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView barcode, @NonNull LinearLayoutCompat barcodeContainer,
      @NonNull AppCompatTextView itemId, @NonNull LinearLayoutCompat itemIdContainer,
      @NonNull AppCompatTextView productComment, @NonNull AppCompatTextView productName,
      @NonNull RecyclerView productOptionsRecycler, @NonNull AppCompatTextView productPrice) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeContainer = barcodeContainer;
    this.itemId = itemId;
    this.itemIdContainer = itemIdContainer;
    this.productComment = productComment;
    this.productName = productName;
    this.productOptionsRecycler = productOptionsRecycler;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderPrdouctItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderPrdouctItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.new_order_prdouct_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderPrdouctItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. If itemId
    // is absent, bind stops after two successful lookups and the later five ids are never
    // searched.
    missingId: {
      id = R.id.barcode;
      AppCompatTextView barcode = rootView.findViewById(id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcodeContainer;
      LinearLayoutCompat barcodeContainer = rootView.findViewById(id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.itemId;
      AppCompatTextView itemId = rootView.findViewById(id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.itemIdContainer;
      LinearLayoutCompat itemIdContainer = rootView.findViewById(id);
      if (itemIdContainer == null) {
        break missingId;
      }

      // The ids product_comment and product_options_recycler are snake_case, unlike their
      // camelCase fields. Renaming either id in the layout requires changing these lookups.
      id = R.id.product_comment;
      AppCompatTextView productComment = rootView.findViewById(id);
      if (productComment == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_options_recycler;
      // findViewById casts to the assigned type. If the view with this id is not a RecyclerView,
      // this line throws ClassCastException rather than breaking out.
      RecyclerView productOptionsRecycler = rootView.findViewById(id);
      if (productOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.productPrice;
      AppCompatTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new NewOrderPrdouctItemBinding((LinearLayoutCompat) rootView, barcode, barcodeContainer,
          itemId, itemIdContainer, productComment, productName, productOptionsRecycler,
          productPrice);
    }
    // This is reached only through a break. For example, with barcode absent, the message ends in
    // the resource name id/barcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
