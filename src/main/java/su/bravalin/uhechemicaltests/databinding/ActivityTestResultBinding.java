/*
 * Creates or wraps the view tree of the activity_test_result layout and exposes its root
 * ConstraintLayout with two Buttons and four TextViews as final fields. Both inflate overloads end
 * in bind, which searches all six views in field order. It constructs an instance only when each
 * was found, and otherwise throws a NullPointerException naming the first missing view's resource.
 */
package su.bravalin.uhechemicaltests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.bravalin.uhechemicaltests.R;

public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOkResult;

  @NonNull
  public final Button btReturnResult;

  @NonNull
  public final TextView tvNameResult1;

  @NonNull
  public final TextView tvNameResult2;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  /**
   * Both Buttons share a type and all four TextViews share a type. Swapping, for example,
   * tvResult1 and tvResult2 in bind's constructor call compiles yet binds each field to the
   * other's view, so keep the orders in step.
   */
  private ActivityTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOkResult, @NonNull Button btReturnResult,
      @NonNull TextView tvNameResult1, @NonNull TextView tvNameResult2,
      @NonNull TextView tvResult1, @NonNull TextView tvResult2) {
    this.rootView = rootView;
    this.btOkResult = btOkResult;
    this.btReturnResult = btReturnResult;
    this.tvNameResult1 = tvNameResult1;
    this.tvNameResult2 = tvNameResult2;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root for bind, while a non-null parent still supplies
    // layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btOkResult;
      Button btOkResult = ViewBindings.findChildViewById(rootView, id);
      if (btOkResult == null) {
        break missingId;
      }

      id = R.id.btReturnResult;
      Button btReturnResult = ViewBindings.findChildViewById(rootView, id);
      if (btReturnResult == null) {
        break missingId;
      }

      id = R.id.tvNameResult1;
      TextView tvNameResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameResult1 == null) {
        break missingId;
      }

      id = R.id.tvNameResult2;
      TextView tvNameResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameResult2 == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout, else it throws ClassCastException.
      return new ActivityTestResultBinding((ConstraintLayout) rootView, btOkResult, btReturnResult,
          tvNameResult1, tvNameResult2, tvResult1, tvResult2);
    }
    // If tvNameResult2 is absent, the two Buttons and tvNameResult1 were found, id is
    // R.id.tvNameResult2, and tvResult1 and tvResult2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
